/*
 * Walks the 抄表信息 form, which sits in the lower part of the daily tab. A house is picked from a
 * three-wheel dialog and a meter type from a popup list, after which the meter's previous reading
 * is fetched and filled in. Typing this month's reading makes the form show the usage and the
 * price, and submit sends the reading, which the tests then read back from the server's history.
 * The helpers must run in that order, since choosing a meter before a house only gives the 请选择房号
 * tip. Other tests cover the form's tips, a failed load of the previous reading, house data
 * without floors, and filling the form from a scanned QR code.
 */
package com.obtevik.dedhql.wy;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.obtevik.dedhql.wy.Config.Constants;
import com.obtevik.dedhql.wy.View.Activity.Daily.MeterRead.MeterreadActivity;

import org.junit.Test;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import io.github.xudaojie.qrcodelib.CaptureActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Daily-business tab, 抄表信息: choosing a house and meter, entering and submitting a reading, its history, QR codes. */
public class DailyTabMeterTest extends DailyTabTest {

    private MeterreadActivity meters() {
        android.app.Activity main = dailyTab();
        // 抄表信息 sits low in the grid, so the grid is scrolled to its end before the tap.
        scrollDown(main);
        tap(main, "抄表信息");
        return next(main, MeterreadActivity.class);
    }

    /** Picks an entry in one wheel of the open house dialog. */
    private static void wheel(Dialog d, int column, String text) {
        // The wheels are the children of select_whwile: column 0 holds the building, 1 the floor
        // and 2 the house.
        ListView w = (ListView) ((ViewGroup) d.findViewById(R.id.select_whwile)).getChildAt(column);
        // Clicks every entry equal to text; when none matches, the wheel keeps its current choice.
        for (int i = 0; i < w.getAdapter().getCount(); i++) if (text.equals(w.getAdapter().getItem(i))) w.performItemClick(null, i, i);
        ShadowLooper.idleMainLooper();
    }

    private void chooseHouse(MeterreadActivity m, String building, String floor, String house) {
        // The tap is repeated until the dialog shows, because the dialog may not open until the
        // house data has arrived.
        waitFor(() -> { tap(m, "房号"); return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(); });
        Dialog d = ShadowDialog.getLatestDialog();
        wheel(d, 0, building);
        wheel(d, 1, floor);
        wheel(d, 2, house);
        d.findViewById(R.id.diao_xwheeview_ok).performClick();
        ShadowLooper.idleMainLooper();
    }

