/*
 * Runs one HTTP exchange through OkHttp: callers chain Url, AddPost and AddHttpRequest, set
 * isTread and jsonType, then call fetch for a GET or form POST, or updateFile for a multipart
 * upload. The reply text goes into result and, when jsonType is set, its parsed map goes into
 * resultJson. CallBack then sends message 0 to a Handler created on the calling thread, whose
 * handleMessage hands both values to the HttpRequest listener on that thread.
 */
package com.obtevik.dedhql.wy.Sys.Http;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.obtevik.dedhql.wy.Config.Constants;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.SSLSocketFactory;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class Http {
    private HttpRequest _httpRequest;
    private OkHttpClient _client;
    private PostData _post;
    private String _url;
    /**
     * Keeps its previous value when a reply is empty or does not parse as a JSON object.
     */
    public Map<String, Object> resultJson;
    /**
     * Empty after a failed upload; left unchanged by a failed or non-2xx fetch.
     */
    public String result;
    private Handler handler;
    SSLSocketFactory sslSocketFactory;

    public Http() {
        // Every HTTPS connection uses the socket factory and trust manager from
        // MySSLSocketFactory.
        _client = new OkHttpClient.Builder()
              .sslSocketFactory(MySSLSocketFactory.getSocketFactory(Constants.ApplicationContenxt), MySSLSocketFactory.getTrustManager())
              .build();
        _post = new PostData();
    }
    /**
     * Setters return this for chaining; all must be called before fetch or updateFile, which read
     * the fields when building the request.
     */
    public Http Url(String s) {
        _url = s;
        return this;
    }

    public Http AddPost(String k, String v) {
        _post.Add(k, v);
        return this;
    }

    public Http AddHttpRequest(HttpRequest httpRequest) {
        this._httpRequest = httpRequest;
        return this;
    }

    /**
     * When false, fetch blocks the caller and no listener call is made, so the caller reads result
     * directly.
     */
    public boolean isTread = true;
    /**
     * When false, CallBack neither parses the reply nor notifies the listener.
     */
    public boolean jsonType = false;
    public void fetch() {
        if (isTread) {
            // Handler() binds to the calling thread's Looper, so fetch must be called from a
            // thread that has one, such as the main thread.
            handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == 0) {
                        if (_httpRequest != null) {
                            _httpRequest.run(result, resultJson);
                        }
                    }
                }
            };
        }
        ThreadFilter();
    }

    public void updateFile(final ArrayList<String> files) {
        // Created even when isTread is false, but CallBack only sends to it when isTread and
        // jsonType are both true.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    if (_httpRequest != null) {
                        _httpRequest.run(result, resultJson);
                    }
                }
            }
        };
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                updateFileThard(files);
            }
        });
        thread.start();
    }

    private static final MediaType MEDIA_TYPE_JPG = MediaType.parse("image/jpg");

    /**
     * Every path becomes a part named files typed image/jpg, followed by the PostData fields; the
     * async callback runs on an OkHttp thread, hence the hop through the Handler.
     */
    public void updateFileThard(ArrayList<String> files) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for(String v:files) {
            File f = new File(v);
            if (f!= null) {
                builder.addFormDataPart("files", f.getName(), RequestBody.create(MEDIA_TYPE_JPG, f));
            }
        }
        if (_post.get_map().size() > 0) {
            Iterator iter = _post.get_map().keySet().iterator();
            while (iter.hasNext()) {
                String key = (String) iter.next();
                builder.addFormDataPart(key, _post.get_map().get(key));
            }
        }
        Log.i("HttpData", _url);
        MultipartBody requestBody = builder.build();
        final Request request = new Request.Builder()
                    .url(_url)
                    .post(requestBody)
                    .build();
            _client.newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // A network failure becomes an empty result, which CallBack does not parse, so
                    // resultJson keeps its old value.
                    result = "";
                    CallBack();
                }
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    result = response.body().string();
                    CallBack();
                }
            });

    }

    /**
     * Example: a reply of {"code":1} becomes a one-entry map; a JSON array fails the Map cast, the
     * exception is caught, and message 0 is still sent.
     */
    private void CallBack() {
        Log.i("HttpData", result != null ? result : "");
        if (jsonType) {
            try {
                if(result != null && !"".equals(result)) {
                    resultJson = (Map<String, Object>) JSON.parse(result);
                }
                if (isTread) {
                    synchronized (handler) {
                        handler.sendEmptyMessage(0);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (isTread) {
                    synchronized (handler) {
                        handler.sendEmptyMessage(0);
                    }
                }
            }
        }
    }

    public interface HttpRequest {
        void run(String result, Map<String, Object> resultJson);
    }

    /**
     * Backed by a HashMap, so a repeated key overwrites the earlier value and fields are sent in
     * hash order, not insertion order.
     */
    public class PostData {
        private HashMap<String, String> _post;
        public PostData() {
            _post = new HashMap<String, String>();
        }
        public void Add(String k, String v) {
            _post.put(k, v);
        }
        public String Get(String k) {
            return _post.containsKey(k)?_post.get(k):null;
        }
        public void Delete(String k) {
            if (_post.containsKey(k)) {
                _post.remove(k);
            }
        }
        /**
         * Returns the live map, so edits through it change the next request.
         */
        public HashMap<String, String> get_map() {
            return _post;
        }
    }

    private void ThreadFilter() {
        if (isTread) {
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    Exccel();
                }
            });
            thread.start();
        } else {
            Exccel();
        }
    }

    /**
     * With no fields this is a GET, otherwise a form POST. A non-2xx reply is closed unread and
     * leaves result unchanged, an IOException is ignored, and CallBack runs in every case.
     */
    private void Exccel() {
        Request.Builder builder = new Request.Builder();
        if (_post.get_map().size() > 0) {
            RequestBody formBody = null;
            Iterator iter = _post.get_map().keySet().iterator();
            FormBody.Builder formEncodingBuilder = new FormBody.Builder();
            while (iter.hasNext()) {
                String key = (String) iter.next();
                formEncodingBuilder.add(key, _post.get_map().get(key));
                // Rebuilt after every key, so the body kept after the loop holds all fields.
                formBody = formEncodingBuilder.build();
            }
            builder = builder.post(formBody);
        }

        Log.i("HttpData", _url);
        try {
            Request request = builder
                  .url(_url)
                  .build();
            // execute blocks until the reply arrives, which is why fetch normally runs this on its
            // own thread.
            Response response = _client.newCall(request).execute();
            if(response.isSuccessful())
            {
                result = response.body().string();
            }
            else
            {
                response.close();
            }
        }catch (IOException e){}
        CallBack();
    }
}
