/* Stand-in for the xiaoqi channel SDK (outside code that cannot be had); see README. */
package com.smwl.smsdk.abstrat;

public interface SMPayListener {
    void onPaySuccess(Object o);

    void onPayFailed(Object o);

    void onPayCancell(Object o);
}
