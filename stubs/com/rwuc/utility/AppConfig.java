/* Stand-in for the quick channel SDK's device settings (a device's OAID provider); see README. */
package com.rwuc.utility;

public class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    /** This machine has no OAID provider, so the id is empty. */
    public String getOaid() {
        return "";
    }
}
