/*
 * Writes info-level log lines only while the public flag isDebug is true. The first method logs
 * one message under a fixed tag, and the second joins any values under a caller-given tag.
 */
package com.obtevik.dedhql.wy.Org;

import android.util.Log;

/**
 * Info logging that can be switched off with isDebug.
 */
public class LogUtil {
    private static final String TAG = "LogUtil";
    public static boolean isDebug = true;

    public static void i(String msg) {
        if (isDebug) {
            // String.valueOf turns a null message into "null" instead of passing null to Log.
            Log.i(TAG, String.valueOf(msg));
        }
    }

    /**
     * The values are joined with spaces.
     */
    public static void i(String tag, Object... msg) {
        if (!isDebug) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        // A null varargs array gives an empty message; a null element is appended as "null".
        if (msg != null) {
            for (Object o : msg) {
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append(o);
            }
        }
        Log.i(String.valueOf(tag), sb.toString());
    }
}
