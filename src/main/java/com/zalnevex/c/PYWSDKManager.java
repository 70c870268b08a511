package com.zalnevex.c;

/**
 * Values that the host holds for the plug-ins.
 */
public class PYWSDKManager {
    /** The channel user id; the host sets it, null until then. */
    public static String CHANNEL_UID;
}
