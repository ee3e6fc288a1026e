/*
 * Covers the session's course: signing in through the login form, a refused password, a start with
 * a saved user, a token the server stops accepting, and logging out from settings. The tests read
 * Constants.userAction, Constants.userPermission and the SharedStorage user record to see what
 * each path leaves behind, and restartServer makes the saved token invalid.
 */
package com.obtevik.dedhql.wy;

import android.content.Intent;

import com.amap.api.location.AMapLocation;

import com.obtevik.dedhql.wy.Config.Constants;
import com.obtevik.dedhql.wy.Org.SharedStorage;
import com.obtevik.dedhql.wy.View.Activity.Login.LoginActivity;
import com.obtevik.dedhql.wy.View.Activity.Main.MainActivity;
import com.obtevik.dedhql.wy.View.Activity.Main.RunStartActivity;
import com.obtevik.dedhql.wy.View.Activity.Mine.Setting.UserSetingActivity;

import org.junit.Test;

import java.util.List;

import stubserver.RequestLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Signing in and out against the stub server, and the start with a saved user. */
public class SessionTest extends AppTest {

    @Test
    public void signInSavesTheUserLoadsPermissionsAndOpensMain() {
        // The log is attached before signing in so it catches every request of the sign-in; the
        // checks need an account call and require that the password never appears in any URL.
        List<String> urls = RequestLog.urls(server);
        signIn();
        assertTrue(urls.stream().anyMatch(u -> u.startsWith("/account.ashx")));
        assertFalse(urls.stream().anyMatch(u -> u.contains("123456")));
        assertEquals("张经理", Constants.userAction.getUserName());
        // The saved user record must hold the same token as the user in memory.
        assertTrue(new SharedStorage(app).getUserAction().contains(Constants.userAction.getToken()));
        assertFalse(Constants.userPermission.getData().getRolePerList().isEmpty());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        LoginActivity login = open(LoginActivity.class, new Intent());
        type(login, R.id.activity_login_user, "13800000001");
        type(login, R.id.activity_login_password, "654321");
        click(login, R.id.activity_login_button);
        waitForToast("用户名或密码错误");
        // A refused login must leave everything as it was: no next screen, the login screen open
        // and no user in Constants.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
        assertNull(Constants.userAction);
    }

    @Test
    public void startWithASavedUserOpensMainWhileTheServerAcceptsItsToken() {
        signIn();
        // While the server still accepts the saved token, the start screen goes straight to main.
        next(open(RunStartActivity.class, new Intent()), MainActivity.class);

        restartServer();
        // The welcomeSdk_ key for the running SDK level is written before this relaunch, which
        // must then end at login because the saved token is no longer accepted.
        new SharedStorage(app).Set("welcomeSdk_" + android.os.Build.VERSION.SDK_INT, 1).commit();
        next(open(RunStartActivity.class, new Intent()), LoginActivity.class);
    }

    @Test
    public void refusedTokenOnASignedCallClearsTheSessionAndOpensLogin() {
        signIn();
        restartServer();
        // Main's first signed call carries the old token; the refusal must clear the user in
        // memory and on disk and open login with the tag "token".
        MainActivity main = open(MainActivity.class, new Intent());
        LoginActivity login = next(main, LoginActivity.class);
        waitForToast("token失效,请重新登陆");
        assertNull(Constants.userAction);
        assertEquals("", new SharedStorage(app).getUserAction());
        assertEquals("token", login.getIntent().getStringExtra("tag"));

        // signing in again returns to the open screens, which go on taking location fixes
        type(login, R.id.activity_login_user, "13800000001");
        type(login, R.id.activity_login_password, "123456");
        click(login, R.id.activity_login_button);
        // The login finishes and returns to the main screen that was already open instead of
        // opening a new one.
        waitFor(login::isFinishing);
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(22.5);
        // That older main must go on taking fixes, so the latitude it is handed must show up in
        // Constants.location.
        main.onLocationChanged(fix);
        assertEquals(22.5, Constants.location.getLat(), 0);
    }

    @Test
    public void logOutFromSettingsClosesTheScreensAndOpensLogin() {
        MainActivity main = signIn();
        tap(main, "我的");
        tap(main, "设置");
        UserSetingActivity settings = next(main, UserSetingActivity.class);
        // Logging out must finish both settings and main, clear the permissions and blank the
        // saved user before login appears.
        click(settings, R.id.user_seting_button);
        next(settings, LoginActivity.class);
        assertTrue(main.isFinishing());
        assertTrue(settings.isFinishing());
        assertNull(Constants.userPermission);
        assertEquals("", new SharedStorage(app).getUserAction());
    }
}
