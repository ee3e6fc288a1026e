/*
 * Signs requests with the user's token and handles an expired-token reply by clearing the stored
 * session and opening the login screen. onStart logs, then adds timestamp, platform, version,
 * device code and token. It sorts the URL parameters by key ignoring case, joins them as key=value
 * pairs, appends the app key and puts their lowercase MD5 as "sign". onSuccess logs the body and
 * checks for the expired-token status, while onError and onFinish log and errors also show a tip.
 */
package com.obtevik.dedhql.wy.Common.OkGo;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.obtevik.dedhql.wy.Action.BackResult;
import com.obtevik.dedhql.wy.Action.LocationAction;
import com.obtevik.dedhql.wy.Common.Comm;
import com.obtevik.dedhql.wy.Config.Constants;
import com.obtevik.dedhql.wy.Org.LogUtil;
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

public abstract class TokenCallback extends StringCallback {
    private static String AppKey = "WY_APP_KEY_PLACEHOLDER";
    private static String TOKEN = "null";
    /**
     * Each callback keeps its own context for its tips and the login screen, and lets it go with
     * the callback.
     */
    private Context mContext;
    public TokenCallback(Context mcontext){
        mContext = mcontext;
    }
    @Override
    public void onStart(Request<String, ? extends Request> request) {
        super.onStart(request);
        LogUtil.i("callback", "onStart");
        Sign(request.getParams());
    }

    private void Sign(HttpParams params) {
        params.put("t", Comm.timestamp());
        params.put("app_type","android" );
        params.put("v", Constants.Version);
        params.put("DeviceCode", Comm.getUuid());
        // Without a user token the text "null" is sent and signed, so a request can be signed
        // before login.
        if (Constants.userAction != null && Constants.userAction.getToken() != null){
            params.put("token",Constants.userAction.getToken());
        }else {
            params.put("token",TOKEN);
        }
        Map<String, Object> params_new = new HashMap<>();
        for(Map.Entry<String,List<String>> entry : params.urlParamsMap.entrySet()) {
            // Only the first value of each key is signed.
            params_new.put(entry.getKey(),entry.getValue().get(0));
        }
        // For example, t, app_type, v, DeviceCode and token sort as app_type, DeviceCode, t,
        // token, v, because case is ignored.
        Map<String, Object> params_map = sortMapByKey(params_new);
        String sign = "";
        for (Map.Entry<String,Object> entry : params_map.entrySet()) {
            // This check differs from the other signing callbacks. Empty strings are left out,
            // while a null value becomes "null" and is signed as key=null.
            String value = entry.getValue()+"";
            if (!value.equals("")) {
                if ("".equals(sign)) {
                    sign = entry.getKey() + "=" + entry.getValue();
                } else {
                    sign = sign + "&" + entry.getKey() + "=" + entry.getValue();
                }
            }
        }
        if (!sign.equals("")) {
            // The app key is appended after the sorted pairs, so it is hashed but not sent as a
            // parameter.
            sign += "&appkey=" + AppKey;
        }
        sign = Comm.MD5(sign).toLowerCase();
        // The sign is put after hashing, so it is not part of its own input.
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
    public void onSuccess(Response<String> response) {

        // This runs only where a subclass does not override onSuccess or calls super.onSuccess.
        LogUtil.i("callback", "onSuccess");
        LogUtil.i("JSON", response.body());
        BackResult backResult = JSON.parseObject(response.body(),BackResult.class);

        // Both status 3 and the exact message are required; either one alone leaves the session
        // untouched.
        if (backResult.getStatus() == 3 && "token无效".equals(backResult.getMsg())){
            Comm.Tip(mContext,"token失效,请重新登陆");
            // This clears storage and the shared user, location and community state, so the next
            // request signs with the fallback token.
            Constants.storage.remove();
            Constants.userAction = null;
            Constants.location = new LocationAction();
            Constants.community = null;
            Intent intent = new Intent(mContext, LoginActivity.class);
            intent.putExtra("tag", "token");
            // The context given to the constructor starts the login screen, with the extra tag set
            // to "token".
            mContext.startActivity(intent);
        }

    }

    @Override
    public void onError(Response<String> response) {
        LogUtil.i("callback", "onError");
        // The tip is shown before the parent's error handling runs, the reverse order of
        // CommonCallback and NormalCallback.
        Comm.Tip(mContext,"加载失败");
        super.onError(response);
    }

    @Override
    public void onFinish() {
        LogUtil.i("callback", "onFinish");
        super.onFinish();
    }
}
