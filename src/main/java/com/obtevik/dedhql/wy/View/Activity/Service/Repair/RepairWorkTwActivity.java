/*
 * Loads a paged list whose source depends on the "code" extra. The codes "tsjy", "bsbx" and "hjws"
 * set repairType to 1 to 3 and load tickets, "vote" loads votes, and any other code loads
 * equipment tasks for that code. getData requests the page held in pageIndex from the URL that
 * getUrl picks and checks the reply's status, then addRows turns each row into a WorkTwAction
 * through addRow. Pull-to-refresh, load-more and a RepairRecordEvent from EventBus all set
 * pageIndex and call getData again. onDestroy cancels pending requests and unregisters from
 * EventBus.
 */
package com.obtevik.dedhql.wy.View.Activity.Service.Repair;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.obtevik.dedhql.wy.Action.DeviceListActivity;
import com.obtevik.dedhql.wy.Action.RepairAction;
import com.obtevik.dedhql.wy.Action.WorkTwAction;
import com.obtevik.dedhql.wy.Common.Comm;
import com.obtevik.dedhql.wy.Common.OkGo.NormalCallback;
import com.obtevik.dedhql.wy.Config.ApiUrl;
import com.obtevik.dedhql.wy.Event.RepairRecordEvent;
import com.obtevik.dedhql.wy.Org.LoadTip;
import com.obtevik.dedhql.wy.R;
import com.obtevik.dedhql.wy.View.Activity.Base.BaseActivity;
import com.obtevik.dedhql.wy.View.Activity.Repair.RepairReportActivity;
import com.obtevik.dedhql.wy.View.Adapter.RecyclerWorkTwAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Paged work list for the "code" extra: tsjy/bsbx/hjws tickets, votes, or patrol and device tasks.
 */
public class RepairWorkTwActivity extends BaseActivity {

    @BindView(R.id.g_main_title)
    TextView mainTitle;
    @BindView(R.id.main_root)
    RelativeLayout mainRoot;
    @BindView(R.id.work_tw_list)
    XRecyclerView workList;

