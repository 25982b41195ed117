/*
 * Checks the main screen flow: the splash leading to the four-page pager, the source drawer, the
 * selection bar over the images tab, and the exit sheet shown on back. mainWithStatuses prepares a
 * granted WhatsApp status folder holding the given files, opens the main screen and waits until
 * the images tab has an adapter. swipe and longPress send synthesised gestures and then let the
 * main looper run.
 */
package com.app.nativex.statussaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.android.externalstorage.ExternalStorageProvider;
import com.app.nativex.statussaver.fragments.DirectChatFragment;
import com.app.nativex.statussaver.fragments.WhatsappRecentImagesFragment;
import com.app.nativex.statussaver.fragments.WhatsappRecentVideosFragment;
import com.app.nativex.statussaver.fragments.WhatsappSavedFragment;
import com.app.nativex.statussaver.models.VideoModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import utils.PreferenceHelper;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * The tree URI of WhatsApp's status folder, with each slash encoded as %2F.
     */
    private static final String STATUSES_TREE = "content://com.android.externalstorage.documents/tree/"
            + "primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses";

    @Test
    public void splashOpensTheMainScreenWithItsFourPages() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash moves on after a delay, so the clock is advanced two seconds before its
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(WhatsappActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        WhatsappActivity main = Robolectric.buildActivity(WhatsappActivity.class, next).setup().get();
        assertTrue(main.pagerAdapter.getFragment(0) instanceof DirectChatFragment);
        assertTrue(main.pagerAdapter.getFragment(1) instanceof WhatsappRecentImagesFragment);
        assertTrue(main.pagerAdapter.getFragment(2) instanceof WhatsappRecentVideosFragment);
        assertTrue(main.pagerAdapter.getFragment(3) instanceof WhatsappSavedFragment);
        // All four pages are attached to the pager as children right after setup.
        assertEquals(4, main.viewPager.getChildCount());
        assertFalse(main.selectionBar.isShown());
    }

    @Test
    public void splashBroughtToFrontJustFinishes() {
        Intent front = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, front).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void choosingASourceInTheDrawerShowsItAndOpensTheImages() {
        WhatsappActivity main = Robolectric.buildActivity(WhatsappActivity.class).setup().get();
        main.findViewById(R.id.iv_menu).performClick();
        assertTrue(main.drawerLayout.isDrawerOpen(Gravity.START));

        main.findViewById(R.id.nav_whatsapp_business).performClick();

        // The drawer's Business entry stores 1 as the current status source.
        assertEquals(1, PreferenceHelper.getInstance(main).prefs.getInt("currentstatussource", 0));
        assertEquals("WhatsApp Business", main.sourceTitleView.getText().toString());
        // The chosen source is marked in the drawer, the others are not
        assertNotSame(main.findViewById(R.id.nav_whatsapp).getBackground().getCurrent(),
                main.findViewById(R.id.nav_whatsapp_business).getBackground().getCurrent());
        // Choosing a source jumps to the images page, index 1, and closes the drawer.
        assertEquals(1, main.viewPager.getCurrentItem());
        assertFalse(main.drawerLayout.isDrawerOpen(Gravity.START));
        // No Business folder granted yet: the images page asks for it
        WhatsappRecentImagesFragment images = (WhatsappRecentImagesFragment) main.pagerAdapter.getFragment(1);
        assertEquals(View.VISIBLE, images.permissionLayout.getVisibility());
    }

    @Test
    public void theSelectionBarActsOnTheShownTabAndExits() throws Exception {
        WhatsappActivity main = mainWithStatuses("a.jpg", "b.jpg");
        main.findViewById(R.id.tab_images).performClick();
        WhatsappRecentImagesFragment images = (WhatsappRecentImagesFragment) main.pagerAdapter.getFragment(1);
        assertEquals(2, images.videoList.size());

        // The long press lands at (10, 10), on the first row, and starts selection with that row.
        longPress(images.recyclerView);
        assertTrue(main.selectionBar.isShown());
        assertFalse(main.headerLayout.isShown());
        assertEquals("1 selected", ((TextView) main.findViewById(R.id.tv_selection_title)).getText().toString());
        // While selecting, paging is blocked, so the swipe leaves the pager on the images page.
        assertTrue(main.viewPager.swipeDisabled);
        swipe(main.viewPager);
        assertEquals(1, main.viewPager.getCurrentItem());

        main.findViewById(R.id.iv_select_all).performClick();
        // Select all raises the count to every listed image.
        assertEquals("2 selected", ((TextView) main.findViewById(R.id.tv_selection_title)).getText().toString());

        main.findViewById(R.id.iv_exit_selection).performClick();
        assertFalse(main.selectionBar.isShown());
        assertTrue(main.headerLayout.isShown() && main.tabsContainer.isShown());
        // Leaving selection turns paging back on, so the same swipe now moves to page 2.
        assertFalse(main.viewPager.swipeDisabled);
        swipe(main.viewPager);
        assertEquals(2, main.viewPager.getCurrentItem());
        // Exiting also clears each item's selected and multi-select flags.
        for (VideoModel image : images.videoList) {
            assertFalse(image.isSelected() || image.isMultiselectMode());
        }
    }

    @Test
    public void backShowsTheExitSheetWhoseOkayClosesTheApp() {
        WhatsappActivity main = Robolectric.buildActivity(WhatsappActivity.class).setup().get();
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog && sheet.isShowing());
        // Back only shows the sheet; the activity keeps running until okay is pressed.
        assertFalse(main.isFinishing());

        sheet.findViewById(R.id.tv_okay).performClick();
        assertTrue(main.isFinishing());
    }

    // WhatsApp's status folder holding the given files, granted to the app as the user would pick it
    private static WhatsappActivity mainWithStatuses(String... names) throws Exception {
        Robolectric.setupContentProvider(ExternalStorageProvider.class, ExternalStorageProvider.AUTHORITY);
        File folder = new File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp/WhatsApp/Media/.Statuses");
        folder.mkdirs();
        for (String name : names) {
            try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
                out.write(1);
            }
        }
        Uri tree = Uri.parse(STATUSES_TREE);
        RuntimeEnvironment.getApplication().getContentResolver().takePersistableUriPermission(tree,
                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).prefs.edit().putString("watreeuri", STATUSES_TREE).apply();
        WhatsappActivity main = Robolectric.buildActivity(WhatsappActivity.class).setup().get();
        WhatsappRecentImagesFragment images = (WhatsappRecentImagesFragment) main.pagerAdapter.getFragment(1);
        // Polls for up to about ten seconds without failing on timeout; callers check the list
        // size themselves.
        for (int i = 0; i < 1000 && images.adapter == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return main;
    }

    // A finger drag from right to left over most of the view's width, starting on what lies under it
    static void swipe(View view) {
        long down = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        for (int i = 0; i <= 5; i++) {
            // Step 0 is the down, step 5 the up, and the steps in between are moves.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 5 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // x runs from 0.9 to 0.1 of the width in steps of 0.16, 20 ms apart; for example, a
            // width of 1000 gives 900, 740, 580, 420, 260 and 100.
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + 20 * i, action, view.getWidth() * (0.9f - 0.16f * i), y, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void longPress(View view) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Holding 100 ms past the long-press timeout lets the long-press callback fire before the
        // up arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
    }
}
