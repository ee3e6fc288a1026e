/*
 * Builds the settings screen. It lists three items (version check, cache clearing and password
 * change) in a GmainListLinearView and handles a tap by matching the item's code string. The
 * logout button clears push registration, stored login and the global permissions, broadcasts a
 * "finish" intent and opens the login screen. The version check asks the server for the latest
 * version code. When that code is higher than the installed one, it shows a dialog of changes, and
 * confirming starts DownLoadService with the download url. mLoadTip is created in onCreate, before
 * any tap can reach checkUpdate.
 */
package com.obtevik.dedhql.wy.View.Activity.Mine.Setting;

import android.content.Intent;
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
import com.obtevik.dedhql.wy.Action.GmainListAction;
import com.obtevik.dedhql.wy.Action.UpdateAction;
import com.obtevik.dedhql.wy.Common.Comm;
import com.obtevik.dedhql.wy.Common.OkGo.CommonCallback;
import com.obtevik.dedhql.wy.Config.ApiUrl;
import com.obtevik.dedhql.wy.Config.Constants;
import com.obtevik.dedhql.wy.Org.DataCleanManager;
import com.obtevik.dedhql.wy.Org.LoadTip;
import com.obtevik.dedhql.wy.Org.LogUtil;
import com.obtevik.dedhql.wy.Org.SharedStorage;
import com.obtevik.dedhql.wy.Org.UpdateDialog;
import com.obtevik.dedhql.wy.R;
import com.obtevik.dedhql.wy.Sys.Service.DownLoadService;
import com.obtevik.dedhql.wy.View.Activity.Base.BaseActivity;
import com.obtevik.dedhql.wy.View.Activity.Login.LoginActivity;
import com.obtevik.dedhql.wy.View.UiView.GmainListLinearView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

public class UserSetingActivity extends BaseActivity {

    @BindView(R.id.g_main_title)
    TextView mainTitle;

    @BindView(R.id.root_view)
    RelativeLayout mRootView;

    @BindView(R.id.user_seting_list)
    GmainListLinearView userSetingList;

    /**
     * Items handed to the list view. Their code values ("version", "cache", "password") are what
     * onItemClick matches on.
     */
    List<GmainListAction> gmainListActions;

    private LoadTip mLoadTip;

    @OnClick(R.id.prv_click)
    public void prvClick(LinearLayout linearLayout) {
        finish();
    }

    /**
     * Logout order: push cleanup, stored login removal, permission reset, the "finish" broadcast,
     * and only then the login screen. This activity is not finished here itself.
     */
    @OnClick(R.id.user_seting_button)
    public void setingButtonClick(Button button) {
        Comm.clearJPush(mContext);
        SharedStorage sharedStorage = new SharedStorage(mContext);
        sharedStorage.loginOut();
        //清空全局变量
        Constants.userPermission = null;
        // Any receiver registered for the "finish" action gets this before LoginActivity starts.
        Intent intent1 = new Intent("finish");
        mContext.sendBroadcast(intent1);
        Intent intent = new Intent(mContext, LoginActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_seting);
        ButterKnife.bind(this);
        // LoadTip is attached to mRootView, so it must be created after ButterKnife.bind has
        // filled that field.
        mLoadTip = new LoadTip(mContext, mRootView);
        Init();
    }

    /**
     * 初始化
     */
    private void Init() {
        mainTitle.setText("设置");
        ListData();
    }

