/*
 * Shows one reminder's details, loaded from the server by the id passed in the "id" extra.
 * initView reads that id and calls getData. getData fetches the detail under the OKGO_ALARM tag
 * and, when the status is 1, hands it to setData to fill the views. setData turns the numeric type
 * and state into display text, and onDestroy cancels any pending request.
 */
package com.obtevik.dedhql.wy.View.Activity.Mine.Remind;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obtevik.dedhql.wy.Action.RemindDetail;
import com.obtevik.dedhql.wy.Common.Comm;
import com.obtevik.dedhql.wy.Common.OkGo.NormalCallback;
import com.obtevik.dedhql.wy.Config.ApiUrl;
import com.obtevik.dedhql.wy.Org.LoadTip;
import com.obtevik.dedhql.wy.R;
import com.obtevik.dedhql.wy.View.Activity.Base.BaseActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.Date;

public class UserRemidInfoActivity extends BaseActivity {

    @BindView(R.id.g_main_title)
    TextView gMainTitle;
    @BindView(R.id.time_texv)
    TextView timeTexv;
    @BindView(R.id.time_type)
    TextView timeType;
    @BindView(R.id.time_ttx)
    TextView timeTtx;
    @BindView(R.id.time_meStr)
    TextView timeMeStr;
    @BindView(R.id.time_m_time)
    TextView timeMTime;
    @BindView(R.id.time_mez)
    TextView timeMez;
    @BindView(R.id.main_root)
    RelativeLayout mainRoot;

    /**
     * Tag for the detail request, so onDestroy can cancel it if the screen closes first.
     */
    private String OKGO_ALARM = "OKGO_ALARM";

    //提醒ID
    String Id;
    private LoadTip mLoadTip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_remid_info);
        ButterKnife.bind(this);
        // The overlay needs mainRoot, so it is built only after binding.
        mLoadTip = new LoadTip(mContext, mainRoot);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(OKGO_ALARM);
    }

    private void initView() {
        gMainTitle.setText("提醒详情");
        // The list screen passes the reminder id under this key.
        Id = getIntent().getStringExtra("id");
        getData();
    }

    /**
     * Any status other than 1 closes the overlay and leaves every field at its layout text, with
     * no message.
     */
    private void getData() {
        mLoadTip.start("加载中");
        OkGo.<String>get(ApiUrl.GetAlarmInfo(Id))
                .tag(OKGO_ALARM)
                .execute(new NormalCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                mLoadTip.Close();
                RemindDetail remindDetail = JSON.parseObject(response.body(), RemindDetail.class);
                if (remindDetail.getStatus() == 1) {
                    RemindDetail.DataBean data = remindDetail.getData();
                    setData(data);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                mLoadTip.Close();
            }
        });
    }

    private void setData(RemindDetail.DataBean data) {
        String TimeText = "";

        // Type 1 shows the date, 2 the time of day, 3 the weekday and 4 the day of month, in the
        // add screen's order (once, daily, weekly, monthly). Other types leave TimeText empty.
        // Example: "dd" on the 5th gives "每月:05号".
        if (data.getAlarmType() == 1) {
            // Each branch parses the same alert date with Comm.formatDate and formats only the
            // part its type needs.
            Date d = Comm.formatDate(data.getAlertDate());
            TimeText = "当天:" + Comm.DataFormatStr(d, "yyyy-MM-dd");
        } else if (data.getAlarmType() == 2) {
            Date d = Comm.formatDate(data.getAlertDate());
            TimeText = "每天: " + Comm.DataFormatStr(d, "HH:mm:ss");
        } else if (data.getAlarmType() == 3) {
            Date d = Comm.formatDate(data.getAlertDate());
            TimeText = "每周:星期" + Comm.getWeekOfDate(d);
        } else if (data.getAlarmType() == 4) {
            Date d = Comm.formatDate(data.getAlertDate());
            TimeText = "每月:" + Comm.DataFormatStr(d, "dd") + "号";
        }

        // States 1, 2 and 3 read as pending, reminded and out of date; any other state shows empty
        // text.
        String statusText = "";
        if (data.getStates() == 1) {
            statusText = "待提醒";
        } else if (data.getStates() == 2) {
            statusText = "已提醒";
        } else if (data.getStates() == 3) {
            statusText = "过时";
        }

        // The raw alert date string is shown as it is, next to the formatted repeat text in
        // timeMez.
        timeTexv.setText(data.getAlertDate());
        timeType.setText(data.getAlarmName());
        timeTtx.setText(statusText);
        timeMeStr.setText(data.getAlarmText());
        timeMTime.setText(data.getCreatDate());
        timeMez.setText(TimeText);
    }

    @OnClick(R.id.prv_click)
    public void onViewClicked() {
        finish();
    }
}
