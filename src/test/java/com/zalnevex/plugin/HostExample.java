/*
 * Drives both channel plug-ins in turn on one Robolectric GameActivity, feeds them the same role
 * and order maps, and prints every callback result. The job order it shows is identity, onCreate,
 * init, callback registration, login, role, pay, logout and exit. The quick run then fires the
 * SDK-side logout through Platform and confirms its exit dialog. The xiaoqi run cancels its
 * dialog. CHANNEL_UID is static, so the value set at the start holds for every later call in the
 * process.
 */
package com.zalnevex.plugin;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.mjtx.fr.GameActivity;
import com.rwuc.Platform;
import com.zalnevex.c.PYWSDKManager;
import com.zalnevex.entity.UserParams;
import com.zalnevex.plugin.quick.QuickPlugin;
import com.zalnevex.plugin.xiaoqi.XQChannel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;

/**
 * The start: plays the game SDK's host for both plug-ins, calling their jobs in the host's order
 * and printing what comes back. It asserts nothing. Run it with: mvn -B test -Dtest=HostExample
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    @Test
    public void run() {
        // Sends android.util.Log output to the console, so lines logged under the Sdk, Payment and
        // GameActivity tags appear among the printed results.
        ShadowLog.stream = System.out;
        // setup() takes the Activity through create, start and resume, so GameActivity.instance is
        // already set before any plug-in call.
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        PYWSDKManager.CHANNEL_UID = "guid-1001"; // the channel user id that the host holds

        System.out.println("== quick ==");
        QuickPlugin quick = new QuickPlugin();
        System.out.println(quick.getCategory(game) + "/" + quick.getName(game) + " v" + quick.getVersion(game));
        quick.onCreate(game);
        quick.init(game, new HashMap(), print("quick init"));
        // Registered before login. This lambda is what a channel-side logout reaches, such as the
        // notifier call fired further down.
        quick.setCallback(game, result -> System.out.println("quick logout -> callback " + result));
        // Both setLoginCallback and login get a callback labelled "quick login", so output from
        // either prints under the same label.
        quick.setLoginCallback(game, print("quick login"));
        quick.login(game, new HashMap<>(), print("quick login"));
        quick.getRoleMessage(game, role(), print("quick role"));
        // Payment.pay here always calls the pay notifier's onFailed with the order's cpOrderID, so
        // no payment completes.
        quick.pay(game, order(), print("quick pay"));
        quick.logout(game, new HashMap(), print("quick logout"));
        System.out.println("quick: the channel's account screen logs out");
        // Acts as the channel's account screen: it calls whichever LogoutNotifier was registered
        // with Platform. It throws a NullPointerException if none was set.
        Platform.getInstance().getLogoutNotifier().onSuccess();
        quick.gameExit(game, new HashMap(), print("quick exit"));
        answerExitDialog(AlertDialog.BUTTON_POSITIVE);
        System.out.println("quick exit confirmed -> GameActivity finishing: " + game.isFinishing());

        System.out.println("== xiaoqi ==");
        XQChannel xq = new XQChannel();
        System.out.println(xq.getCategory(game) + "/" + xq.getName(game) + " v" + xq.getVersion(game));
        xq.onCreate(game);
        xq.init(game, new HashMap(), print("xiaoqi init"));
        xq.setCallback(game, result -> System.out.println("xiaoqi logout -> callback " + result));
        xq.login(game, new HashMap<>(), print("xiaoqi login"));
        xq.getRoleMessage(game, role(), print("xiaoqi role"));
        xq.pay(game, order(), print("xiaoqi pay"));
        xq.logout(game, new HashMap(), print("xiaoqi logout"));
        // SMPlatformManager.exitApp shows a dialog whose Exit button calls loginOutSuccess and
        // whose Cancel button calls loginOutCancel. It fails at once if init stored no activity.
        xq.gameExit(game, new HashMap(), print("xiaoqi exit"));
        // Confirming would end this process with System.exit(0), so the host's player cancels.
        answerExitDialog(AlertDialog.BUTTON_NEGATIVE);
        System.out.println("xiaoqi exit cancelled -> the game keeps running");
    }

    /**
     * Values are strings keyed as the plug-ins read them. XQChannelTest expects serverArea,
     * roleid, roleLevel and roleName to reappear in xiaoqi's pay info.
     */
    private static HashMap<String, Object> role() {
        HashMap<String, Object> role = new HashMap<>();
        role.put("serverArea", "7");
        role.put("roleid", "r-42");
        role.put("roleLevel", "12");
        role.put("roleName", "Lin");
        return role;
    }

    /**
     * price is an Integer, not a String. The tests expect it as amount=6 in quick's charge and as
     * 6.00 in xiaoqi's pay info.
     */
    private static HashMap<String, Object> order() {
        HashMap<String, Object> order = new HashMap<>();
        order.put("productId", "gem60");
        order.put("productName", "60 gems");
        order.put("price", 6);
        order.put("orderID", "o-1");
        order.put("channel_order_sn", "sn-1");
        order.put("channel_order_info", "info-1");
        order.put("game_sign", "sign-1");
        return order;
    }

    /**
     * Answers the most recently shown AlertDialog, so it needs the preceding gameExit to have
     * shown one. A button's listener and the dismissal are posted to the main looper rather than
     * run inside performClick, so idling the looper is what runs them.
     */
    private static void answerExitDialog(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("exit dialog: " + shadowOf(dialog).getMessage());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Labels every result with the job name. A UserParams is unpacked to uid and token because it
     * has no toString of its own and would otherwise print as an object reference.
     */
    private static PYWPluginExecutor.executeCallback print(final String job) {
        return new PYWPluginExecutor.executeCallback() {
            @Override
            public void onExecutionSuccess(Object result) {
                if (result instanceof UserParams) {
                    UserParams user = (UserParams) result;
                    result = "uid=" + user.getSdkUserID() + " token=" + user.getToken();
                }
                System.out.println(job + " -> success " + result);
            }

            @Override
            public void onExecutionFailure(int code, String msg) {
                System.out.println(job + " -> failure " + code + " " + msg);
            }
        };
    }
}
