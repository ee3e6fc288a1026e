/*
 * Starts the program from RunStartActivity with nobody signed in. The first run leads to a
 * three-page guide whose dots follow the shown page and whose start button opens login. A second
 * start goes straight to login, so the first run is remembered. Pressing back during the start
 * delay must cancel the pending screen. The login form must refuse a missing phone, a malformed
 * phone and a missing password, without signing anyone in.
 */
package com.obtevik.dedhql.wy;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obtevik.dedhql.wy.Config.Constants;
import com.obtevik.dedhql.wy.View.Activity.Login.LoginActivity;
import com.obtevik.dedhql.wy.View.Activity.Main.RunStartActivity;
import com.obtevik.dedhql.wy.View.Activity.Main.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start of the program without a signed-in user, and the login form's own checks. */
public class LaunchTest extends AppTest {

    @Test
    public void firstRunShowsTheGuideOnceThenLogin() {
        WelcomeActivity welcome = next(open(RunStartActivity.class, new Intent()), WelcomeActivity.class);
        ViewPager pager = welcome.findViewById(R.id.welcome_page);
        LinearLayout dots = welcome.findViewById(R.id.welcome_page_potion);
        assertEquals(3, pager.getAdapter().getCount());
        // Dots are compared by the resource their drawable was created from; on the first page,
        // the first dot shows the on image.
        Object firstDot = shadowOf(((ImageView) dots.getChildAt(0)).getDrawable()).getCreatedFromResId();
        assertEquals(R.mipmap.guilde_option_on, firstDot);
        // Jumps to the third page without animation, and idling lets the page listener move the on
        // image to the third dot.
        pager.setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        assertEquals(R.mipmap.guilde_option_on, shadowOf(((ImageView) dots.getChildAt(2)).getDrawable()).getCreatedFromResId());
        View start = null;
        // The pager may hold more than one page view, so the start button is taken from a page
        // where it is visible.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View button = pager.getChildAt(i).findViewById(R.id.welcome_page_button);
            if (button.getVisibility() == View.VISIBLE) start = button;
        }
        start.performClick();
        next(welcome, LoginActivity.class);
        assertTrue(welcome.isFinishing());

        // This second start skips the guide.
        next(open(RunStartActivity.class, new Intent()), LoginActivity.class);
    }

    @Test
    public void backDuringTheStartDelayOpensNoOtherScreen() {
        ActivityController<RunStartActivity> start = Robolectric.buildActivity(RunStartActivity.class).setup();
        start.get().onBackPressed();
        start.pause().stop().destroy();
        // Advances the main looper by two seconds, past the start delay, after the screen has
        // already been destroyed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(start.get()).getNextStartedActivity());
    }

    @Test
    public void loginFormTipsForMissingOrMalformedPhone() {
        LoginActivity login = open(LoginActivity.class, new Intent());
        click(login, R.id.activity_login_button);
        waitForToast("请输入手机号码");
        // Five digits are not a phone number; the next number is well formed, but no password was
        // typed.
        type(login, R.id.activity_login_user, "12345");
        click(login, R.id.activity_login_button);
        waitForToast("请输入正确的手机号码！");
        type(login, R.id.activity_login_user, "13800000001");
        click(login, R.id.activity_login_button);
        waitForToast("请输入正确的密码");
        // No user was set, so none of the attempts signed anyone in.
        assertTrue(Constants.userAction == null);
    }
}
