/*
 * Signs each request before it is sent: onStart adds a timestamp, platform, version and device
 * code to the URL parameters, then puts a "sign" parameter built from them with this class's app
 * key. Sign sorts the parameters by key ignoring case, joins them as key=value pairs with "&",
 * appends the app key and takes the lowercase MD5. Failures show a load-failed tip, and subclasses
 * handle success.
 */
package com.obtevik.dedhql.wy.Common.OkGo;

import com.obtevik.dedhql.wy.Common.Comm;
import com.obtevik.dedhql.wy.Config.Constants;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class CommonCallback extends StringCallback {
    private static String AppKey = "WY_APP_KEY_PLACEHOLDER";

    @Override
    public void onStart(Request<String, ? extends Request> request) {
        super.onStart(request);
        // Signing runs here, after the caller has set its parameters, so they are part of the
        // signed text.
        Sign(request.getParams());
    }

    private void Sign(HttpParams params) {
        params.put("t", Comm.timestamp());
        params.put("app_type","android");
        params.put("v", Constants.Version);
        params.put("DeviceCode", Comm.getUuid());
        Map<String, Object> params_new = new HashMap<>();
        // Only the first value of each key is signed.
        for(Map.Entry<String,List<String>> entry : params.urlParamsMap.entrySet()) {
            params_new.put(entry.getKey(),entry.getValue().get(0));
        }
        Map<String, Object> params_map = sortMapByKey(params_new);
        String sign = "";
        // For example, A=1 and b=2 give "A=1&b=2" before the app key is appended. Null values are
        // left out, but empty strings still add "key=".
        for (Map.Entry<String,Object> entry : params_map.entrySet()) {
            if (entry.getValue() != null) {
                if ("".equals(sign)) {
                    sign = entry.getKey() + "=" + entry.getValue();
                } else {
                    sign = sign + "&" + entry.getKey() + "=" + entry.getValue();
                }
            }
        }

        if (!sign.equals("")) {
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
        // Lowercased keys order "A" before "b". Keys that differ only in case count as equal, so
        // only one of them is kept.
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
        super.onError(response);
        Comm.Tip(Constants.ApplicationContenxt, "加载失败");
    }
}
