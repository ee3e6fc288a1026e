/*
 * Every subclass registers a receiver for the "finish" action in onCreate and unregisters it in
 * onDestroy, so one broadcast closes all open screens built on it; BaseFragmentActivity shares the
 * registration helper.
 */
package com.obtevik.dedhql.wy.View.Activity.Base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Sets mContext and finishes the screen when logout broadcasts "finish".
 */
public class BaseActivity extends AppCompatActivity {
    protected Context mContext;

    private final BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        registerFinish(this, finishReceiver);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy matches the onCreate registration; skipping it
        // would leak the receiver.
        unregisterReceiver(finishReceiver);
        super.onDestroy();
    }

    static void registerFinish(Context context, BroadcastReceiver receiver) {
        IntentFilter filter = new IntentFilter("finish");
        // From API 33 a receiver can be flagged NOT_EXPORTED, which limits delivery to broadcasts
        // from this app.
        if (Build.VERSION.SDK_INT >= 33)
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        else
            context.registerReceiver(receiver, filter);
    }
}
