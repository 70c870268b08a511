/*
 * Abstract base with no state or code of its own, so each subclass supplies every method. Most
 * lifecycle methods take a Context. onConfigurationChanged, onNewIntent and onActivityResult
 * instead take the Android values as the host received them. The three getters give the identity
 * that HostExample prints as category/name vN.
 */
package com.zalnevex.plugin;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

/**
 * Base of every plug-in that the SDK's host loads: the host forwards the game Activity's
 * lifecycle to these methods and identifies the plug-in by category, name and version.
 */
public abstract class PYWPlugin {

    public abstract void onConfigurationChanged(Configuration newConfig);

    public abstract void onCreate(Context context);

    public abstract void onPause(Context context);

    public abstract void onResume(Context context);

    public abstract void onDestroy(Context context);

    public abstract void onRestart(Context context);

    public abstract void onStop(Context context);

    public abstract void onStart(Context context);

    public abstract void onNewIntent(Intent intent);

    /**
     * QuickPluginTest passes null for data, so an implementation must accept a result with no
     * Intent.
     */
    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public abstract String getCategory(Context context);

    public abstract String getName(Context context);

    public abstract int getVersion(Context context);
}
