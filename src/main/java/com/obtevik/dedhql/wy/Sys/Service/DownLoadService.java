/*
 * Runs on the IntentService worker thread: it reads the URL, blocks while OkHttp streams the body
 * into a temporary ".part" file, renames that to update.apk, then posts install to the main
 * thread. A missing URL ends quietly; a failed download shows an error toast and installs nothing.
 */
package com.obtevik.dedhql.wy.Sys.Service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.obtevik.dedhql.wy.Event.InstallPackagesEvent;
import com.obtevik.dedhql.wy.Org.AppUtils;
import com.obtevik.dedhql.wy.Org.LogUtil;
import com.obtevik.dedhql.wy.Sys.Utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * Downloads the update APK from the "url" extra, then installs it as
 * MainActivity.checkIsAndroidO does: directly, or on Android O+ without the install permission
 * through InstallPackagesEvent, which MainActivity answers by asking for it.
 */
public class DownLoadService extends IntentService {
    private static final String TAG = "DownLoadService";

    public DownLoadService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent is treated like an empty URL.
        String url = intent != null ? intent.getStringExtra("url") : null;
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ToastUtils.notify("正在下载更新");
        final File file = download(url);
        if (file == null) {
            ToastUtils.error("更新下载失败");
            return;
        }
        // install runs on the main looper rather than the worker, so the EventBus event is posted
        // from the main thread and the installer is started from it.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                install(file);
            }
        });
    }

    private File download(String url) {
        // App-specific external storage needs no storage permission; when it is unavailable
        // (null), an internal "download" folder is used instead.
        File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(getFilesDir(), "download");
        }
        dir.mkdirs();
        File file = new File(dir, "update.apk");
        // Writing to a separate ".part" file keeps an interrupted transfer from leaving a
        // truncated update.apk behind.
        File part = new File(dir, "update.apk.part");
        Response response = null;
        try {
            response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
            // A non-2xx reply logs its status code and returns null without touching either file.
            if (!response.isSuccessful()) {
                LogUtil.i(TAG, "http", response.code());
                return null;
            }
            InputStream in = response.body().byteStream();
            OutputStream out = new FileOutputStream(part);
            try {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
            } finally {
                out.close();
            }
            // The old APK is removed first because renameTo may refuse to overwrite an existing
            // file; a failed rename yields null.
            file.delete();
            return part.renameTo(file) ? file : null;
        } catch (IOException | IllegalArgumentException e) {
            LogUtil.i(TAG, e);
            part.delete();
            return null;
        } finally {
            if (response != null) {
                response.close();
            }
        }
    }

    private void install(File file) {
        // canRequestPackageInstalls is only called from O on, where it exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !getPackageManager().canRequestPackageInstalls()) {
            EventBus.getDefault().post(new InstallPackagesEvent(file));
        } else {
            AppUtils.installApk(getApplicationContext(), file);
        }
    }
}
