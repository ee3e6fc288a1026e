/*
 * Splash screen that decides where the app starts. After one second, or once every permission
 * result comes back granted, the handler runs the login check: it loads the cached user JSON into
 * Constants.userAction and, if a cache exists, asks the server for the current user. A good reply
 * refreshes the globals and the cache and opens MainActivity; any other outcome opens
 * LoginActivity, or WelcomeActivity when no guide flag is stored for the current SDK level.
 * onDestroy drops the pending message and the request so no routing happens after the screen is
 * gone.
 */
package com.obtevik.dedhql.wy.View.Activity.Main;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.obtevik.dedhql.wy.Action.UserAction;
import com.obtevik.dedhql.wy.Common.Comm;
import com.obtevik.dedhql.wy.Common.OkGo.NormalCallback;
import com.obtevik.dedhql.wy.Config.ApiUrl;
import com.obtevik.dedhql.wy.Config.Constants;
import com.obtevik.dedhql.wy.Org.LogUtil;
import com.obtevik.dedhql.wy.Org.SharedStorage;
import com.obtevik.dedhql.wy.R;
import com.obtevik.dedhql.wy.Sys.Permission.CompatUser;
import com.obtevik.dedhql.wy.View.Activity.Base.BaseActivity;
import com.obtevik.dedhql.wy.View.Activity.Login.LoginActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.Map;

import qiu.niorgai.StatusBarCompat;

public class RunStartActivity extends BaseActivity {
    private int sdkCode;//sdk系统版本
    /**
     * Read from the key "welcomeSdk_" plus the SDK level, which WelcomeActivity writes; a positive
     * value means the guide was seen on this SDK level, so a different SDK level shows the guide
     * again.
     */
    private int sdkWelcome;//是否显示welcome界面
    /**
     * Shared by the user request and onDestroy, which cancels by this tag.
     */
    private String OKGO_TOKEN = "OKGO_TOKEN";//okgo的token
    /**
     * Created on the main thread, so IsLogin runs there; any message triggers it and the what
     * value 1 is never read.
     */
    Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            IsLogin();
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_run_start);
        StatusBarCompat.translucentStatusBar(this,true);
        Init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the pending login check and user request so neither can route from a destroyed
        // activity.
        mHandler.removeCallbacksAndMessages(null);
        OkGo.getInstance().cancelTag(OKGO_TOKEN);
    }

    /**
     * sdk版本
     */
    private void Init(){
        sdkCode = Comm.currentapiVersion();
        Constants.Version = Comm.getVersionName(this);
        SharedStorage sharedStorage = new SharedStorage(this);
        // Example: on SDK 28 the key is "welcomeSdk_28", where WelcomeActivity stores 28 when its
        // start button is pressed.
        sdkWelcome = sharedStorage.GetInt("welcomeSdk_" + String.valueOf(sdkCode));
        if(Build.VERSION.SDK_INT<23) {//6.0以下
            mHandler.sendEmptyMessageDelayed(1,1000);
        }else {//6.0及之后
            // When this returns false nothing is posted here, and the flow resumes only from
            // onRequestPermissionsResult.
            if(CompatUser.ALL(this)){
                mHandler.sendEmptyMessageDelayed(1,1000);
            }
        }
    }

    /**
     * 将主方位跳转的语句放在一个函数里
     * @param page
     */
    private void GuidePage(int page){
        Intent intent =new Intent();
        if(page==0) {
            if (sdkWelcome>0) {//welcome界面只显示一次
                intent.setClass(this, LoginActivity.class);
            } else {
                intent.setClass(this, WelcomeActivity.class);
            }
        }
        if(page==1){
            intent.setClass(this , MainActivity.class);
        }
        startActivity(intent);
        // Finishing takes the splash off the back stack, so Back from the next screen does not
        // return here.
        finish();
    }

    private void IsLogin(){
        SharedStorage sharedStorage = new SharedStorage(this);
        String data = sharedStorage.getUserAction();
        try {
            // Parsed before the emptiness check; a parse failure is swallowed and leaves
            // Constants.userAction unchanged.
            Constants.userAction = JSON.parseObject(data, UserAction.class);
        } catch (Exception ex) {
        }
        if(!TextUtils.isEmpty(data)){
            OkGo.<String>get(ApiUrl.GetUser()).tag(OKGO_TOKEN)
                    .execute(new NormalCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            Map reply = null;
                            try {
                                // A body that is not JSON leaves reply null and routes to page 0.
                                reply = JSON.parseObject(response.body() , Map.class);
                            } catch (Exception ex) {
                            }
                            // The user counts as logged in only with a JSON body, status "1" and
                            // non-null data that parses; the cache is then replaced with the server
                            // copy. Anything else goes to login or welcome.
                            if (reply != null && "1".equals(String.valueOf(reply.get("status")))){
                                if (reply.get("data")!=null) {
                                    try {
                                        // One data object fills both the action and info globals
                                        // and replaces the cached string; an exception in any of
                                        // these steps routes to page 0 instead of the main screen.
                                        Constants.userAction = JSON.parseObject(reply.get("data").toString(), UserAction.class);
                                        Constants.userInfo = JSON.parseObject(reply.get("data").toString(), com.obtevik.dedhql.wy.Sqlite.Fields.UserInfo.DataBean.class);
                                        SharedStorage sharedStorage = new SharedStorage(mContext);
                                        sharedStorage.setUserAction(reply.get("data").toString());
                                        LogUtil.i("tokenChange", response.body());
                                        GuidePage(1);
                                    }catch (Exception ex){
                                        GuidePage(0);
                                    }
                                }else
                                    GuidePage(0);
                            }else
                                GuidePage(0);
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            // A network or HTTP error also sends the user to login or the guide,
                            // even when a cached user exists.
                            GuidePage(0);
                        }
                    });
        }else
            GuidePage(0);
    }

    /**
     * 加载权限完成响应事件
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CompatUser.ALL:
                // Counts granted results until the first denial; a denial prompts the user,
                // requests again and stops the loop, so i stays below the length and no message is
                // sent.
                int i = 0;
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        Comm.Tip(this, "请赋予应用该权限");
                        CompatUser.ALL(this);
                        break;
                    }
                    i++;
                }
                // An empty result array gives 0 == 0, so it also continues to the login check.
                if (i == grantResults.length) {
                    mHandler.sendEmptyMessage(1);
                }
                break;
        }
    }
}
