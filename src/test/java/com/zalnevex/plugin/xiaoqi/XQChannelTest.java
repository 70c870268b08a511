/*
 * Checks XQChannel against SMPlatformManager on a plain Activity. It reads the pay info logged
 * under "px" and the clean-up log under "pengyouwan" through ShadowLog. There is no shared setup:
 * each test calls init itself, except where login before init is the point. SMPlatformManager is a
 * singleton, so the activity and login listener it stores persist between calls within a test.
 */
package com.zalnevex.plugin.xiaoqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import com.zalnevex.c.PYWSDKManager;
import com.zalnevex.entity.UserParams;
import com.zalnevex.plugin.Recorder;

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
public class XQChannelTest {
    /**
     * Built anew for each test, since JUnit creates a new instance of the class per test method.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final XQChannel channel = new XQChannel();
    private final Recorder record = new Recorder();
    private final List<Object> results = record.results;

    /**
     * A null activity makes SMPlatformManager.init call onFail with "no activity". The test
     * expects this passed on as code 0, which Recorder stores as "0:no activity".
     */
    @Test
    public void initReportsSuccessAndFailsWithoutActivity() {
        channel.init(activity, new HashMap(), record);
        channel.init(null, new HashMap(), record);
        assertEquals("success", results.get(0));
        assertEquals("0:no activity", results.get(1));
    }

    /**
     * Before init, login must fail with code 0 and a fixed channel message. After init, the two
     * logins must share the uid and carry different tokens, because SMPlatformManager.login makes
     * a new random UUID each time. The results are the failed login at 0, init at 1 and the logins
     * at 2 and 3.
     */
    @Test
    public void loginGivesTokenAndFailsBeforeInit() {
        channel.login(activity, new HashMap<>(), record);
        assertEquals("0:渠道登录失败", results.get(0));

        channel.init(activity, new HashMap(), record);
        channel.login(activity, new HashMap<>(), record);
        channel.login(activity, new HashMap<>(), record);
        UserParams first = (UserParams) results.get(2);
        UserParams second = (UserParams) results.get(3);
        assertEquals("channel_uid_is_null", first.getSdkUserID());
        assertTrue(first.isSuc());
        assertNotEquals(first.getToken(), second.getToken());
    }

    /**
     * CHANNEL_UID is set first so the pay info carries it as game_guid. The int price 6 must
     * appear with two decimals, as game_price=6.00.
     */
    @Test
    public void payCarriesRoleAndOrder() {
        PYWSDKManager.CHANNEL_UID = "guid-9";
        channel.init(activity, new HashMap(), record);
        HashMap<String, Object> role = new HashMap<>();
        role.put("serverArea", "7");
        role.put("roleid", "r-42");
        role.put("roleLevel", "12");
        role.put("roleName", "Lin");
        channel.getRoleMessage(activity, role, record);
        HashMap<String, Object> order = new HashMap<>();
        order.put("price", 6);
        order.put("channel_order_sn", "sn-1");
        order.put("channel_order_info", "info-1");
        order.put("game_sign", "sign-1");
        channel.pay(activity, order, record);
        String payInfo = lastPayInfo();
        for (String field : new String[] {"game_area=7", "game_role_id=r-42", "game_level=12",
                "game_role_name=Lin", "game_price=6.00", "game_orderid=sn-1",
                "extends_info_data=info-1", "game_sign=sign-1", "game_guid=guid-9"}) {
            assertTrue(field, payInfo.contains(field));
        }

        // An empty roleid must fall back to 1. The trailing comma in "game_role_id=1," keeps an id
        // such as 12 from matching.
        role.put("roleid", "");
        channel.getRoleMessage(activity, role, record);
        channel.pay(activity, order, record);
        assertTrue(lastPayInfo().contains("game_role_id=1,"));
    }

    /**
     * Returns the last message logged under "px", so it must be read right after the pay it
     * checks. It throws if nothing was logged under that tag.
     */
    private static String lastPayInfo() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("px");
        return logs.get(logs.size() - 1).msg;
    }

    /**
     * setCallback runs before init and login. Yet the callback must hear exactly one logout, with
     * a null result, once logout leads to the login listener's onLogoutSuccess, which
     * SMPlatformManager.loginOut calls.
     */
    @Test
    public void logoutReachesCallbackFromSetCallback() {
        List<Object> heard = new ArrayList<>();
        channel.setCallback(activity, result -> heard.add("logout " + result));
        channel.init(activity, new HashMap(), record);
        channel.login(activity, new HashMap<>(), record);
        channel.logout(activity, new HashMap(), record);
        assertEquals(List.of("logout null"), heard);
    }

    /**
     * The dialog appears only because init stored the activity, without which exitApp fails at
     * once. Cancel must close the dialog and leave the Activity unfinished, and nothing may be
     * logged under "pengyouwan", the tag that a.d writes.
     */
    @Test
    public void exitCancelKeepsGameRunning() {
        channel.init(activity, new HashMap(), record);
        channel.gameExit(activity, new HashMap(), record);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // performClick only posts the listener. Idling the main looper runs loginOutCancel and the
        // dismissal.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("pengyouwan").isEmpty());
    }
}