    /**
     * Tag on every list request; onDestroy cancels by this tag, so no reply touches the views
     * after the screen closes.
     */
    private String OKGO_WORK = "OKGO_WORK";
    private String code;
    /** Ticket type of a tsjy/bsbx/hjws list (1 complaint, 2 repair, 3 environment, as RepairWorkActiity's code); 0 otherwise. */
    private int repairType;
    /**
     * 1-based number of the last page requested: refresh and a new ticket reset it to 1, load-more
     * raises it, and a failed load-more lowers it again.
     */
    private int pageIndex = 1;
    private RecyclerWorkTwAdapter adapter;
    private LoadTip mLoadTip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_work_tw);
        ButterKnife.bind(this);
        // Overlays mainRoot while loading; both the success and error callbacks close it.
        mLoadTip = new LoadTip(mContext, mainRoot);
        initView();
        mLoadTip.start("加载中");
        getData();
        // Paired with the unregister call in onDestroy; without that call EventBus would keep a
        // reference to the closed activity.
        EventBus.getDefault().register(this);
    }

    /** A ticket filed through RepairReportActivity reloads the list. */
    @Subscribe
    public void onRepairRecord(RepairRecordEvent event) {
        // Going back to page 1 makes the reply clear the old rows before it adds the fresh ones.
        pageIndex = 1;
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(OKGO_WORK);
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        code = getIntent().getStringExtra("code");
        String title = getIntent().getStringExtra("title");
        if (title != null) mainTitle.setText(title);
        // indexOf returns -1 for an unknown or null code, which makes repairType 0; for example,
        // "bsbx" sits at index 1 and gives 2, while "vote" gives 0.
        repairType = Arrays.asList("tsjy", "bsbx", "hjws").indexOf(code) + 1;
        // Tickets are filed from their list.
        if (repairType > 0) {
            View add = findViewById(R.id.g_main_othen);
            add.setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.g_main_othen_title)).setText("新增");
            add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes repairType as text, so the "hjws" list opens the report form with
                    // type "3".
                    startActivity(new Intent(mContext, RepairReportActivity.class).putExtra("type", String.valueOf(repairType)));
                }
            });
        }
        adapter = new RecyclerWorkTwAdapter(mContext, new ArrayList<WorkTwAction>());
        workList.setLayoutManager(new LinearLayoutManager(mContext));
        workList.setAdapter(adapter);
        workList.setRefreshProgressStyle(22);
        workList.setLoadingMoreProgressStyle(0);
        workList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Restarting at page 1 makes the reply replace the rows instead of adding to them.
                pageIndex = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                // Raised before the request is sent; onError steps it back if that page fails.
                pageIndex++;
                getData();
            }
        });
    }

    /**
     * Ticket codes are checked first, then "vote"; every other code, including null, goes to the
     * equipment endpoint unchanged.
     */
    private String getUrl(int page) {
        if (repairType > 0) return ApiUrl.getRepair(String.valueOf(repairType), page);
        if ("vote".equals(code)) return ApiUrl.getVoteList(page);
        return ApiUrl.getEquipmentList(code, page);
    }

    private void getData() {
        // Copied so the callbacks act on the page this request asked for, even if pageIndex
        // changes before the reply arrives.
        final int page = pageIndex;
        OkGo.<String>get(getUrl(page))
                .tag(OKGO_WORK)
                .execute(new NormalCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        mLoadTip.Close();
                        // Both spinners are stopped because the reply does not say whether a
                        // refresh or a load-more started the request.
                        workList.refreshComplete();
                        workList.loadMoreComplete();
                        Map reply;
                        try {
                            reply = JSON.parseObject(response.body(), Map.class);
                        } catch (Exception e) {
                            // An unparseable body ends the load with the spinners stopped and the
                            // rows left unchanged.
                            return;
                        }
                        // status is compared as text, so both a numeric 1 and the string "1" pass;
                        // a missing status becomes "null" and fails, which shows the msg field.
                        if (!"1".equals(String.valueOf(reply.get("status")))) {
                            Comm.Tip(mContext, String.valueOf(reply.get("msg")));
                            return;
                        }
                        // Page 1 (first load or pull-to-refresh) replaces the rows.
                        if (page == 1) adapter.clear();
                        // With no data field, page 1 ends up empty and later pages add nothing;
                        // the notify call below redraws once after all rows are added.
                        if (reply.get("data") != null) addRows(reply.get("data").toString());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        mLoadTip.Close();
                        workList.refreshComplete();
                        workList.loadMoreComplete();
                        // For example, if load-more raised pageIndex from 2 to 3 and the request
                        // failed, it goes back to 2 and the next load-more asks for page 3 again;
                        // page 1 is never lowered.
                        if (page > 1) pageIndex--;
                    }
                });
    }

    private void addRows(String rows) {
        // Each branch maps its own row shape onto the same six addRow arguments. Tickets give
        // process id, process name, title, user name, creation time and status. Votes give id,
        // name, and a "start 至 end" range, with no type name or time and type 0. Equipment rows
        // give project id, working name, content, date and type id.
        if (repairType > 0) {
            for (RepairAction r : JSON.parseArray(rows, RepairAction.class)) {
                addRow(String.valueOf(r.getProcessID()), r.getProcessName(), r.getTitle(),
                        r.getUserName(), r.getCreatTime(), r.getStatus());
            }
        } else if ("vote".equals(code)) {
            for (Map m : JSON.parseArray(rows, Map.class)) {
                // String.valueOf and the string concatenation turn a missing key into the text
                // "null" instead of failing.
                addRow(String.valueOf(m.get("VoteID")), String.valueOf(m.get("VoteName")),
                        m.get("StartTime") + " 至 " + m.get("EndTime"), null, null, 0);
            }
        } else {
            for (DeviceListActivity d : JSON.parseArray(rows, DeviceListActivity.class)) {
                addRow(String.valueOf(d.getProjectID()), d.getWorkingName(), d.getWorkingCotent(),
                        null, d.getWorkingDate(), d.getTypeid());
            }
        }
    }

    /**
     * Every row carries the list's code along with its own data; rows are appended here, and the
     * caller redraws once they are all in.
     */
    private void addRow(String data, String title, String content, String typeName, String time, int type) {
        WorkTwAction action = new WorkTwAction();
        action.setCode(code);
        action.setData(data);
        action.setTitle(title);
        action.setContent(content);
        action.setTypeName(typeName);
        action.setTime(time);
        action.setType(type);
        adapter.Add(action);
    }

    @OnClick(R.id.prv_click)
    public void prvClick() {
        // Closes only this screen; no request or event is sent.
        finish();
    }
}
