package com.obtevik.dedhql.wy;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.obtevik.dedhql.wy.Config.Constants;
import com.obtevik.dedhql.wy.Sys.Utils.ClickUtils;
import com.obtevik.dedhql.wy.View.Activity.Login.LoginActivity;
import com.obtevik.dedhql.wy.View.Activity.Main.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.Collections;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.Callable;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Base of the app's tests: the stub server on a local port, the app pointed at it, and the host's part. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private static int port;
    protected static StubServer server;
    protected Application app;

    @Before
    public void startServer() {
        server = StubServer.start(port);
        port = server.port();
        System.setProperty("wy.server", server.baseUrl());
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CALL_PHONE, Manifest.permission.READ_CONTACTS, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
        Constants.userAction = null;
        Constants.userPermission = null;
        Constants.userInfo = null;
        Constants.community = null;
    }

    /** Each test is a new start of the app's process: the time of its last tap (ClickUtils) starts over too. */
    @Before
    public void forgetLastTap() throws Exception {
        Field last = ClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.set(null, 0L);
    }

    /** Each test has its own files folders, so FileProvider's cached roots (a process static) start over too. */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @After
    public void stopServer() throws Exception {
        OkGo.getInstance().cancelAll();
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        server.stop();
    }

    /** A server restart forgets every session, as an expired token would. */
    protected static void restartServer() {
        server.stop();
        server = StubServer.start(port);
    }

    /** Runs the main looper, its clock moving on, until the condition holds (replies come from OkHttp's threads). */
    protected static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) fail("timed out");
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(5);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The screen that the given one starts next, opened as the system would open it. */
    protected <T extends Activity> T next(final Activity from, Class<T> type) {
        return nextController(from, type).get();
    }

    /** Like next(), but hands back the controller so the screen can later be closed for good. */
    protected <T extends Activity> ActivityController<T> nextController(final Activity from, Class<T> type) {
        final Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, started[0]).setup();
    }

    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent.setClass(app, type)).setup().get();
    }

    /** Signs in through the login screen as a user would and returns the main screen it opens. */
    protected MainActivity signIn(String phone, String password) {
        LoginActivity login = open(LoginActivity.class, new Intent());
        type(login, R.id.activity_login_user, phone);
        type(login, R.id.activity_login_password, password);
        click(login, R.id.activity_login_button);
        MainActivity main = next(login, MainActivity.class);
        waitFor(() -> Constants.userPermission != null);
        return main;
    }

    protected MainActivity signIn() {
        return signIn("13800000001", "123456");
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    protected static void click(Activity a, int id) {
        View v = a.findViewById(id);
        assertNotNull(v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the shown view with the given text, through its nearest clickable parent, as a finger would. */
    protected static void tap(Activity a, final String text) {
        waitFor(() -> shows(a, text));
        tap(find(a, text));
    }

    /** Taps the view through its nearest clickable parent, as a finger would. */
    protected static void tap(View v) {
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown view whose text is exactly this, or null. */
    protected static View find(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    protected static View find(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text);
    }

    protected static boolean shows(Activity a, String text) {
        return find(a, text) != null;
    }

    /** Pulls the list down from its top, as a finger does to refresh it. */
    protected static void pull(View list) {
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 5, 0));
        for (int y = 50; y <= 800; y += 50) list.dispatchTouchEvent(MotionEvent.obtain(t, t + y / 10, MotionEvent.ACTION_MOVE, 10, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 800, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls the list to its end and pushes it further up, as a finger does to load its next page. */
    protected static void push(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 800, 0));
        for (int y = 750; y >= 50; y -= 50) list.dispatchTouchEvent(MotionEvent.obtain(t, t + (800 - y) / 10, MotionEvent.ACTION_MOVE, 10, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hands what a finished screen set as its result back to the screen that started it, as the system does. */
    protected static void giveBack(Activity callee, Activity caller) {
        assertTrue(callee.isFinishing());
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
    }

    /** A small JPEG in the app's files, as a photo picked or taken on the device. */
    protected File photo() throws IOException {
        File f = new File(app.getFilesDir(), "p" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    /** A plain call to the stub server (e.g. another device acting on the same account). */
    protected static String http(String pathAndQuery) throws IOException {
        try (InputStream in = new URL(server.baseUrl() + pathAndQuery).openStream()) {
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    /** The token of the staff member with this phone, signed in on another device. */
    protected static String tokenOf(String phone) throws IOException {
        return JSON.parseObject(http("/account.ashx?act=login&password=123456&username=" + phone)).getJSONObject("data").getString("Token");
    }

    /** 李工 (13800000002) adds a repair ticket with this content on his own device. */
    protected static void newTicket(String content) throws IOException {
        http("/api.ashx?act=work&cmd=add&typeid=2&classid=12&content=" + URLEncoder.encode(content, "UTF-8")
                + "&token=" + tokenOf("13800000002"));
    }

    /** The app in the background (not the foreground process), its task showing this screen, or with no task when null. */
    protected void background(Class<? extends Activity> top) {
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.RunningAppProcessInfo p = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, null);
        p.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(am).setProcesses(Collections.singletonList(p));
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        if (top != null) task.topActivity = new ComponentName(app, top);
        shadowOf(am).setTasks(top == null ? Collections.<ActivityManager.RunningTaskInfo>emptyList() : Collections.singletonList(task));
    }

    protected static void waitForToast(final String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
