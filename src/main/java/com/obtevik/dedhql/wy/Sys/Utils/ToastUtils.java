/*
 * show is the single path for all four kinds: it drops the toast while
 * Constants.ApplicationContenxt is null, shows it at once on the main thread, and otherwise posts
 * it through a main-looper Handler created on first use.
 */
package com.obtevik.dedhql.wy.Sys.Utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.obtevik.dedhql.wy.Config.Constants;

/**
 * Toasts on the application context, from any thread. Errors stay longer than the other kinds.
 */
public class ToastUtils {
    private static Handler handler;

    public static void error(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    public static void success(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void warning(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void notify(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    /**
     * synchronized keeps two background callers from both creating the shared Handler.
     */
    private static synchronized void show(final String msg, final int duration) {
        // Messages sent before the application context is set are lost, not queued.
        if (Constants.ApplicationContenxt == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(Constants.ApplicationContenxt, msg, duration).show();
            return;
        }
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(Constants.ApplicationContenxt, msg, duration).show();
            }
        });
    }
}
