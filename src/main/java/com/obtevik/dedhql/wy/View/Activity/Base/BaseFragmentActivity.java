package com.obtevik.dedhql.wy.View.Activity.Base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * Like BaseActivity, for screens that host support fragments. It sets no content view, so
 * subclasses may request window features first.
 */
public class BaseFragmentActivity extends FragmentActivity {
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
        BaseActivity.registerFinish(this, finishReceiver);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(finishReceiver);
        super.onDestroy();
    }
}
