/*
 * Collects an approval comment and submits a processing decision for the record named by the
 * "dataid" extra. Contacts are chosen in separate contact screens, and each choice comes back as a
 * ContactsEvent over EventBus. The event adds the contact to the ApprovaPeopleApapter list in
 * recyclerSq and records that contact's department in depid. The check box decides which request
 * submit() sends: unchecked sends ServerWorkUrl with depid and the joined contacts, while checked
 * sends ServerRepairUrl with notetype "1". A reply whose status is "1" returns RESULT_OK with
 * result "ok" and finishes, and onDestroy cancels any request still tagged as running.
 */
package com.obtevik.dedhql.wy.View.Activity.Service.Repair;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obtevik.dedhql.wy.Common.Comm;
import com.obtevik.dedhql.wy.Common.OkGo.TokenCallback;
import com.obtevik.dedhql.wy.Config.ApiUrl;
import com.obtevik.dedhql.wy.Event.ContactsEvent;
import com.obtevik.dedhql.wy.Org.LoadTip;
import com.obtevik.dedhql.wy.R;
import com.obtevik.dedhql.wy.View.Activity.Base.BaseActivity;
import com.obtevik.dedhql.wy.View.Activity.Mine.Contacts.UserContactsActivity;
import com.obtevik.dedhql.wy.View.Activity.Mine.Contacts.UserContactsListActivity;
import com.obtevik.dedhql.wy.View.Adapter.ApprovaPeopleApapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 维修处理界面
 */
public class RepairWorkChuliActivity extends BaseActivity {

    @BindView(R.id.g_main_title)
    TextView gMainTitle;
    @BindView(R.id.sp_text)
    EditText spText;
    @BindView(R.id.recycler_sq)
    RecyclerView recyclerSq;
    @BindView(R.id.activity_meterread)
    RelativeLayout activityMeterread;
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    @BindView(R.id.repair_zj)
    LinearLayout repairZj;
    @BindView(R.id.main_root)
    RelativeLayout mMainRoot;

