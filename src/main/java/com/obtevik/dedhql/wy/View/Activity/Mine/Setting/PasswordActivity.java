/*
 * Changes the account password. The three fields are checked locally, then the old and new values
 * are posted to the account endpoint, and the screen closes when the server reports success.
 * onCreate sets the layout, binds the fields and then fills in the title. The request is tagged so
 * onDestroy can cancel it if the screen closes first. The request dialog shown before sending is
 * hidden in both onSuccess and onError.
 */
package com.obtevik.dedhql.wy.View.Activity.Mine.Setting;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obtevik.dedhql.wy.Common.Comm;
import com.obtevik.dedhql.wy.Common.OkGo.TokenCallback;
import com.obtevik.dedhql.wy.Config.ApiUrl;
import com.obtevik.dedhql.wy.R;
import com.obtevik.dedhql.wy.View.Activity.Base.BaseActivity;
import com.obtevik.dedhql.wy.View.UiView.DialogFactory;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.Map;

public class PasswordActivity extends BaseActivity {

    @BindView(R.id.g_main_title)
    TextView mainTitle;

    @BindView(R.id.user_pass_old)
    EditText userPassOld; //旧密码
    @BindView(R.id.user_pass_new)
    EditText userPassNew;  //新密码
    @BindView(R.id.user_pass_new_d)
    EditText userPassNewd; //新密码确认

    private Dialog loadingDialog;

    /**
     * Shared by the request's tag and the cancellation in onDestroy; both must use this same
     * value.
     */
    private String OKGO_CHANGE = "OKGO_CHANGE";

    @OnClick(R.id.prv_click)
    public void prvClick(LinearLayout linearLayout) {
        finish();
    }

    /**
     * Checks run in order and stop at the first failure: empty old password, empty new password,
     * new password shorter than 6, then a mismatch with the confirmation. For example, old "abc"
     * with new "12345" stops at the length check and never compares the confirmation.
     */
    @OnClick(R.id.user_pass_button)
    public void passButton(Button button) {
        String pass_old = userPassOld.getText().toString();
        String pass_new = userPassNew.getText().toString();
        String pass_new_d = userPassNewd.getText().toString();
        if ("".equals(pass_old)) {
            Comm.Tip(mContext, "请输入原密码");
            return;
        }
        if ("".equals(pass_new)) {
            Comm.Tip(mContext, "请输入新密码");
            return;
        }
        // length() counts UTF-16 chars, so "12345" has 5 and is rejected, while "123456" has 6 and
        // passes.
        if (pass_new.length() < 6) {
            Comm.Tip(mContext, "密码长度不能少于6位");
            return;
        }
        if (!pass_new.equals(pass_new_d)) {
            Comm.Tip(mContext, "两次密码不一样");
            return;
        }
        DialogFactory.showRequestDialog(mContext);
        PostRequest request = OkGo.<String>post(ApiUrl.ServerAccountUrl)
                .tag(OKGO_CHANGE)
                .params("act", "setpassword")
                .params("oldpass", pass_old)
                .params("newpass", pass_new);
        request.execute(new TokenCallback(mContext) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                DialogFactory.hideRequestDialog();
                // status is compared through toString, so a numeric 1 and a string "1" both count
                // as success. Any other status shows the server's msg text and leaves the screen
                // open.
                Map result = JSON.parseObject(response.body(), Map.class);
                if (result.get("status").toString().equals("1")) {
                    Comm.Tip(mContext, "恭喜你密码修改成功");
                    finish();
                } else {
                    Comm.Tip(mContext, result.get("msg").toString());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                DialogFactory.hideRequestDialog();
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password);
        // Binding must come before Init, which writes to mainTitle.
        ButterKnife.bind(this);
        Init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling by tag stops a pending change request from calling back into a destroyed
        // activity.
        OkGo.getInstance().cancelTag(OKGO_CHANGE);
    }

    /**
     * 初始化
     */
    private void Init() {
        mainTitle.setText("修改密码");
    }
}
