/*
 * Signs requests for logged-in calls and sends the user to the login screen when the server
 * reports a bad token. onStart adds the user's token, or the text "null" when there is none, plus
 * platform, time, version and a device code taken from the context. It then signs the URL
 * parameters sorted by key ignoring case with this class's app key, and puts the lowercase MD5 in
 * "sign". onSuccess only checks the reply message, and subclasses handle the rest.
 */
package com.obtevik.dedhql.wy.Common.OkGo;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.obtevik.dedhql.wy.Action.BackResult;
import com.obtevik.dedhql.wy.Common.Comm;
import com.obtevik.dedhql.wy.Config.Constants;
import com.obtevik.dedhql.wy.Sys.Utils.ToastUtils;
import com.obtevik.dedhql.wy.View.Activity.Login.LoginActivity;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class EncriptCallback extends StringCallback {
    /**
     * This context gives the device code and starts the login screen.
     */
    private Context mContext;
    private static String AppKey = "USER_APP_KEY_PLACEHOLDER";
    private static String Token = "null";

    public EncriptCallback(Context mContext){
        this.mContext = mContext;
    }

    @Override
    public void onStart(Request request) {
        super.onStart(request);
        Sign(request.getParams());
    }

    private void Sign(HttpParams params) {
        // The token is read from the shared user info on every request, so a login or logout takes
        // effect on the next call.
        if (Constants.userInfo != null && Constants.userInfo.getToken() != null){
            params.put("token",Constants.userInfo.getToken());
        }else {
            params.put("token",Token);
        }
        params.put("app_type","android" );
        params.put("time", Comm.timestamp());
        params.put("version", Comm.currentapiVersion());
        params.put("DeviceCode", Comm.getUuid(mContext));
        Map<String, Object> params_new = new HashMap<>();
        // Only the first value of each key is signed.
        for(Map.Entry<String,List<String>> entry : params.urlParamsMap.entrySet()) {
            params_new.put(entry.getKey(),entry.getValue().get(0));
        }
        Map<String, Object> params_map = sortMapByKey(params_new);
        String sign = "";
        // Null values are skipped. The keys keep their case-insensitive order, and keys that
        // differ only in case are merged into one.
        for (Map.Entry<String,Object> entry : params_map.entrySet()) {
            if (entry.getValue() != null) {
                if ("".equals(sign)) {
                    sign = entry.getKey() + "=" + entry.getValue();
                } else {
                    sign = sign + "&" + entry.getKey() + "=" + entry.getValue();
                }
            }
        }
        // The app key is appended after the sorted pairs, so it is hashed but not sent as a
        // parameter of its own.
        if (!sign.equals("")) {
            sign += "&appkey=" + AppKey;
        }
        sign = Comm.MD5(sign).toLowerCase();
        params.put("sign", sign);
    }
    private static Map<String, Object> sortMapByKey(Map<String, Object> map) {
        if (map == null || map.isEmpty()) {
            return null;
        }
        Map<String, Object> sortMap = new TreeMap<String, Object>(new Comparator<String>() {
            @Override
            public int compare(String key1, String key2) {
                key1 = key1.toLowerCase();
                key2 = key2.toLowerCase();
                return key1.compareTo(key2);
            }
        });
        sortMap.putAll(map);
        return sortMap;
    }

    @Override
    public void onError(Response<String> response) {
        // Unlike the other callbacks, this one does not call the parent onError.
        ToastUtils.error("加载失败！");
    }

    @Override
    public void onSuccess(Response<String> response) {
        // The body is parsed as a BackResult on every success, and only the message text is
        // compared.
        if (TextUtils.equals("token无效",JSON.parseObject(response.body(),BackResult.class).getMsg())){
            ToastUtils.error("Token失效");
            // Clearing the shared user info makes later requests send the fallback token until the
            // user logs in again.
            Constants.userInfo = null;
            Constants.isAuth = false;
            Intent intent = new Intent(mContext, LoginActivity.class);
            mContext.startActivity(intent);
        }
    }

}
