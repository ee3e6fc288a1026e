/*
 * Drives the crash library end to end inside one JVM. A test installs the library's handler
 * through its init provider, lets a worker thread die with an uncaught exception, and follows the
 * crash screen that gets started. The ProcessEnd shadow replaces the library's process kill with a
 * counter, so each expected end is asserted by count instead of stopping the test run. The library
 * becomes the default uncaught handler and the counter is static, so restoreHandler must run after
 * every test to put back the handler captured at construction and zero the count.
 */
package com.obtevik.dedhql.wy;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.obtevik.dedhql.wy.View.Activity.Crash.CrashActivity;
import com.obtevik.dedhql.wy.View.Activity.Main.MainActivity;
import com.obtevik.dedhql.wy.View.Activity.Main.RunStartActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.provider.CaocInitProvider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The crash screen that CustomActivityOnCrash shows after an uncaught exception. */
@Config(shadows = CrashTest.ProcessEnd.class)
public class CrashTest extends AppTest {
    /**
     * Captured when JUnit builds the test instance, which is before any test installs the
     * library's handler, so it holds the JVM's own default.
     */
    private final Thread.UncaughtExceptionHandler jvmHandler = Thread.getDefaultUncaughtExceptionHandler();

    /** Stand-in for the device ending the app's process (the library calls System.exit). */
    @Implements(CustomActivityOnCrash.class)
    public static class ProcessEnd {
        /**
         * Static because shadow methods are static; it keeps counting across tests unless it is
         * reset.
         */
        static int ends;

        @Implementation
        protected static void killCurrentProcess() {
            ends++;
        }
    }

    @After
    public void restoreHandler() {
        Thread.setDefaultUncaughtExceptionHandler(jvmHandler);
        ProcessEnd.ends = 0;
    }

    /** The library's provider (declared in the manifest) installs its handler; then a worker thread crashes. */
    private Intent crash() throws InterruptedException {
        Robolectric.setupContentProvider(CaocInitProvider.class);
        MainActivity main = signIn();
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("boom in a worker");
        });
        worker.start();
        // The uncaught-exception handler runs on the worker before that thread terminates, so once
        // join returns the crash has been fully handled and can be asserted.
        worker.join();
        assertTrue(main.isFinishing());
        // One crash ends the process once; the restart and close buttons below add the second and
        // third ends.
        assertEquals(1, ProcessEnd.ends);
        Intent shown = shadowOf(app).getNextStartedActivity();
        assertEquals(CrashActivity.class.getName(), shown.getComponent().getClassName());
        return shown;
    }

    @Test
    public void crashScreenRestartsClosesAndShowsDetails() throws Exception {
        Intent shown = crash();
        CrashActivity screen = open(CrashActivity.class, shown);
        click(screen, R.id.restart);
        assertTrue(screen.isFinishing());
        assertEquals(RunStartActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, ProcessEnd.ends);

        // Reusing the same crash intent opens a fresh crash screen that carries the same error
        // details.
        screen = open(CrashActivity.class, shown);
        assertEquals(View.GONE, screen.findViewById(R.id.error_detail).getVisibility());
        click(screen, R.id.error_detail); // hidden by the screen; its handler still works
        AlertDialog details = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) details.findViewById(android.R.id.message)).getText().toString().contains("boom in a worker"));
        details.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // Lets any work posted by the neutral button run before the log is read.
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowLog.getLogsForTag("Crash Error").get(0).msg.contains("boom in a worker"));
        click(screen, R.id.close);
        assertTrue(screen.isFinishing());
        assertEquals(3, ProcessEnd.ends);
    }
}
