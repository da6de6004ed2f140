package demo;

import android.app.Activity;

import layaair.game.IMarket.IPluginRuntimeProxy;

/**
 * The host side that MainActivity hands to the game engine.
 */
public class RuntimeProxy implements IPluginRuntimeProxy {

    private Activity mActivity;

    public RuntimeProxy(Activity activity) {
        mActivity = activity;
    }
}
