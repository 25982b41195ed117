/*
 * Runs the app outside a test suite and prints what its screens show. main hands the nested Launch
 * test to JUnit, so Robolectric hosts the app. Launch first registers the external-storage
 * documents provider and a primary emulated volume. It then builds SplashActivity, lets it start
 * its successor, and builds that successor from the very intent it sent. Each screen's visible
 * text is printed as an indented tree.
 */
package com.app.nativex.statussaver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.externalstorage.ExternalStorageProvider;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.StorageVolumeBuilder;

import java.time.Duration;

// Starts the app under Robolectric, its host here, and prints what each screen shows.
public class Start {
    public static void main(String[] args) {
        // Robolectric is told to use the plain Android jars instead of preinstrumented ones.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = new JUnitCore().run(Launch.class);
        // Each failure's stack trace is printed. The exit code is 0 on success and 1 otherwise.
        result.getFailures().forEach(f -> System.out.println("Start stopped: " + f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Launch {
        @Test
        public void launch() throws Exception {
            // The host's part: Android's external-storage documents provider
            Robolectric.setupContentProvider(ExternalStorageProvider.class, "com.android.externalstorage.documents");
            // and the phone's primary storage volume, where the folder picker starts
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(StorageManager.class)).addStorageVolume(
                    new StorageVolumeBuilder("primary", Environment.getExternalStorageDirectory(), "Internal storage",
                            Process.myUserHandle(), Environment.MEDIA_MOUNTED).setIsPrimary(true).setIsEmulated(true).build());
            System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            print(splash);
            // Two seconds of looper time let the splash start its next activity.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Intent next = shadowOf(splash).getNextStartedActivity();
            System.out.println("Splash finished: " + splash.isFinishing() + ", next: " + next);
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            Activity main = Robolectric.buildActivity(type, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            print(main);
        }

        private static void print(Activity activity) {
            System.out.println("== " + activity.getClass().getSimpleName());
            print(activity.getWindow().getDecorView(), "");
        }

        private static void print(View view, String indent) {
            // An invisible view is skipped together with all its children.
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            // Only TextViews with text print, indented one space deeper per level.
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println(indent + ((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    print(((ViewGroup) view).getChildAt(i), indent + " ");
                }
            }
        }
    }
}
