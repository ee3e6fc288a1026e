/*
 * Shows a list of approval entries fetched from the server for the list kind passed in the
 * launching Intent as "codeType". onCreate binds the views, attaches a loading overlay to the root
 * layout and calls initView. initView sets the title, wires the XRecyclerView to the adapter and
 * starts the first request. Pull-to-refresh repeats the same request but clears the adapter before
 * adding rows. Each request carries the OKGO_CODE tag so onDestroy can cancel whatever is still
 * pending, and tapping a row opens ApprovalItemActivity with that row's process id and the same
 * code type.
 */
package com.obtevik.dedhql.wy.View.Activity.Mine.Approval;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.obtevik.dedhql.wy.Action.ApprovalListAction;
import com.obtevik.dedhql.wy.Common.Comm;
import com.obtevik.dedhql.wy.Common.OkGo.NormalCallback;
import com.obtevik.dedhql.wy.Config.ApiUrl;
import com.obtevik.dedhql.wy.Org.LoadTip;
import com.obtevik.dedhql.wy.Org.SpaceItemDecoration;
import com.obtevik.dedhql.wy.R;
import com.obtevik.dedhql.wy.View.Activity.Base.BaseActivity;
import com.obtevik.dedhql.wy.View.Adapter.ApprovalListAapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;
import java.util.Map;

public class ApprovalListActivity extends BaseActivity {

    @BindView(R.id.g_main_title)
    TextView gMainTitle;
    @BindView(R.id.approval_list)
    XRecyclerView approvalList;
    @BindView(R.id.main_root)
    RelativeLayout mMainRoot;
    /**
     * Holds the displayed rows; getHttp appends to it and empties it only on a refresh.
     */
    ApprovalListAapter aapter;

    private LoadTip mLoadTip;
    /**
     * Tag shared by getHttp and onDestroy; cancelling by this tag reaches every request this
     * screen started.
     */
    private String OKGO_CODE = "OKGO_CODE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approval_list);
        // Must run before LoadTip is built, because mMainRoot is only assigned by the binding.
        ButterKnife.bind(this);
        mLoadTip = new LoadTip(mContext, mMainRoot);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels tagged requests so no pending callback touches the views of this finished
        // screen.
        OkGo.getInstance().cancelTag(OKGO_CODE);
    }

    /**
     * Value of the "codeType" extra; it picks the title, selects the URL through ApiUrl.getWork
     * and is forwarded to the detail screen.
     */
    private String CodeType;

    private void initView() {
        CodeType = getIntent().getStringExtra("codeType");
        // Only "wait" and "me" change the title; any other value keeps the title from the layout.
        if (CodeType.equals("wait")) {
            gMainTitle.setText("待审批");
        }
        if (CodeType.equals("me")) {
            gMainTitle.setText("我发布的");
        }
        aapter = new ApprovalListAapter(mContext);
        approvalList.setLayoutManager(new LinearLayoutManager(this));
        approvalList.addItemDecoration(new SpaceItemDecoration(Comm.dip2px(mContext, 1)));
        approvalList.setAdapter(aapter);
        // Only pull-to-refresh triggers a new request, through onRefresh below.
        approvalList.setLoadingMoreEnabled(false);
        approvalList.setRefreshProgressStyle(22);
        approvalList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Type 1 marks a refresh, so getHttp clears the old rows before adding the new
                // ones.
                getHttp(1);
            }

            @Override
            public void onLoadMore() {

            }
        });
        aapter.setItemClick(new ApprovalListAapter.ApprovaItemClick() {
            @Override
            public void Click(ApprovalListAction action) {
                Intent intent = new Intent(mContext, ApprovalItemActivity.class);
                intent.putExtra("id", action.getProcessID());
                intent.putExtra("type", CodeType);
                startActivity(intent);
            }
        });
        // The overlay is closed in both onSuccess and onError, so it never outlives the first
        // request.
        mLoadTip.start("加载中");
        // Type 0 is the first load and appends without clearing.
        getHttp(0);
    }

    /**
     * The body must be a JSON object with "status", and "data" or "msg". Status is compared as
     * text, so both 1 and "1" count as success. For example, {"status":1,"data":[a,b]} with type 1
     * empties the adapter and then adds a and b.
     */
    private void getHttp(final int type) {
        OkGo.<String>get(ApiUrl.getWork(CodeType))
                .tag(OKGO_CODE)
                .execute(new NormalCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Indicators are stopped before parsing, so they end even when no rows
                        // follow.
                        mLoadTip.Close();
                        approvalList.refreshComplete();
                        Map obj = JSON.parseObject(response.body(), Map.class);
                        if (obj.get("status").toString().equals("1")) {
                            // A null "data" leaves the current rows as they are, even on a
                            // refresh.
                            if (obj.get("data") != null) {
                                List<ApprovalListAction> data = JSON.parseArray(obj.get("data").toString(), ApprovalListAction.class);
                                if (type == 1) {
                                    aapter.clear();
                                }
                                aapter.AddAll(data);
                            }
                        } else {
                            Comm.Tip(mContext, obj.get("msg").toString());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A failed request only stops the indicators; rows already shown stay.
                        super.onError(response);
                        mLoadTip.Close();
                        approvalList.refreshComplete();
                    }
                });
    }

    @OnClick(R.id.prv_click)
    public void onViewClicked() {
        finish();
    }
}
