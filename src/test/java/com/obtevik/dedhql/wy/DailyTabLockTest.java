package com.obtevik.dedhql.wy;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.support.v7.widget.RecyclerView;

import com.dh.bluelock.pub.BlueLockPub;
import com.obtevik.dedhql.wy.Config.Constants;
import com.obtevik.dedhql.wy.View.Activity.Daily.Entrance.EntranceActivity;
import com.obtevik.dedhql.wy.View.Activity.Main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Daily-business tab, 门禁管理: the lock lists, their cache, and opening a lock over Bluetooth. */
public class DailyTabLockTest extends DailyTabTest {
    /** The seeded locks of community 1 as the lock stand-in sees them in range: name|FactoryNO|PassWord. */
    private static final String IN_RANGE = "1栋单元门|DH0001|123456,2栋单元门|DH0002|123456,车位A-01|DH0201|111111,地下车库入口|DH0301|222222";

    @After
    public void outOfRange() {
        // Without clearing, the property would stay set in the JVM and leak locks into the next
        // test.
        System.clearProperty("bluelock.devices");
    }

    @Test
    public void eachTabListsItsLocksAndShowsTheCacheWhenTheServerIsDown() {
        MainActivity main = dailyTab();
        tap(main, "门禁管理");
        EntranceActivity entrance = next(main, EntranceActivity.class);
        waitFor(() -> shows(entrance, "1栋单元门") && shows(entrance, "2栋单元门"));
        tap(entrance, "车库");
        waitFor(() -> shows(entrance, "地下车库入口"));

        // The first visit loaded the lists while the server ran, so the second visit below can
        // only show 1栋单元门 from what was kept then.
        server.stop();
        entrance.finish();
        tap(main, "门禁管理");
        EntranceActivity offline = next(main, EntranceActivity.class);
        waitFor(() -> shows(offline, "1栋单元门"));
    }

    @Test
    public void aBluetoothRequestThatIsCancelledLeavesTheListsUp() {
        MainActivity main = dailyTab();
        tap(main, "门禁管理");
        EntranceActivity entrance = next(main, EntranceActivity.class);
        // The screen asks for the Bluetooth permission with request code 106, and the test answers
        // with that same code.
        assertEquals(106, shadowOf(entrance).getLastRequestedPermission().requestCode);
        // The system cancels the request (the user left its dialog): the results are empty.
        entrance.onRequestPermissionsResult(106, new String[0], new int[0]);
        waitFor(() -> shows(entrance, "1栋单元门"));
    }

    @Test
    public void aTurnedScreenKeepsItsTabsAndAFailedPullShowsEachLockOnce() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH);
        MainActivity main = dailyTab();
        tap(main, "门禁管理");
        ActivityController<EntranceActivity> screen = nextController(main, EntranceActivity.class);
        waitFor(() -> shows(screen.get(), "1栋单元门"));
        screen.recreate(); // the phone turned
        waitFor(() -> shows(screen.get(), "1栋单元门") && shows(screen.get(), "2栋单元门"));
        RecyclerView list = screen.get().findViewById(R.id.fragment_pro_ser_list);
        // Counted after the recreate, so a failed pull must neither clear the list nor append its
        // rows a second time.
        int rows = list.getAdapter().getItemCount();
        server.stop();
        pull(list);
        waitForToast("加载失败");
        assertEquals(rows, list.getAdapter().getItemCount());
    }

    @Test
    public void tappingALockOpensItOrTellsWhyNot() {
        // 2栋单元门's password was changed on the lock itself; 东门人行通道 (DH0101) is out of range.
        System.setProperty("bluelock.devices", IN_RANGE.replace("DH0002|123456", "DH0002|000000"));
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH);
        // With the permission granted and the adapter on, the screen can scan and meet the locks
        // named in the property.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        MainActivity main = dailyTab();
        tap(main, "门禁管理");
        EntranceActivity entrance = next(main, EntranceActivity.class);
        waitFor(() -> shows(entrance, "2栋单元门"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the scan meets the locks in range
        tap(entrance, "1栋单元门");
        waitForToast("开锁成功!");
        tap(entrance, "2栋单元门");
        waitForToast("密码错误!");
        // DH0101 is absent from IN_RANGE, so the scan never met it.
        tap(entrance, "通道锁");
        tap(entrance, "东门人行通道");
        waitForToast("未扫描到该设备");
        // The lock was seen by the scan, then left range: it gives no answer.
        System.setProperty("bluelock.devices", IN_RANGE.replace("1栋单元门|DH0001|123456,", ""));
        // Switches back to the first tab, whose lock the earlier scan met but which is now missing
        // from the property.
        tap(entrance, "楼号锁");
        tap(entrance, "1栋单元门");
        waitForToast("设备无响应");
    }

    @Test
    public void leavingTheLocksDisconnectsTheOpenedLockEvenAfterAMiss() throws Exception {
        System.setProperty("bluelock.devices", IN_RANGE);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        MainActivity main = dailyTab();
        tap(main, "门禁管理");
        ActivityController<EntranceActivity> entrance = nextController(main, EntranceActivity.class);
        waitFor(() -> shows(entrance.get(), "1栋单元门"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tap(entrance.get(), "1栋单元门");
        waitForToast("开锁成功!");
        tap(entrance.get(), "通道锁");
        tap(entrance.get(), "东门人行通道");
        waitForToast("未扫描到该设备");
        // Reads the private BlueLockPub behind Constants.bluelockLok, and its connectedId, by
        // reflection; if either field is renamed, getDeclaredField throws and the test fails.
        Field pub = Constants.bluelockLok.getClass().getDeclaredField("blueLockPub");
        pub.setAccessible(true);
        Field connected = BlueLockPub.class.getDeclaredField("connectedId");
        connected.setAccessible(true);
        BlueLockPub lock = (BlueLockPub) pub.get(Constants.bluelockLok);
        // The miss on DH0101 left the earlier DH0001 connection in place; destroying the screen
        // must then clear it to null.
        assertEquals("DH0001", connected.get(lock));
        entrance.pause().stop().destroy();
        assertNull(connected.get(lock));
    }
}
