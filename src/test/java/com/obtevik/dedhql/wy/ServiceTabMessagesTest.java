/*
 * Drives the message screen behind the service tab's bell through Robolectric, starting from a
 * signed-in MainActivity and a running server. The messages helper opens the list and returns its
 * controller, so a test can read the activity and later pause, stop and destroy it. The row and
 * unread helpers find a message's swipe row and read its dot. The tests cover read marking and
 * routing by message type, single and bulk deletion behind confirmation dialogs, a push reloading
 * an open list, and a load-more retried after the server went down.
 */
package com.obtevik.dedhql.wy;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.obtevik.dedhql.wy.View.Activity.Main.MainActivity;
import com.obtevik.dedhql.wy.View.Activity.Service.Message.MessageActivity;
import com.obtevik.dedhql.wy.View.Activity.Service.Message.MessageInfoActivity;
import com.obtevik.dedhql.wy.View.Activity.Service.Message.MessageWebActivity;
import com.obtevik.dedhql.wy.View.Activity.Service.Repair.RepairWorkActiity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The message list behind the bell of the 物业服务 tab, and the screens its messages open. */
public class ServiceTabMessagesTest extends ServiceTabScreens {

    /** Taps the bell and waits for the list the server gives. */
    private ActivityController<MessageActivity> messages(MainActivity main) {
        click(main, R.id.line_msg);
        // The controller is returned instead of the activity because the delete and push tests end
        // by destroying the screen through it.
        ActivityController<MessageActivity> screen = nextController(main, MessageActivity.class);
        // The repair message's title is the signal that the server's list has arrived, so every
        // caller relies on that message being in the list.
        waitFor(() -> shows(screen.get(), "新的报事报修"));
        return screen;
    }

    /**
     * Climbs parent by parent from the view showing the title until it reaches the row with id
     * SwipLayout, so the title must be shown inside such a row.
     */
    private static View row(Activity a, String title) {
        View v = find(a, title);
        while (v.getId() != R.id.SwipLayout) v = (View) v.getParent();
        return v;
    }

    /**
     * A message counts as unread only while its dot is VISIBLE; INVISIBLE and GONE both read as
     * read.
     */
    private static boolean unread(Activity a, String title) {
        return row(a, title).findViewById(R.id.messgae_dot).getVisibility() == View.VISIBLE;
    }

    /** Another staff member reports a repair, which gives the signed-in manager a message saying this. */
    /** With the app in the background, the user taps the push of a new message saying this. */
    private void tapPush(String alert) {
        background(MessageActivity.class);
        // Imitates the notification-opened broadcast, limited to this app's package by its
        // category and carrying the title and alert text.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").addCategory(app.getPackageName())
                .putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", "新的报事报修").putExtra("cn.jpush.android.ALERT", alert));
        // Runs the work posted on the main looper so the receivers have acted before the caller
        // starts waiting.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void listShowsUnreadDotsAndOpeningOneMarksItReadAndRoutesToItsTicket() {
        MainActivity main = signIn();
        MessageActivity list = messages(main).get();
        // Two messages start unread and the system notice starts read.
        assertTrue(unread(list, "新的报事报修"));
        assertTrue(unread(list, "停水通知"));
        assertFalse(unread(list, "系统通知"));
        tap(find(list, "新的报事报修"));
        RepairWorkActiity ticket = next(list, RepairWorkActiity.class);
        waitFor(() -> shows(ticket, "厨房水管漏水，请尽快上门"));
        // A new list screen is opened from main rather than re-reading the old one, so the cleared
        // dot has to survive a reload while the water notice keeps its dot.
        MessageActivity again = messages(main).get();
        assertFalse(unread(again, "新的报事报修"));
        assertTrue(unread(again, "停水通知"));
    }

