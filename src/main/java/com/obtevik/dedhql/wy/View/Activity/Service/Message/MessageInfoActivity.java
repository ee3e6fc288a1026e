/*
 * Shows one message's title, creation time and HTML body. onCreate binds the views and calls
 * initView. initView reads the "id" string extra and requests act=info for it. On success it takes
 * the response's data object and passes it to setData, which fills the text views and the WebView.
 * If the extra is missing, it shows a failure tip and sends no request.
 */
package com.obtevik.dedhql.wy.View.Activity.Service.Message;

import android.app.Dialog;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obtevik.dedhql.wy.Action.MessageAction;
import com.obtevik.dedhql.wy.Common.Comm;
import com.obtevik.dedhql.wy.Common.OkGo.TokenCallback;
import com.obtevik.dedhql.wy.Config.ApiUrl;
import com.obtevik.dedhql.wy.Org.LoadTip;
import com.obtevik.dedhql.wy.R;
import com.obtevik.dedhql.wy.View.Activity.Base.BaseActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class MessageInfoActivity extends BaseActivity {


    @BindView(R.id.g_main_title)
    TextView gMainTitle;
    @BindView(R.id.message_info_title)
    TextView messageInfoTitle;
    @BindView(R.id.message_info_time)
    TextView messageInfoTime;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.main_root)
    RelativeLayout mMainRoot;

    /**
     * Comes from the "id" extra. MessageActivity puts the message's id there as a String, and it
     * is sent as dataid.
     */
    String dataid;
    MessageAction.DataBean messageAction;
    private LoadTip mLoadTip;
    Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_info);
        ButterKnife.bind(this);
        // Built after binding, because mMainRoot is null until ButterKnife.bind has run.
        mLoadTip = new LoadTip(mContext, mMainRoot);
        initView();
    }

    private void initView() {
        gMainTitle.setText("消息详情");
        dataid = getIntent().getStringExtra("id");
        if (dataid == null) {
            Comm.Tip(mContext, "加载失败");
            return;
        }
        mLoadTip.start("加载中");
        OkGo.<String>get(ApiUrl.ServerMessageUrl)
                .params("act", "info")
                .params("dataid", dataid)
                .execute(new TokenCallback(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        mLoadTip.Close();
                        // Only the "data" member is read into a DataBean. If that member is
                        // absent, getObject gives null, setData is skipped and the views keep the
                        // text from the layout.
                        messageAction = JSON.parseObject(response.body()).getObject("data", MessageAction.DataBean.class);
                        if (messageAction != null) setData();
                    }
                });

    }

    private void setData() {
        messageInfoTitle.setText(messageAction.getTitle());
        messageInfoTime.setText(messageAction.getCreattime());
        // The HTML body is passed as it is, read as UTF-8: unlike loadData, nothing in it is taken
        // as URL encoding, so a '%' or '#' stays text.
        webView.loadDataWithBaseURL(null, messageAction.getMsgcontent(), "text/html", "UTF-8", null);

    }


    @OnClick(R.id.prv_click)
    public void onViewClicked() {
        finish();
    }

}
