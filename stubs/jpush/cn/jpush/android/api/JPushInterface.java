// Stand-in for the JPush client SDK (an outside push service, not to be had here): only logs the calls.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {
    private static final String TAG = "JPush";

    public static void init(Context context) {
        Log.i(TAG, "init (no push service in this build)");
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        Log.i(TAG, "setAlias " + sequence + " " + newAlias);
    }

    public static void deleteAlias(Context context, int sequence) {
        Log.i(TAG, "deleteAlias " + sequence);
    }
}
