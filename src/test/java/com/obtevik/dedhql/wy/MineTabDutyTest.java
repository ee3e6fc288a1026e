/*
 * Covers check-in and check-out on the post-check screen, and opening a colleague's track map from
 * its staff list. Check-in must start the track-upload service and check-out must stop it. Before
 * checking out, the test puts that service into the system's running-service list.
 */
package com.obtevik.dedhql.wy;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.obtevik.dedhql.wy.Sys.Service.UpPostCheckService;
import com.obtevik.dedhql.wy.View.Activity.Main.MainActivity;
import com.obtevik.dedhql.wy.View.Activity.Mine.Check.CheckMapActivity;
import com.obtevik.dedhql.wy.View.Activity.Mine.Check.UserPostCheckActivity;
import com.obtevik.dedhql.wy.View.Activity.Mine.Check.UserPostCheckListActivity;
import com.obtevik.dedhql.wy.View.UiView.DialogFactory;

import org.junit.Test;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Duty check-in and check-out, and a colleague's track, from the Mine tab. */
public class MineTabDutyTest extends MineTabScreens {

    /**
     * Opens the post-check screen and waits for its loading dialog to close, so the visible button
     * reflects the state that was fetched.
     */
    private UserPostCheckActivity duty(MainActivity main) {
        UserPostCheckActivity duty = open(main, "岗位检查", UserPostCheckActivity.class);
        waitFor(() -> !DialogFactory.isShow());
        return duty;
    }

    @Test
    public void checkInStartsTheTrackUploadAndCheckOutStopsIt() {
        MainActivity main = mine("13800000001");
        UserPostCheckActivity duty = duty(main);
        assertTrue(duty.findViewById(R.id.post_check_jd_button).isShown());
        // Drains the services started during sign-in, so the next started service read is the one
        // that check-in starts.
        startedServices();
        click(duty, R.id.post_check_jd_button);
        waitFor(() -> !DialogFactory.isShow());
        assertTrue(duty.findViewById(R.id.post_check_jt_button).isShown());
        // Only the service class is compared, because the intent's extras are not part of what the
        // test relies on.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(UpPostCheckService.class.getName(), started.getComponent().getClassName());
        assertTrue(duty(main).findViewById(R.id.post_check_jt_button).isShown()); // the server keeps the state

        // Robolectric does not list started services; the system would list this one as running.

        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, UpPostCheckService.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
        // Check-out must bring back the check-in button and record a stop of the same service
        // class that check-in started.
        click(duty, R.id.post_check_jt_button);
        waitFor(() -> !DialogFactory.isShow());
        assertTrue(duty.findViewById(R.id.post_check_jd_button).isShown());
        assertEquals(UpPostCheckService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void staffListOpensAColleaguesTrackOnTheMap() {
        UserPostCheckActivity duty = duty(mine("13800000001"));
        // The other-staff button opens the staff list, and tapping a colleague there opens the map
        // screen.
        click(duty, R.id.g_main_othen);
        UserPostCheckListActivity staff = next(duty, UserPostCheckListActivity.class);
        CheckMapActivity map = open(staff, "李工", CheckMapActivity.class);
        loaded(map);
        AMap amap = ((MapView) map.findViewById(R.id.mapView)).getMap();
        // After the map loads, the camera target must sit at this latitude, within a tolerance of
        // 1e-6 degrees.
        assertEquals(22.5297, amap.getCameraPosition().target.latitude, 1e-6);
    }
}
