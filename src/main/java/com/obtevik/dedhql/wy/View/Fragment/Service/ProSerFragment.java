package com.obtevik.dedhql.wy.View.Fragment.Service;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.obtevik.dedhql.wy.Action.CommunityChangeAction;
import com.obtevik.dedhql.wy.Action.HomeItemAction;
import com.obtevik.dedhql.wy.Action.MessageAction;
import com.obtevik.dedhql.wy.Common.Comm;
import com.obtevik.dedhql.wy.Common.OkGo.TokenCallback;
import com.obtevik.dedhql.wy.Config.ApiUrl;
import com.obtevik.dedhql.wy.Config.Constants;
import com.obtevik.dedhql.wy.Event.CommunityEvent;
import com.obtevik.dedhql.wy.Event.MessageEvent;
import com.obtevik.dedhql.wy.Org.LoadTip;
import com.obtevik.dedhql.wy.R;
import com.obtevik.dedhql.wy.Sys.Utils.UserPermissionUtils;
import com.obtevik.dedhql.wy.View.Activity.Service.Location.LocationActivity;
import com.obtevik.dedhql.wy.View.Activity.Service.Message.MessageActivity;
import com.obtevik.dedhql.wy.View.Activity.Service.Repair.RepairWorkTwActivity;
import com.obtevik.dedhql.wy.View.Adapter.RecyclerViewHomeItemAdapter;
import com.obtevik.dedhql.wy.View.Fragment.Base.BaseFragment;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 社区服务主页面
 */
public class ProSerFragment extends BaseFragment {

    private RecyclerViewHomeItemAdapter recyclerViewHomeItemAdapter;
    private String OKGO_COMMUNITY = "OKGO_COMMUNITY";
    private String OKGO_HOUSE = "OKGO_HOUSE";
    Unbinder unbinder;
    @BindView(R.id.main_root)
    RelativeLayout mMainRoot;
    @BindView(R.id.fragment_pro_ser_list)
    XRecyclerView recyclerView;
    ArrayList<HomeItemAction> homeItemActionArrayList;

