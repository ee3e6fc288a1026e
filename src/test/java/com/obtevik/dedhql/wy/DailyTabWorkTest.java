/*
 * Covers the work screens of the daily tab: a patrol route whose points are checked in, and a
 * device whose maintenance history grows with each record. Both lead to the same
 * WorkRecordActivity, where a note and up to nine photos are sent to the stub server, after which
 * the calling screen reloads. The tests read each result back twice, once on the calling screen
 * and once on the server through http(). They also check paging after a failed load, a screen left
 * during its upload, and a session that expired before submit.
 */
package com.obtevik.dedhql.wy;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obtevik.dedhql.wy.Config.Constants;
import com.obtevik.dedhql.wy.View.Activity.Daily.Device.DeviceActivity;
import com.obtevik.dedhql.wy.View.Activity.Daily.Device.PatrolActivity;
import com.obtevik.dedhql.wy.View.Activity.Daily.Device.WorkRecordActivity;
import com.obtevik.dedhql.wy.View.Activity.Main.MainActivity;
import com.obtevik.dedhql.wy.View.Activity.Service.Repair.RepairWorkTwActivity;
import com.lzy.ninegrid.NineGridView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;


import me.iwf.photopicker.PhotoPickerActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Daily-business tab: patrol routes, device/cleaning/greening tasks and their work records. */
public class DailyTabWorkTest extends DailyTabTest {

