/*
 * Hosts the three-tab main screen after login and runs app-wide background work. onCreate
 * registers with EventBus, builds the bottom bar and its fragments, and restores the on-duty
 * record from storage. It also starts location updates that copy each fix into Constants.location
 * and post a LocationEvent, deletes the image root directory, and asks the server for a newer
 * version and the latest position record. APK installs move through InstallPackagesEvent, the
 * install-permission request and the unknown-sources settings screen, with the pending APK held in
 * the file field between those callbacks. onDestroy unregisters, stops location and stops the
 * upload service.
 */
package com.obtevik.dedhql.wy.View.Activity.Main;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.obtevik.dedhql.wy.Action.SignAction;
import com.obtevik.dedhql.wy.Action.TrailAction;
import com.obtevik.dedhql.wy.Action.UpdateAction;
import com.obtevik.dedhql.wy.Common.Comm;
import com.obtevik.dedhql.wy.Common.OkGo.CommonCallback;
import com.obtevik.dedhql.wy.Common.OkGo.OkClient;
import com.obtevik.dedhql.wy.Common.OkGo.TokenCallback;
import com.obtevik.dedhql.wy.Config.ApiUrl;
import com.obtevik.dedhql.wy.Config.Constants;
import com.obtevik.dedhql.wy.Event.InstallPackagesEvent;
import com.obtevik.dedhql.wy.Event.LocationEvent;
import com.obtevik.dedhql.wy.Org.AppUtils;
import com.obtevik.dedhql.wy.Org.DataCleanManager;
import com.obtevik.dedhql.wy.Org.ImageUtil;
import com.obtevik.dedhql.wy.Org.LogUtil;
import com.obtevik.dedhql.wy.Org.SharedStorage;
import com.obtevik.dedhql.wy.Org.UpdateDialog;
import com.obtevik.dedhql.wy.R;
import com.obtevik.dedhql.wy.Sys.Permission.CompatUser;
import com.obtevik.dedhql.wy.Sys.Service.DownLoadService;
import com.obtevik.dedhql.wy.Sys.Service.UpPostCheckService;
import com.obtevik.dedhql.wy.Sys.Utils.Logger;
import com.obtevik.dedhql.wy.Sys.Utils.PermissionUtils;
import com.obtevik.dedhql.wy.View.Activity.Base.BaseFragmentActivity;
import com.obtevik.dedhql.wy.View.Fragment.Daily.Main.DayBusinessFragment;
import com.obtevik.dedhql.wy.View.Fragment.Mine.UserFragment;
import com.obtevik.dedhql.wy.View.Fragment.Service.ProSerFragment;
import com.obtevik.dedhql.wy.View.ViewHelper.BottomNavigationBarHelper;
import com.obtevik.dedhql.wy.View.ViewHelper.MainFragmentHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.nispok.snackbar.Snackbar;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseFragmentActivity implements AMapLocationListener {

    public AMapLocationClientOption mLocationOption = null;    //声明AMapLocationClientOption对象
    public AMapLocationClient mlocationClient = null;  //声明AMapLocationClient类对象

    @BindView(R.id.bottom_navigation_bar)
    BottomNavigationBar bottomNavigationBar;
    @BindView(R.id.root_view)
    RelativeLayout mRootView;

    private BottomNavigationBarHelper bottomNavigationBarHelper;
    private MainFragmentHelper mainFragmentHelper;

    /**
     * Built once in setExit and shown on the first back press of a pair.
     */
    private Snackbar mSnackbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Undone in onDestroy. onEvent also receives the InstallPackagesEvent that checkIsAndroidO
        // posts from this same class.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_main);
        CompatUser.ACCESS_COARSE_LOCATION(this);
        Comm.initJPush(mContext);
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind, because Init reads the bound bottomNavigationBar.
        Init();
        // Deletes the directory from ImageUtil.getAppRootPath each time this screen is created.
        clear();
        setExit();
        checkUpdate();

        upPostServer();
    }

    /**
     * Only for a logged-in user: fetches the newest position record, with userid set to the user's
     * propertyID. If that record's typeid is not 2, it marks signAction as type 1, persists it and
     * starts UpPostCheckService.
     */
    private void upPostServer() {
        if (Constants.userAction != null) {
            int propertyID = Constants.userAction.getPropertyID();
            if (Constants.signAction == null) {
                // Makes sure signAction exists, so the callback's setType has an object to write
                // to.
                Constants.signAction = new SignAction();
            }
            // Page size 1 at page 1 means the server returns at most the first record.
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
                    try {
                        super.onSuccess(response);
                        TrailAction trailAction = JSON.parseObject(response.body(), TrailAction.class);
                        // A status other than 1, null data or an empty list leaves everything
                        // unchanged.
                        if (trailAction.getStatus() == 1 && trailAction.getData() != null) {
                            if (trailAction.getData().size() > 0) {
                                TrailAction.DataBean sign = trailAction.getData().get(0);
                                // Example: typeid 1 saves type 1 and starts the service; typeid 2
                                // does nothing.
                                if (sign.getTypeid() != 2) {
                                    Constants.signAction.setType(1);
                                    String signStr = JSON.toJSONString(Constants.signAction);
                                    Constants.storage.setSignaction(signStr);
                                    // Reuses the intent created at login when present, so
                                    // onDestroy stops the service with that same intent.
                                    if (Constants.serviceIntent == null) {
                                        Constants.serviceIntent = new Intent(mContext, UpPostCheckService.class);
                                    }
                                    startService(Constants.serviceIntent);
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any parse or null error is printed and otherwise ignored.
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Gets act=version; on status 1, if the server's version code is above the installed one, it
     * shows a dialog whose confirm button starts DownLoadService with the download url.
     */
    private void checkUpdate() {
        OkGo.<String>get(ApiUrl.ServerBaseUrl)
                .params("act", "version")
                .execute(new CommonCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.i("updata", response.body());
                        UpdateAction updateAction = JSON.parseObject(response.body(), UpdateAction.class);
                        if (updateAction.getStatus() == 1) {
                            // The data field is itself a JSON string, parsed in a second pass.
                            UpdateAction.Data data = JSON.parseObject(updateAction.getData(), UpdateAction.Data.class);
                            final String url = data.getUrl();
                            List<String> contents = data.getContent();
                            int version = data.getVersion();
                            // Example: server version 12 against installed 11 shows the dialog; an
                            // equal or lower version shows nothing.
                            if (version > Comm.getVersionCode(mContext)) {
                                final UpdateDialog mUpdateDialog = new UpdateDialog(mContext);
                                mUpdateDialog.setTitle("示例应用更新了");
                                int size = contents.size();
                                String content = "";
                                // Joins the lines with newlines: ["a","b"] becomes "a\nb", and an
                                // empty list gives an empty message.
                                for (int i = 0; i < size; i++) {
                                    if (i == 0) {
                                        content += contents.get(i);
                                    } else {
                                        content += "\n" + contents.get(i);
                                    }
                                }
                                mUpdateDialog.setMessage(content);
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
                                        // DownLoadService gets the address under the extra key
                                        // "url".
                                        Intent downIntent = new Intent(mContext, DownLoadService.class);
                                        downIntent.putExtra("url", url);
                                        startService(downIntent);
                                    }
                                });
                                mUpdateDialog.show();
                            }
                        }
                    }
                });
    }

    private void clear() {
        DataCleanManager.deleteDir(new File(ImageUtil.getAppRootPath(mContext)));
    }

    private void Init() {
        /** 初始化BottomNavigation */
        bottomNavigationBarHelper = new BottomNavigationBarHelper(bottomNavigationBar);
        bottomNavigationBarHelper
                .addItem(R.mipmap.home_server, "物业服务")
                .addItem(R.mipmap.home_affair, "日常事务")
                .addItem(R.mipmap.home_user, "我的")
                .bind(this)
                .setTabSelectedListener(new BottomNavigationBarHelper.OnSelectedListener() {
                    @Override
                    public void onTabSelected(int position) {
                        // Guards against a tab callback arriving before mainFragmentHelper is
                        // assigned a few lines below.
                        if (mainFragmentHelper != null) {
                            mainFragmentHelper.selectFragment(position);
                        }
                    }
                })
                .initialse();

        /** 初始化内容*/
        mainFragmentHelper = new MainFragmentHelper(R.id.main_activity_framelayout);
        // Order sets the tab mapping: position 0 ProSerFragment, 1 DayBusinessFragment, 2
        // UserFragment.
        mainFragmentHelper.addFragment(ProSerFragment.class)
                .addFragment(DayBusinessFragment.class)
                .addFragment(UserFragment.class)
                .bind(this)
                .initialse();

        // A null stored string leaves Constants.signAction as it was. An unparsable one removes
        // the stored user action, clears signAction and asks for a new login.
        String signactionStr = Constants.storage.getSignaction();
        //现在是否在岗
        if (signactionStr != null) {
            try {
                Constants.signAction = JSON.parseObject(signactionStr, SignAction.class);
            } catch (Exception e) {
                SharedStorage storage = new SharedStorage(mContext);
                storage.removeUserAction();
                Constants.signAction = null;
                Comm.Tip(mContext, "请重新登录");
            }

        }
        /** 初始化定位 */
        //初始化定位
        mlocationClient = new AMapLocationClient(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位回调监听
        mlocationClient.setLocationListener(this);
        //设置定位模式为Battery_Saving低功耗模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //给定位客户端对象设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
        /** 定位 end*/

    }

    //设置退出提示框
    private void setExit() {
        // Shows for 1000 ms while the back window is 2000 ms, so the hint fades before the second
        // press stops counting.
        mSnackbar = Snackbar.with(MainActivity.this)
                .backgroundDrawable(R.color.main_color)
                .text("再次点击退出")
                .duration(1000);
    }

    //定位回调
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null fix is ignored. A non-zero error code is only logged, so Constants.location keeps
        // the last good fix.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                Constants.location.setLat(aMapLocation.getLatitude());
                Constants.location.setLong(aMapLocation.getLongitude());
                Constants.location.setAccuracy(aMapLocation.getAccuracy());
                Constants.location.setAltitude(aMapLocation.getAltitude());
                Constants.location.setSpeed(aMapLocation.getSpeed());
                Constants.location.setBearing(aMapLocation.getBearing());
                Constants.location.setAddress(aMapLocation.getAddress());
                Constants.location.setCountry(aMapLocation.getCountry());
                Constants.location.setProvince(aMapLocation.getProvince());
                Constants.location.setCity(aMapLocation.getCity());
                Constants.location.setDistrict(aMapLocation.getDistrict());
                Constants.location.setStreet(aMapLocation.getStreet());
                Constants.location.setStreetNum(aMapLocation.getStreetNum());
                // The event carries no data; subscribers read the fields just written to
                // Constants.location.
                EventBus.getDefault().post(new LocationEvent());
            } else {
                LogUtil.i("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }
    //=========================  Location end

    private final int GET_UNKNOWN_APP_SOURCES = 0x43;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // GET_UNKNOWN_APP_SOURCES comes back from the settings screen and reruns the check. If
        // installs are still not allowed, checkIsAndroidO posts another InstallPackagesEvent,
        // which loops back to the permission request.
        switch (requestCode) {
            case GET_UNKNOWN_APP_SOURCES:
                if (file != null)
                    checkIsAndroidO(file);
                else
                    Logger.e("file为空");
                break;
            case PermissionUtils.INSTALL_PACKAGES:
                if (file != null && getPackageManager().canRequestPackageInstalls())
                    AppUtils.installApk(getApplicationContext(), file);
                break;
        }
    }

    /**
     * Below Android O the APK installs directly. On O and later it installs only if the app may
     * request installs; otherwise it posts an event that onEvent turns into a permission request.
     */
    public void checkIsAndroidO(File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean canInstall = MainActivity.this.getPackageManager().canRequestPackageInstalls();
            Logger.e(canInstall);
            if (canInstall) {
                AppUtils.installApk(getApplicationContext(), file);
            } else {
                EventBus.getDefault().post(new InstallPackagesEvent(file));
            }
        } else {
            AppUtils.installApk(getApplicationContext(), file);
        }
    }

    /**
     * Set only by onEvent and read by both result callbacks, each of which checks it for null
     * first.
     */
    private File file;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PermissionUtils.INSTALL_PACKAGES:
                // A grant installs the pending file. A denial or an empty result opens the
                // unknown-sources settings page for this package, and the result returns as
                // GET_UNKNOWN_APP_SOURCES.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (file != null)
                        AppUtils.installApk(getApplicationContext(), file);
                } else {
                    Uri mPackageURI = Uri.parse("package:" + getPackageName());
                    Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                            mPackageURI);
                    startActivityForResult(intent, GET_UNKNOWN_APP_SOURCES);
                }
                break;
        }
    }

    @Subscribe
    public void onEvent(InstallPackagesEvent event) {
        // The event's file must be non-null, since the next line dereferences it.
        file = event.getFile();
        Logger.e(file.getAbsolutePath() + " ");
        // The switch in onRequestPermissionsResult handles the matching INSTALL_PACKAGES request
        // code.
        PermissionUtils.INSTALL_PACKAGES(MainActivity.this);
    }

    @Override
    public void onBackPressed() {
        // Same two-second window as the login screen, but the second press calls
        // super.onBackPressed instead of ending the process.
        long time = System.currentTimeMillis();
        if (time - lastTime > 2000) {
            mSnackbar.show(MainActivity.this);
            lastTime = time;
        } else {
            super.onBackPressed();
        }
    }

    private Long lastTime = 0L;

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Stops and destroys the location client, then nulls it, so a repeated destroy skips this
        // block.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
        // Stops the service started with the shared intent from login or upPostServer; if neither
        // ran, the intent is null and nothing is stopped.
        if (Constants.serviceIntent != null)
            mContext.stopService(Constants.serviceIntent);
        super.onDestroy();
    }
}
