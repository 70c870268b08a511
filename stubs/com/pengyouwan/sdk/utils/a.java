/* Stand-in for the core game SDK's helper (outside code that cannot be had); see README. */
package com.pengyouwan.sdk.utils;

import android.util.Log;

public class a {
    /** The core SDK's clean-up before the process exits. */
    public static void d() {
        Log.d("pengyouwan", "clean-up before exit");
    }
}
