package com.obtevik.dedhql.wy;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;

import org.robolectric.shadows.ShadowLooper;

import com.obtevik.dedhql.wy.View.Activity.Main.MainActivity;

/** Helpers shared by the daily-business tab's tests (DailyTab*Test). */
public abstract class DailyTabTest extends AppTest {

    protected MainActivity dailyTab() {
        MainActivity main = signIn();
        tap(main, "日常事务");
        return main;
    }

    /** Scrolls the tab's shown grid to its end, as a finger would to reach the lower items. */
    protected static void scrollDown(Activity a) {
        RecyclerView grid = shownList(a.getWindow().getDecorView());
        grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
        ShadowLooper.idleMainLooper();
    }

    private static RecyclerView shownList(View v) {
        if (v instanceof RecyclerView && v.isShown()) return (RecyclerView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = shownList(((ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }

}
