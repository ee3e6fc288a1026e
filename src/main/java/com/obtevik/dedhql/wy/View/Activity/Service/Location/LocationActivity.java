/*
 * Lets the user pick a community from a list fetched from the server and records the choice for
 * the rest of the app. getData requests ApiUrl.account() and fills both the list field and the
 * adapter, and a pull-to-refresh runs it again. Tapping a row reads the same list by position and
 * stores the item in Constants.community. It then saves the item as JSON through SharedStorage,
 * posts a CommunityEvent and closes the screen. initView sends the first request before
 * initCommunityList creates the adapter. OkGo delivers the callback later on the main thread, so
 * the adapter exists by the time the response is handled.
 */
package com.obtevik.dedhql.wy.View.Activity.Service.Location;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.obtevik.dedhql.wy.Action.LocationCommunityAction;
import com.obtevik.dedhql.wy.Common.Comm;
import com.obtevik.dedhql.wy.Common.OkGo.NormalCallback;
import com.obtevik.dedhql.wy.Config.ApiUrl;
import com.obtevik.dedhql.wy.Config.Constants;
import com.obtevik.dedhql.wy.Event.CommunityEvent;
import com.obtevik.dedhql.wy.Org.LoadTip;
import com.obtevik.dedhql.wy.Org.SharedStorage;
import com.obtevik.dedhql.wy.R;
import com.obtevik.dedhql.wy.View.Activity.Base.BaseActivity;
import com.obtevik.dedhql.wy.View.Adapter.LocationCommunityAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LocationActivity extends BaseActivity {

    @BindView(R.id.g_main_title)
    TextView mGMainTitle;
    @BindView(R.id.main_root)
    RelativeLayout mMainRoot;
    @BindView(R.id.community_list)
    XRecyclerView mCommunityList;
    private LoadTip mLoadTip;
    LocationCommunityAdapter adapter;
    /**
     * Replaced as a whole on each successful load. The click listener indexes into it, so it must
     * match what the adapter was last given.
     */
    private List<LocationCommunityAction> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);
        ButterKnife.bind(this);
        mLoadTip = new LoadTip(mContext, mMainRoot);
        initView();
        initCommunityList();
    }

    private void initView() {
        mGMainTitle.setText("社区选择");
        // Only pull-to-refresh is wired up; with paging switched off, onLoadMore is left empty.
        mCommunityList.setLoadingMoreEnabled(false);
        mCommunityList.setRefreshProgressStyle(22);
        mCommunityList.setLoadingMoreProgressStyle(0);
        mCommunityList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                getData();
            }

            @Override
            public void onLoadMore() {

            }
        });
        // The tip is closed in both onSuccess and onError, so every request ends it.
        mLoadTip.start("加载中");
        getData();
    }

    private void getData() {
        OkGo.get(ApiUrl.account()).execute(new NormalCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                mLoadTip.Close();
                // Stops the spinner whether the first load or a pull-to-refresh started this
                // request.
                mCommunityList.refreshComplete();
                Map map = JSON.parseObject(response.body(), Map.class);
                // A body that does not parse to a map shows a generic network tip.
                if (map == null) {
                    Comm.Tip(mContext, "网络异常，请稍后尝试！");
                } else {
                    // A status of "1" means success, and any other status shows the server's msg
                    // text. A success with no data keeps the previous list and adapter contents.
                    if (map.get("status").toString().equals("1")) {
                        if (map.get("data") != null) {
                            list = JSON.parseArray(map.get("data").toString(), LocationCommunityAction.class);
                            adapter.setData(mContext, list);
                        }
                    } else {
                        Comm.Tip(mContext, map.get("msg").toString());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                mCommunityList.refreshComplete();
                mLoadTip.Close();
            }
        });
    }

    private void initCommunityList() {
        mCommunityList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new LocationCommunityAdapter();
        mCommunityList.setAdapter(adapter);
        adapter.setOnItemClickListener(new LocationCommunityAdapter.Listener() {
            @Override
            public void onListener(int index) {
                // index is the row position reported by the adapter, matched against list as last
                // set by getData.
                Constants.community = list.get(index);
                String json = JSON.toJSONString(Constants.community);
                final SharedStorage mSharedStorage = new SharedStorage(mContext);
                mSharedStorage.setUserCommunity(json);
                // Constants.community is set before the event is posted, so subscribers that read
                // it see the new choice.
                EventBus.getDefault().post(new CommunityEvent(Constants.community));
                finish();
            }
        });
    }

    @OnClick(R.id.prv_click)
    public void onViewClicked() {
        finish();
    }
}
