/*
 * Shows a post-check screen with today's date and weekday, then asks the server for the user's
 * most recent position record to decide whether the Jd button or the Jt button is offered. Tapping
 * a button reports the current location with typeid 1 (Type_in) or 2 (Type_out). Both the startup
 * lookup and each successful report set the type on the shared Constants.signAction and save it as
 * JSON through Constants.storage: 1 after an in record, 2 after an out record or when there are no
 * records. A successful Type_in report starts UpPostCheckService if it is not already running, and
 * a successful Type_out report stops it. The header's extra area opens UserPostCheckListActivity.
 */
package com.obtevik.dedhql.wy.View.Activity.Mine.Check;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obtevik.dedhql.wy.Action.BackResult;
import com.obtevik.dedhql.wy.Action.SignAction;
import com.obtevik.dedhql.wy.Action.TrailAction;
import com.obtevik.dedhql.wy.Action.UserAction;
import com.obtevik.dedhql.wy.Common.Comm;
import com.obtevik.dedhql.wy.Common.OkGo.OkClient;
import com.obtevik.dedhql.wy.Common.OkGo.TokenCallback;
import com.obtevik.dedhql.wy.Config.ApiUrl;
import com.obtevik.dedhql.wy.Config.Constants;
import com.obtevik.dedhql.wy.Org.LogUtil;
import com.obtevik.dedhql.wy.Org.SharedStorage;
import com.obtevik.dedhql.wy.R;
import com.obtevik.dedhql.wy.Sys.Service.UpPostCheckService;
import com.obtevik.dedhql.wy.View.Activity.Base.BaseActivity;
import com.obtevik.dedhql.wy.View.UiView.DialogFactory;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.Calendar;

/**
 * 岗位检查
 */

public class UserPostCheckActivity extends BaseActivity {
    /**
     * Filled by ButterKnife.bind in onCreate. The Jd views and the Jt views each form a pair of an
     * action layout and a button, and every branch below shows one member of each pair and hides
     * the other.
     */
    @BindView(R.id.g_main_title)
    TextView mainTitle;
    @BindView(R.id.g_main_othen)
    LinearLayout mainOthen;
    @BindView(R.id.g_main_othen_title)
    TextView mainOthenTitle;
    @BindView(R.id.post_week)
    TextView postWeek;
    @BindView(R.id.post_check_time)
    TextView postCheckTime;
    @BindView(R.id.post_check_jd_action)
    LinearLayout postCheckJdAction;
    @BindView(R.id.post_check_jd_text)
    TextView postCheckJdText;
    @BindView(R.id.post_check_jd_button)
    Button postCheckJdButton;
    @BindView(R.id.post_check_jt_action)
    LinearLayout postCheckJtAction;
    @BindView(R.id.post_check_jt_button)
    Button postCheckJtButton;
    @BindView(R.id.post_check_jt_text)
    TextView postCheckJtText;
    /**
     * These values are sent as typeid when reporting and are compared with the typeid of the
     * newest server record.
     */
    private int Type_in = 1;
    private int Type_out = 2;

