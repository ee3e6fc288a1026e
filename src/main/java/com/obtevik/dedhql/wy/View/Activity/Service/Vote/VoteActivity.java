/*
 * Shows one vote's details: it reads a vote id from the launching intent, fetches the vote with an
 * OkGo GET tagged OKGO_VOTE, and fills a title, start and end times, an HTML body in a WebView and
 * a vertical list of vote entries. The screen is filled in two steps. initView only starts the
 * request. Its success callback checks the reply, parses the data into voteAction and calls
 * initView2. ButterKnife binds the views in onCreate before initView runs, and onDestroy cancels
 * requests under the tag.
 */
package com.obtevik.dedhql.wy.View.Activity.Service.Vote;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obtevik.dedhql.wy.Action.VoteAction;
import com.obtevik.dedhql.wy.Common.Comm;
import com.obtevik.dedhql.wy.Common.OkGo.NormalCallback;
import com.obtevik.dedhql.wy.Config.ApiUrl;
import com.obtevik.dedhql.wy.Org.LoadTip;
import com.obtevik.dedhql.wy.R;
import com.obtevik.dedhql.wy.View.Activity.Base.BaseActivity;
import com.obtevik.dedhql.wy.View.Adapter.RecyclerVoteInfoAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.Map;

/**
 * 投票详情
 */


public class VoteActivity extends BaseActivity {

    @BindView(R.id.g_main_title)
    TextView mainTitle;

    @BindView(R.id.toup_text)
    TextView toupText;//标题

    @BindView(R.id.b_time)
    TextView bTime;

    @BindView(R.id.e_time)
    TextView eTime;

    @BindView(R.id.web_view)
    WebView webView;

    @BindView(R.id.toupiao)
    RecyclerView toupiao;

    RecyclerVoteInfoAdapter recyclervote;

    @BindView(R.id.activity_vote)
    LinearLayout activityVote;

    @BindView(R.id.main_root)
    RelativeLayout mMainRoot;

    @OnClick(R.id.prv_click)
    public void prvClick() {
        finish();
    }


    private LoadTip mLoadTip;
    /**
     * Tag shared by the request in initView and the cancel in onDestroy.
     */
    private String OKGO_VOTE = "OKGO_VOTE";
    private String voteId;
    VoteAction voteAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vote);
        // Must run before LoadTip is built and before initView, as both use views bound here.
        ButterKnife.bind(this);
        mLoadTip = new LoadTip(mContext, mMainRoot);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(OKGO_VOTE);
    }

    private void initView() {
        mainTitle.setText("投票详情");
        voteId = getIntent().getStringExtra("voteId");
        // Without an id no request is sent and the loading tip never starts.
        if (voteId == null)
            Comm.Tip(mContext, "无法加载数据，缺少参数");
        else {
            mLoadTip.start("加载中");
            OkGo.<String>get(ApiUrl.getVote(voteId))
                    .tag(OKGO_VOTE)
                    .execute(new NormalCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            mLoadTip.Close();
                            // A status of "1" means success; any other value shows the reply's msg
                            // instead, and a success without data leaves the screen unfilled.
                            Map reply = JSON.parseObject(response.body(), Map.class);
                            if (!reply.get("status").toString().equals("1")) {
                                Comm.Tip(mContext, reply.get("msg").toString());
                            } else {
                                if (reply.get("data") != null) {
                                    voteAction = JSON.parseObject(reply.get("data").toString(), VoteAction.class);
                                    initView2();
                                }
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            // The loading tip is closed on failure as well, and the screen stays
                            // unfilled.
                            mLoadTip.Close();
                        }
                    });
        }
    }

    /**
     * 填充数据
     */
    private void initView2() {
        toupText.setText(voteAction.getVoteName());
        bTime.setText(voteAction.getStartTime());
        eTime.setText(voteAction.getEndTime());
        // Details are HTML text, rendered with an explicit UTF-8 content type.
        webView.loadData(voteAction.getDetails(), "text/html; charset=UTF-8", null);


        //列表投票
        recyclervote = new RecyclerVoteInfoAdapter(mContext);
        // The adapter is attached to its vertical layout manager before the vote's entries are
        // added to it.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        toupiao.setLayoutManager(manager);
        toupiao.setAdapter(recyclervote);
        recyclervote.AddAll(voteAction.getList());
    }
}
