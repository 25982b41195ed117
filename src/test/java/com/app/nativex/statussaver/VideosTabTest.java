/*
 * Tests the recent-videos page at pager index 2 of WhatsappActivity. setUp registers the documents
 * provider and a primary emulated volume, then writes four statuses with known times. open()
 * builds the activity on the videos tab. openGranted() adds the statuses tree grant and the
 * watreeuri preference first, then waits for the list. Folder access is granted through
 * answerPicker(), which replies to the picker the activity started. install() registers packages,
 * so the app's WhatsApp checks can pass. Because listing finishes later, waitFor() polls a
 * condition while idling the main looper.
 */
package com.app.nativex.statussaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.os.storage.StorageManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.externalstorage.ExternalStorageProvider;
import com.app.nativex.statussaver.fragments.WhatsappRecentImagesFragment;
import com.app.nativex.statussaver.fragments.WhatsappRecentVideosFragment;
import com.app.nativex.statussaver.fragments.WhatsappSavedFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.StorageVolumeBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import utils.PreferenceHelper;

// The recent videos page (page 2) driven from the main screen
@RunWith(RobolectricTestRunner.class)
public class VideosTabTest {
    private static final String TREE = "content://com.android.externalstorage.documents/tree/primary%3A";
    private static final String STATUSES = "Android/media/com.whatsapp/WhatsApp/Media/.Statuses";
    /**
     * Gives "...primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses", the
     * statuses folder's tree URI.
     */
    private static final String STATUSES_TREE = TREE + STATUSES.replace("/", "%2F");
    /**
     * Ends with a slash, so a file name can be appended directly.
     */
    private static final String SAVED = "Download/statusSaverAM/WA_MEDIA/";
    private static final String SAVE_TREE = TREE + "Download%2FstatusSaverAM%2FWA_MEDIA";

    private WhatsappActivity main;
    private WhatsappRecentVideosFragment videos;
    /**
     * Emulated external storage directory, set in setUp.
     */
    private File root;

