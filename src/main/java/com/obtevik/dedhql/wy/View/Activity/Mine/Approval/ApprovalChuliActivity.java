/*
 * Records a decision on one approval item and sends it to the server. The intent supplies the
 * decision status, item id, creator user id and list type. setCheck shows either the end-approval
 * box or the return-to-submitter box, depending on the type and on whether the creator is the
 * logged-in user. Forward-to people come from ContactsEvent messages received over EventBus and
 * are kept in the people adapter. submit validates the input, sends an audit request and, on
 * status "1", returns RESULT_OK with result "ok" to the caller.
 */
package com.obtevik.dedhql.wy.View.Activity.Mine.Approval;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.obtevik.dedhql.wy.Config.Constants;
import com.obtevik.dedhql.wy.Event.ContactsEvent;
import com.obtevik.dedhql.wy.Org.LoadTip;
import com.obtevik.dedhql.wy.Org.LogUtil;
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

//申请审批处理界面
public class ApprovalChuliActivity extends BaseActivity {

    @BindView(R.id.g_main_title)
    TextView gMainTitle;
    @BindView(R.id.sp_text)
    EditText spText;                  //审批内容
    @BindView(R.id.activity_meterread)
    LinearLayout activityMeterread;
    @BindView(R.id.recycler_sq)
    RecyclerView recyclerSq;          //转给相关人
    @BindView(R.id.back_support)
    CheckBox mBackSupport;            //退回提交人
    @BindView(R.id.support_box)
    LinearLayout mSupportBox;         //退回到的处理结点box
    @BindView(R.id.isendbox)
    CheckBox mIsendbox;               //结束审批
    @BindView(R.id.main_root)
    RelativeLayout mMainRoot;
    ApprovaPeopleApapter approvaPeopleApapter;
    /**
     * Copied unchanged from the "status" extra into the request.
     */
    private String Status;             //审批结果 1 同意 2 不同意
    /**
     * Rebuilt on every submit: either the creator id as text or the adapter's joined list.
     */
    private String userlist;           //相关人员数据
    private String dataid, type;
    /**
     * Department of the most recently added contact; null until a contact is added, and again once
     * the list is emptied, which decides which picker screen opens.
     */
    private String depid;
    /**
     * Creator's user id; -1 when the extra is missing.
     */
    private int mUserId;
    private int SecxType = 1;
    private String TYPE_ME = "me";
    private String TYPE_WAIT = "wait";
    private LoadTip mLoadTip;
    private String OKGO_AUDIT = "OKGO_AUDIT";
    private String OKGO_END = "OKGO_END";
    private int isend = 0;            //结束审批 0 不结束 1 结束
    private int toType = 0;           //是否退回提交则 =1 否则为 0


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approval_chuli);
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy, so events stop once the screen is destroyed.
        EventBus.getDefault().register(this);
        // Progress tip on the root layout; started in submit and closed in both request callbacks.
        mLoadTip = new LoadTip(mContext, mMainRoot);
        initView();
    }


    private void initView() {
        gMainTitle.setText("审批处理");
        Status = getIntent().getStringExtra("status");
        dataid = getIntent().getStringExtra("dataid");
        // The -1 default is what the return-to-submitter listener tests to refuse the option.
        mUserId = getIntent().getIntExtra("curUserid", -1);
        type = getIntent().getStringExtra("type");

        setCheck();
        ApprovalPeople();

    }

    private void setCheck() {

        // For any type other than "me" or "wait", both boxes keep the visibility set in the
        // layout.
        if (TYPE_ME.equals(type)) {   //自己的申请
            //退回提交人 隐藏
            mBackSupport.setVisibility(View.GONE);
        } else if (TYPE_WAIT.equals(type)) {
            //待处理
            if (mUserId == Constants.userAction.getPropertyID()) {
                //自己的审批 则提供结束审批
                mIsendbox.setVisibility(View.VISIBLE);
                mBackSupport.setVisibility(View.GONE);
            } else {
                //不是自己的审批 提供退回提交人
                mIsendbox.setVisibility(View.GONE);
                mBackSupport.setVisibility(View.VISIBLE);
            }
        }
        //退回提交人
        mBackSupport.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // toType is set before the -1 check; setChecked(false) fires this listener again
                // with isChecked false, which puts toType back to 0.
                if (isChecked) {
                    toType = 1;
                    if (mUserId == -1) {
                        Comm.Tip(mContext, "获取创建者信息错误，请尝试转交");
                        mBackSupport.setChecked(false);
                    }
                } else {
                    toType = 0;
                }
            }
        });

        mIsendbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // isend 1 hides the forward-to box and lets submit accept an empty person list.
                if (mIsendbox.isChecked()) {
                    isend = 1;
                    mSupportBox.setVisibility(View.GONE);
                } else {
                    isend = 0;
                    mSupportBox.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    //转给相关人
    private void ApprovalPeople() {
        approvaPeopleApapter = new ApprovaPeopleApapter(mContext);
        recyclerSq.setAdapter(approvaPeopleApapter);
        approvaPeopleApapter.ScAdd();
        approvaPeopleApapter.setApprovalPeopleClick(new ApprovaPeopleApapter.ApprovalPeopleClick() {
            @Override
            public void item() {
                //添加人员
                if (depid == null) {
                    //无所属部门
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
                // depid is cleared only when removing a person leaves the joined list empty, so
                // the next add starts from the general contacts screen.
                String join = approvaPeopleApapter.join();
                if (TextUtils.isEmpty(join)) {
                    depid = null;
                }

            }
        });


    }


    @OnClick(R.id.prv_click)
    public void onBack() {
        finish();
    }


    @OnClick(R.id.approval_button)
    public void onSubmit(View view) {
        submit();
    }

    //提交数据 审批
    private void submit() {

        String SpinText = spText.getText().toString();
        // The opinion is checked first; nothing is sent until it is non-empty.
        if (SpinText.equals("")) {
            Comm.Tip(mContext, "请输入审批意见");
            return;
        } else {
            // When returning, the chosen people are ignored; with creator id 12 the userlist is
            // "12".
            if (mBackSupport.isChecked()) {
                userlist = mUserId + "";
            } else {
                userlist = approvaPeopleApapter.join();
            }
            // Only an empty list with isend 0 is rejected; ending the approval needs no
            // recipients.
            if (isend == 0 && TextUtils.isEmpty(userlist)) {
                Comm.Tip(mContext, "请选择转交处理相关人员");
                return;
            }

        }


        mLoadTip.start("提交中");
        // Tagged with OKGO_AUDIT so onDestroy can cancel it; depid may be null when no contact was
        // added.
        OkGo.<String>get(ApiUrl.ServerWorkUrl)
                .tag(OKGO_AUDIT)
                .params("act", "audit")
                .params("dataid", dataid)
                .params("status", Status)
                .params("content", SpinText)
                .params("isend", isend)
                .params("depid", depid)
                .params("userlist", userlist)
                .params("toType", toType)
                .execute(new TokenCallback(mContext) {

                    @Override
                    public void onSuccess(Response<String> response) {

                        mLoadTip.Close();
                        super.onSuccess(response);


                        // The body is parsed as a map; null shows a busy tip, status "1" means
                        // success, and any other status shows the server's msg.
                        Map<String, Object> obj = JSON.parseObject(response.body(), Map.class);

                        if (obj == null) {
                            Comm.Tip(mContext, "网络繁忙，请稍等在尝试！");
                        } else if (obj.get("status").toString().equals("1")) {
                            //申报提交成功
                            Comm.Tip(mContext, "提交成功");
                            Intent intent = new Intent();
                            // ApprovalItemActivity reloads only when it sees this "ok" extra.
                            intent.putExtra("result", "ok");
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            Comm.Tip(mContext, obj.get("msg").toString());
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Closes the tip started in submit; the screen stays open so the user can
                        // retry.
                        mLoadTip.Close();
                    }

                });
    }


    @Subscribe
    public void onEvent(ContactsEvent event) {
        // Only events with code "Approval" are handled. Each one adds the contact's title and id
        // and replaces depid with that contact's department.
        if (event.getCode().equals("Approval")) {
            approvaPeopleApapter.add(event.getAction().getTitle(), event.getAction().getId());
            approvaPeopleApapter.notifyDataSetChanged();
            depid = event.getAction().getDepId();
            LogUtil.i("constant2", depid);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cancelling by tag stops any in-flight audit request from calling back into a destroyed
        // screen.
        OkGo.getInstance().cancelTag(OKGO_END);
        OkGo.getInstance().cancelTag(OKGO_AUDIT);

    }
}
