/*
 * Lists the patrol points of one route for the project id passed in the launching intent, fetched
 * in a single unpaged request to the patrol server. On each successful response the adapter gets
 * the whole point list and the route id, so every reload replaces what is shown. Loads start in
 * onCreate, on pull-to-refresh and on each WorkRecordAddEvent from the event bus. All of them go
 * through getData, which shows the loading tip. onDestroy unregisters from the bus and cancels any
 * request still tagged OKGO_PATROL.
 */
package com.obtevik.dedhql.wy.View.Activity.Daily.Device;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.obtevik.dedhql.wy.Action.PatrolDetailAction;
import com.obtevik.dedhql.wy.Common.Comm;
import com.obtevik.dedhql.wy.Common.OkGo.TokenCallback;
import com.obtevik.dedhql.wy.Config.ApiUrl;
import com.obtevik.dedhql.wy.Event.WorkRecordAddEvent;
import com.obtevik.dedhql.wy.Org.LoadTip;
import com.obtevik.dedhql.wy.R;
import com.obtevik.dedhql.wy.View.Activity.Base.BaseActivity;
import com.obtevik.dedhql.wy.View.Adapter.RecyclerPatrolAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

public class PatrolActivity extends BaseActivity {

    @BindView(R.id.g_main_title)
    TextView mGMainTitle;
    @BindView(R.id.patrol_list)
    XRecyclerView mPatrolList;
    @BindView(R.id.main_root)
    RelativeLayout mMainRoot;

    private String mProjectId;
    private LoadTip mLoadTip;

    private RecyclerPatrolAdapter adapter;
    /**
     * Tag for every route request, used by onDestroy to cancel them.
     */
    private String OKGO_PATROL = "OKGO_PATROL";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patrol);
        ButterKnife.bind(this);
        // The project id becomes the id parameter of every route request.
        mProjectId = getIntent().getStringExtra("projectId");
        mLoadTip = new LoadTip(mContext, mMainRoot);
        // Registered before the first load so an added record reloads the points; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        initView();
        getData();
    }

    /** A check-in made from this route (WorkRecordActivity) reloads its points. */
    @Subscribe
    public void onEvent(WorkRecordAddEvent event) {
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        OkGo.getInstance().cancelTag(OKGO_PATROL);
    }

    private void initView() {
        mGMainTitle.setText("安保巡检");

        mPatrolList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new RecyclerPatrolAdapter(mContext);
        mPatrolList.setAdapter(adapter);
        // Only pull-to-refresh (and a check-in) reloads, so onLoadMore is left empty: the request has no page
        // parameters.
        mPatrolList.setLoadingMoreEnabled(false);
        mPatrolList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                getData();
            }

            @Override
            public void onLoadMore() {
            }
        });

    }

    private void getData() {
        // The tip is shown for every load, pull-to-refresh included, and closed by whichever
        // callback answers.
        mLoadTip.start("加载中");
        OkGo.<String>get(ApiUrl.ServerPatrolUrl)
                .tag(OKGO_PATROL)
                .params("act", "rotesinfo")
                .params("id", mProjectId)
                .execute(new TokenCallback(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        // The tip and refresh indicator are closed before parsing, so they stop
                        // even if the body turns out unusable.
                        mLoadTip.Close();
                        mPatrolList.refreshComplete();
                        PatrolDetailAction action = JSON.parseObject(response.body(),
                                PatrolDetailAction.class);
                        if (action.getStatus() == 1) {
                            List<PatrolDetailAction.DataBean.ListBean> patrolList =
                                    action.getData().getList();
                            // String concatenation turns whatever getPatrolRouteID returns into
                            // text for the adapter.
                            adapter.setData(patrolList, ""+action.getData().getPatrolRouteID());
                        } else {
                            // Any status other than 1 shows the server's msg and leaves the
                            // previous points on screen.
                            Comm.Tip(mContext, action.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A failed request only stops the tip and refresh indicator; the adapter
                        // keeps its old data.
                        super.onError(response);
                        mLoadTip.Close();
                        mPatrolList.refreshComplete();
                    }
                });
    }

    @OnClick(R.id.prv_click)
    public void onViewClicked() {
        finish();
    }
}
