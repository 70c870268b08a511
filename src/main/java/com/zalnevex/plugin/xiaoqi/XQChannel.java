/*
 * Connects a second channel SDK, driven through SMPlatformManager, to the PYWPlugin interface.
 * init casts the given context to an Activity and keeps it in act, which login and pay later hand
 * to the SDK, so init must run first. The login listener reports a token with a fixed SDK user id,
 * and it sends SDK logouts to the callback stored by setCallback. getRoleMessage caches the role
 * fields that pay copies into PayInfo, and gameExit ends the process once the SDK confirms. All
 * lifecycle hooks are empty.
 */
package com.zalnevex.plugin.xiaoqi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;

import com.pengyouwan.sdk.utils.a;
import com.zalnevex.c.PYWSDKManager;
import com.zalnevex.entity.UserParams;
import com.zalnevex.plugin.PYWPlugin;
import com.zalnevex.plugin.PYWPluginExecutor;
import com.smwl.smsdk.abstrat.SMInitListener;
import com.smwl.smsdk.abstrat.SMLoginListener;
import com.smwl.smsdk.abstrat.SMLoginOutListener;
import com.smwl.smsdk.abstrat.SMPayListener;
import com.smwl.smsdk.app.SMPlatformManager;
import com.smwl.smsdk.bean.PayInfo;
import com.smwl.smsdk.bean.SMUserInfo;

import java.util.HashMap;

public class XQChannel extends PYWPlugin {
    /**
     * act is set only by init. login, pay and logout all depend on it.
     */
    private Activity act;
    private String uid;
    private String serverID;
    private String roleID;
    private String level;
    private String rolename;
    private boolean isf = true;
    private String mOrderID;

    private PYWPluginExecutor.executeCallback initcallback;
    private PYWPluginExecutor.executeCallback logincallback;
    private PYWPluginExecutor.executeCallback logoutcallback;
    private PYWPluginExecutor.executeCallback gameExitcallback;
    private PYWPluginExecutor.executeCallback paycallback;
    private PYWPluginExecutor.Callback sdklogoutcallback;


    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void onCreate(Context context) {

    }

    @Override
    public void onPause(Context context) {

    }

    @Override
    public void onResume(Context context) {

    }

    @Override
    public void onDestroy(Context context) {

    }

    @Override
    public void onRestart(Context context) {

    }

    @Override
    public void onStop(Context context) {

    }

