/* Stand-in for the xiaoqi channel SDK (outside code that cannot be had); see README. */
package com.smwl.smsdk.abstrat;

public interface SMInitListener {
    void onSuccess();

    void onFail(String msg);
}