    /** Taps the photo grid's add tile and, when the camera opens, answers it with a fresh photo. */
    private void addPhoto(WorkRecordActivity record) throws Exception {
        // The grid's last item is taken as the add tile, so it is scrolled into view before the
        // click.
        RecyclerView grid = record.findViewById(R.id.record_phone);
        int last = grid.getAdapter().getItemCount() - 1;
        grid.scrollToPosition(last);
        ShadowLooper.idleMainLooper();
        grid.findViewHolderForAdapterPosition(last).itemView.performClick();
        Intent camera = shadowOf(record).getNextStartedActivity();
        // No camera starts once the grid refuses more photos, and the helper then returns without
        // answering.
        if (camera == null) return;
        assertEquals(PhotoPickerActivity.class.getName(), camera.getComponent().getClassName());
        // The picker is answered under the CAMEAR_PATH extra, spelled as it stands.
        shadowOf(record).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("CAMEAR_PATH", photo().getPath()));
        ShadowLooper.idleMainLooper();
    }

    private DeviceActivity device() {
        MainActivity main = dailyTab();
        tap(main, "设备管理");
        RepairWorkTwActivity list = next(main, RepairWorkTwActivity.class);
        tap(list, "1栋1号电梯");
        return next(list, DeviceActivity.class);
    }

    @Test
    public void patrolPointCheckInShowsOnTheRoute() throws Exception {
        MainActivity main = dailyTab();
        tap(main, "安保巡检");
        RepairWorkTwActivity list = next(main, RepairWorkTwActivity.class);
        waitFor(() -> shows(list, "处理中") && shows(list, "完结"));
        tap(list, "夜间巡逻路线");
        PatrolActivity patrol = next(list, PatrolActivity.class);
        // Waiting until no point is marked 已巡检 yet lets the later mark prove this check-in.
        waitFor(() -> shows(patrol, "东门岗亭") && !shows(patrol, "已巡检 "));
        tap(patrol, "东门岗亭");
        ActivityController<WorkRecordActivity> screen = nextController(patrol, WorkRecordActivity.class);
        WorkRecordActivity record = screen.get();
        // The # and & must reach the server unchanged, because the note is compared character for
        // character below.
        type(record, R.id.record_edit, "东门1#岗 值守正常&灯亮");
        addPhoto(record);
        // Toasts are counted before submit, so the check below can tell that exactly one more tip
        // was shown.
        int toasts = ShadowToast.shownToastCount();
        click(record, R.id.record_button);
        waitForToast("提交成功");
        waitFor(record::isFinishing);
        // The record screen is destroyed before the route is checked, so the route's reload must
        // finish even with that screen gone.
        screen.pause().stop().destroy();
        RecyclerView points = patrol.findViewById(R.id.patrol_list);
        // findViewById returns the first row's time field, which belongs to the first point, 东门岗亭.
        waitFor(() -> ((android.widget.TextView) points.findViewById(R.id.patrol_item_time)).getText().toString().startsWith("已巡检 "));
        // The route's reload ends (closed record screen or not), and the success tip came once.
        assertFalse(shows(patrol, "加载中"));
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        // The note and the photo went to the server with the check-in.
        JSONObject route = JSON.parseObject(http("/patrol.ashx?act=rotesinfo&id=1&token="
                + Constants.userAction.getToken()));
        JSONObject point = route.getJSONObject("data").getJSONArray("List").getJSONObject(0);
        assertEquals("东门1#岗 值守正常&灯亮", point.getString("lastCheckNote"));
        // One saved file for the one photo that was added.
        assertEquals(1, point.getJSONArray("lastCheckFiles").size());
    }

    @Test
    public void deviceRecordWithAPhotoShowsAtTheTopOfTheHistory() throws Exception {
        DeviceActivity device = device();
        waitFor(() -> shows(device, "更换曳引钢丝绳，运行正常") && shows(device, "示例电梯维保公司"));
        tap(device, "记录");
        WorkRecordActivity record = next(device, WorkRecordActivity.class);
        type(record, R.id.record_edit, "季度保养完成");
        addPhoto(record);
        click(record, R.id.record_button);
        waitFor(record::isFinishing);
        waitForToast("提交成功");
        RecyclerView history = device.findViewById(R.id.activity_work_tw);
        waitFor(() -> shows(device, "季度保养完成"));
        NineGridView photos = history.findViewById(R.id.nineGridView);
        assertTrue(photos.isShown());
        // The record's single photo shows as a single tile in its nine-grid.
        assertEquals(1, photos.getChildCount());
    }

    @Test
    public void historyPagesOnAfterAFailedLoadAndANewRecordReloadsItFromTheTop() throws Exception {
        // Records saved with another user's token fill the history without touching this user's
        // session.
        String other = tokenOf("13800000002");
        for (int i = 1; i <= 10; i++) http("/equipment.ashx?act=savelog&id=1&content=" + URLEncoder.encode("例行检查" + i, "UTF-8") + "&token=" + other);
        DeviceActivity device = device();
        RecyclerView history = device.findViewById(R.id.activity_work_tw);
        waitFor(() -> shows(device, "例行检查10"));
        // With the server down, loading the next page fails; after the server comes back, the same
        // push must still load that page.
        server.down(true);
        push(history);
        waitForToast("加载失败");
        server.down(false);
        push(history);
        // The seeded record is the 11th, so it comes with page 2.
        waitFor(() -> {
            // Scrolls to the end on each try, so that newly loaded rows become visible.
            history.scrollToPosition(history.getAdapter().getItemCount() - 1);
            return shows(device, "更换曳引钢丝绳，运行正常");
        });
        tap(device, "记录");
        WorkRecordActivity record = next(device, WorkRecordActivity.class);
        type(record, R.id.record_edit, "季度保养完成");
        click(record, R.id.record_button);
        waitFor(record::isFinishing);
        // The new record is looked for at the top, since a new record reloads the history from its
        // first page.
        history.scrollToPosition(0);
        waitFor(() -> shows(device, "季度保养完成"));
    }

    @Test
    public void aDeviceRecordLeftDuringItsUploadGetsNoLateReplyAndOneRefusedSaysWhy() throws Exception {
        DeviceActivity device = device();
        tap(device, "记录");
        ActivityController<WorkRecordActivity> screen = nextController(device, WorkRecordActivity.class);
        type(screen.get(), R.id.record_edit, "季度保养完成");
        // The user taps to save and leaves at once: nothing answers on the closed screen.
        screen.get().findViewById(R.id.record_button).performClick();
        screen.pause().stop().destroy();
        // Allows two seconds of wall time for a late reply; no 提交成功 tip may appear for the
        // destroyed screen.
        long end = System.currentTimeMillis() + 2000;
        waitFor(() -> System.currentTimeMillis() > end);
        assertFalse(ShadowToast.showedToast("提交成功"));

        tap(device, "记录");
        WorkRecordActivity record = next(device, WorkRecordActivity.class);
        type(record, R.id.record_edit, "季度保养完成");
        // Restarting the server drops the session, so the record is refused with token无效.
        restartServer(); // the session has expired meanwhile
        click(record, R.id.record_button);
        waitForToast("token无效");
        // The upload tip must be closed after the refusal, not left showing.
        assertFalse(shows(record, "上传记录中"));
    }

    @Test
    public void aPatrolRecordRefusedByTheServerSaysWhyAndClosesItsTip() throws Exception {
        MainActivity main = dailyTab();
        tap(main, "安保巡检");
        RepairWorkTwActivity list = next(main, RepairWorkTwActivity.class);
        tap(list, "夜间巡逻路线");
        PatrolActivity patrol = next(list, PatrolActivity.class);
        tap(patrol, "东门岗亭");
        WorkRecordActivity record = next(patrol, WorkRecordActivity.class);
        type(record, R.id.record_edit, "门岗值守正常");
        restartServer(); // the session has expired meanwhile
        click(record, R.id.record_button);
        waitForToast("token无效");
        assertFalse(shows(record, "上传记录中"));
    }

    @Test
    public void recordNeedsTextAndTakesAtMostNinePhotos() throws Exception {
        DeviceActivity device = device();
        tap(device, "记录");
        WorkRecordActivity record = next(device, WorkRecordActivity.class);
        click(record, R.id.record_button);
        waitForToast(" 请输入记录数据");
        // Nine photos fill the grid, and the tenth attempt gets the limit tip.
        for (int i = 0; i < 9; i++) addPhoto(record);
        addPhoto(record);
        waitForToast("一次性上最多9张");
        // Ten items remain after nine photos and the refused tenth, and the screen stays open.
        assertEquals(10, ((RecyclerView) record.findViewById(R.id.record_phone)).getAdapter().getItemCount());
        assertFalse(record.isFinishing());
    }
}
