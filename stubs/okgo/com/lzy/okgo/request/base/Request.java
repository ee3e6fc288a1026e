// Replacement for OkGo's Request written for this project: only the members the app calls.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;

public abstract class Request<T, R extends Request> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** Requests between execute and their last callback; cancel() drops them from here. */
    private static final List<Request> RUNNING = new ArrayList<>();

    protected final String url;
    protected final HttpParams params = new HttpParams();
    private Object tag;
    private boolean canceled;
    private Call call;

    public Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    private R self() {
        return (R) this;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return self();
    }

    public R params(String key, String value) {
        params.put(key, value);
        return self();
    }

    public R params(String key, int value) {
        params.put(key, value);
        return self();
    }

    public R params(HttpParams httpParams) {
        params.put(httpParams);
        return self();
    }

    /** No retries are made. */
    public R retryCount(int retryCount) {
        return self();
    }

    /** Nothing is cached. */
    public R cacheMode(CacheMode cacheMode) {
        return self();
    }

    public R cacheTime(long cacheTime) {
        return self();
    }

    public HttpParams getParams() {
        return params;
    }

    /** Built after the callback's onStart, from the params at that moment. */
    protected abstract okhttp3.Request generateRequest();

    /** Takes any callback type, since the app also passes a String callback to a raw OkGo.get(url). */
    @SuppressWarnings("unchecked")
    public void execute(AbsCallback<?> callback) {
        final AbsCallback cb = callback;
        synchronized (RUNNING) {
            RUNNING.add(this);
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                synchronized (RUNNING) {
                    if (canceled) return;
                }
                cb.onStart(Request.this);
                okhttp3.Request request;
                try {
                    request = generateRequest();
                } catch (RuntimeException e) {
                    deliver(cb, false, null);
                    return;
                }
                synchronized (RUNNING) {
                    if (canceled) return;
                    call = OkGo.getInstance().getOkHttpClient().newCall(request);
                }
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call c, IOException e) {
                        deliver(cb, false, null);
                    }

                    @Override
                    public void onResponse(Call c, okhttp3.Response response) {
                        try {
                            int code = response.code();
                            if (code == 404 || code >= 500) {
                                deliver(cb, false, null);
                            } else {
                                deliver(cb, true, cb.convertResponse(response));
                            }
                        } catch (Throwable t) {
                            deliver(cb, false, null);
                        } finally {
                            response.close();
                        }
                    }
                });
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void deliver(final AbsCallback cb, final boolean success, final Object body) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                synchronized (RUNNING) {
                    if (canceled) return;
                    RUNNING.remove(Request.this);
                }
                if (success) {
                    cb.onSuccess(new Response<>(body));
                } else {
                    // Every failure reaches onError with a null body and no cause or status code.
                    // OkGo's error Response carries the exception and the raw response.
                    cb.onError(new Response<>(null));
                }
                cb.onFinish();
            }
        });
    }

    /** Cancels the requests whose tag equals the given one (or all), so none of their callbacks runs later. */
    public static void cancel(Object tag, boolean all) {
        synchronized (RUNNING) {
            for (Iterator<Request> it = RUNNING.iterator(); it.hasNext(); ) {
                Request r = it.next();
                if (all || (tag != null && tag.equals(r.tag))) {
                    r.canceled = true;
                    if (r.call != null) r.call.cancel();
                    it.remove();
                }
            }
        }
    }
}