    /**
     * 列表数据
     */
    private void ListData() {
        // The items are added in a fixed order (version at index 0, cache at 1, password at 2),
        // and the refresh after clearing the cache relies on that order.
        gmainListActions = new ArrayList();
        //当前版本
        GmainListAction g_version = new GmainListAction();
        g_version.setTitle("新版本检测");
        g_version.setCode("version");
        g_version.setTap("版本: " + Comm.getVersionName(mContext));
        gmainListActions.add(g_version);
        //缓存数据
        GmainListAction g_cache = new GmainListAction();
        g_cache.setTitle("清除缓存");
        g_cache.setCode("cache");
        // The cache size is computed once while the list is built. After a clear, only the
        // notifyDataAfterClearCache call below updates the shown value.
        g_cache.setTap(DataCleanManager.getTotalCacheSize(mContext));
        gmainListActions.add(g_cache);

        GmainListAction g_pasw = new GmainListAction();
        g_pasw.setTitle("修改密码");
        g_pasw.setCode("password");
        gmainListActions.add(g_pasw);

        userSetingList.addList(gmainListActions);
        userSetingList.addOnViewItemClickListener(new GmainListLinearView.OnViewItemClickListener() {
            @Override
            public void onItemClick(View v, GmainListAction g) {
                // The three checks are separate ifs, but the codes differ, so at most one branch
                // runs per tap.
                if (g.getCode().equals("cache")) {
                    DataCleanManager.clearAllCache(mContext);
                    // 1 matches the cache item's index in gmainListActions. Reordering the list
                    // above would put it out of step.
                    userSetingList.notifyDataAfterClearCache(1);
                    Comm.Tip(mContext, "缓存清理成功");
                }
                //版本更新检测
                if (g.getCode().equals("version")) {
                   checkUpdate();
                }
                //修改密码
                if (g.getCode().equals("password")) {
                    Intent intent = new Intent(mContext, PasswordActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });
    }

    /**
     * 版本更新 检测
     */
    private void checkUpdate() {
        // The load tip opened here is closed in both onSuccess and onError, so it cannot stay
        // visible after a reply.
        mLoadTip.start("检查更新");
        GetRequest request = OkGo.<String>get(ApiUrl.ServerBaseUrl).params("act", "version");
        request.execute(new CommonCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                mLoadTip.Close();
                LogUtil.i("updata", response.body());
                UpdateAction updateAction = JSON.parseObject(response.body(), UpdateAction.class);
                // When status is not 1 the tip is closed and nothing else is shown.
                if (updateAction.getStatus() == 1) {
                    // The response's data field holds JSON text, so it is parsed a second time
                    // into UpdateAction.Data.
                    UpdateAction.Data data = JSON.parseObject(updateAction.getData(), UpdateAction.Data.class);
                    //远程version
                    final String url = data.getUrl();
                    final List<String> content = data.getContent();
                    int version = data.getVersion();
                    //当前version
                    int currentVersion = Comm.getVersionCode(mContext);
                    // Version codes are compared as integers. A remote 12 against an installed 12
                    // reports "already latest", while a remote 13 opens the update dialog.
                    if (version <= currentVersion) {
                        Comm.Tip(mContext, "当前已是最新版本");
                    } else {
                        final UpdateDialog mUpdateDialog = new UpdateDialog(mContext);
                        mUpdateDialog.setTitle("示例应用更新了");
                        int len = content.size();
                        String message = "";
                        // Joins the change lines with newlines and no leading or trailing break.
                        // For example, ["a", "b"] becomes "a\nb", and an empty list gives an empty
                        // message.
                        for (int i = 0; i < len; i++) {
                            if (i == 0) {
                                message += content.get(i);
                            } else {
                                message += "\n" + content.get(i);
                            }

                        }
                        mUpdateDialog.setMessage(message);
                        mUpdateDialog.setOnCancelListener(null, new UpdateDialog.onCancelListener() {
                            @Override
                            public void onCancelClick() {
                                mUpdateDialog.dismiss();
                            }
                        });
                        mUpdateDialog.setOnSureListener(null, new UpdateDialog.onSureListener() {
                            @Override
                            public void onSureClick() {
                                mUpdateDialog.dismiss();
                                Intent intent = new Intent(mContext, DownLoadService.class);
                                intent.putExtra("url", url);
                                // The download url travels to DownLoadService as the "url" extra.
                                startService(intent);
                            }
                        });
                        mUpdateDialog.show();
                    }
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
