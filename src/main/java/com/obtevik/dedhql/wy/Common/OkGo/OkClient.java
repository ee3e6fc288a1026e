/*
 * Wraps OkGo so callers set retry count and cache options, then issue GET or POST requests with a
 * callback. Each getInstance call makes a fresh client, and the setters return that client for
 * chaining. The settings are read when get or post runs, so they must be set before that call.
 * Params is a small builder that collects values and files into an HttpParams, which is then
 * passed to get or post.
 */
package com.obtevik.dedhql.wy.Common.OkGo;

import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.util.List;

public class OkClient {
    private int retryCount = 0; //重连次数
    private CacheMode cacheMode = CacheMode.NO_CACHE; //缓存模式
    private long cacheTime = -1; //缓存时间

    private OkClient() {
    }

    /**
     * This is not a singleton: every call returns a new client with no retries and no cache.
     */
    public static OkClient getInstance() {
        return new OkClient();
    }

    public static Params getParamsInstance() {
        return Params.getInstance();
    }

    public OkClient setCacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return this;
    }

    public OkClient setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
        return this;
    }

    public OkClient setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public void get(String url, AbsCallback entityCallback) {
        // Each request is tagged with this client object, so requests from different clients carry
        // different tags.
        OkGo.get(url)
                .tag(this)
                .retryCount(retryCount)
                .cacheMode(cacheMode)
                .cacheTime(cacheTime)
                .execute(entityCallback);
    }

    public void get(String url, HttpParams params, AbsCallback entityCallback) {
        OkGo.get(url)
                .tag(this)
                .retryCount(retryCount)
                .cacheMode(cacheMode)
                .cacheTime(cacheTime)
                .params(params)
                .execute(entityCallback);
    }

    public void post(String url, HttpParams params, AbsCallback entityCallback) {
        // POST uses the same settings as get, and the params go in the request body or the URL as
        // OkGo decides for a POST.
        OkGo.post(url)
                .tag(this)
                .retryCount(retryCount)
                .cacheMode(cacheMode)
                .cacheTime(cacheTime)
                .params(params)
                .execute(entityCallback);
    }

    /**
     * Cancels every request OkGo is running, from any client, not only those tagged by one
     * instance.
     */
    public static void CancelAll() {
    	OkGo.getInstance().cancelAll();
    }

    public static class Params {
        /**
         * Each Params object builds its own set.
         */
        private HttpParams params = new HttpParams();
        public static Params getInstance() {
            return new Params();
        }

        public HttpParams getParams() {
            return params;
        }

        public Params put(String key, String value) {
            params.put(key, value);
            return this;
        }

        public Params put(String key, int value) {
            params.put(key, value);
            return this;
        }

        public Params put(String key, long value) {
            params.put(key, value);
            return this;
        }

        /**
         * The Float is unboxed, so a null value throws a NullPointerException.
         */
        public Params put(String key, Float value) {
            params.put(key, value.floatValue());
            return this;
        }

        public Params put(String key, double value) {
            params.put(key, value);
            return this;
        }

        public Params put(String key, char value) {
            params.put(key, value);
            return this;
        }

        public Params put(String key, File file) {
            params.put(key, file);
            return this;
        }

        /**
         * Null or empty lists add nothing. Blank paths and paths with no existing file are
         * skipped, and each remaining file is put under the same key.
         */
        public Params put(String key, List<String> filePathList) {
            if (filePathList == null || filePathList.size() == 0) {
                return this;
            }
            for (String filePath : filePathList) {
                if (!TextUtils.isEmpty(filePath)) {
                    File file = new File(filePath);
                    if (file.exists()) {
                        params.put(key, file);
                    }
                }
            }
            return this;
        }
    }
}
