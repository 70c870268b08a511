/*
 * Stand-in for the quick channel SDK's sign-in (outside code that cannot be had); see README. It
 * signs in one account of this process, with a new token each time.
 */
package com.rwuc;

import android.app.Activity;

import com.rwuc.entity.UserInfo;

import java.util.UUID;

public class User {
    private static final User INSTANCE = new User();

    private final String uid = UUID.randomUUID().toString().substring(0, 8);

    public static User getInstance() {
        return INSTANCE;
    }

    public void login(Activity activity) {
        if (!Sdk.getInstance().initialised || activity == null) {
            Platform.getInstance().loginNotifier.onFailed("-1",
                    activity == null ? "no activity" : "not initialised");
            return;
        }
        Platform.getInstance().loginNotifier.onSuccess(
                new UserInfo(uid, "player_" + uid, UUID.randomUUID().toString()));
    }
}
