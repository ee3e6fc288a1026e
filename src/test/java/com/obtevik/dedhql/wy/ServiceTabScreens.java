package com.obtevik.dedhql.wy;

import android.app.Dialog;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Helpers of the property-service tab tests: finding and tapping what a user sees. */
@Config(qualifiers = "h1200dp")
public abstract class ServiceTabScreens extends AppTest {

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

}
