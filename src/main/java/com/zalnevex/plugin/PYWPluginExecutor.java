/*
 * Only holds two nested callback interfaces. A job reports through executeCallback, either success
 * with any Object or failure with an int code and a message.
 */
package com.zalnevex.plugin;

/**
 * The callback types that the host hands to a plug-in's jobs; the host implements them.
 */
public class PYWPluginExecutor {

    /** The result of one job. */
    public interface executeCallback {
        void onExecutionSuccess(Object result);

        void onExecutionFailure(int code, String msg);
    }

    /** An event that the channel raises by itself, such as a logout. */
    public interface Callback {
        void onCallback(Object result);
    }
}