    private void chooseMeter(MeterreadActivity m, String name) {
        waitFor(() -> { tap(m, "表类"); return shadowOf(app).getLatestPopupWindow() != null; });
        ListView l = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.meter_item_listView);
        waitFor(() -> l.getAdapter().getCount() > 0);
        for (int i = 0; i < l.getAdapter().getCount(); i++) if (name.equals(l.getAdapter().getItem(i))) l.performItemClick(null, i, i);
        // The previous-reading field starts out with the 选择表类后自动获取 placeholder, so once it no
        // longer starts with 选择 the meter's previous reading has come in.
        waitFor(() -> !text(m, R.id.meter_prv_total).startsWith("选择"));
    }

    @Test
    public void readingOfAChosenMeterIsSavedAndListedInTheHistory() throws IOException {
        MeterreadActivity m = meters();
        chooseHouse(m, "1栋", "2层", "201");
        assertEquals("1栋-2层-201", text(m, R.id.meter_louhao_text));
        chooseMeter(m, "燃气表");
        assertEquals("300.0", text(m, R.id.meter_prv_total));
        type(m, R.id.meter_total_input, "312.5");
        // Usage is this month's reading minus the previous one: 312.5 − 300.0 = 12.5, and the
        // expected price 35.00 equals 12.5 × 2.80.
        assertEquals("12.5", text(m, R.id.meter_total_sj));
        assertEquals("35.00", text(m, R.id.meter_total_price));
        tap(m, "已缴费");
        submit(m);
        // After a save the form is reset, so the meter type is gone and the next submit gets the
        // 请选择抄表类型 tip.
        assertEquals("选择表类后自动获取", text(m, R.id.meter_prv_total));
        type(m, R.id.meter_total_input, "400");
        tap(m, "提交");
        waitForToast("请选择抄表类型");
        tap(m, "抄表记录");
        waitFor(() -> shows(m, "本月读数: 312.5"));
        chooseMeter(m, "燃气表");
        // The reading saved a moment ago becomes the previous reading the second time round.
        assertEquals("312.5", text(m, R.id.meter_prv_total));
        type(m, R.id.meter_total_input, "320");
        tap(m, "未缴费");
        submit(m);
        JSONArray saved = JSON.parseObject(http("/owner.ashx?act=history&pagesize=100&token="
                + Constants.userAction.getToken())).getJSONArray("data");
        for (Object r : saved) {
            JSONObject reading = (JSONObject) r;
            // 已缴费 is saved with isPay 1 and 未缴费 with isPay 0.
            if ("312.5".equals(reading.getString("valueB"))) assertEquals("1", reading.getString("isPay"));
            if ("320".equals(reading.getString("valueB"))) assertEquals("0", reading.getString("isPay"));
        }
        // Exactly two readings in the history match, so neither submit was saved twice.
        assertEquals(2, saved.stream().filter(r -> ((JSONObject) r).getString("valueB").matches("312.5|320")).count());
    }

    /** Submits the form and closes the dialog that tells it was saved. */
    private void submit(MeterreadActivity m) {
        tap(m, "提交");
        // Waits for the dialog that confirms the save, then closes it with its negative button.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void submitTellsWhatIsMissingOrWrong() {
        MeterreadActivity m = meters();
        tap(m, "表类");
        waitForToast("请选择房号");
        chooseHouse(m, "1栋", "1层", "101");
        tap(m, "提交");
        waitForToast("请选择抄表类型");
        chooseMeter(m, "水表");
        tap(m, "提交");
        waitForToast("请输入本月读数");
        type(m, R.id.meter_total_input, "100");
        tap(m, "提交");
        waitForToast("请检查本月读数");
        // Clearing the recorded toasts means the next wait needs a new tip rather than the one
        // just shown with the same text.
        ShadowToast.reset();
        // A lone "." is what the field holds midway through typing ".5".
        type(m, R.id.meter_total_input, "."); // the start of ".5"
        tap(m, "提交");
        waitForToast("请检查本月读数");
    }

    @Test
    public void aMeterWhosePreviousReadingFailedToLoadIsNeitherReckonedNorSent() {
        MeterreadActivity m = meters();
        chooseHouse(m, "1栋", "1层", "101");
        chooseMeter(m, "水表");
        server.stop();
        chooseMeter(m, "电表");
        waitForToast("获取数据失败，请重新选择抄表类型");
        type(m, R.id.meter_total_input, "130");
        // Without a previous reading, the usage keeps its placeholder instead of being reckoned
        // from 130.
        assertEquals("自动计算实际用量", text(m, R.id.meter_total_sj));
        ShadowToast.reset();
        tap(m, "提交");
        // The meter whose load failed is not kept as chosen, so submit asks for a type again.
        waitForToast("请选择抄表类型");
    }

    @Test
    public void aBuildingWithNoFloorsYetIsRefusedAsHouseData() throws IOException {
        // OrderedField keeps the seed's key order when it is written back out.
        JSONObject seed = JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")),
                StandardCharsets.UTF_8), Feature.OrderedField);
        seed.getJSONArray("buildings").add(JSON.parseObject("{\"BuildingID\":4,\"CommunityID\":1,\"BuildingNo\":\"3栋\"}"));
        File file = File.createTempFile("seed", ".json");
        Files.write(file.toPath(), seed.toJSONString().getBytes(StandardCharsets.UTF_8));
        // The edited seed is handed to restartServer through stub.seed, and the property is
        // cleared as soon as the server is up so it does not outlive this test.
        System.setProperty("stub.seed", file.getPath());
        restartServer(); // the server now also has a building that has no floors yet
        System.clearProperty("stub.seed");
        MeterreadActivity m = meters();
        // The new building has no floors, so the floor and house wheels have nothing to pick and
        // the empty texts match nothing.
        chooseHouse(m, "3栋", "", "");
        waitForToast("房号数据有误，请重新选择");
    }

    private void scan(MeterreadActivity m, String code) {
        click(m, R.id.iv_qr);
        Intent capture = shadowOf(m).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), capture.getComponent().getClassName());
        // Answers the capture screen with the scanned text under the "result" extra, as a real
        // scan would.
        shadowOf(m).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("result", code));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void scanningAMeterCodeFillsTheForm() {
        MeterreadActivity m = meters();
        scan(m, "{\"jjdevice\":\"JJ1002\"}");
        waitFor(() -> "1栋-1层-101".equals(text(m, R.id.meter_louhao_text)));
        assertEquals("电表 ", text(m, R.id.meter_type));
        // JJ1002 is the 电表 of 1栋-1层-101; 870 − 860.0 = 10 units, and the expected 6.00 equals 10 ×
        // 0.60.
        assertEquals("860.0 ", text(m, R.id.meter_prv_total));
        type(m, R.id.meter_total_input, "870");
        assertEquals("6.00", text(m, R.id.meter_total_price));
        // A code in the meter format whose device is unknown gives one tip, and text that is not
        // such a code gives another.
        scan(m, "{\"jjdevice\":\"JJ9999\"}");
        waitForToast("解析二维码失败");
        scan(m, "not a meter");
        waitForToast("无效二维码");
    }
}
