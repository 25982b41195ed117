/*
 * Drives the main screen's recent-images tab against a fake primary storage volume and its
 * documents provider. It covers asking for the status folder, listing pictures, selecting with a
 * long press and taps, share, delete, download into a save folder, pull-to-refresh with the notice
 * banner, and the Business source. host() registers the provider and a mounted primary volume
 * before each test. statuses() writes files with rising modification times, and granted() adds a
 * persisted tree permission and the "watreeuri" preference, opens the main screen and waits for
 * the adapter. Folder pickers are answered through receiveResult, and await() polls a condition
 * while idling the main looper, because one idle is not enough for the tab's loading to finish.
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
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.android.externalstorage.ExternalStorageProvider;
import com.app.nativex.statussaver.fragments.WhatsappRecentImagesFragment;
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
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import utils.PreferenceHelper;

@RunWith(RobolectricTestRunner.class)
public class ImagesTabTest {
    /**
     * The tree URI prefix for the primary volume; paths are appended with Uri.encode, so a slash
     * becomes %2F.
     */
    private static final String TREES = "content://com.android.externalstorage.documents/tree/primary%3A";
    private static final String WA = "Android/media/com.whatsapp/WhatsApp/Media/.Statuses";
    private static final String WAB = "Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses";

    private WhatsappActivity main;
    private WhatsappRecentImagesFragment images;

    @Before
    public void host() {
        // The documents provider must be registered so that tree and document URIs resolve to real
        // files on the fake storage.
        Robolectric.setupContentProvider(ExternalStorageProvider.class, ExternalStorageProvider.AUTHORITY);
        // The primary storage volume, where the folder picker starts
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(StorageManager.class)).addStorageVolume(
                new StorageVolumeBuilder("primary", Environment.getExternalStorageDirectory(), "Internal storage",
                        Process.myUserHandle(), Environment.MEDIA_MOUNTED).setIsPrimary(true).setIsEmulated(true).build());
    }

    @Test
    public void allowAsksForTheStatusFolderThenListsItsPicturesNewestFirst() throws Exception {
        // c.mp4 is a video, so the images tab must leave it out, which leaves two entries later
        // on.
        statuses(WA, "a.jpg", "b.png", "c.mp4");
        open();
        assertEquals(View.VISIBLE, images.permissionLayout.getVisibility());
        images.allowButton.performClick();
        // Without the app installed, allow only shows this toast and starts no picker.
        assertEquals("WhatsApp is not installed", ShadowToast.getTextOfLatestToast());

        install("com.whatsapp");
        images.allowButton.performClick();
        // The picker opens at the status folder: its initial URI is the document form of WA, with
        // each slash encoded.
        assertEquals("content://com.android.externalstorage.documents/document/primary%3A" + Uri.encode(WA),
                shadowOf(main).peekNextStartedActivityForResult().intent.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI).toString());
        // A wrong folder brings up a dialog instead of saving the choice.
        answerPicker(TREES + "Download");
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.iv_close_dialog).performClick();
        assertFalse(dialog.isShowing());
        // Closing the dialog gives up, so no new picker is started.
        assertNull(shadowOf(main).getNextStartedActivityForResult());

        images.allowButton.performClick();
        answerPicker(TREES + "DCIM");
        dialog = ShadowDialog.getLatestDialog();
        // Try again restarts the picker, and the next line answers it with the correct folder.
        dialog.findViewById(R.id.btn_try_again).performClick();
        assertFalse(dialog.isShowing());
        answerPicker(tree(WA));

        assertEquals(tree(WA), prefs().getString("watreeuri", ""));
        // The chosen tree is both stored in preferences and kept as a persisted URI permission.
        assertEquals(Uri.parse(tree(WA)), main.getContentResolver().getPersistedUriPermissions().get(0).getUri());
        await(() -> images.adapter != null);
        assertEquals(2, images.videoList.size());
        // Newest first: b.png was modified at 2000 ms and a.jpg at 1000 ms, so b.png comes first.
        assertTrue(images.videoList.get(0).getStr_path().endsWith("b.png"));
        assertTrue(images.videoList.get(1).getStr_path().endsWith("a.jpg"));
    }

    @Test
    public void tapsToggleAndShareSendsTheSelectedStatuses() throws Exception {
        granted("a.jpg", "b.jpg");
        // Row 0 is b.jpg, the newest. A long press starts selection with it, a tap on row 1 adds
        // a.jpg, and a second tap on row 0 removes b.jpg, leaving only a.jpg.
        longPress(0);
        press(1, 0);
        press(0, 0);
        main.findViewById(R.id.iv_share).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        ArrayList<Uri> shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT))
                .getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, shared.size());
        // The shared stream URI is the item's path string, so paths are content URIs.
        assertEquals(images.videoList.get(1).getStr_path(), shared.get(0).toString());
    }

    @Test
    public void deleteRemovesTheSelectedFiles() throws Exception {
        File folder = granted("a.jpg", "b.jpg");
        // A long press selects row 0, b.jpg, which is the only file delete should remove.
        longPress(0);
        main.findViewById(R.id.iv_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(new File(folder, "b.jpg").exists());
        assertEquals("Successfully deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(1, images.videoList.size());
        assertEquals(1, images.recyclerView.getChildCount());
        // After the delete, the selection bar is hidden again.
        assertFalse(main.selectionBar.isShown());
    }

    @Test
    public void downloadAsksForTheSaveFolderThenSavesAndReloadsTheSavedTab() throws Exception {
        granted("a.jpg", "b.jpg");
        // The Saved tab is page 3; its list is checked once the second download finishes.
        WhatsappSavedFragment saved = (WhatsappSavedFragment) main.pagerAdapter.getFragment(3);
        File folder = new File(Environment.getExternalStorageDirectory(), "Download/statusSaverAM/WA_MEDIA");
        longPress(0);
        main.findViewById(R.id.iv_download).performClick();
        Intent picker = shadowOf(main).peekNextStartedActivityForResult().intent;
        // The save-folder picker opens at the WA_MEDIA folder.
        assertTrue(picker.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI).toString().endsWith("WA_MEDIA"));

        answerPicker(TREES + "Download");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_try_again).performClick();
        // The correct save-folder tree, with its nested path encoded as %2F, grants the folder and
        // saves the pending file.
        answerPicker(TREES + "Download%2FstatusSaverAM%2FWA_MEDIA");
        assertTrue(new File(folder, "b.jpg").exists());
        assertEquals("Permission granted", ShadowToast.getTextOfLatestToast());
        // Cleared so the await below only passes once the tab builds a new adapter after the
        // download.
        images.adapter = null;
        await(() -> images.adapter != null);
        // The count toast appears later than the save itself, so the clock is advanced a second
        // before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The toast text is exact, including its leading space.
        assertEquals(" 1 images downloaded", ShadowToast.getTextOfLatestToast());
        assertFalse(main.selectionBar.isShown());

        // Folder granted: saved at once; the Saved tab lists both files
        longPress(1);
        main.findViewById(R.id.iv_download).performClick();
        // Once the folder is granted, no picker is started.
        assertNull(shadowOf(main).getNextStartedActivityForResult());
        assertTrue(new File(folder, "a.jpg").exists());
        await(() -> saved.videos != null && saved.videos.size() == 2);
        String listed = saved.videos.get(0).getStr_path() + " " + saved.videos.get(1).getStr_path();
        // Saved entries are tree document URIs, so the slash before each file name appears as %2F.
        assertTrue(listed.contains("WA_MEDIA%2Fa.jpg") && listed.contains("WA_MEDIA%2Fb.jpg"));
    }

    @Test
    public void aStatusGoneBeforeItsDownloadIsNotCountedAsDownloaded() throws Exception {
        File folder = granted("a.jpg", "b.jpg", "c.jpg");
        // Row 0 is c.jpg and row 1 is b.jpg. Deleting b.jpg before the download makes one of the
        // two saves fail, so one error toast and a count of 1 are expected.
        longPress(0);
        press(1, 0);
        new File(folder, "b.jpg").delete();
        // Saved once the save folder is granted
        main.findViewById(R.id.iv_download).performClick();
        answerPicker(TREES + "Download%2FstatusSaverAM%2FWA_MEDIA");
        assertTrue(ShadowToast.showedToast("Something went wrong"));
        images.adapter = null;
        await(() -> images.adapter != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(" 1 images downloaded", ShadowToast.getTextOfLatestToast());

        // Saved at once
        ShadowToast.reset();
        // After the reload the rows are c.jpg (3000 ms) and then a.jpg (1000 ms). Both are
        // selected and a.jpg is removed, so again only one save succeeds.
        longPress(0);
        press(1, 0);
        new File(folder, "a.jpg").delete();
        main.findViewById(R.id.iv_download).performClick();
        assertTrue(ShadowToast.showedToast("Something went wrong"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(" 1 images downloaded", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pullToRefreshAndTheNoticeBannerReload() throws Exception {
        File folder = granted("a.jpg");
        // Written at 5000 ms, so b.jpg is newer than a.jpg and can only show up through a reload.
        write(folder, "b.jpg", 5000);
        images.adapter = null;
        // The "apprating" counter is read before the pull; the check below expects it to rise by
        // exactly one per load.
        int loads = prefs().getInt("apprating", 0);
        long down = SystemClock.uptimeMillis();
        // A single gesture: down at y 10, moves in 50-pixel steps down to 400, then release, all
        // sharing one down time.
        touch(images.swipeRefresh, MotionEvent.ACTION_DOWN, 10, down);
        for (int y = 50; y <= 400; y += 50) {
            touch(images.swipeRefresh, MotionEvent.ACTION_MOVE, y, down);
        }
        touch(images.swipeRefresh, MotionEvent.ACTION_UP, 400, down);
        await(() -> images.adapter != null);
        // Waiting and idling again gives any second load a chance to show up before the counter
        // and rows are checked.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // One pull, one load: each status listed once
        assertEquals(loads + 1, prefs().getInt("apprating", 0));
        assertEquals(2, images.videoList.size());
        assertEquals(2, images.recyclerView.getChildCount());

        write(folder, "c.png", 6000);
        images.adapter = null;
        // Tapping the notice banner reloads the tab and hides the banner; c.png at 6000 ms proves
        // the reload took place.
        images.notificationsLayout.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        await(() -> images.adapter != null);
        assertEquals(3, images.videoList.size());
        assertEquals(View.GONE, images.notificationsLayout.getVisibility());
    }

    @Test
    public void businessSourceUsesItsOwnAppAndFolder() throws Exception {
        // Source 1 is the value the drawer's Business entry stores, as MainScreenTest checks.
        prefs().edit().putInt("currentstatussource", 1).apply();
        statuses(WAB, "a.jpg");
        // Only the regular app is installed, so the Business source still reports its own app as
        // missing.
        install("com.whatsapp");
        open();
        images.allowButton.performClick();
        assertEquals("WhatsApp Business is not installed", ShadowToast.getTextOfLatestToast());

        install("com.whatsapp.w4b");
        images.allowButton.performClick();
        answerPicker(tree(WAB));

        // The Business folder is stored under its own key, "wabfolder", separate from "watreeuri".
        assertEquals(tree(WAB), prefs().getString("wabfolder", ""));
        await(() -> images.adapter != null);
        assertEquals(1, images.videoList.size());
    }

    private static SharedPreferences prefs() {
        return PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).prefs;
    }

    private static String tree(String path) {
        return TREES + Uri.encode(path);
    }

    // Files named in sorting order, each newer than the one before
    private static File statuses(String path, String... names) throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), path);
        folder.mkdirs();
        for (int i = 0; i < names.length; i++) {
            // The i-th file gets (i + 1) × 1000 ms; for example, "a.jpg" and "b.png" get 1000 and
            // 2000, so later names are newer.
            write(folder, names[i], 1000L * (i + 1));
        }
        return folder;
    }

    private static void write(File folder, String name, long time) throws Exception {
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // One byte, so each file is not empty.
            out.write(1);
        }
        file.setLastModified(time);
    }

    private static void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private void open() {
        main = Robolectric.buildActivity(WhatsappActivity.class).setup().get();
        main.findViewById(R.id.tab_images).performClick();
        images = (WhatsappRecentImagesFragment) main.pagerAdapter.getFragment(1);
    }

    // WhatsApp's status folder holding the files, granted as the user picked it before
    private File granted(String... names) throws Exception {
        File folder = statuses(WA, names);
        RuntimeEnvironment.getApplication().getContentResolver().takePersistableUriPermission(Uri.parse(tree(WA)), 3);
        // apply updates the in-memory preferences at once, so the screen opened next reads the
        // tree.
        prefs().edit().putString("watreeuri", tree(WA)).apply();
        open();
        await(() -> images.adapter != null);
        return folder;
    }

    private void answerPicker(String tree) {
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse(tree)));
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 1000 rounds of 10 ms, about ten seconds of real time, idling the main looper so
        // posted results are delivered.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A condition that is still false after the last round fails the test here.
        assertTrue(done.getAsBoolean());
    }

    private static void touch(View view, int action, float y, long down) {
        // x is fixed at 10, so rows are hit through their vertical position only.
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, 10, y, 0));
    }

    // Touches the row's centre, holding it for the given time
    private void press(int row, long millis) {
        // Advancing past the double-tap timeout keeps two quick presses from being read as a
        // double tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 100));
        View child = images.recyclerView.getChildAt(row);
        float y = (child.getTop() + child.getBottom()) / 2f;
        long down = SystemClock.uptimeMillis();
        touch(images.recyclerView, MotionEvent.ACTION_DOWN, y, down);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        touch(images.recyclerView, MotionEvent.ACTION_UP, y, down);
    }

    private void longPress(int row) {
        // Held 100 ms longer than the long-press timeout, so the press counts as long.
        press(row, ViewConfiguration.getLongPressTimeout() + 100);
    }
}
