// Stand-in for the JPush client SDK (an outside push service, not to be had here): keeps the alias in memory and logs.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {
    private static final String TAG = "JPush";
    private static String alias;

    public static void init(Context context) {
        Log.i(TAG, "init (no push service in this build)");
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
        Log.i(TAG, "setAlias " + sequence + " " + newAlias);
    }

    public static void deleteAlias(Context context, int sequence) {
        Log.i(TAG, "deleteAlias " + sequence + " " + alias);
        alias = null;
    }
}
