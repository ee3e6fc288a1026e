package com.obtevik.dedhql.wy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the property-service tab tests: finding and tapping what a user sees. */
@Config(qualifiers = "h1200dp")
public abstract class ServiceTabScreens extends AppTest {

    /** Taps the view or, if it has no listener, the nearest parent that has one. */
    static void tap(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Like next(), but hands back the controller so the screen can later be closed for good. */
    <T extends Activity> ActivityController<T> nextController(Activity from, Class<T> type) {
        final Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, started[0]).setup();
    }

    static Dialog dialog(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && find(d.getWindow().getDecorView(), text) != null) return d;
        return null;
    }

    /** Waits for the dialog saying this text and presses one of its buttons (R.id.alert_ok / alert_no). */
    static void answer(String text, int button) {
        waitFor(() -> dialog(text) != null);
        tap(dialog(text).findViewById(button));
    }

    /** A plain call to the stub server (e.g. another device acting on the same account). */
    static String http(String pathAndQuery) throws Exception {
        try (InputStream in = new URL(server.baseUrl() + pathAndQuery).openStream()) {
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }
}
