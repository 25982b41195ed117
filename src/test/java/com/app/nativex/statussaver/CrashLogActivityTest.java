/*
 * Checks that an uncaught exception passed to the default handler starts the crash log screen, and
 * that the screen shows the device fields, the exception type and message, its cause and stack
 * frames, with up navigation in the action bar.
 */
package com.app.nativex.statussaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Build;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CrashLogActivityTest {

    @Test
    public void uncaughtExceptionOpensTheLogWithDeviceAndException() {
        // The nested IOException gives the log a "Caused by" line to check.
        Throwable crash = new IllegalStateException("disk gone", new java.io.IOException("root cause"));
        // MyApp's handler, as a crash on any thread reaches it
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
        // The screen is started from the application, not from an activity, so the intent is read
        // from the application's shadow.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CrashLogActivity.class.getName(), intent.getComponent().getClassName());

        // Built from the captured intent, so whatever the handler put in it reaches the screen.
        CrashLogActivity activity = Robolectric.buildActivity(CrashLogActivity.class, intent).setup().get();

        String text = ((TextView) activity.findViewById(R.id.crash_log_tv_info)).getText().toString();
        // Labels end in a full-width colon and a newline, and the match is exact, so changing a
        // label's punctuation breaks these checks.
        assertTrue(text.contains("Device manufacturer：\n" + Build.MANUFACTURER));
        assertTrue(text.contains("Phone model：\n" + Build.MODEL));
        assertTrue(text.contains("Android version：\n" + Build.VERSION.RELEASE));
        assertTrue(text.contains("Exception type：\njava.lang.IllegalStateException"));
        assertTrue(text.contains("Exception info：\ndisk gone"));
        assertTrue(text.contains("Caused by: java.io.IOException: root cause"));
        // The throwable was created in this test method, so this method's own frame must appear in
        // the printed trace.
        assertTrue(text.contains("at com.app.nativex.statussaver.CrashLogActivityTest.uncaughtExceptionOpensTheLogWithDeviceAndException"));

        ActionBar bar = activity.getActionBar();
        assertNotNull(bar);
        int upAndHome = ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_HOME;
        // Masking with both flags checks just those two bits, whatever other display options are
        // set.
        assertEquals(upAndHome, bar.getDisplayOptions() & upAndHome);
    }
}
