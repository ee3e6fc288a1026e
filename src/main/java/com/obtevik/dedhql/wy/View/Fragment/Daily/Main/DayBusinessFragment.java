/*
 * Builds a fixed menu of daily-business entries, shows it as a vertical list under a header view,
 * and opens a screen chosen by the tapped entry's code. When the activity is created, Init calls
 * ShowItem to fill homeItemActionArrayList. It then gives that list to the adapter and registers a
 * click listener that forwards each tapped entry to ItemClickOpen. ShowItem must therefore run
 * before the adapter is built.
 */
package com.obtevik.dedhql.wy.View.Fragment.Daily.Main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.obtevik.dedhql.wy.Action.HomeItemAction;
import com.obtevik.dedhql.wy.R;
import com.obtevik.dedhql.wy.View.Activity.Daily.Entrance.EntranceActivity;
import com.obtevik.dedhql.wy.View.Activity.Daily.MeterRead.MeterreadActivity;
import com.obtevik.dedhql.wy.View.Activity.Service.Repair.RepairWorkTwActivity;
import com.obtevik.dedhql.wy.View.Adapter.RecyclerViewHomeItemAdapter;
import com.obtevik.dedhql.wy.View.Fragment.Base.BaseFragment;

import java.util.ArrayList;

/**
 * 日常业务
 */
public class DayBusinessFragment extends BaseFragment {


    /**
     * Init calls methods on this view, so it must already be bound when onActivityCreated runs.
     */
    @BindView(R.id.fragment_pro_ser_list)
    XRecyclerView recyclerView;

    public DayBusinessFragment() {
        // Required empty public constructor
    }

    private RecyclerViewHomeItemAdapter recyclerViewHomeItemAdapter;

    /**
     * Replaced with a new list each time ShowItem runs; the adapter receives this reference when
     * Init builds it.
     */
    ArrayList<HomeItemAction> homeItemActionArrayList;

    /**
     * No arguments Bundle is set, so the fragment carries no per-instance state.
     */
    public static DayBusinessFragment newInstance() {
        DayBusinessFragment fragment = new DayBusinessFragment();
        return fragment;
    }

