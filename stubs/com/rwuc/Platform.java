/*
 * Stand-in for the quick channel SDK (outside code that cannot be had); see README. It keeps the
 * notifiers for Sdk, User and Payment, and lets a test or the example fire the SDK-side logout and
 * account switch, as the channel's own account screen would.
 */
package com.rwuc;

import com.rwuc.notifier.ExitNotifier;
import com.rwuc.notifier.InitNotifier;
import com.rwuc.notifier.LoginNotifier;
import com.rwuc.notifier.LogoutNotifier;
import com.rwuc.notifier.PayNotifier;
import com.rwuc.notifier.SwitchAccountNotifier;

public class Platform {
    private static final Platform INSTANCE = new Platform();

    InitNotifier initNotifier;
    LoginNotifier loginNotifier;
    PayNotifier payNotifier;
    ExitNotifier exitNotifier;
    private LogoutNotifier logoutNotifier;
    private SwitchAccountNotifier switchAccountNotifier;

    public static Platform getInstance() {
        return INSTANCE;
    }

    /** The orientation of the channel's own screens; there are none here. */
    public void setIsLandScape(boolean landScape) {
    }

    /** The channel shows no exit dialog of its own, so the game's confirm box shows. */
    public boolean isShowExitDialog() {
        return false;
    }

    public void setInitNotifier(InitNotifier notifier) {
        initNotifier = notifier;
    }

    public Platform setLoginNotifier(LoginNotifier notifier) {
        loginNotifier = notifier;
        return this;
    }

    public Platform setLogoutNotifier(LogoutNotifier notifier) {
        logoutNotifier = notifier;
        return this;
    }

    public Platform setSwitchAccountNotifier(SwitchAccountNotifier notifier) {
        switchAccountNotifier = notifier;
        return this;
    }

    public Platform setPayNotifier(PayNotifier notifier) {
        payNotifier = notifier;
        return this;
    }

    public Platform setExitNotifier(ExitNotifier notifier) {
        exitNotifier = notifier;
        return this;
    }

    public LogoutNotifier getLogoutNotifier() {
        return logoutNotifier;
    }

    public SwitchAccountNotifier getSwitchAccountNotifier() {
        return switchAccountNotifier;
    }
}
