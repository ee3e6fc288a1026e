/*
 * Screen shown after an uncaught crash, driven by the CustomActivityOnCrash library, which reads
 * its config and error details from the intent that started this activity. The restart and close
 * buttons pass that config back to the library. A detail button, hidden on creation, can show the
 * full error text in a dialog that offers to write it to the log.
 */
package com.obtevik.dedhql.wy.View.Activity.Crash;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.obtevik.dedhql.wy.R;
import com.obtevik.dedhql.wy.View.Activity.Base.BaseActivity;

import qiu.niorgai.StatusBarCompat;

public class CrashActivity extends BaseActivity {


    @BindView(R.id.error_detail)
    Button mErrorDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crash);
        ButterKnife.bind(this);

        // 沉浸式状态栏
        StatusBarCompat.translucentStatusBar(this);

        // The detail button starts hidden, so only restart and close can be reached unless
        // something makes it visible again.
        mErrorDetail.setVisibility(View.GONE);
    }

    @OnClick({R.id.restart, R.id.close, R.id.error_detail})
    public void onViewClicked(View view) {
        CaocConfig config = CustomActivityOnCrash.getConfigFromIntent(getIntent());
        // Without a config in the intent the library has nothing to restart or close with, so any
        // button just ends this screen.
        if (config == null) {
            finish();
            return;
        }
        switch (view.getId()) {
            case R.id.restart:
                CustomActivityOnCrash.restartApplication(this, config);
                break;
            case R.id.close:
                CustomActivityOnCrash.closeApplication(this, config);
                break;
            case R.id.error_detail:
                // Kept as a final local so the anonymous log listener below can read it when its
                // button is pressed.
                final String crashMessage = CustomActivityOnCrash
                        .getAllErrorDetailsFromIntent(mContext, getIntent());
                new AlertDialog.Builder(mContext)
                        .setTitle("Crash日志")
                        .setMessage(CustomActivityOnCrash
                                .getAllErrorDetailsFromIntent(mContext,getIntent()))
                        .setPositiveButton("关闭",null)
                        .setNeutralButton("Log打印", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Log.e("Crash Error",crashMessage);
                            }
                        }).show();
        }
    }
}
