// Stand-in for the LayaAir engine's bridge to the game script: the engine is not rebuilt, so each
// script Java sends to the game is logged under one tag, where a run reads what the game was told.
package layaair.game.browser;

import android.util.Log;

public class ConchJNI {
    public static final String TAG = "ConchJNI";

    public static void RunJS(String script) {
        Log.i(TAG, script);
    }
}
