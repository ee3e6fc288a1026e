/*
 * Files reports from the 报事报修 list on a tall screen. The tests drive the report form's category
 * dialog, description box, photo picker and hold-to-talk button. openForm returns the form and
 * hands the list screen back through a one-element array, so tests can return to the list
 * afterwards. The main test submits with one photo, checks that the form resets, and checks that
 * the reloaded list opens the new ticket with that photo. The others check the submit tips and
 * cancelling a voice note.
 */
package com.obtevik.dedhql.wy;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.obtevik.dedhql.wy.View.Activity.Main.MainActivity;
import com.obtevik.dedhql.wy.View.Activity.Repair.RepairReportActivity;
import com.lzy.ninegrid.NineGridView;
import com.obtevik.dedhql.wy.View.Activity.Service.Repair.RepairWorkActiity;
import com.obtevik.dedhql.wy.View.Activity.Service.Repair.RepairWorkTwActivity;
import com.obtevik.dedhql.wy.View.UiView.DialogFactory;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPickerActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Filing a complaint / repair / environment report from its list on the 物业服务 tab. */
@Config(qualifiers = "h1200dp")
public class ReportTest extends AppTest {

    /**
     * list[0] receives the list activity, since the method returns only the form; the wait for the
     * loading dialog makes sure the categories are ready.
     */
    private RepairReportActivity openForm(RepairWorkTwActivity[] list) {
        MainActivity main = signIn();
        tap(main, "报事报修");
        list[0] = next(main, RepairWorkTwActivity.class);
        tap(list[0], "新增");
        RepairReportActivity report = next(list[0], RepairReportActivity.class);
        assertEquals("报事报修", text(report, R.id.top_title));
        waitFor(() -> !DialogFactory.isShow());
        return report;
    }

    @Test
    public void repairWithAPhotoFiledFromItsListShowsThereAndTheFormResets() throws Exception {
        RepairWorkTwActivity[] list = new RepairWorkTwActivity[1];
        RepairReportActivity report = openForm(list);
        tap(report, "请选择相关分类");
        pick(report, "门窗维修");
        type(report, R.id.repair_editmore, "3栋2单元楼道窗户关不上");
        // The counter shows the characters left: the typed description is 12 characters, so 500 −
        // 12 = 488.
        assertEquals("您还可以输入488个字", text(report, R.id.repair_text_num));
        RecyclerView photos = report.findViewById(R.id.record_img);
        // The first cell of the photo grid starts PhotoPickerActivity; its result is delivered by
        // hand with the path of one file.
        photos.getChildAt(0).performClick();
        Intent picker = shadowOf(report).getNextStartedActivity();
        assertEquals(PhotoPickerActivity.class.getName(), picker.getComponent().getClassName());
        File f = photo();
        shadowOf(report).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, new ArrayList<>(Collections.singletonList(f.getPath()))));
        // The chosen photo plus the picker cell gives two items; after submitting, only the picker
        // cell remains.
        assertEquals(2, photos.getAdapter().getItemCount());
        click(report, R.id.repair_button);
        waitForToast("内容提交成功！");
        assertEquals("请选择相关分类", text(report, R.id.repair_item_text));
        assertEquals("", text(report, R.id.repair_editmore));
        assertEquals(1, photos.getAdapter().getItemCount());
        // The list reloads: its new row opens the ticket with the photo.
        tap(list[0], "3栋2单元楼道窗户关不上");
        RepairWorkActiity ticket = next(list[0], RepairWorkActiity.class);
        NineGridView grid = ticket.findViewById(R.id.nineGridView);
        // The ticket's photo grid loads asynchronously, so the test waits until it holds one
        // image.
        waitFor(() -> grid.getChildCount() == 1);
    }

    @Test
    public void submitTipsWithoutCategoryOrText() throws InterruptedException {
        RepairReportActivity report = openForm(new RepairWorkTwActivity[1]);
        click(report, R.id.repair_button);
        waitForToast("请选择维修内容");
        tap(report, "请选择相关分类");
        pick(report, "水电维修");
        Thread.sleep(1000); // a second tap within 1 s is ignored (ClickUtils)
        click(report, R.id.repair_button);
        waitForToast("请输入补充说明或语音留言");
    }

    @Test
    public void slidingUpWithinTheHoldToTalkButtonCancelsTheVoiceNote() {
        RepairReportActivity report = openForm(new RepairWorkTwActivity[1]);
        View say = report.findViewById(R.id.repair_say);
        // The finger goes down at y=40, moves up to y=20 and lifts there without leaving the
        // button, and the cancel tip must follow.
        long t = SystemClock.uptimeMillis();
        say.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 40, 0));
        say.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_MOVE, 20, 20, 0));
        say.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, 20, 20, 0));
        waitForToast("取消保存");
    }

    /** Taps the row of the shown category list (a DialogPlus ListView) that says this. */
    private static void pick(Activity a, String text) {
        // Scans only the rows currently laid out, so the target must be on screen, which the
        // tall-screen qualifier helps with. The click position is the adapter position, the first
        // visible position plus the child index. Every matching row is clicked, and none if
        // nothing matches. Idling the looper lets the dialog's handling run.
        ListView list = (ListView) a.findViewById(R.id.dialogplus_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = list.getChildAt(i).findViewById(R.id.item_view_text);
            if (row != null && text.equals(row.getText().toString()))
                list.performItemClick(list.getChildAt(i), list.getFirstVisiblePosition() + i, 0);
        }
        ShadowLooper.idleMainLooper();
    }
}
