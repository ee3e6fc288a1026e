package com.obtevik.dedhql.wy.Sys.Utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.obtevik.dedhql.wy.Action.UserPermission;
import com.obtevik.dedhql.wy.Common.Comm;
import com.obtevik.dedhql.wy.Common.OkGo.TokenCallback;
import com.obtevik.dedhql.wy.Config.ApiUrl;
import com.obtevik.dedhql.wy.Config.Constants;
import com.obtevik.dedhql.wy.View.UiView.DialogFactory;
import com.obtevik.dedhql.wy.View.UiView.UiAlertDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.List;

/**
 * Loads the signed-in user's menu permissions from the server into Constants.userPermission and
 * checks menu actions against them.
 */
public class UserPermissionUtils {
    /**
     * Posts act=auth while a loading dialog is shown. Retries, whether chosen after an error or
     * after the 20 s timeout, start a new request and a new timer; earlier ones are not cancelled.
     */
    public static void getPermissionData(final Context mContext) {
        final Dialog requestDialog = DialogFactory.showRequestDialog(mContext, "获取用户权限");
        PostRequest postRequest = OkGo.<String>post(ApiUrl.ServerAccountUrl).params("act", "auth");
        postRequest.execute(new TokenCallback(mContext) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                try {
                    // A body that fails to parse is swallowed. Constants.userPermission then keeps
                    // its previous value, null on the first run, which checkPermission treats as
                    // not loaded.
                    UserPermission userPermission = JSON.parseObject(response.body(), UserPermission.class);
                    Constants.userPermission = userPermission;
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Comm.AlertTip(mContext,"获取权限失败,是否重新尝试？",new String[]{"确定","取消"},new UiAlertDialog.UiAlertDialogLinster() {
                    @Override
                    public void Click(int type) {
                        if(type==UiAlertDialog.ALERT_OK){
                            getPermissionData(mContext);
                        }
                    }
                });
            }

            @Override
            public void onFinish() {
                DialogFactory.hideRequestDialog();
            }
        });
        // A Handler built with no Looper argument binds to the calling thread's Looper, so this
        // method must run on a thread that has one, such as the main thread.
        final Handler handler=new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Acts only if the dialog is still up after 20 × 1000 ms = 20 s. The network call
                // itself keeps running.
                if(requestDialog.isShowing()){
                    requestDialog.dismiss();
                    Comm.AlertTip(mContext,"获取权限失败,是否重新尝试？",new String[]{"确定","取消"},new UiAlertDialog.UiAlertDialogLinster() {
                        @Override
                        public void Click(int type) {
                            if(type==UiAlertDialog.ALERT_OK){
                                getPermissionData(mContext);
                            }
                        }
                    });
                }
            }
        },20*1000);
    }

    //权限判定
    public static boolean checkPermission(final Context mContext,String menuFilePath, String keythis) {
        // Returns true only when the loaded data has a role entry whose menu file equals
        // menuFilePath and, inside it, an entry whose keys equal keythis. TextUtils.equals counts
        // two nulls as equal.
        boolean result=true;
        // With no data loaded, the user is offered a reload and false is returned; no "no
        // permission" tip is shown in this case.
        if(Constants.userPermission==null||Constants.userPermission.getData()==null){
            Comm.AlertTip(mContext,"获取权限失败,是否重新尝试？",new String[]{"确定","取消"},new UiAlertDialog.UiAlertDialogLinster() {
                @Override
                public void Click(int type) {
                    if(type==UiAlertDialog.ALERT_OK){
                        getPermissionData(mContext);
                    }
                }
            });
            result=false;
        }else {
            List<UserPermission.DataBean.RolePerListBean> rolePerListBeans = Constants.userPermission.getData().getRolePerList();
            boolean isExit=false;
            // A null or empty role or menu list falls through to the not-found branch.
            if(!TextUtil.isEmptyList(rolePerListBeans)){
                for (UserPermission.DataBean.RolePerListBean rolePer:rolePerListBeans){
                    if(TextUtils.equals(menuFilePath,rolePer.getMenuFile())){
                        List<UserPermission.DataBean.RolePerListBean.MenuPerListBean> menuPerList=rolePer.getMenuPerList();
                        if(!TextUtil.isEmptyList(menuPerList)){
                            for (UserPermission.DataBean.RolePerListBean.MenuPerListBean menuPer:menuPerList){
                                if(TextUtils.equals(keythis,menuPer.getKeys())){
                                    isExit=true;
                                    result=true;
                                    break;
                                }
                            }
                        }
                        // Stops at the first role that grants the key. A later role with the same
                        // menu file is searched only if an earlier one lacked the key.
                        if(isExit){
                            break;
                        }
                    }
                }
            }
            if(!isExit){
                result=false;
                Comm.Tip(mContext, "您没有操作权限");
            }
        }
        return result;
    }
}
