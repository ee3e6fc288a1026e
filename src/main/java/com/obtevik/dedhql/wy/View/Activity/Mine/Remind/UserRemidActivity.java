/*
 * Lists the user's reminders from the server and keeps local alarms in step with them. onCreate
 * builds the list and loads it. getData fetches the reminders, hands them to the adapter and
 * schedules each one whose time is still ahead. The adapter calls back onOpen, onEdit and
 * onDelete; editing and the add button open UserRemidAddActivity for a result, and a result of 1
 * reloads the list. Every request carries the OKGO_REMID tag, so leaving the screen cancels them.
 */
package com.obtevik.dedhql.wy.View.Activity.Mine.Remind;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.obtevik.dedhql.wy.Action.BackResult;
import com.obtevik.dedhql.wy.Action.RemidAction;
import com.obtevik.dedhql.wy.Common.Comm;
import com.obtevik.dedhql.wy.Common.OkGo.NormalCallback;
import com.obtevik.dedhql.wy.Config.ApiUrl;
import com.obtevik.dedhql.wy.Org.AlarmClock;
import com.obtevik.dedhql.wy.Org.LoadTip;
import com.obtevik.dedhql.wy.R;
import com.obtevik.dedhql.wy.View.Activity.Base.BaseActivity;
import com.obtevik.dedhql.wy.View.Adapter.RecyclerRemidAdapter;
import com.obtevik.dedhql.wy.View.UiView.UiAlertDialog;

/**
 * The user's reminders: add, open, edit and delete. Each reminder still to come is set as a local
 * alarm (AlarmClock, request code from its id).
 */
public class UserRemidActivity extends BaseActivity implements RecyclerRemidAdapter.OnRemidClick {
    /**
     * Tag on every request from this screen, so onDestroy can cancel the list load and any pending
     * delete together.
     */
    private String OKGO_REMID = "OKGO_REMID";
    private RecyclerRemidAdapter adapter;
    private LoadTip mLoadTip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_remid);
        ((TextView) findViewById(R.id.g_main_title)).setText("提醒");
        ((TextView) findViewById(R.id.g_main_othen_title)).setText("新增");
        View add = findViewById(R.id.g_main_othen);
        add.setVisibility(View.VISIBLE);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(mContext, UserRemidAddActivity.class), 0);
            }
        });
        findViewById(R.id.prv_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The loading overlay is attached to main_root; it is opened before each list load and
        // closed in both the success and the error path.
        mLoadTip = new LoadTip(mContext, findViewById(R.id.main_root));
        adapter = new RecyclerRemidAdapter(this);
        RecyclerView list = findViewById(R.id.remid_list);
        list.setLayoutManager(new LinearLayoutManager(mContext));
        list.setAdapter(adapter);
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(OKGO_REMID);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UserRemidAddActivity returns 1 after a save.
        if (resultCode == 1) getData();
    }

    /**
     * Also called after a save or a successful delete, so each call replaces the adapter's whole
     * list and schedules the alarms again.
     */
    private void getData() {
        mLoadTip.start("加载中");
        OkGo.<String>get(ApiUrl.GetAlarm()).tag(OKGO_REMID).execute(new NormalCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                mLoadTip.Close();
                RemidAction remid = JSON.parseObject(response.body(), RemidAction.class);
                // A status other than 1, or missing data, shows the server message and keeps the
                // old list and alarms as they were.
                if (remid.getStatus() != 1 || remid.getData() == null) {
                    Comm.Tip(mContext, remid.getMsg());
                    return;
                }
                adapter.setData(remid.getData());
                for (RemidAction.DataBean item : remid.getData()) {
                    AlarmClock clock = clock(item);
                    // Alarms whose time is not later than now are not started here.
                    clock.SetTimeStr(item.getATime());
                    if (clock.Millis > System.currentTimeMillis()) clock.startRemind();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                mLoadTip.Close();
            }
        });
    }

    /**
     * Builds an alarm keyed by the hash of the reminder's id string, so the same id always gives
     * the same request code; for id "12" that is 49*31+50 = 1569. onDelete relies on this to stop
     * the alarm that getData scheduled.
     */
    private AlarmClock clock(RemidAction.DataBean item) {
        AlarmClock clock = new AlarmClock(mContext);
        clock.requestCode = String.valueOf(item.getAlarmID()).hashCode();
        return clock;
    }

    @Override
    public void onOpen(RemidAction.DataBean item) {
        // UserRemidInfoActivity reads this extra back as a string under the same key "id".
        startActivity(new Intent(mContext, UserRemidInfoActivity.class).putExtra("id", item.getAlarmID()));
    }

    @Override
    public void onEdit(RemidAction.DataBean item) {
        // The whole item travels as JSON under remidAction; its presence is what puts
        // UserRemidAddActivity into edit mode.
        startActivityForResult(new Intent(mContext, UserRemidAddActivity.class)
                .putExtra("remidAction", JSON.toJSONString(item)), 0);
    }

    @Override
    public void onDelete(final RemidAction.DataBean item) {
        Comm.AlertTip(mContext, "确定删除该提醒?", new String[]{"确定", "取消"}, new UiAlertDialog.UiAlertDialogLinster() {
            @Override
            public void Click(int Num) {
                // Only the OK button goes on to the delete request; any other choice does nothing.
                if (Num != UiAlertDialog.ALERT_OK) return;
                OkGo.<String>get(ApiUrl.DelAlarmSave(item.getAlarmID())).tag(OKGO_REMID).execute(new NormalCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        BackResult result = JSON.parseObject(response.body(), BackResult.class);
                        if (result.getStatus() == 1) {
                            Comm.Tip(mContext, "删除成功");
                            // The local alarm is stopped only after the server confirms the
                            // delete, and then the list is reloaded.
                            clock(item).stopRemind();
                            getData();
                        } else {
                            Comm.Tip(mContext, result.getMsg());
                        }
                    }
                });
            }
        });
    }
}