    /**
     * Passing false inflates the layout without attaching it to container, because the returned
     * view is added by the fragment machinery; the view is also stored in the inherited rootView
     * field.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_day_business, container, false);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Init runs here rather than in onCreateView because it uses mActivity and the activity's
        // content view.
        Init();
    }


    private void Init()
    {
        // Must come before the adapter is built, otherwise the adapter would receive a null list.
        ShowItem();


        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);

        // The activity's content view is passed only so the header gets layout parameters; false
        // keeps it unattached until addHeaderView places it above the items.
        View headView = LayoutInflater.from(mActivity).inflate(R.layout.fragment_main_top_01, (ViewGroup)mActivity.findViewById(android.R.id.content),false);

        recyclerView.addHeaderView(headView);

        recyclerViewHomeItemAdapter = new RecyclerViewHomeItemAdapter(homeItemActionArrayList, mActivity);

        recyclerView.setAdapter(recyclerViewHomeItemAdapter);

        // Both are off because the menu is built locally in ShowItem, so there is nothing to
        // refresh or page in.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadingMoreEnabled(false);

        recyclerViewHomeItemAdapter.AddRecyclerViewItemClickListener(new RecyclerViewHomeItemAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, HomeItemAction data) {
               ItemClickOpen(data);
            }
        });
    }


    private void ShowItem()
    {
        // Seven entries are added in display order; each code is the key ItemClickOpen matches on.
        homeItemActionArrayList = new ArrayList<HomeItemAction>();


        // No branch in ItemClickOpen matches "sxgl", so tapping this entry starts nothing; it is
        // also the only entry marked not open.
        HomeItemAction shiYeAction = new HomeItemAction();
        shiYeAction.setResource(R.mipmap.icon_shi_gl);
        shiYeAction.setTitle("事项管理");
        shiYeAction.setIsopen(false);
        shiYeAction.setCode("sxgl");
        shiYeAction.setType(0);
        homeItemActionArrayList.add(shiYeAction);


        // This and the next three type-1 entries set no icon resource, and all of them open
        // RepairWorkTwActivity.
        HomeItemAction anbaoAction = new HomeItemAction();
        anbaoAction.setTitle("安保巡检");
        anbaoAction.setIsopen(true);
        anbaoAction.setCode("abxj");
        anbaoAction.setType(1);
        homeItemActionArrayList.add(anbaoAction);

        HomeItemAction shibieAction = new HomeItemAction();
        shibieAction.setTitle("设备管理");
        shibieAction.setIsopen(true);
        shibieAction.setCode("ordinary");
        shibieAction.setType(1);
        homeItemActionArrayList.add(shibieAction);

        HomeItemAction baojieAction = new HomeItemAction();
        baojieAction.setTitle("保洁管理");
        baojieAction.setIsopen(true);
        baojieAction.setCode("environment");
        baojieAction.setType(1);
        homeItemActionArrayList.add(baojieAction);

        HomeItemAction lvhuaAction = new HomeItemAction();
        lvhuaAction.setTitle("绿化管理");
        lvhuaAction.setIsopen(true);
        lvhuaAction.setCode("special");
        lvhuaAction.setType(1);
        homeItemActionArrayList.add(lvhuaAction);

        // The last two entries are type 3 and each opens its own dedicated activity.
        HomeItemAction menjingAction = new HomeItemAction();
        menjingAction.setResource(R.mipmap.icon_mj_gl);
        menjingAction.setTitle("门禁管理");
        menjingAction.setIsopen(true);
        menjingAction.setCode("mjgl");
        menjingAction.setType(3);
        homeItemActionArrayList.add(menjingAction);

        HomeItemAction chaobiaoAction = new HomeItemAction();
        chaobiaoAction.setResource(R.mipmap.icon_cb_gl);
        chaobiaoAction.setTitle("抄表信息");
        chaobiaoAction.setIsopen(true);
        chaobiaoAction.setCode("cbgl");
        chaobiaoAction.setType(3);
        homeItemActionArrayList.add(chaobiaoAction);

    }


    /**
     * Every if is checked in turn, but the codes are distinct, so at most one activity starts. For
     * example, "special" matches only the fourth branch and opens RepairWorkTwActivity titled
     * 绿化管理. A code matching no branch starts nothing.
     */
    private void ItemClickOpen(HomeItemAction data)
    {
        if(data.getCode().equals("mjgl"))
        {
            Intent intent=new Intent(mActivity,EntranceActivity.class);
            mActivity.startActivity(intent);
        }

        if(data.getCode().equals("abxj"))
        {
            // Several categories share one activity, so the title and code extras tell it which
            // category to show.
            Intent intent=new Intent(mActivity,RepairWorkTwActivity.class);
            intent.putExtra("title","安保巡检");
            intent.putExtra("code","abxj");
            mActivity.startActivity(intent);
        }

        if(data.getCode().equals("ordinary"))
        {
            Intent intent=new Intent(mActivity,RepairWorkTwActivity.class);
            intent.putExtra("title","设备管理");
            intent.putExtra("code","ordinary");
            mActivity.startActivity(intent);
        }

        if(data.getCode().equals("environment"))
        {
            Intent intent=new Intent(mActivity,RepairWorkTwActivity.class);
            intent.putExtra("title","保洁管理");
            intent.putExtra("code","environment");
            mActivity.startActivity(intent);
        }

        if(data.getCode().equals("special"))
        {
            Intent intent=new Intent(mActivity,RepairWorkTwActivity.class);
            intent.putExtra("title","绿化管理");
            intent.putExtra("code","special");
            mActivity.startActivity(intent);
        }

        if(data.getCode().equals("cbgl"))
        {
            // Like the entrance screen, this activity starts with no extras.
            Intent intent=new Intent(mActivity,MeterreadActivity.class);
            mActivity.startActivity(intent);
        }

    }


}
