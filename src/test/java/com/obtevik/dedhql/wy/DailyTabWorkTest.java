package com.obtevik.dedhql.wy;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.obtevik.dedhql.wy.View.Activity.Daily.Device.DeviceActivity;
import com.obtevik.dedhql.wy.View.Activity.Daily.Device.PatrolActivity;
import com.obtevik.dedhql.wy.View.Activity.Main.MainActivity;
import com.obtevik.dedhql.wy.View.Activity.Service.Repair.RepairWorkTwActivity;

import org.junit.Test;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Daily-business tab: the task lists and what their rows open. */
public class DailyTabWorkTest extends AppTest {

    static MainActivity dailyTab(MainActivity main) {
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).selectTab(1);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        return main;
    }

    @Test
    public void explore() {
        MainActivity main = dailyTab(signIn());
        tap(main, "安保巡检");
        RepairWorkTwActivity list = next(main, RepairWorkTwActivity.class);
        tap(list, "夜间巡逻路线");
        PatrolActivity patrol = next(list, PatrolActivity.class);
        tap(patrol, "东门岗亭");
    }
}
