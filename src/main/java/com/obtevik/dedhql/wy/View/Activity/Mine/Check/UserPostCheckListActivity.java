/*
 * Shows the list of people that can be checked. The list is loaded once from
 * ApiUrl.getPostCheckList() through the Http helper and displayed in a vertical RecyclerView. A
 * LoadTip over mainRoot is visible while the request runs. Tapping an item opens CheckMapActivity,
 * passing that item's PropertyID as a string extra.
 */
package com.obtevik.dedhql.wy.View.Activity.Mine.Check;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obtevik.dedhql.wy.Action.PostCheckListAction;
import com.obtevik.dedhql.wy.Common.Comm;
import com.obtevik.dedhql.wy.Config.ApiUrl;
import com.obtevik.dedhql.wy.Org.LoadTip;
import com.obtevik.dedhql.wy.Org.SpaceItemDecoration;
import com.obtevik.dedhql.wy.R;
import com.obtevik.dedhql.wy.Sys.Http.Http;
import com.obtevik.dedhql.wy.View.Activity.Base.BaseActivity;
import com.obtevik.dedhql.wy.View.Adapter.RecyclerPostCheckListAdapter;

import java.util.List;
import java.util.Map;

/**
 * 岗位检查、人员列表
 */

public class UserPostCheckListActivity extends BaseActivity {
    @BindView(R.id.g_main_title)
    TextView gMainTitle;
    @BindView(R.id.post_check_list)
    RecyclerView postCheckList;
    @BindView(R.id.main_root)
    RelativeLayout mainRoot;

    private LoadTip mLoadTip;
    RecyclerPostCheckListAdapter simpleArrayAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_post_check_list);
        ButterKnife.bind(this);
        // LoadTip needs the bound mainRoot, so it is created after ButterKnife.bind.
        mLoadTip = new LoadTip(mContext, mainRoot);
        initView();
    }

    private void initView() {
        gMainTitle.setText("选择查岗对象");
        simpleArrayAdapter = new RecyclerPostCheckListAdapter(mContext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Adds a 1dp gap between rows, converted to pixels for the current screen density.
        postCheckList.addItemDecoration(new SpaceItemDecoration(Comm.dip2px(mContext, 1)));
        postCheckList.setLayoutManager(layoutManager);
        postCheckList.setAdapter(simpleArrayAdapter);
        // The click listener is registered before loading starts, so items are clickable as soon
        // as they appear.
        simpleArrayAdapter.addOnRecyclerViewItemClickListener(new RecyclerPostCheckListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, PostCheckListAction data) {
                Intent intent = new Intent(mContext, CheckMapActivity.class);
                // The ID is passed as a String through String.valueOf, so the receiving screen
                // must read it as a string extra.
                intent.putExtra("PropertyID", String.valueOf(data.getPropertyID()));
                startActivity(intent);
            }
        });
        getHttp();
    }

    private void getHttp() {
        mLoadTip.start("加载中");
        Http http = new Http();
        // isTread and jsonType are set before fetch and decide how the helper runs the request and
        // parses its response.
        http.isTread = true;
        http.jsonType = true;
        http.Url(ApiUrl.getPostCheckList());
        http.fetch();
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String text, Map<String, Object> obj) {
                // The loading tip is closed first, on every outcome.
                mLoadTip.Close();
                // A null map is the only case treated as a network failure, and it produces a
                // generic retry message.
                if (obj == null) {
                    Comm.Tip(mContext, "网络繁忙，请稍等在尝试！");
                } else {
                    // status is compared through toString, so a numeric 1 and the string "1" both
                    // count as success.
                    if (obj.get("status").toString().equals("1")) {
                        List<PostCheckListAction> data = JSON.parseArray(obj.get("data").toString(), PostCheckListAction.class);
                        // AddAll adds the parsed records to the adapter, and notifyDataSetChanged
                        // redraws the list.
                        simpleArrayAdapter.AddAll(data);
                        simpleArrayAdapter.notifyDataSetChanged();
                    } else {
                        Comm.Tip(mContext, obj.get("msg").toString());
                    }
                }
            }
        });
    }

    @OnClick(R.id.prv_click)
    public void onViewClicked() {
        finish();
    }
}
