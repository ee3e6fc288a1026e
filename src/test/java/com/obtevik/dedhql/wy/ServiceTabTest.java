/*
 * Checks the service tab of MainActivity itself: the GPS-off warning and the unread dot,
 * permissions loaded on relaunch with a retry when they are missing, switching community, and the
 * city button after the session ends. The tests share global state through Constants and clear
 * userPermission or userAction to push the app onto its reload paths.
 */
package com.obtevik.dedhql.wy;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;

import com.obtevik.dedhql.wy.Config.Constants;
import com.obtevik.dedhql.wy.View.Activity.Main.MainActivity;
import com.obtevik.dedhql.wy.View.Activity.Main.RunStartActivity;
import com.obtevik.dedhql.wy.View.Activity.Service.Location.LocationActivity;
import com.obtevik.dedhql.wy.View.Activity.Service.Repair.RepairWorkTwActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 物业服务 tab itself: GPS warning, unread dot, permissions and the community switch. */
public class ServiceTabTest extends ServiceTabScreens {

    @Test
    public void tabWarnsOfGpsOffAndItsDotFollowsUnreadMessagesOnPull() throws Exception {
        // GPS is switched off in the shadow LocationManager before sign-in, so the warning appears
        // as main opens and must be dismissed first.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        MainActivity main = signIn();
        answer("尚未开启GPS定位,可能会导致定位地址出错", R.id.alert_ok);
        assertEquals("阳光花园", text(main, R.id.home_city_txt));
        View dot = main.findViewById(R.id.home_messgae_dot);
        waitFor(() -> dot.getVisibility() == View.VISIBLE);
        // Messages are deleted on the server behind the app's back with the session token, so only
        // the pull-to-refresh can bring the dot in line.
        http("/message.ashx?act=del&dataid=0&token=" + Constants.userAction.getToken());
        pull(main.findViewById(R.id.fragment_pro_ser_list));
        waitFor(() -> dot.getVisibility() == View.GONE);
    }

    @Test
    public void permissionsLoadOnRelaunchAndAMissingSetOffersARetry() {
        signIn();
        // Clearing the cached permissions makes the relaunch fetch them again; clearing them a
        // second time sends the grid tap into the retry dialog, which must reload them before the
        // list opens.
        Constants.userPermission = null;
        MainActivity main = next(open(RunStartActivity.class, new Intent()), MainActivity.class);
        waitFor(() -> Constants.userPermission != null);
        Constants.userPermission = null;
        tap(main, "报事报修");
        answer("获取权限失败,是否重新尝试？", R.id.alert_ok);
        waitFor(() -> Constants.userPermission != null);
        tap(main, "报事报修");
        next(main, RepairWorkTwActivity.class);
    }

    @Test
    public void switchingCommunityShowsItOnTheTabAndKeepsItOnTheServer() {
        MainActivity main = signIn();
        click(main, R.id.home_city);
        LocationActivity location = next(main, LocationActivity.class);
        waitFor(() -> shows(location, "阳光花园"));
        tap(location, "翠湖苑");
        // The location screen must finish on the tap itself, before the server confirms the
        // switch.
        assertTrue(location.isFinishing());
        waitForToast("切换社区成功");
        assertEquals("翠湖苑", text(main, R.id.home_city_txt));
        // The relaunched main still shows the new community, so the choice is read back rather
        // than held only by the old screen.
        MainActivity relaunched = next(open(RunStartActivity.class, new Intent()), MainActivity.class);
        assertEquals("翠湖苑", text(relaunched, R.id.home_city_txt));
    }

    @Test
    public void afterTheSessionEndsTheCityButtonAsksToSignIn() {
        MainActivity main = signIn();
        // The restart makes the saved token invalid, so the pull's signed call is refused and
        // clears Constants.userAction, after which the city button only asks for sign-in.
        restartServer();
        pull(main.findViewById(R.id.fragment_pro_ser_list));
        waitFor(() -> Constants.userAction == null);
        click(main, R.id.home_city);
        waitForToast("请登录后操作！");
    }
}
