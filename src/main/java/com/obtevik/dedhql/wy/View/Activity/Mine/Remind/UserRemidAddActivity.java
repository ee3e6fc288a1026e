/*
 * Creates a new reminder, or edits one passed in as JSON, and saves it to the server. Init decides
 * the mode from the remidAction extra and pre-fills the text, type label and time when editing.
 * The type wheel and the time picker update the type and TimeTickStr fields. userRemidSave checks
 * them and sends one save request under the OKGO_ADD tag; on status 1 it returns result 1 so the
 * list screen reloads.
 */
package com.obtevik.dedhql.wy.View.Activity.Mine.Remind;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obtevik.dedhql.wy.Action.BackResult;
import com.obtevik.dedhql.wy.Action.RemidAction;
import com.obtevik.dedhql.wy.Common.Comm;
import com.obtevik.dedhql.wy.Common.OkGo.TokenCallback;
import com.obtevik.dedhql.wy.Config.ApiUrl;
import com.obtevik.dedhql.wy.Org.LoadTip;
import com.obtevik.dedhql.wy.Org.LogUtil;
import com.obtevik.dedhql.wy.R;
import com.obtevik.dedhql.wy.View.Activity.Base.BaseActivity;
import com.obtevik.dedhql.wy.View.UiView.XWheelViewDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.feezu.liuli.timeselector.TimeSelector;

public class UserRemidAddActivity extends BaseActivity {

    @BindView(R.id.edittext_remid)
    TextView editextRemid;
    @BindView(R.id.g_main_title)
    TextView mainTitle;
    @BindView(R.id.text_time)
    TextView textTime;
    @BindView(R.id.user_remid_type)
    TextView userRemidType;
    @BindView(R.id.main)
    RelativeLayout mMainRoot;

    /**
     * Null for a new reminder; when set, its id is sent as AlarmID with the save.
     */
    private RemidAction.DataBean remidAction;
    private LoadTip mLoadTip;
    /**
     * One-based index into alarmTypeActions. An edited reminder starts at its own type; a new one is
     * left at 1, the first entry, when the user picks nothing.
     */
    private int type = 1;
    private List<String> alarmTypeActions;
    /**
     * Set by the time picker callback, or to the edited reminder's time.
     */
    private String TimeTickStr;
    /**
     * Tag on the save request, so onDestroy can cancel it if the screen closes first.
     */
    private String OKGO_ADD = "OKGO_ADD";
    private List<String> redmidTickTag;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_remid_add);
        ButterKnife.bind(this);
        // Created after binding, because mMainRoot is only set by ButterKnife.bind.
        mLoadTip = new LoadTip(mContext, mMainRoot);
        Init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(OKGO_ADD);
    }

    private void Init(){
        // Present only when the screen is opened from the list's edit action, which puts the
        // reminder here as JSON.
        String strData = getIntent().getStringExtra("remidAction");
        if (strData != null) {
            remidAction = JSON.parseObject(strData, RemidAction.DataBean.class);
        }

        if (remidAction == null) {
            mainTitle.setText("新建提醒");
            textTime.setText("选择时间");
        }else {
            mainTitle.setText("修改提醒");

            editextRemid.setText(remidAction.getAlarmText());
            // "1" to "4" set the picker's label and keep the type. Any other value keeps the layout
            // text and type 1.
            if ("1".equals(remidAction.getAlarmType())){
                userRemidType.setText("一次");
            }
            if ("2".equals(remidAction.getAlarmType())){
                userRemidType.setText("每日");
                type = 2;
            }
            if ("3".equals(remidAction.getAlarmType())){
                userRemidType.setText("每周");
                type = 3;
            }
            if ("4".equals(remidAction.getAlarmType())){
                userRemidType.setText("每月");
                type = 4;
            }
            // Taking the stored time here lets an edit be saved without opening the picker.
            TimeTickStr = remidAction.getATime();
            textTime.setText(TimeTickStr);
        }
        // The order matters: wheel position p maps to type p+1, so these four labels line up with
        // type codes 1 to 4.
        alarmTypeActions = new ArrayList<>();
        alarmTypeActions.add("一次");
        alarmTypeActions.add("每日");
        alarmTypeActions.add("每周");
        alarmTypeActions.add("每月");

        redmidTickTag =new ArrayList<>();
        redmidTickTag.add("默认");
    }

    @OnClick(R.id.prv_click)
    public void prvClick(LinearLayout view){
        finish();
    }

    @OnClick(R.id.user_remid_select_type)
    public void userRemidSelectTypeClick(final View view) {
        XWheelViewDialog tickDialog = new XWheelViewDialog(this);
        tickDialog
                .setTitle("选择提醒类型")
                .setItems(alarmTypeActions)
                .setButtonText("确定")
                .setCount(3)
                .setOnDialogItemClickListener(new XWheelViewDialog.OnDialogItemClickListener() {
                    @Override
                    public void onItemClick(int position, String s) {
                        userRemidType.setText(s);
                        // Example: picking the third entry, position 2 (每周), sets type 3.
                        type = position+1;
                    }
                });
        tickDialog.show();
    }

    @OnClick(value = R.id.reative_tick)
    public void reativeTickClick(final RelativeLayout view) {
        // The picker allows times from Comm.getDay() up to the fixed upper bound. The chosen
        // string gets ":00" appended before it is shown and later sent as atime.
        TimeSelector timeSelector =new TimeSelector(this, new TimeSelector.ResultHandler() {
            @Override
            public void handle(String time) {
                TimeTickStr = time+":00";
                textTime.setText(TimeTickStr);
            }
        }, Comm.getDay(), "2099-12-31 23:59:00");
        timeSelector.show();
    }

    @OnClick(R.id.user_remid_save)
    public void userRemidSave(final Button view){
        // Checks run in order: an empty text is reported first, then a missing time. Text made
        // only of spaces is not empty and passes.
        String content =editextRemid.getText().toString();
        if (content.equals("")){
            Comm.Tip(mContext,"请输入待提醒事宜");
        }else if (TimeTickStr == null){
            Comm.Tip(mContext,"请选择提醒时间");
        }else{
            // A new reminder sends an empty AlarmID; an edited one sends its own id.
            String AlarmID = "";
            if (remidAction!=null) AlarmID = remidAction.getAlarmID();

            mLoadTip.start("提交中");
            // All fields go as query parameters of one GET to ServerOfficeUrl with act=alarm and
            // act1=save, and the type goes as the number 1 to 4.
            OkGo.<String>get(ApiUrl.ServerOfficeUrl)
                    .tag(OKGO_ADD)
                    .params("act","alarm")
                    .params("act1","save")
                    .params("alarmText",content)
                    .params("alarmtype",type)
                    .params("atime",TimeTickStr)
                    .params("AlarmID",AlarmID)
                    .execute(new TokenCallback(mContext) {
                @Override
                public void onSuccess(Response<String> response) {
                    // The TokenCallback step runs before the tip is closed and the body is parsed.
                    super.onSuccess(response);
                    mLoadTip.Close();
                    BackResult backResult = JSON.parseObject(response.body(), BackResult.class);
                    LogUtil.i("response", response.body());
                    // Only status 1 counts as saved. Result 1 is what makes UserRemidActivity
                    // reload, and finish closes this screen; the same message is shown for new and
                    // edited reminders.
                    if (backResult.getStatus()==1){
                        Comm.Tip(mContext,"添加成功");
                        setResult(1);
                        finish();
                    }else {
                        // On any other status the screen stays open with the entered values, so
                        // the user can try again.
                        Comm.Tip(mContext,backResult.getMsg());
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
}