    RelativeLayout topButton;//消息按钮
    LinearLayout topCityBtn;//地址选择按钮
    TextView topCity;//地址名称显示
    View dot;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_pro_ser, container, false);
        mActivity = getActivity();
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this, rootView);
        //初始化
        Init();
        //判断gps是否开启
        checkGpsisOpen();
        getData();

        return rootView;
    }

    private void checkGpsisOpen() {
        //获取地址管理服务
        LocationManager locationManager = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
        //gps是否可用
        boolean okGps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!okGps) {
            Comm.AlertTip(mActivity, "尚未开启GPS定位,可能会导致定位地址出错", new String[]{"确定"}, null);
        }
    }

    private void Init() {

        ShowItem();

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        View topView = LayoutInflater.from(mActivity).inflate(R.layout.fragment_main_top_home,
                (ViewGroup) mActivity.findViewById(android.R.id.content), false);
        RelativeLayout top = Comm.findViewById(topView, R.id.top_box);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            top.setPadding(0, Comm.getStatusBarHeight(mActivity), 0, 0);

        recyclerView.addHeaderView(topView);
        recyclerViewHomeItemAdapter = new RecyclerViewHomeItemAdapter(homeItemActionArrayList, mActivity);
        recyclerView.setAdapter(recyclerViewHomeItemAdapter);
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setRefreshProgressStyle(22);

        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                getMessageData();
            }

            @Override
            public void onLoadMore() {

            }
        });



        topButton = Comm.findViewById(topView, R.id.line_msg);
        topCityBtn = Comm.findViewById(topView, R.id.home_city);
        topCity = Comm.findViewById(topView, R.id.home_city_txt);
        dot = Comm.findViewById(topView, R.id.home_messgae_dot);
        if (Constants.userAction != null) {
            topCity.setText(Constants.userAction.getCommunityName());
        } else {
            topCity.setText("选择地区");
        }

        recyclerViewHomeItemAdapter.AddRecyclerViewItemClickListener(new RecyclerViewHomeItemAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, HomeItemAction data) {
                ItemClickOpen(data);
            }
        });

        topButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, MessageActivity.class);
                startActivity(intent);
            }
        });

        topCityBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Constants.userAction == null) {
                    Comm.Tip(mActivity, "请登录后操作！");
                } else {
                    startActivity(new Intent(mActivity, LocationActivity.class));
                }

            }
        });

    }

    private void getData() {
        getMessageData();

        if (Constants.userPermission == null) {
            UserPermissionUtils.getPermissionData(mActivity);
        }
    }

    private void getMessageData() {
        OkGo.<String>get(ApiUrl.ServerMessageUrl)
                .params("act", "list")
                .params("msgtype", 0)
                .params("isread", 0)
                .params("pagesize", 1)
                .execute(new TokenCallback(mActivity) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        if (recyclerView != null) {
                            recyclerView.refreshComplete();
                        }
                        try {
                            MessageAction messageAction = JSON.parseObject(response.body(), MessageAction.class);

                            if (messageAction.getStatus() == 1) {
                                if (messageAction.getData() != null && messageAction.getData().size() > 0) {
                                    dot.setVisibility(View.VISIBLE);
                                } else {
                                    dot.setVisibility(View.GONE);
                                }
                            } else {
                                dot.setVisibility(View.GONE);
                            }

                        } catch (Exception e) {
                            //数据为空
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        dot.setVisibility(View.GONE);
                    }
                });
    }


    private void ShowItem() {
        homeItemActionArrayList = new ArrayList<>();
        //报事报修
        HomeItemAction repairAction = new HomeItemAction();
        repairAction.setResource(R.mipmap.icon_bsbx);
        repairAction.setTitle("报事报修");
        repairAction.setIsopen(true);
        repairAction.setCode("bsbx");
        repairAction.setType(0);
        homeItemActionArrayList.add(repairAction);

        HomeItemAction WeishengAction = new HomeItemAction();
        WeishengAction.setResource(R.mipmap.icon_environment);
        WeishengAction.setTitle("环境卫生");
        WeishengAction.setIsopen(true);
        WeishengAction.setCode("hjws");
        WeishengAction.setType(0);
        homeItemActionArrayList.add(WeishengAction);
        //投诉建议
        HomeItemAction complaintAction = new HomeItemAction();
        complaintAction.setTitle("投诉建议");
        complaintAction.setResource(R.mipmap.icon_tsjy);
        complaintAction.setIsopen(true);
        complaintAction.setCode("tsjy");
        complaintAction.setType(0);
        homeItemActionArrayList.add(complaintAction);

        //投票管理
        HomeItemAction voteAction = new HomeItemAction();
        voteAction.setTitle("投票管理");
        voteAction.setResource(R.mipmap.icon_tpjy);
        voteAction.setIsopen(true);
        voteAction.setCode("vote");
        voteAction.setType(0);
        homeItemActionArrayList.add(voteAction);

    }

    private void ItemClickOpen(HomeItemAction data) {
        if (data.getCode().equals("hjws")) {
            if (
                    UserPermissionUtils.checkPermission(mActivity, "manageOwner3", "view")
            ) {
                Intent intent = new Intent(mActivity, RepairWorkTwActivity.class);
                intent.putExtra("title", "环境卫生");
                intent.putExtra("code", "hjws");
                mActivity.startActivity(intent);
            }
        }
        if (data.getCode().equals("bsbx")) {
            if (
                    UserPermissionUtils.checkPermission(mActivity, "manageOwner2", "view")
           ) {
                Intent intent = new Intent(mActivity, RepairWorkTwActivity.class);
                intent.putExtra("title", "报事报修");
                intent.putExtra("code", "bsbx");
                mActivity.startActivity(intent);
            }
        }
        if (data.getCode().equals("tsjy")) {
            if (
                    UserPermissionUtils.checkPermission(mActivity, "manageOwner1", "view")
                    ) {
                Intent intent = new Intent(mActivity, RepairWorkTwActivity.class);
                intent.putExtra("title", "投诉建议");
                intent.putExtra("code", "tsjy");
                mActivity.startActivity(intent);
            }
        }
        if (data.getCode().equals("vote")) {
            Intent intent = new Intent(mActivity, RepairWorkTwActivity.class);
            intent.putExtra("title", "投票管理");
            intent.putExtra("code", "vote");
            mActivity.startActivity(intent);
        }
    }

    /**
     * 切换社区后更新地址名称
     *
     * @param event
     */
    @Subscribe
    public void onEvent(CommunityEvent event) {
        topCity.setText(event.getCommunity().getCommunityName());
        String communityID = event.getCommunity().getCommunityID();
        changeCommunity(communityID);
    }

    //切换社区
    private void changeCommunity(String communityID) {

        LoadTip loadTip = new LoadTip(mActivity, mMainRoot);
        loadTip.start("加载中");
        OkGo.<String>get(ApiUrl.ServerAccountUrl).tag(OKGO_COMMUNITY)
                .params("act", "SetCommunity")
                .params("CommunityID", communityID)
                .execute(new TokenCallback(mActivity) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        loadTip.Close();
                        super.onSuccess(response);
                        CommunityChangeAction communityChangeAction = JSON.parseObject(response.body(), CommunityChangeAction.class);
                        if (communityChangeAction.getStatus() == 1) {
                            Comm.Tip(mActivity, "切换社区成功");
                        } else {
                            Comm.Tip(mActivity, communityChangeAction.getMsg());
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        loadTip.Close();
                    }
                });
    }

    /**
     * 消息显示
     *
     * @param event
     */
    @Subscribe(sticky = true)
    public void onEvent(MessageEvent event) {
        getMessageData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(OKGO_COMMUNITY);
        OkGo.getInstance().cancelTag(OKGO_HOUSE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Registered in onCreateView, so a recreated view registers again.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