    @Override
    public void onStart(Context context) {

    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * The cast throws ClassCastException if the context is not an Activity. The result arrives
     * asynchronously: success passes null to initcallback, and failure passes code 0 with the
     * SDK's message.
     */
    public void init(Context activity, HashMap paramHashMap, final PYWPluginExecutor.executeCallback initcallback) {
        this.initcallback = initcallback;
        act = (Activity) activity;
        SMPlatformManager.getInstance().init(act, "YOUR_APP_KEY", new SMInitListener() {
            @Override
            public void onSuccess() {
                XQChannel.this.initcallback.onExecutionSuccess(null);
                Log.d("px", "init onSuccess");
            }

            @Override
            public void onFail(String msg) {
                Log.d("px", "init onFail");
                System.out.println("游戏初始化失败：" + msg);
                XQChannel.this.initcallback.onExecutionFailure(0, msg);
            }
        });

    }

    public void login(Context context, HashMap<String, Object> paramHashMap, final PYWPluginExecutor.executeCallback logincallback) {
        this.logincallback = logincallback;
        // One listener handles login success, failure, cancel, and any later logout started from
        // the SDK.
        SMPlatformManager.getInstance().login(act, new SMLoginListener() {
            @Override
            public void onLoginSuccess(SMUserInfo userInfo) {
                //从userInfo中获取token，渠道uid以占位值上报
                String token= userInfo.getTokenkey();
                UserParams userParams = new UserParams();
                // Every login reports the same fixed user id string, so the token is the only
                // value that differs between accounts.
                userParams.setSdkUserID("channel_uid_is_null");
                userParams.setToken(token);
                userParams.setSuc(true);
                // Only the success path checks for a null callback. The failure and cancel paths
                // call it directly.
                if (XQChannel.this.logincallback != null) {
                    XQChannel.this.logincallback.onExecutionSuccess(userParams);
                }
            }

            @Override
            public void onLoginFailed(String msg) {
                //登录失败。
                XQChannel.this.logincallback.onExecutionFailure(0,"渠道登录失败");
            }

            @Override
            public void onLoginCancell(String msg) {
                // A cancel is reported with the same code 0 and message as a failure, so the
                // caller cannot tell the two apart.
                XQChannel.this.logincallback.onExecutionFailure(0,"渠道登录失败");
            }

            @Override
            public void onLogoutSuccess() {
                System.out.println("onLogoutSuccess");
                // An SDK logout goes to sdklogoutcallback, which setCallback must have stored
                // before this fires.
                XQChannel.this.sdklogoutcallback.onCallback(null);
            }
        });
    }



    public void getRoleMessage(Context context, HashMap paramHashMap, PYWPluginExecutor.executeCallback callback) {
        // Concatenation makes a missing key the text "null", which the emptiness checks below do
        // not catch.
        serverID = "" + paramHashMap.get("serverArea");
        // "1" is used only when the roleid value's string form is empty. An absent key gives
        // "null".
        roleID = (TextUtils.isEmpty("" + paramHashMap.get("roleid")) ? "1" : ("" + paramHashMap.get("roleid")));
        level = (TextUtils.isEmpty("" + paramHashMap.get("roleLevel")) ? "" : ("" + paramHashMap.get("roleLevel")));
        rolename = "" + paramHashMap.get("roleName");
    }

    public void pay(Context context, HashMap paramHashMap, PYWPluginExecutor.executeCallback paycallback) {
        this.paycallback = paycallback;
        //调用下列方法，传入PayInfo对象，发起支付。
        String productId = "" + paramHashMap.get("productId");
        String price = "" + paramHashMap.get("price");
        mOrderID = "" + paramHashMap.get("orderID");
        String productName = "" + paramHashMap.get("productName");

        PayInfo mPayInfo = new PayInfo();
        mPayInfo.setExtends_info_data(""+paramHashMap.get("channel_order_info"));
        mPayInfo.setGame_level(level);
        mPayInfo.setGame_role_id(roleID);
        mPayInfo.setGame_role_name(rolename);
        mPayInfo.setGame_area(serverID);
        mPayInfo.setGame_orderid(""+paramHashMap.get("channel_order_sn"));//订单号
        // The price is sent with two decimals appended, so a price of 6 becomes "6.00".
        mPayInfo.setGame_price(price+".00");
        // notify_id is always the fixed value "-1".
        mPayInfo.setNotify_id("-1");
        mPayInfo.setSubject(productName);
        // The game guid comes from the static PYWSDKManager.CHANNEL_UID and is logged just below.
        mPayInfo.setGame_guid(PYWSDKManager.CHANNEL_UID);
        mPayInfo.setGame_sign(""+paramHashMap.get("game_sign"));
        Log.d("px","PYWSDKManager.CHANNEL_UID:"+PYWSDKManager.CHANNEL_UID);
        Log.d("px","mPayInfo:"+mPayInfo.toString());
        // The pay listener is empty, so paycallback never receives the payment outcome.
        SMPlatformManager.getInstance().Pay(act, mPayInfo, new SMPayListener() {
            @Override
            public void onPaySuccess(Object o) {
            }

            @Override
            public void onPayFailed(Object o) {
            }

            @Override
            public void onPayCancell(Object o) {
            }

        });
    }

    /**
     * The logout result reaches the game through onLogoutSuccess in the login listener, not
     * through logoutcallback.
     */
    public void logout(Context context, HashMap paramHashMap, PYWPluginExecutor.executeCallback logoutcallback) {
        this.logoutcallback=logoutcallback;
        SMPlatformManager.getInstance().loginOut();
    }

    public void gameExit(Context context, HashMap paramHashMap, PYWPluginExecutor.executeCallback gameExitcallback) {
        this.gameExitcallback= gameExitcallback;
        // Only success ends the process. Failure and cancel keep the game running, and
        // gameExitcallback is not called on any path.
        SMPlatformManager.getInstance().exitApp(new SMLoginOutListener() {
            @Override
            public void loginOutSuccess() {
                Log.d("px", "gameExit1");
                a.d();
                System.exit(0);
            }
            @Override
            public void loginOutFail(String msg) {
                Log.d("px", "gameExit2");
            }
            @Override
            public void loginOutCancel() {
            }
        });

    }

    /**
     * This stores the callback that onLogoutSuccess in login calls.
     */
    public void setCallback(Context context, PYWPluginExecutor.Callback sdklogoutcallback) {

        this.sdklogoutcallback = sdklogoutcallback;

    }

    /**
     * Both float-view methods do nothing.
     */
    public void showFloatView() {

    }

    public void hideFloatView() {

    }

    /**
     * The category, name and version values below identify this plugin to the executor.
     */
    @Override
    public String getCategory(Context context) {
        return "channel";
    }

    @Override
    public String getName(Context context) {
        return "xiaoqi";
    }

    @Override
    public int getVersion(Context context) {
        return 0;
    }

}