    ApprovaPeopleApapter approvaPeopleApapter;
    /**
     * Read from the "status" intent extra in initView and sent unchanged as the status parameter
     * of both requests.
     */
    private String Status;
    private String dataid;
    private Dialog dialog;
    /**
     * Department of the most recently chosen contact. Null means nobody has been picked yet or the
     * list was emptied, which makes the picker start from UserContactsActivity instead of the
     * department list.
     */
    private String depid;
    /**
     * Filled from approvaPeopleApapter.join() at submit time; empty means no contact is chosen.
     */
    private String userlist;//审批人员
    /**
     * Passed to both contact pickers; nothing here changes it, so it stays 1.
     */
    private int SecxType = 1;
    /**
     * Sent as the isend parameter; nothing in this class assigns it, so it stays 0.
     */
    private  int isEnd = 0;
    private LoadTip mLoadTip;
    /**
     * Request tags, so that onDestroy can cancel whichever request is still in flight.
     */
    private String OKGO_BACKOTHER = "OKGO_BACKOTHER";
    private String OKGO_BACKUSER = "OKGO_BACKUSER";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_work_chuli);
        ButterKnife.bind(this);
        // Must be registered before a picker is opened, or the ContactsEvent sent back from it is
        // not delivered here; it is unregistered in onDestroy.
        EventBus.getDefault().register(this);
        // Progress tip attached to mMainRoot, started in submit() and closed in every success and
        // error callback.
        mLoadTip = new LoadTip(mContext,mMainRoot);
        initView();
    }

    private void initView() {
        gMainTitle.setText("处理详情");
        Status = getIntent().getStringExtra("status");
        dataid = getIntent().getStringExtra("dataid");
        // Creates the adapter here, because submit() and onEvent both dereference
        // approvaPeopleApapter.
        ApprovalPeople();
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A checked box hides the repairZj section; this matches submit(), where a checked
                // box no longer requires any contacts.
                if (((CheckBox) v).isChecked()) {
                    repairZj.setVisibility(View.GONE);
                } else {
                    repairZj.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    @OnClick(R.id.prv_click)
    public void onback() {
        finish();
    }
    @OnClick(R.id.approval_button)
    public void onSubmit(final View view) {
        submit();
    }

    /**
     * Validates the input, then sends exactly one of two GET requests. For example, with the
     * comment "ok", the box unchecked and no contacts, join() is empty, so a tip is shown and
     * nothing is sent.
     */
    private void submit() {
        String SpinText = spText.getText().toString();
        // Only an exactly empty comment is rejected; whitespace-only text passes.
        if (SpinText.equals("")){
            Comm.Tip(mContext, "请输入审批意见");
            return;
        }
       userlist= approvaPeopleApapter.join();
        // Contacts are required only when the box is unchecked, because only that branch sends
        // userlist and depid.
        if (!checkBox.isChecked() && TextUtils.isEmpty(userlist)) {
            Comm.Tip(mContext, "请选择转交处理相关人员");
            return;
        }
        mLoadTip.start("提交中");
        if (!checkBox.isChecked()) {
            OkGo.<String>get(ApiUrl.ServerWorkUrl).tag(OKGO_BACKOTHER)
                    .params("act", "audit")//操作类型。audit审核
                    .params("dataid",dataid)//审核数据ID
                    .params("status",Status)//审核状态
                    .params("content",SpinText)//审批内容
                    .params("isend",isEnd)
                    .params("depid",depid)
                    .params("userlist",userlist)//联系人
                    .execute(new TokenCallback(mContext) {
                        @Override
                        public void onSuccess(Response<String> response) {
                            super.onSuccess(response);
                            mLoadTip.Close();
                            // The body is parsed into a Map. The status is compared through
                            // toString(), so both a numeric 1 and the string "1" count as success.
                            Map reply = JSON.parseObject(response.body(),Map.class);
                            if (reply == null) {
                                Comm.Tip(mContext,"网络繁忙，请稍等在尝试！");
                                return;
                            }
                            if (reply.get("status").toString().equals("1")) {
                                Comm.Tip(mContext,"提交成功");
                                Intent in = new Intent();
                                in.putExtra("result", "ok");
                                // The result is set before finish() so the caller receives
                                // RESULT_OK with result=ok.
                                setResult(RESULT_OK, in);
                                finish();
                            } else {
                                // Any other status shows the server's msg and keeps the screen
                                // open, so the user can edit and resubmit.
                                Comm.Tip(mContext,reply.get("msg").toString());
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            // Only the progress tip is closed here; the screen stays open.
                            mLoadTip.Close();
                        }
                    });

        } else {
            mLoadTip.start("提交中");
            // The checked branch goes to ServerRepairUrl, sends no depid or userlist, and adds
            // notetype "1".
            OkGo.<String>get(ApiUrl.ServerRepairUrl).tag(OKGO_BACKUSER)
                    .params("act","audit")
                    .params("dataid",dataid)
                    .params("status",Status)
                    .params("content",SpinText)
                    .params("isend",isEnd)
                    .params("notetype","1")
                    .execute(new TokenCallback(mContext) {
                        @Override
                        public void onSuccess(Response<String> response) {
                            super.onSuccess(response);
                            mLoadTip.Close();
                            Map reply = JSON.parseObject(response.body(),Map.class);
                            if (reply == null) {
                                Comm.Tip(mContext,"网络繁忙，请稍等在尝试！");
                                return;
                            }
                            if (reply.get("status").toString().equals("1")) {
                                Comm.Tip(mContext,"提交成功");
                                Intent in = new Intent();
                                in.putExtra("result", "ok");
                                setResult(RESULT_OK, in);
                                finish();
                            }else {
                                Comm.Tip(mContext,reply.get("msg").toString());
                            }

                        }
                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            mLoadTip.Close();
                        }
                    });
        }
    }
    /**
     * Creates the adapter and wires its two callbacks: item() opens a contact picker, and Cancel()
     * resets depid once the list becomes empty.
     */
    private void ApprovalPeople() {
        approvaPeopleApapter = new ApprovaPeopleApapter(mContext);
        recyclerSq.setAdapter(approvaPeopleApapter);
        approvaPeopleApapter.ScAdd();
        approvaPeopleApapter.setApprovalPeopleClick(new ApprovaPeopleApapter.ApprovalPeopleClick() {
            @Override
            public void item() {
                // With no known department, the picker starts at UserContactsActivity. Otherwise
                // it opens UserContactsListActivity directly at depid, with type 2 and an empty
                // name.
                if (depid == null) {
                    Intent intent = new Intent(mContext, UserContactsActivity.class);
                    intent.putExtra("SecxType", SecxType);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, UserContactsListActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("name", "");
                    intent.putExtra("id", depid);
                    intent.putExtra("SecxType", SecxType);
                    startActivity(intent);
                }
            }
        });

        approvaPeopleApapter.setOncancelListener(new ApprovaPeopleApapter.onCancelListener() {
            @Override
            public void Cancel() {
                // When the last contact is removed, join() is empty and depid is cleared, so the
                // next pick starts again from UserContactsActivity.
                String join = approvaPeopleApapter.join();
                if (TextUtils.isEmpty(join)) {
                    depid = null;
                }
            }
        });
    }

    /**
     * Only events coded "Approval" are used. Each one appends the contact's title and id and
     * overwrites depid, so after picks from two departments only the last department is sent.
     */
    @Subscribe
    public void onEvent(ContactsEvent event) {//评审人员
        if (event.getCode().equals("Approval")) {
            approvaPeopleApapter.add(event.getAction().getTitle(), event.getAction().getId());
            approvaPeopleApapter.notifyDataSetChanged();
            depid = event.getAction().getDepId();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cancels in-flight requests so their callbacks do not run against a finished activity.
        OkGo.getInstance().cancelTag(OKGO_BACKOTHER);
        OkGo.getInstance().cancelTag(OKGO_BACKUSER);
    }
}