    @Test
    public void systemMessageOpensItsDetailAndWebMessageItsPage() {
        // A system message opens MessageInfoActivity with its title, time and HTML body loaded
        // with a base URL, while a web message opens MessageWebActivity on a file under the
        // server.
        MessageActivity list = messages(signIn()).get();
        tap(find(list, "系统通知"));
        MessageInfoActivity info = next(list, MessageInfoActivity.class);
        waitFor(() -> "系统通知".equals(text(info, R.id.message_info_title)));
        assertEquals("2020-05-01 08:00:00", text(info, R.id.message_info_time));
        assertEquals("<p>本月例会周五在3#会议室召开</p>", shadowOf((WebView) info.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data);
        // The list is still alive beneath the info screen, so it can be tapped again without being
        // reopened.
        tap(find(list, "停水通知"));
        MessageWebActivity web = next(list, MessageWebActivity.class);
        String url = shadowOf((WebView) web.findViewById(R.id.message_web)).getLastLoadedUrl();
        // The expected URL is built from server.baseUrl(), so the check holds whatever address the
        // server got.
        assertEquals(server.baseUrl() + "/files/notice.html", url);
    }

    @Test
    public void deleteOneAfterConfirmThenClearAllAndTheTabDotGoes() {
        MainActivity main = signIn();
        MessageActivity list = messages(main).get();
        // The delete button is the R.id.right view inside that title's row, which is found through
        // row so the tap lands on the right message.
        tap(row(list, "系统通知").findViewById(R.id.right));
        answer("确定删除该条消息?", R.id.alert_ok);
        waitForToast("删除成功");
        // The row must vanish from the open list at once, and the reopened list confirms the
        // deletion held after a reload.
        assertNull(find(list, "系统通知"));
        ActivityController<MessageActivity> screen = messages(main);
        list = screen.get();
        assertNull(find(list, "系统通知"));
        // Clearing everything also goes through a confirmation, and afterwards the remaining
        // titles are gone from the same screen.
        click(list, R.id.delAllMessage);
        answer("确定清空所有消息?", R.id.alert_ok);
        waitForToast("消息清空");
        assertNull(find(list, "停水通知"));
        click(list, R.id.prv_click);
        // After pressing back and destroying the list, main must hide its tab dot because no
        // messages are left.
        screen.pause().stop().destroy();
        waitFor(() -> main.findViewById(R.id.home_messgae_dot).getVisibility() == View.GONE);
    }

    @Test
    public void aTappedPushReloadsTheOpenListOnceAndReachesItNoMoreOnceClosed() throws Exception {
        MainActivity main = signIn();
        ActivityController<MessageActivity> screen = messages(main);
        RecyclerView rows = screen.get().findViewById(R.id.msg_list);
        // The count comes from the adapter, not the screen, so rows outside the viewport count
        // too, and the later check demands exactly one more row.
        int shown = rows.getAdapter().getItemCount();
        // The server gets the new message first, so the reload the push triggers has something new
        // to fetch.
        newTicket("5栋电梯停运");
        tapPush("5栋电梯停运");
        waitFor(() -> shows(screen.get(), "5栋电梯停运"));
        assertEquals(shown + 1, rows.getAdapter().getItemCount());
        click(screen.get(), R.id.prv_click);
        screen.pause().stop().destroy();
        // Once destroyed, the activity must no longer be registered with the default EventBus, so
        // later pushes cannot reach it.
        assertFalse(EventBus.getDefault().isRegistered(screen.get()));
    }

    @Test
    public void aLoadMoreThatFailedIsAskedForAgain() throws Exception {
        // Six new tickets on top of the existing messages make the 11 mentioned below, enough for
        // a second page.
        for (int i = 1; i <= 6; i++) newTicket("5栋电梯停运" + i);
        MessageActivity list = messages(signIn()).get();
        RecyclerView rows = list.findViewById(R.id.msg_list);
        // With the server down, the first load-more fails with a toast; the second after recovery
        // must ask for the same page again, which the oldest message turning up proves.
        server.down(true);
        push(rows);
        waitForToast("加载失败");
        server.down(false);
        push(rows);
        // The oldest of the 11 messages comes with page 2.
        waitFor(() -> {
            // Scrolling to the last adapter position on every poll lays out the newest loaded row,
            // so the oldest message can be found once page 2 is in.
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            return shows(list, "李工提交了采购审批");
        });
    }
}
