/*
 * Thin wrappers over android.util.Log; String.valueOf turns a null tag or message into "null".
 */
package com.obtevik.dedhql.wy.Sys.Utils;

import android.util.Log;

public class Logger {
    private static final String TAG = "Logger";

    public static void e(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(String.valueOf(tag), String.valueOf(msg));
    }
}
