/*
 * Signs a user in with a mobile number and password. The click handler checks the inputs, then
 * posts a login request tagged OKGO_LOGIN. On status "1" it stores the returned data string in
 * Constants (userAction, userInfo and storage), fires a separate permission request, and starts
 * UpPostCheckService. Unless the screen was launched with the extra "tag" set to "token", it then
 * opens MainActivity; it finishes either way. onDestroy cancels requests still carrying the tag,
 * and two back presses within two seconds end the process.
 */
package com.obtevik.dedhql.wy.View.Activity.Login;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obtevik.dedhql.wy.Action.UserAction;
import com.obtevik.dedhql.wy.Action.UserPermission;
import com.obtevik.dedhql.wy.Common.Comm;
import com.obtevik.dedhql.wy.Common.OkGo.CommonCallback;
import com.obtevik.dedhql.wy.Common.OkGo.TokenCallback;
import com.obtevik.dedhql.wy.Config.ApiUrl;
import com.obtevik.dedhql.wy.Config.Constants;
import com.obtevik.dedhql.wy.Org.LogUtil;
import com.obtevik.dedhql.wy.R;
import com.obtevik.dedhql.wy.Sys.Service.UpPostCheckService;
import com.obtevik.dedhql.wy.View.Activity.Base.BaseFragmentActivity;
import com.obtevik.dedhql.wy.View.Activity.Main.MainActivity;
import com.obtevik.dedhql.wy.View.UiView.DialogFactory;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.Map;

/**
 * 登录
 */

public class LoginActivity extends BaseFragmentActivity {

    /**
     * Tag shared by the login request and the cancel in onDestroy; the request in
     * getPermissionData is not tagged, so it is not cancelled there.
     */
    private String OKGO_LOGIN = "OKGO_LOGIN";

    @BindView(R.id.activity_login_user)
    EditText loginUser;
    @BindView(R.id.activity_login_password)
    EditText loginPassword;

    private UserAction userAction;
    /**
     * Raw JSON text of the login response's data field; it is parsed into both
     * Constants.userAction and Constants.userInfo and also persisted unchanged.
     */
    private String userActionStr;

    /**
     * Launch extra read once in onCreate; only the exact value "token" skips opening MainActivity
     * after login, and null or any other value opens it.
     */
    private String tag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // Caps the phone field at 11 characters; longer typed or pasted text is cut by the filter
        // before validation ever sees it.
        loginUser.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        tag = getIntent().getStringExtra("tag");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any login call still in flight, so its callback does not run after the screen is
        // gone.
        OkGo.getInstance().cancelTag(OKGO_LOGIN);
    }

    @OnClick(R.id.activity_login_button)
    public void ButtonClick(Button button) {
        String mob = loginUser.getText().toString();
        String pass = loginPassword.getText().toString();

        // Checks run in order: empty number, then the format test in Comm.IsMoblie, then empty
        // password. Only the first failure shows a tip, and no request is sent unless all pass.
        if ("".equals(mob)) {
            Comm.Tip(LoginActivity.this, "请输入手机号码");
        } else if (!Comm.IsMoblie(mob)) {
            Comm.Tip(LoginActivity.this, "请输入正确的手机号码！");
        } else if ("".equals(pass)) {
            Comm.Tip(LoginActivity.this, "请输入正确的密码");
        } else {
            // The progress dialog opened here is hidden in both onSuccess and onError.
            DialogFactory.showRequestDialog(mContext, "验证中");
            OkGo.<String>post(ApiUrl.ServerAccountUrl)
                    .tag(OKGO_LOGIN)
                    .params("act", "login")
                    .params("password", pass)
                    .params("username", mob)
                    .execute(new CommonCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            LogUtil.i("login", response.body());
                            DialogFactory.hideRequestDialog();
                            // The body is parsed into an untyped Map and status is compared as
                            // text, so a numeric 1 and a string "1" both match, since Integer 1
                            // prints as "1".
                            Map map = JSON.parseObject(response.body(), Map.class);
                            if (map.get("status").toString().equals("1")) {
                                userActionStr = map.get("data").toString();
                                // Fired before Constants are filled; it runs on its own and writes
                                // Constants.userPermission whenever it returns.
                                getPermissionData();
                                Constants.userAction = JSON.parseObject(userActionStr, UserAction.class);
                                Constants.userInfo = JSON.parseObject(userActionStr, com.obtevik.dedhql.wy.Sqlite.Fields.UserInfo.DataBean.class);
                                // The same raw string is saved to storage so the user record can
                                // be rebuilt later without logging in again.
                                Constants.storage.setUserAction(userActionStr);

                                Comm.initJPush(mContext);
                                // The intent is kept in Constants so MainActivity can reuse it in
                                // upPostServer and pass it to stopService in onDestroy.
                                Constants.serviceIntent = new Intent(mContext, UpPostCheckService.class);
                                startService(Constants.serviceIntent);

                                if (!"token".equals(tag)) {
                                    Intent intent = new Intent(mContext, MainActivity.class);
                                    // SINGLE_TOP reuses a MainActivity already at the top of the
                                    // stack instead of stacking a second one.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    mContext.startActivity(intent);
                                }
                                // Runs for both launch modes, so the login screen never stays
                                // behind after a successful login.
                                finish();
                            } else {
                                // A non-"1" status shows the server's msg and leaves the user on
                                // the screen to retry; the dialog is already hidden.
                                Comm.Tip(mContext, map.get("msg").toString());
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            // Lets CommonCallback handle the error first, then hides the dialog;
                            // no tip is added here.
                            super.onError(response);
                            DialogFactory.hideRequestDialog();
                        }
                    });
        }
    }

    /**
     * Posts act=auth through TokenCallback and parses the body into Constants.userPermission. A
     * parse failure is swallowed, leaving the previous value in place.
     */
    private void getPermissionData() {
        OkGo.<String>post(ApiUrl.ServerAccountUrl)
                .params("act", "auth")
                .execute(new TokenCallback(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        try {
                            Constants.userPermission = JSON.parseObject(response.body(), UserPermission.class);
                        } catch (Exception ignored) {
                        }
                    }
                });
    }

    private Long lastTime = 0L;

    @Override
    public void onBackPressed() {
        // Example: the first press has lastTime 0, so the gap is huge; the tip shows and lastTime
        // becomes t. A press at t+1500 exits, while one at t+2500 shows the tip again.
        long time = System.currentTimeMillis();
        if (time - lastTime > 2000) {
            Comm.Tip(mContext, "再次点击退出应用");
            lastTime = time;
        } else {
            // Ends the whole process, not just this activity.
            System.exit(0);
        }
    }
}