    @Before
    public void setUp() throws Exception {
        root = Environment.getExternalStorageDirectory();
        Robolectric.setupContentProvider(ExternalStorageProvider.class, ExternalStorageProvider.AUTHORITY);
        // The phone's primary storage volume, where the folder picker starts
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(StorageManager.class)).addStorageVolume(
                new StorageVolumeBuilder("primary", root, "Internal storage", Process.myUserHandle(),
                        Environment.MEDIA_MOUNTED).setIsPrimary(true).setIsEmulated(true).build());
        // Listed by name: b.gif c.mp4 d.jpg e.mp4; c is the newest
        writeFile(STATUSES + "/b.gif", 2000);
        writeFile(STATUSES + "/c.mp4", 5000);
        writeFile(STATUSES + "/d.jpg", 4000);
        writeFile(STATUSES + "/e.mp4", 1000);
    }

    @Test
    public void allowChecksWhatsappIsInstalledThenOpensThePickerOnTheStatusFolder() {
        open();
        assertEquals(View.VISIBLE, videos.permissionLayout.getVisibility());
        assertEquals(View.GONE, videos.swipeRefresh.getVisibility());
        videos.allowButton.performClick();
        // Before com.whatsapp is installed, Allow only shows a toast and starts no picker.
        assertEquals("WhatsApp is not installed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivityForResult());

        install("com.whatsapp");
        videos.allowButton.performClick();
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        // The picker starts at the statuses folder: the same path with /tree/ replaced by
        // /document/.
        assertEquals(STATUSES_TREE.replace("/tree/", "/document/"),
                picker.getParcelableExtra("android.provider.extra.INITIAL_URI").toString());
    }

    @Test
    public void anInvalidFolderIsRefusedTheStatusesFolderListsItsVideosNewestFirst() throws Exception {
        install("com.whatsapp");
        open();
        videos.allowButton.performClick();
        // A tree other than the statuses folder brings up a dialog. Its try-again button closes
        // it.
        answerPicker(TREE + "Download");
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_try_again).performClick();
        assertFalse(dialog.isShowing());

        answerPicker(STATUSES_TREE);
        waitFor(() -> videos.adapter != null);
        assertEquals(View.GONE, videos.permissionLayout.getVisibility());
        // d.jpg is left out, and b.gif counts as a video. By time that gives c (5000), b (2000), e
        // (1000).
        assertEquals(3, videos.videoModels.size());
        assertTrue(videos.videoModels.get(0).getStr_path().endsWith("c.mp4"));
        assertTrue(videos.videoModels.get(1).getStr_path().endsWith("b.gif"));
        assertTrue(videos.videoModels.get(2).getStr_path().endsWith("e.mp4"));
    }

    @Test
    public void selectedVideosAreSharedThenDeleted() throws Exception {
        openGranted();
        // The first row is c.mp4, the newest.
        longPress(videos.recyclerView);
        assertEquals("1 selected", main.selectionTitleView.getText().toString());
        main.findViewById(R.id.iv_select_all).performClick();
        assertEquals("3 selected", main.selectionTitleView.getText().toString());

        main.findViewById(R.id.iv_share).performClick();
        Intent send = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals(3, send.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());

        // Delete removes every selected file from storage and empties the list.
        main.findViewById(R.id.iv_delete).performClick();
        assertEquals("Successfully deleted", ShadowToast.getTextOfLatestToast());
        assertTrue(videos.videoModels.isEmpty());
        assertFalse(new File(root, STATUSES + "/c.mp4").exists());
        assertFalse(main.selectionBar.isShown());
    }

    @Test
    public void downloadAsksForTheSaveFolderThenSavesAndReloadsTheSavedTab() throws Exception {
        openGranted();
        longPress(videos.recyclerView);
        main.findViewById(R.id.iv_download).performClick();
        // With no save folder granted, download asks for one. A wrong folder brings up the same
        // try-again dialog.
        answerPicker(TREE + "Download");
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_try_again).performClick();
        assertFalse(dialog.isShowing());
        answerPicker(SAVE_TREE);

        // writeFile stored each name as the file's content, so reading "c.mp4" shows the bytes
        // were copied.
        assertEquals("c.mp4", Files.readString(new File(root, SAVED + "c.mp4").toPath()));
        WhatsappSavedFragment saved = (WhatsappSavedFragment) main.pagerAdapter.getFragment(3);
        // The saved page reloads on its own and lists the copy.
        waitFor(() -> saved.videos != null && saved.videos.size() == 1);
        assertTrue(saved.videos.get(0).getStr_path().endsWith("c.mp4"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The toast text, leading space included, appears only after the looper runs another
        // second.
        assertEquals(" 1 images downloaded", ShadowToast.getTextOfLatestToast());
        assertFalse(main.selectionBar.isShown());
    }

    @Test
    public void withTheSaveFolderGrantedDownloadSavesAtOnce() throws Exception {
        // Flags 3 are read and write. With the save folder already granted, download starts no
        // picker and writes the copy at once.
        RuntimeEnvironment.getApplication().getContentResolver().takePersistableUriPermission(Uri.parse(SAVE_TREE), 3);
        openGranted();
        longPress(videos.recyclerView);
        main.findViewById(R.id.iv_download).performClick();
        assertNull(shadowOf(main).getNextStartedActivityForResult());
        assertTrue(new File(root, SAVED + "c.mp4").exists());
    }

    @Test
    public void pullToRefreshListsANewVideoAndTheBannerIsDismissed() throws Exception {
        openGranted();
        // f.mp4 at 9000 is newer than all four, so it must come first after the refresh.
        writeFile(STATUSES + "/f.mp4", 9000);
        SwipeRefreshLayout swipe = videos.swipeRefresh;
        long now = SystemClock.uptimeMillis();
        // A drag from y 10 to y 200 within 100 ms pulls the list down far enough to refresh it.
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 10, 200, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 10, 200, 0));
        waitFor(() -> videos.videoModels.size() == 4);
        assertTrue(videos.videoModels.get(0).getStr_path().endsWith("f.mp4"));
        assertFalse(swipe.isRefreshing());

        assertEquals(View.VISIBLE, videos.notificationsLayout.getVisibility());
        videos.notificationsLayout.performClick();
        // The notice hides only once two seconds of looper time have passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, videos.notificationsLayout.getVisibility());
    }

    @Test
    public void aFolderGrantedInOneRecentTabIsListedByTheOther() throws Exception {
        // The WhatsApp Business statuses folder, which holds only g.mp4.
        String business = "Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses";
        writeFile(business + "/g.mp4", 1);
        install("com.whatsapp");
        open();
        WhatsappRecentImagesFragment images = (WhatsappRecentImagesFragment) main.pagerAdapter.getFragment(1);
        videos.allowButton.performClick();
        // The grant is made from the videos tab, yet the images tab lists too. Its one item is
        // d.jpg, since b.gif went to the videos.
        answerPicker(STATUSES_TREE);
        waitFor(() -> images.adapter != null);
        assertEquals(1, images.videoList.size());

        // Business: needs WhatsApp Business; a grant in the images tab lists the videos here too
        main.findViewById(R.id.nav_whatsapp_business).performClick();
        assertEquals(View.VISIBLE, videos.permissionLayout.getVisibility());
        videos.allowButton.performClick();
        assertEquals("WhatsApp Business is not installed", ShadowToast.getTextOfLatestToast());
        install("com.whatsapp.w4b");
        images.allowButton.performClick();
        // Spaces are encoded as %20 as well as slashes as %2F, because "WhatsApp Business" has
        // one.
        answerPicker(TREE + business.replace("/", "%2F").replace(" ", "%20"));
        waitFor(() -> videos.videoModels.size() == 1);
        assertTrue(videos.videoModels.get(0).getStr_path().endsWith("g.mp4"));
    }

    private void open() {
        main = Robolectric.buildActivity(WhatsappActivity.class).setup().get();
        main.findViewById(R.id.tab_videos).performClick();
        // Index 2 of the pager is the videos page.
        videos = (WhatsappRecentVideosFragment) main.pagerAdapter.getFragment(2);
    }

    private void openGranted() throws Exception {
        // The grant and the watreeuri preference are both in place before the activity is built,
        // so the page lists at start.
        RuntimeEnvironment.getApplication().getContentResolver().takePersistableUriPermission(Uri.parse(STATUSES_TREE), 3);
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).prefs.edit().putString("watreeuri", STATUSES_TREE).apply();
        open();
        waitFor(() -> videos.adapter != null);
    }

    private void answerPicker(String tree) {
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        // Replies RESULT_OK with the tree as data, then idles so the reply is handled before the
        // caller checks.
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse(tree)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 1000 rounds of 10 ms, about ten seconds, sleeping for background work and idling
        // the main looper. The assertion fails the test on a timeout.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static void install(String pkg) {
        // A bare PackageInfo with only the name is enough for the shadow package manager to report
        // the package as installed.
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private void writeFile(String path, long time) throws Exception {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(file.getName().getBytes());
        }
        // Seconds times 1000, so 5000 becomes 5_000_000 ms.
        file.setLastModified(time * 1000);
    }

    private static void longPress(View view) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Advances the looper clock past the long-press timeout, so the long-press fires before
        // the release.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
    }
}
