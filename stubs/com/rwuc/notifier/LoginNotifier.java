/* Stand-in for the quick channel SDK (outside code that cannot be had); see README. */
package com.rwuc.notifier;

import com.rwuc.entity.UserInfo;

public interface LoginNotifier {
    void onSuccess(UserInfo userInfo);

    void onCancel();

    void onFailed(String code, String error);
}
