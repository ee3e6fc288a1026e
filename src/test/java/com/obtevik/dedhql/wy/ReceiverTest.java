/*
 * Sends broadcasts to the app's receivers and checks their effects through Robolectric's
 * notification, log and started-activity shadows. push builds a JPush-style intent carrying a
 * title, message and extras, then idles the main looper so the receiver runs before the
 * assertions. The tapped-push test sends the same PendingIntent twice. With the main screen in the
 * background it refreshes the message dot; with nothing in the background it starts the start
 * screen, carrying the extras.
 */
package com.obtevik.dedhql.wy;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.obtevik.dedhql.wy.View.Activity.Main.MainActivity;
import com.obtevik.dedhql.wy.View.Activity.Main.RunStartActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's receivers: boot, and the JPush actions (registration, message, notification, opened). */
public class ReceiverTest extends AppTest {
    /**
     * Extras JSON whose value field is itself a JSON string with msgtype 4; tests pass it through
     * unchanged and expect it back on the launch intent.
     */
    private static final String EXTRA = "{\"value\":\"{\\\"msgtype\\\":\\\"4\\\"}\"}";

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private void push(String action, String title, String message, String extra) {
        // The action suffix chooses the JPush event; the category is the app's package name, and
        // title, message and extras go under the JPush extra keys.
        app.sendBroadcast(new Intent("cn.jpush.android.intent." + action).addCategory(app.getPackageName())
                .putExtra("cn.jpush.android.TITLE", title).putExtra("cn.jpush.android.MESSAGE", message)
                .putExtra("cn.jpush.android.EXTRA", extra));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void bootPostsItsNotificationAndTip() {
        // Boot must raise both a toast and a notification titled 开机服务, coloured with main_color.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        waitForToast("开机驱动一个服务器了");
        assertEquals("开机服务", shadowOf(notifications().get(0)).getContentTitle());
        assertEquals(app.getResources().getColor(R.color.main_color), notifications().get(0).color);
    }

    @Test
    public void registrationIsLoggedAndAMessageInTheForegroundFallsBackToANotification() {
        // The registration ID is expected on the JPush log tag with a JPushId: prefix.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.REGISTRATION").addCategory(app.getPackageName())
                .putExtra("cn.jpush.android.REGISTRATION_ID", "1a0018970a"));
        ShadowLooper.idleMainLooper();
        assertEquals("JPushId:1a0018970a", ShadowLog.getLogsForTag("JPush").get(0).msg);
        // In the foreground the receiver's context cannot show the dialog, so the code posts a notification.
        push("MESSAGE_RECEIVED", "新的报事报修", "5栋电梯停运", EXTRA);
        assertEquals(app.getString(R.string.app_name), shadowOf(notifications().get(0)).getContentTitle());
        assertEquals("5栋电梯停运", shadowOf(notifications().get(0)).getContentText());
        assertEquals(app.getResources().getColor(R.color.main_color), notifications().get(0).color);
    }

    @Test
    public void pushWithoutExtrasShowsNothing() {
        // Even with the main screen in the background, an empty extras string must post no
        // notification.
        background(MainActivity.class);
        push("NOTIFICATION_RECEIVED", "新的报事报修", "5栋电梯停运", "");
        assertTrue(notifications().isEmpty());
    }

    @Test
    public void tappedPushRefreshesTheRunningAppOrStartsIt() throws Exception {
        // The first account's messages are cleared first so the dot starts hidden; newTicket then
        // creates the item the push announces.
        http("/message.ashx?act=del&dataid=0&token=" + tokenOf("13800000001"));
        MainActivity main = signIn();
        View dot = main.findViewById(R.id.home_messgae_dot);
        waitFor(() -> dot.getVisibility() == View.GONE);
        newTicket("5栋电梯停运");
        background(MainActivity.class);
        push("NOTIFICATION_RECEIVED", "新的报事报修", "5栋电梯停运", EXTRA);
        Notification n = notifications().get(0);
        // Firing the content intent while the main screen is in the background must make the dot
        // reappear, so the running app has reloaded its messages.
        n.contentIntent.send();
        waitFor(() -> dot.getVisibility() == View.VISIBLE);

        // With no activity in the background, the same intent starts RunStartActivity and passes
        // the raw extras under the key extras.
        background(null);
        n.contentIntent.send();
        ShadowLooper.idleMainLooper();
        Intent start = shadowOf(app).getNextStartedActivity();
        assertEquals(RunStartActivity.class.getName(), start.getComponent().getClassName());
        assertEquals(EXTRA, start.getStringExtra("extras"));
    }
}