    @OnClick(R.id.prv_click)
    public void prvClick(LinearLayout linearLayout) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_post_check);
        // Binding must happen before Init, because Init writes into the bound TextViews.
        ButterKnife.bind(this);
        Init();
    }

    private void Init() {
        mainTitle.setText("岗位检查");
        mainOthen.setVisibility(View.VISIBLE);
        mainOthenTitle.setText("查岗");
        Calendar c = Calendar.getInstance();
        // Calendar months are zero-based, so one is added; for example, March gives 2 and is shown
        // as 3月.
        postCheckTime.setText(c.get(Calendar.YEAR) + "年" + (c.get(Calendar.MONTH) + 1) + "月" + c.get(Calendar.DAY_OF_MONTH) + "日");
        postWeek.setText(Comm.getWeek());
        initData();
    }

    /**
     * The dialog is hidden from the request callbacks in getData, or by getData itself when it sends
     * no request.
     */
    private void initData() {
        DialogFactory.showRequestDialog(mContext);
        getData();
    }

    /**
     * Asks the server for the single newest record (page size 1, page 1) to decide which button to
     * offer. If userAction is null and the stored JSON cannot be parsed, it stays null, no request
     * is sent and the loading dialog is hidden.
     */
    private void getData() {
        // Restores the user from storage only when the shared field is empty, so later calls reuse
        // the parsed object.
        if (Constants.userAction == null) {
            SharedStorage storage = new SharedStorage(UserPostCheckActivity.this);
            String userActionStr = storage.getUserAction();
            try {
                Constants.userAction = JSON.parseObject(userActionStr, UserAction.class);
            } catch (Exception ex) {

            }
        }
        if (Constants.userAction != null){
            // The user's property ID is what is sent as the userid parameter.
            int propertyID = Constants.userAction.getPropertyID();
            // Created here because the first success branch calls setType without a null check of
            // its own.
            if (Constants.signAction == null) {
                Constants.signAction = new SignAction();
            }
            HttpParams params = OkClient.getParamsInstance()
                    .put("act", "position")
                    .put("act1", "userlist")
                    .put("pagesize", 1)
                    .put("pageindex", 1)
                    .put("userid", propertyID)
                    .getParams();
            OkClient.getInstance().get(ApiUrl.ServerOfficeUrl, params, new TokenCallback(mContext) {
                @Override
                public void onSuccess(Response<String> response) {
                    super.onSuccess(response);
                    // The dialog is hidden before the body is parsed, so it closes whatever the
                    // status turns out to be.
                    DialogFactory.hideRequestDialog();
                    TrailAction trailAction = JSON.parseObject(response.body(), TrailAction.class);
                    // With status 1 but an empty or null data list, no branch runs and the views
                    // keep their layout defaults.
                    if (trailAction.getStatus() == 1) {
                        if (trailAction.getData() != null && trailAction.getData().size() > 0) {
                            TrailAction.DataBean sign = trailAction.getData().get(0);
                            // Any typeid other than 2 counts as checked in. For example, typeid 1
                            // shows the Jd text and the Jt button and stores type 1, while typeid
                            // 2 shows the Jt text and the Jd button and stores type 2.
                            if (sign.getTypeid() != Type_out) {
                                postCheckJdAction.setVisibility(View.VISIBLE);
                                postCheckJdButton.setVisibility(View.GONE);
                                postCheckJtAction.setVisibility(View.GONE);
                                postCheckJtButton.setVisibility(View.VISIBLE);

                                Constants.signAction.setType(1);
                                String signStr = JSON.toJSONString(Constants.signAction);
                                Constants.storage.setSignaction(signStr);
                            } else {
                                postCheckJtAction.setVisibility(View.VISIBLE);
                                postCheckJtButton.setVisibility(View.GONE);
                                postCheckJdAction.setVisibility(View.GONE);
                                postCheckJdButton.setVisibility(View.VISIBLE);

                                if (Constants.signAction == null) {
                                    Constants.signAction = new SignAction();
                                }
                                Constants.signAction.setType(2);
                                String signStr = JSON.toJSONString(Constants.signAction);
                                Constants.storage.setSignaction(signStr);
                            }
                        }
                    } else {
                        // A failure whose message equals "无数据" is handled like a last record of
                        // Type_out, so the Jd button is offered. Any other message is only shown
                        // as a tip.
                        if ("无数据".equals(trailAction.getMsg())) {
                            postCheckJtAction.setVisibility(View.VISIBLE);
                            postCheckJtButton.setVisibility(View.GONE);
                            postCheckJdAction.setVisibility(View.GONE);
                            postCheckJdButton.setVisibility(View.VISIBLE);

                            if (Constants.signAction == null) {
                                Constants.signAction = new SignAction();
                            }
                            Constants.signAction.setType(2);
                            String signStr = JSON.toJSONString(Constants.signAction);
                            Constants.storage.setSignaction(signStr);
                        } else {
                            Comm.Tip(mContext, trailAction.getMsg());
                        }
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    // On a network error the dialog closes and the buttons keep whatever
                    // visibility they had.
                    super.onError(response);
                    DialogFactory.hideRequestDialog();
                }
            });
        } else {
            DialogFactory.hideRequestDialog();
        }
    }

    /**
     * Both buttons share this handler, and the view id selects the type to report.
     */
    @OnClick({R.id.post_check_jd_button, R.id.post_check_jt_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.post_check_jd_button:
                sendCheck(Type_in);
                break;
            case R.id.post_check_jt_button:
                sendCheck(Type_out);
                break;
            default:
                break;
        }
    }

    /**
     * type is final because the callback reads it to choose which state to apply. The coordinates
     * are read from Constants.location when the request is built.
     */
    private void sendCheck(final int type) {
        DialogFactory.showRequestDialog(mContext);
        HttpParams params = OkClient.getParamsInstance()
                .put("act", "position")
                .put("act1", "up")
                .put("latitude", Constants.location.getLat())
                .put("longitude", Constants.location.getLong())
                .put("typeid", type)
                .getParams();
        OkClient.getInstance().get(ApiUrl.ServerOfficeUrl, params, new TokenCallback(mContext) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                DialogFactory.hideRequestDialog();
                BackResult backResult = JSON.parseObject(response.body(), BackResult.class);
                // The stored type, the views and the service are changed only when status is 1.
                // Any other status shows a fixed error tip and leaves everything as it was.
                if (backResult.getStatus() == 1) {
                    if (type == Type_out) {
                        if (Constants.signAction == null) {
                            Constants.signAction = new SignAction();
                        }
                        Constants.signAction.setType(2);
                        String signStr = JSON.toJSONString(Constants.signAction);
                        Constants.storage.setSignaction(signStr);

                        postCheckJtAction.setVisibility(View.VISIBLE);
                        postCheckJtButton.setVisibility(View.GONE);
                        postCheckJdAction.setVisibility(View.GONE);
                        postCheckJdButton.setVisibility(View.VISIBLE);

                        // The running check matches the service by this fully qualified class-name
                        // string, so the string must be changed if UpPostCheckService is moved or
                        // renamed.
                        LogUtil.i("server", Comm.isServiceRunning(mContext, "com.obtevik.dedhql.wy.Sys.Service.UpPostCheckService"));
                        if (Comm.isServiceRunning(mContext, "com.obtevik.dedhql.wy.Sys.Service.UpPostCheckService")) {
                            // Stops the service with the same shared Constants.serviceIntent that
                            // the Type_in branch used to start it.
                            mContext.stopService(Constants.serviceIntent);
                        }
                    } else {
                        if (Constants.signAction == null) {
                            Constants.signAction = new SignAction();
                        }
                        Constants.signAction.setType(1);
                        String signStr = JSON.toJSONString(Constants.signAction);
                        Constants.storage.setSignaction(signStr);

                        postCheckJdAction.setVisibility(View.VISIBLE);
                        postCheckJdButton.setVisibility(View.GONE);
                        postCheckJtAction.setVisibility(View.GONE);
                        postCheckJtButton.setVisibility(View.VISIBLE);

                        LogUtil.i("server", Comm.isServiceRunning(mContext, "com.obtevik.dedhql.wy.Sys.Service.UpPostCheckService"));
                        if (!Comm.isServiceRunning(mContext, "com.obtevik.dedhql.wy.Sys.Service.UpPostCheckService")) {
                            // The intent is created once and kept in Constants, so a later
                            // Type_out report can stop the service with it.
                            if (Constants.serviceIntent == null) {
                                Constants.serviceIntent = new Intent(mContext, UpPostCheckService.class);
                            }
                            mContext.startService(Constants.serviceIntent);
                        }
                    }
                } else {
                    Comm.Tip(mContext, "签到出错");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                DialogFactory.hideRequestDialog();
            }
        });
    }

    /**
     * The header's extra area opens the list of people to check.
     */
    @OnClick(R.id.g_main_othen)
    public void mainOthenClick() {
        Intent intent = new Intent(mContext, UserPostCheckListActivity.class);
        startActivity(intent);
    }
}
