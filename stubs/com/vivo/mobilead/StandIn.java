// Stand-in for the vivo ad service, which is not rebuilt here: what its ads share. A load answers
// later on the main looper, failing when the device has no active network; every ad is a plain
// solid-colour view with a word saying which kind of ad it is.
package com.vivo.mobilead;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class StandIn {
    public static final int ERROR_NO_NETWORK = 1;

    public abstract static class Load implements Runnable {
        private final Context mContext;

        protected Load(Context context) {
            mContext = context;
        }

        public void start() {
            new Handler(Looper.getMainLooper()).post(this);
        }

        @Override
        public void run() {
            ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = manager.getActiveNetworkInfo();
            if (network != null && network.isConnected()) {
                ready();
            } else {
                failed(ERROR_NO_NETWORK, "no active network");
            }
        }

        protected abstract void ready();

        protected abstract void failed(int code, String message);
    }

    /** Loads an ad of the older types, which answer through IAdListener. */
    public static void load(Context context, final IAdListener listener) {
        new Load(context) {
            @Override
            protected void ready() {
                listener.onAdReady();
            }

            @Override
            protected void failed(int code, String message) {
                listener.onAdFailed(new VivoAdError(code, message));
            }
        }.start();
    }

    public static <T extends TextView> T paint(T view, String word, int color) {
        int padding = (int) (24 * view.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(color);
        view.setTextColor(Color.WHITE);
        view.setText(word);
        return view;
    }

    public static void showDialog(Activity activity, String word, int color,
                                  DialogInterface.OnShowListener onShow, DialogInterface.OnClickListener onClose) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(paint(new TextView(activity), word, color))
                .setCancelable(false)
                .setPositiveButton("关闭", onClose)
                .create();
        dialog.setOnShowListener(onShow);
        dialog.show();
    }

    public static void remove(View view) {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
