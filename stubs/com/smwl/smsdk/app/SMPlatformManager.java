/*
 * Stand-in for the xiaoqi channel SDK (outside code that cannot be had); see README. Sign-in hands
 * out a new token each time, billing always answers unpaid, and exit asks in a plain dialog.
 */
package com.smwl.smsdk.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;

import com.smwl.smsdk.abstrat.SMInitListener;
import com.smwl.smsdk.abstrat.SMLoginListener;
import com.smwl.smsdk.abstrat.SMLoginOutListener;
import com.smwl.smsdk.abstrat.SMPayListener;
import com.smwl.smsdk.bean.PayInfo;
import com.smwl.smsdk.bean.SMUserInfo;

import java.util.UUID;

public class SMPlatformManager {
    private static final String TAG = "SMPlatformManager";
    private static final SMPlatformManager INSTANCE = new SMPlatformManager();

    private Activity activity;
    private SMLoginListener loginListener;

    public static SMPlatformManager getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, String appKey, SMInitListener listener) {
        if (activity == null || TextUtils.isEmpty(appKey)) {
            listener.onFail(activity == null ? "no activity" : "no app key");
            return;
        }
        this.activity = activity;
        listener.onSuccess();
    }

    public void login(Activity activity, SMLoginListener listener) {
        loginListener = listener;
        if (activity == null) {
            listener.onLoginFailed("not initialised");
            return;
        }
        listener.onLoginSuccess(new SMUserInfo(UUID.randomUUID().toString()));
    }

    public void Pay(Activity activity, PayInfo payInfo, SMPayListener listener) {
        Log.d(TAG, "Pay: unpaid, billing is not available here");
        listener.onPayFailed("unpaid: billing is not available here");
    }

    public void loginOut() {
        if (loginListener != null) {
            loginListener.onLogoutSuccess();
        }
    }

    public void exitApp(final SMLoginOutListener listener) {
        if (activity == null) {
            listener.loginOutFail("no activity");
            return;
        }
        new AlertDialog.Builder(activity).setMessage("Exit the game?")
                .setPositiveButton("Exit", (dialog, which) -> listener.loginOutSuccess())
                .setNegativeButton("Cancel", (dialog, which) -> listener.loginOutCancel())
                .show();
    }
}
