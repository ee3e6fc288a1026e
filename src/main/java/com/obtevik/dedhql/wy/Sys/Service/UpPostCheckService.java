package com.obtevik.dedhql.wy.Sys.Service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.obtevik.dedhql.wy.Config.ApiUrl;
import com.obtevik.dedhql.wy.Config.Constants;
import com.obtevik.dedhql.wy.Org.LogUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * While the user is on duty (signAction type 1), reports the last location fix every
 * INTERVAL ms as an on-duty position (myoffice act=position&act1=up, typeid 1). Started at login,
 * on resume of duty and at check-in; stopped at check-out and when MainActivity is destroyed.
 */
public class UpPostCheckService extends Service {
    private static final long INTERVAL = 60 * 1000;
    private static final String TYPE_ON_DUTY = "1";

    private Handler handler;
    private final Runnable upload = new Runnable() {
        @Override
        public void run() {
            upPost();
            handler.postDelayed(this, INTERVAL);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(upload, INTERVAL);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    /**
     * Skipped while off duty, logged out, or before the first fix.
     */
    private void upPost() {
        if (Constants.signAction == null || Constants.signAction.getType() != 1
                || Constants.userAction == null || Constants.location == null) {
            return;
        }
        double lat = Constants.location.getLat();
        double lng = Constants.location.getLong();
        if (lat == 0 && lng == 0) {
            return;
        }
        String url = ApiUrl.getPostCheck(String.valueOf(lat), String.valueOf(lng), TYPE_ON_DUTY);
        OkGo.<String>get(url).tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                LogUtil.i("UpPostCheck", response.body());
            }
        });
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(upload);
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
