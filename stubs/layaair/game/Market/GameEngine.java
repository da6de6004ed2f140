// Stand-in for the LayaAir game engine, which is not rebuilt here: it keeps what it is given,
// shows a plain solid-colour view where the game would draw, and logs what it is told.
package layaair.game.Market;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

import layaair.game.IMarket.IPlugin;
import layaair.game.IMarket.IPluginRuntimeProxy;

public class GameEngine implements IPlugin {
    public static final String TAG = "GameEngine";

    private final Context mContext;
    private final Map<String, String> mOptions = new LinkedHashMap<String, String>();
    private IPluginRuntimeProxy mProxy;
    private View mView;

    public GameEngine(Context context) {
        mContext = context;
    }

    @Override
    public void game_plugin_set_runtime_proxy(IPluginRuntimeProxy proxy) {
        mProxy = proxy;
    }

    @Override
    public void game_plugin_set_option(String key, String value) {
        mOptions.put(key, value);
    }

    @Override
    public void game_plugin_init(int type) {
        mView = new View(mContext);
        mView.setBackgroundColor(Color.rgb(0x1B, 0x5E, 0x20));
        Log.i(TAG, "init " + type + " " + mOptions + " proxy " + mProxy);
    }

    @Override
    public View game_plugin_get_view() {
        return mView;
    }

    @Override
    public void game_plugin_onPause() {
        Log.i(TAG, "pause");
    }

    @Override
    public void game_plugin_onResume() {
        Log.i(TAG, "resume");
    }

    @Override
    public void game_plugin_onDestory() {
        Log.i(TAG, "destroy");
    }
}
