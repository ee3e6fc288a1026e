/*
 * Opens the address from the "url" extra in a WebView with JavaScript enabled, and the back button
 * closes the screen.
 */
package com.obtevik.dedhql.wy.View.Activity.Service.Message;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtevik.dedhql.wy.R;
import com.obtevik.dedhql.wy.View.Activity.Base.BaseActivity;

/**
 * Shows the page of a web message (extra "url") inside the app.
 */
public class MessageWebActivity extends BaseActivity {

    @BindView(R.id.message_web)
    WebView mMessageWeb;
    @BindView(R.id.rootView)
    RelativeLayout mRootView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_web);
        ButterKnife.bind(this);
        // Set before loadUrl so that the first page loaded can already run its scripts.
        mMessageWeb.getSettings().setJavaScriptEnabled(true);
        // Links open in this WebView instead of an outside browser.
        mMessageWeb.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // With no url the WebView just stays blank.
        if (url != null) {
            mMessageWeb.loadUrl(url);
        }
    }

    @OnClick(R.id.prv_click)
    public void onPrv() {
        // Closes the whole screen; going back through the WebView's own page history is not used.
        finish();
    }
}
