/* Stand-in for the xiaoqi channel SDK (outside code that cannot be had); see README. */
package com.smwl.smsdk.abstrat;

import com.smwl.smsdk.bean.SMUserInfo;

public interface SMLoginListener {
    void onLoginSuccess(SMUserInfo userInfo);

    void onLoginFailed(String msg);

    void onLoginCancell(String msg);

    void onLogoutSuccess();
}
