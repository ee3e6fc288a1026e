/*
 * Shows a paged list of meter records for one house, floor and building, chosen by a
 * MeterListEvent from the default EventBus. Each event resets to page 1, cancels pending requests
 * and calls getData, which asks the server for 10 rows of the given page with the three ids.
 * Pull-to-refresh and load-more call getData again only after an event has set all three ids.
 * Successful rows are appended to meterList and passed to the adapter, and a refresh first starts
 * a new list. Every request carries the OKGO_OWNER tag, so onEvent and onDestroy can cancel them.
 */
package com.obtevik.dedhql.wy.View.Fragment.Daily.MeterRead;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.obtevik.dedhql.wy.Action.MeterListAction;
import com.obtevik.dedhql.wy.Common.Comm;
import com.obtevik.dedhql.wy.Common.OkGo.TokenCallback;
import com.obtevik.dedhql.wy.Config.ApiUrl;
import com.obtevik.dedhql.wy.Event.MeterListEvent;
import com.obtevik.dedhql.wy.Org.LoadTip;
import com.obtevik.dedhql.wy.Org.LogUtil;
import com.obtevik.dedhql.wy.R;
import com.obtevik.dedhql.wy.View.Adapter.RecyclerViewMeterListAdapter;
import com.obtevik.dedhql.wy.View.Fragment.Base.BaseFragment;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MeterListFragment extends BaseFragment {
    /**
     * Takes no arguments; the ids arrive later through onEvent.
     */
    public static MeterListFragment getInstance() {
        return new MeterListFragment();
    }
    @BindView(R.id.main_root)
    RelativeLayout mMainRoot;
    RecyclerViewMeterListAdapter adapter;
    @BindView(R.id.fragment_memter_list)
    XRecyclerView recyclerView;

    private LoadTip mLoadTip;
    Unbinder unbinder;
    /**
     * 1-based page asked for by the next getData.
     */
    private int pageIndex = 1;
    /**
     * Rows of all pages loaded so far. A refresh or an event replaces the list rather than
     * clearing it, so the adapter gets the new reference at the next successful reply.
     */
    private List<MeterListAction.DataBean> meterList = new ArrayList<>();
    /**
     * One tag shared by every request from this fragment, used to cancel them together.
     */
    private String OKGO_OWNER = "OKGO_OWNER";
    /**
     * Set by onRefresh and cleared by the next successful reply, which then starts a new list
     * instead of appending.
     */
    private boolean isRefresh = false;
    @BindView(R.id.empty_view)
    TextView emptyView;

    /**
     * Null until the first event; while any is null, refresh and load-more just end their spinner.
     */
    private String houseid, floorid, buildingid;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_meter_list, container, false);
        // The unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here and unregistered in onDestroyView, so events are received while the
        // view exists, and a recreated view registers again.
        EventBus.getDefault().register(this);
        // Created after binding because it needs mMainRoot.
        mLoadTip = new LoadTip(mActivity, mMainRoot);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(OKGO_OWNER);
    }

    private void initView() {
        adapter = new RecyclerViewMeterListAdapter(mActivity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The empty view appears while the adapter has no rows.
        recyclerView.setEmptyView(emptyView);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                if (houseid == null || floorid == null || buildingid == null) {
                    recyclerView.refreshComplete();
                } else {
                    // Starting again at page 1 with isRefresh set makes the reply replace the list
                    // instead of extending it.
                    pageIndex = 1;
                    isRefresh = true;
                    getData();
                }
            }

            @Override
            public void onLoadMore() {
                if (houseid == null || floorid == null || buildingid == null) {
                    recyclerView.loadMoreComplete();
                } else {
                    // pageIndex is 1-based and advanced before the request, so the third load-more
                    // asks for page 4, rows 31–40. A failed load-more steps it back.
                    pageIndex += 1;
                    getData();
                }
            }
        });
    }

    private void getData() {
        // The loading tip is closed in both onSuccess and onError.
        mLoadTip.start("加载中");
        // For example, a first load sends act=history, pageindex=1, pagesize=10 and the three ids.
        OkGo.<String>get(ApiUrl.ServerOwnerUrl)
                .tag(OKGO_OWNER)
                .params("act", "history")
                .params("pageindex", pageIndex)
                .params("pagesize", 10)
                .params("houseid", houseid)
                .params("floorid", floorid)
                .params("buildingid", buildingid)
                .execute(new TokenCallback(mActivity) {
                    @Override

                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        LogUtil.i(response.body());
                        mLoadTip.Close();
                        // A reply that comes after onDestroyView unbound the views has no list to
                        // fill.
                        if (recyclerView == null) return;
                        // Both completion calls are made because the same callback serves a
                        // refresh and a load-more.
                        recyclerView.refreshComplete();
                        recyclerView.loadMoreComplete();
                        MeterListAction meterListAction = JSON.parseObject(response.body(), MeterListAction.class);
                        // Status 1 is the only success case; any other status shows the server's
                        // msg.
                        if (meterListAction.getStatus() == 1) {
                            if (isRefresh) {
                                meterList = new ArrayList<>();
                                isRefresh = false;
                            }
                            List<MeterListAction.DataBean> list = meterListAction.getData();
                            // After two full pages, for example, meterList holds 20 rows and the
                            // adapter gets all 20.
                            meterList.addAll(list);
                            adapter.setData(meterList);
                        } else {
                            // A failed load-more leaves meterList as it was and steps pageIndex
                            // back, so the next load-more asks for the same page again.
                            if (pageIndex > 1) pageIndex -= 1;
                            Comm.Tip(mActivity, meterListAction.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        mLoadTip.Close();
                        // On error a load-more's pageIndex is stepped back, so the next load-more
                        // requests the failed page again.
                        if (pageIndex > 1) pageIndex -= 1;
                        if (recyclerView == null) return;
                        recyclerView.refreshComplete();
                        recyclerView.loadMoreComplete();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Unbinding after unregistering means no event can arrive once the views are released.
        unbinder.unbind();
    }

    @Subscribe
    public void onEvent(MeterListEvent event) {
        houseid = event.getHouseid();
        floorid = event.getFloorid();
        buildingid = event.getBuildingid();
        // The adapter keeps showing the old rows until the new reply arrives.
        meterList = new ArrayList<>();
        pageIndex = 1;
        // A reply still pending for the previous selection would be added to the new list.
        OkGo.getInstance().cancelTag(OKGO_OWNER);
        getData();
    }
}
