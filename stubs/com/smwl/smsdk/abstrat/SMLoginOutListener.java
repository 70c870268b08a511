/* Stand-in for the xiaoqi channel SDK (outside code that cannot be had); see README. */
package com.smwl.smsdk.abstrat;

public interface SMLoginOutListener {
    void loginOutSuccess();

    void loginOutFail(String msg);

    void loginOutCancel();
}
