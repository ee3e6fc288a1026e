/*
 * Shows a one-page pager whose content kind comes from the intent's "type" extra. That value picks
 * the title bar text and the pair of tab titles, and it is also passed to the single
 * RepairFragment page. initView writes to the bound views, so it must run after ButterKnife.bind.
 * Results from activities started here are passed on to every page in mFragmentList.
 */
package com.obtevik.dedhql.wy.View.Activity.Repair;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtevik.dedhql.wy.R;
import com.obtevik.dedhql.wy.View.Activity.Base.BaseRepairFragmentActivity;
import com.obtevik.dedhql.wy.View.Adapter.BaseFragmentPagerAdapter;
import com.obtevik.dedhql.wy.View.Fragment.Repair.RepairFragment;

import java.util.ArrayList;

/**
 * @desc 报事报修
 */
public class RepairReportActivity extends BaseRepairFragmentActivity {


    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.repair_viewPager)
    ViewPager mRepairViewPager;
    @BindView(R.id.repair_main)
    RelativeLayout mRepairMain;
    @BindView(R.id.repair_tabLayout)
    TabLayout mRepairSlidingTabLayout;
    private BaseFragmentPagerAdapter adapter;
    /**
     * Each array holds the two tab titles for one type value: "1", "2" or "3" in this order.
     */
    String[] title_1 = {"投诉建议", "投诉建议详情"};
    String[] title_2 = {"报事报修", "报事报修详情"};
    String[] title_3 = {"环境卫生", "环境卫生详情"};
    private String TypeStr;
    private boolean isFromMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_report);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * @desc view初始化
     */
    private void initView() {
        TypeStr = getIntent().getStringExtra("type");
        // Defaults to false when the extra is absent; when true, the pager is moved to its second
        // position once setup is done.
        isFromMessage = getIntent().getBooleanExtra("message", false);
        mFragmentList = new ArrayList<>();
        mFragmentList.add(RepairFragment.newInstance(TypeStr));
        adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager());
        // A type other than "1", "2" or "3" leaves the title text unchanged and gives the adapter
        // no data here.
        if (TypeStr.equals("1")) {
            mTopTitle.setText("投诉建议");
            adapter.setData(mFragmentList, title_1);
        }
        if (TypeStr.equals("2")) {
            mTopTitle.setText("报事报修");
            adapter.setData(mFragmentList, title_2);
        }
        if (TypeStr.equals("3")) {
            mTopTitle.setText("环境卫生");
            adapter.setData(mFragmentList, title_3);
        }
        mRepairViewPager.setAdapter(adapter);
        // Comes after setAdapter so that the tabs are built from the titles the adapter was given.
        mRepairSlidingTabLayout.setupWithViewPager(mRepairViewPager);
        if (isFromMessage) {
            mRepairViewPager.setCurrentItem(1);
        }
    }



    /** The form page starts the photo picker from this activity, so its result is handed on to the page. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (Fragment page : mFragmentList) page.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * @desc 返回
     */
    @OnClick(R.id.top_prev)
    public void prev(View view) {
        // Closing the activity is the whole back action; there is no result to return.
        finish();
    }
}
