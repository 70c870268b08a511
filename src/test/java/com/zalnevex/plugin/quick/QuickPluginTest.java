/*
 * Checks QuickPlugin against the com.rwuc classes under Robolectric and reads their
 * android.util.Log output through ShadowLog to see what reached the SDK. Each test starts from a
 * fresh GameActivity, with hasInit reset, onCreate run and init given the shared Recorder. That
 * puts init's outcome first in results. Login, pay, exit and the SDK-side logout and
 * account-switch notifiers are then exercised one test at a time.
 */
package com.zalnevex.plugin.quick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.mjtx.fr.GameActivity;
import com.rwuc.Platform;
import com.rwuc.entity.UserInfo;
import com.zalnevex.entity.UserParams;
import com.zalnevex.plugin.Recorder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuickPluginTest {
    private GameActivity game;
    private final QuickPlugin plugin = new QuickPlugin();
    private final Recorder record = new Recorder();
    /**
     * An alias of the Recorder's list, so indexes count every callback since startGame, including
     * init's.
     */
    private final List<Object> results = record.results;

    @Before
    public void startGame() {
        game = Robolectric.buildActivity(GameActivity.class).setup().get();
        // hasInit is static and would otherwise carry over from an earlier test. Resetting it lets
        // the onCreate below call Sdk.init again, which logs the leading "init" that the lifecycle
        // test expects.
        QuickPlugin.hasInit = false;
        plugin.onCreate(game);
        plugin.init(game, new HashMap(), record);
    }

    /**
     * Returns the messages logged under one tag, in the order they were logged.
     */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        ShadowLog.getLogsForTag(tag).forEach(item -> messages.add(item.msg));
        return messages;
    }

    /**
     * The expected log shows that onCreate calls Sdk.init only the first time. startGame's call
     * logs "init" then "onCreate", while this second call logs "onCreate" alone. Every later
     * lifecycle method must reach its Sdk namesake exactly once, in call order.
     */
    @Test
    public void onCreateInitialisesOnceAndLifecycleReachesSdk() {
        plugin.onCreate(game);
        plugin.onStart(game);
        plugin.onResume(game);
        plugin.onPause(game);
        plugin.onStop(game);
        plugin.onRestart(game);
        plugin.onNewIntent(new Intent());
        plugin.onActivityResult(1, 0, null);
        plugin.onDestroy(game);
        assertEquals(List.of("init", "onCreate", "onCreate", "onStart", "onResume", "onPause",
                "onStop", "onRestart", "onNewIntent", "onActivityResult", "onDestroy"), logs("Sdk"));
    }

    /**
     * init must have reported success with no result, which Recorder stores as "success". A second
     * plug-in's init with a null callback must leave Platform's logout notifier as the very same
     * object.
     */
    @Test
    public void initSucceedsAtOnceAndNullCallbackRegistersNothing() {
        assertEquals(List.of("success"), results);
        Object logout = Platform.getInstance().getLogoutNotifier();
        new QuickPlugin().init(game, new HashMap(), null);
        assertSame(logout, Platform.getInstance().getLogoutNotifier());
    }

    /**
     * User keeps one uid for the process but makes a fresh UUID token on each call. So the two
     * logins must match on uid and differ on token. Index 0 holds init's result, which puts the
     * logins at 1 and 2.
     */
    @Test
    public void loginGivesUidAndToken() {
        plugin.login(game, new HashMap<>(), record);
        plugin.login(game, new HashMap<>(), record);
        UserParams first = (UserParams) results.get(1);
        UserParams second = (UserParams) results.get(2);
        assertEquals(first.getSdkUserID(), second.getSdkUserID());
        assertNotEquals(first.getToken(), second.getToken());
        assertTrue(first.isSuc());
    }

    /**
     * Pay takes its server from the role sent earlier, so getRoleMessage must run first. The test
     * expects channel_order_info as both extrasParams and callbackUrl. The trailing comma in
     * "serverID=7," ensures a serverID of 70 would not match.
     */
    @Test
    public void payCarriesOrderAndServerFromRole() {
        HashMap<String, Object> role = new HashMap<>();
        role.put("serverArea", "7");
        plugin.getRoleMessage(game, role, record);
        HashMap<String, Object> order = new HashMap<>();
        order.put("productId", "gem60");
        order.put("productName", "60 gems");
        order.put("price", 6);
        order.put("channel_order_sn", "sn-1");
        order.put("channel_order_info", "info-1");
        plugin.pay(game, order, record);
        // Payment.pay logs the OrderInfo and GameRoleInfo through their toString as its first
        // "Payment" line, and the fields below are matched against that line.
        String charged = logs("Payment").get(0);
        for (String field : new String[] {"cpOrderID=sn-1", "amount=6", "goodsID=gem60",
                "goodsName=60 gems", "extrasParams=info-1", "callbackUrl=info-1", "serverID=7,"}) {
            assertTrue(field, charged.contains(field));
        }
    }

    /**
     * Cancel goes first because a confirmed exit finishes the Activity, after which a cancel would
     * prove nothing. The second exit, confirmed, must then finish it.
     */
    @Test
    public void exitConfirmFinishesGameAndCancelKeepsIt() {
        plugin.gameExit(game, new HashMap(), record);
        answerExitDialog(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(game.isFinishing());
        plugin.gameExit(game, new HashMap(), record);
        answerExitDialog(AlertDialog.BUTTON_POSITIVE);
        assertTrue(game.isFinishing());
    }

    /**
     * Clicks the latest dialog's button, then idles the main looper, where the button's listener
     * is posted.
     */
    private static void answerExitDialog(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Fires both notifiers that the plug-in registered with Platform. Each must reach
     * GameActivity.loginOut with an empty message, so "loginOut " + "" logs "loginOut " with a
     * trailing space, twice.
     */
    @Test
    public void sdkLogoutAndAccountSwitchEndGameSession() {
        Platform.getInstance().getLogoutNotifier().onSuccess();
        Platform.getInstance().getSwitchAccountNotifier().onSuccess(new UserInfo("u2", "p2", "t2"));
        assertEquals(List.of("loginOut ", "loginOut "), logs("GameActivity"));
    }
}
