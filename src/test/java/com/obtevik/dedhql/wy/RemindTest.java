/*
 * Tests the reminder screens reached from the Mine tab. It adds a reminder with a picked date and
 * time, fires its local alarm and checks the notification it raises. It views, edits and deletes a
 * seeded reminder, and checks the tips shown on save. openList signs in and waits for the seeded
 * monthly fire-check row, so each test starts from a loaded list. Alarms are read from the
 * AlarmManager shadow; after an edit exactly one is scheduled, and after the delete none is.
 */
package com.obtevik.dedhql.wy;

import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.obtevik.dedhql.wy.View.Activity.Main.MainActivity;
import com.obtevik.dedhql.wy.View.Activity.Mine.Remind.UserRemidActivity;
import com.obtevik.dedhql.wy.View.Activity.Mine.Remind.UserRemidAddActivity;
import com.obtevik.dedhql.wy.View.Activity.Mine.Remind.UserRemidInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reminders from the 我的 tab: list, add with a time (set as a local alarm), detail, edit, delete. */
public class RemindTest extends AppTest {

    /**
     * Waiting for the seeded row means later taps can find it on screen.
     */
    private UserRemidActivity openList() {
        MainActivity main = signIn();
        tap(main, "我的");
        tap(main, "提醒");
        UserRemidActivity list = next(main, UserRemidActivity.class);
        waitFor(() -> shows(list, "月度消防设施检查"));
        return list;
    }

    private List<ScheduledAlarm> alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }

    @Test
    public void addedReminderShowsInTheListAndItsAlarmFires() {
        UserRemidActivity list = openList();
        tap(list, "新增");
        UserRemidAddActivity add = next(list, UserRemidAddActivity.class);
        assertEquals("新建提醒", text(add, R.id.g_main_title));
        type(add, R.id.edittext_remid, "检查电梯年检证");
        click(add, R.id.reative_tick);
        // The reminder is set for tomorrow so its time is in the future on any run day. After the
        // date picker is confirmed and the looper idles, a time picker is the latest dialog.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 1);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(8, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // %tF formats the calendar's date as yyyy-MM-dd, so the expected text is tomorrow's date
        // followed by 08:30:00.
        String when = String.format("%tF 08:30:00", c);
        assertEquals(when, text(add, R.id.text_time));
        click(add, R.id.user_remid_save);
        waitForToast("添加成功");
        giveBack(add, list);
        waitFor(() -> shows(list, when));

        // The calendar is set to 08:30:00.000 tomorrow, so its epoch millis must equal the trigger
        // time the app scheduled; the last alarm matching exactly is the one fired.
        c.set(Calendar.HOUR_OF_DAY, 8);
        c.set(Calendar.MINUTE, 30);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        ScheduledAlarm alarm = null;
        for (ScheduledAlarm a : alarms()) if (a.getTriggerAtMs() == c.getTimeInMillis()) alarm = a;
        shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).fireAlarm(alarm);
        // Firing the alarm must show a toast and post a notification with the same title, coloured
        // with main_color.
        waitForToast("闹钟响了");
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals("闹钟响了", shadowOf(n).getContentTitle());
        assertEquals(app.getResources().getColor(R.color.main_color), n.color);
    }

    @Test
    public void reminderDetailEditAndDelete() {
        UserRemidActivity list = openList();
        tap(list, "月度消防设施检查");
        UserRemidInfoActivity info = next(list, UserRemidInfoActivity.class);
        // Waiting for the status text 待提醒 makes sure the detail has loaded before its time and
        // repeat fields are read.
        waitFor(() -> "待提醒".equals(text(info, R.id.time_ttx)));
        assertEquals("2030-01-01 09:00:00", text(info, R.id.time_texv));
        assertEquals("每月:01号", text(info, R.id.time_mez));

        tap(list, "修改");
        UserRemidAddActivity edit = next(list, UserRemidAddActivity.class);
        // The edit screen opens with the 修改提醒 title and the existing 每月 repeat type already filled
        // in.
        assertEquals("修改提醒", text(edit, R.id.g_main_title));
        assertEquals("每月", text(edit, R.id.user_remid_type));
        type(edit, R.id.edittext_remid, "季度消防设施检查");
        click(edit, R.id.user_remid_save);
        waitForToast("添加成功");
        giveBack(edit, list);
        waitFor(() -> shows(list, "季度消防设施检查"));
        // After the edit exactly one alarm is scheduled, and the reopened detail keeps the
        // original time and monthly repeat.
        assertEquals(1, alarms().size());
        tap(list, "季度消防设施检查");
        UserRemidInfoActivity edited = next(list, UserRemidInfoActivity.class);
        waitFor(() -> "2030-01-01 09:00:00".equals(text(edited, R.id.time_texv)));
        assertEquals("每月:01号", text(edited, R.id.time_mez));

        tap(list, "删除");
        // Deleting asks for confirmation; after OK and the toast, the row is gone and no alarm
        // remains scheduled.
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_ok).performClick();
        waitForToast("删除成功");
        waitFor(() -> !shows(list, "季度消防设施检查"));
        assertEquals(0, alarms().size());
    }

    @Test
    public void savingWithoutTextOrTimeTips() {
        UserRemidActivity list = openList();
        tap(list, "新增");
        UserRemidAddActivity add = next(list, UserRemidAddActivity.class);
        // Save checks for text first and for a time second, and the screen stays open after both
        // tips.
        click(add, R.id.user_remid_save);
        waitForToast("请输入待提醒事宜");
        type(add, R.id.edittext_remid, "检查电梯年检证");
        click(add, R.id.user_remid_save);
        waitForToast("请选择提醒时间");
        assertTrue(!add.isFinishing());
    }
}
