/* Stand-in for the host game's Activity (outside code that cannot be had); see README. */
package com.mjtx.fr;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class GameActivity extends Activity {
    public static GameActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
    }

    /** The game's session ends and it goes back to its login. */
    public static void loginOut(String msg) {
        Log.d("GameActivity", "loginOut " + msg);
    }

    public void exit() {
        finish();
    }
}
