/*
 * Tests the settings screen: checking for a new version against a release published on the stub
 * server, downloading and installing it, showing and clearing the cache size, and changing the
 * password with its form checks. The update tests click through UpdateDialog and run
 * DownLoadService by hand with the intent it was started with. They then inspect the activity it
 * starts. The package manager's can-request-installs flag, set beforehand, decides whether that
 * activity is the installer or the unknown-sources setting.
 */
package com.obtevik.dedhql.wy;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import com.obtevik.dedhql.wy.Org.UpdateDialog;
import com.obtevik.dedhql.wy.View.Activity.Main.MainActivity;
import com.obtevik.dedhql.wy.View.Activity.Mine.Setting.PasswordActivity;
import com.obtevik.dedhql.wy.View.Activity.Mine.Setting.UserSetingActivity;
import com.obtevik.dedhql.wy.Sys.Service.DownLoadService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import stubserver.MineTabRelease;
import stubserver.RequestLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings from the Mine tab: version check and update, cache, password. */
public class MineTabSettingsTest extends MineTabScreens {

    /**
     * Opens settings as the first account from the Mine tab.
     */
    private UserSetingActivity settings() {
        return open(mine("13800000001"), "设置", UserSetingActivity.class);
    }

    @Test
    public void versionCheckSaysLatestThenDownloadsAndInstallsAHigherOne() throws Exception {
        UserSetingActivity settings = settings();
        tap(settings, "新版本检测");
        // With no release published yet, the check reports that the current version is the latest.
        waitForToast("当前已是最新版本");

        // Publishing version 2 makes the next check find a newer release, so the update dialog
        // appears with that release's notes.
        MineTabRelease.publish(server, 2);
        tap(settings, "新版本检测");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("修复已知问题\n优化抄表流程", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.update_message)).getText().toString());
        // Drains the services started earlier, so the next started service read is the download.
        startedServices();
        ShadowDialog.getLatestDialog().findViewById(R.id.update_sure).performClick();
        Intent download = shadowOf(app).getNextStartedService();
        assertEquals(DownLoadService.class.getName(), download.getComponent().getClassName());

        // With installs allowed in advance, the download goes straight to the installer.
        // handleIntent runs the service body on the test thread, and idling the looper delivers
        // whatever it posted to the main thread.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        Robolectric.buildIntentService(DownLoadService.class, download).handleIntent();
        ShadowLooper.idleMainLooper();
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The installer is reached through a VIEW intent carrying the APK MIME type.
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void updateAsksToAllowInstallingUnknownAppsThenInstalls() {
        MainActivity main = mine("13800000001");
        UserSetingActivity settings = open(main, "设置", UserSetingActivity.class);
        MineTabRelease.publish(server, 2);
        tap(settings, "新版本检测");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog && ShadowDialog.getLatestDialog().isShowing());
        startedServices();
        ShadowDialog.getLatestDialog().findViewById(R.id.update_sure).performClick();
        Intent download = shadowOf(app).getNextStartedService();
        // Granted with the manifest; the "install unknown apps" switch is still off.
        shadowOf(app).grantPermissions(Manifest.permission.REQUEST_INSTALL_PACKAGES);
        // This time the permission is held but can-request-installs is false, so the download ends
        // by opening the unknown-sources setting instead of installing.
        Robolectric.buildIntentService(DownLoadService.class, download).handleIntent();
        ShadowLooper.idleMainLooper();
        // The settings request is started from the main activity, so it is read from main's shadow
        // rather than the application's.
        Intent allow = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, allow.getAction());

        // Turning the flag on and delivering RESULT_OK to main finishes the flow with the
        // installer's VIEW intent.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(main).receiveResult(allow, Activity.RESULT_OK, null);
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void clearCacheShowsItsSizeThenEmptiesIt() throws Exception {
        // A 2048-byte file is written into the cache directory before settings opens, so the size
        // shown is 2048 / 1024 = 2.00KB.
        try (FileOutputStream out = new FileOutputStream(new File(app.getCacheDir(), "img.tmp"))) {
            out.write(new byte[2048]);
        }
        UserSetingActivity settings = settings();
        assertTrue(shows(settings, "2.00KB"));
        tap(settings, "清除缓存");
        waitForToast("缓存清理成功");
        // After clearing, the label reads 0k and the cache directory holds no files.
        assertTrue(shows(settings, "0k"));
        assertEquals(0, app.getCacheDir().listFiles().length);
    }

    @Test
    public void changedPasswordIsTheOneThatSignsIn() {
        PasswordActivity pass = open(settings(), "修改密码", PasswordActivity.class);
        List<String> urls = RequestLog.urls(server);
        type(pass, R.id.user_pass_old, "123456");
        type(pass, R.id.user_pass_new, "abcdef");
        type(pass, R.id.user_pass_new_d, "abcdef");
        click(pass, R.id.user_pass_button);
        waitForToast("恭喜你密码修改成功");
        // Neither the old nor the new password may appear in any URL logged by the stub server.
        assertFalse(urls.stream().anyMatch(u -> u.contains("123456") || u.contains("abcdef")));
        assertTrue(pass.isFinishing());
        // Signing in afresh with the new password must succeed, which shows the change took
        // effect.
        signIn("13800000001", "abcdef");
    }

    @Test
    public void passwordFormTipsBeforeSending() {
        // Each tap brings up one tip at a time, in order: no old password, no new password, a new
        // password under six characters, then a confirmation that does not match.
        PasswordActivity pass = open(settings(), "修改密码", PasswordActivity.class);
        click(pass, R.id.user_pass_button);
        waitForToast("请输入原密码");
        type(pass, R.id.user_pass_old, "123456");
        click(pass, R.id.user_pass_button);
        waitForToast("请输入新密码");
        type(pass, R.id.user_pass_new, "abc");
        click(pass, R.id.user_pass_button);
        waitForToast("密码长度不能少于6位");
        type(pass, R.id.user_pass_new, "abcdef");
        type(pass, R.id.user_pass_new_d, "abcdeg");
        click(pass, R.id.user_pass_button);
        waitForToast("两次密码不一样");
    }
}
