package com.app.nativex.statussaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.DocumentsContract;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.android.externalstorage.ExternalStorageProvider;
import com.app.nativex.statussaver.fragments.WhatsappRecentImagesFragment;
import com.app.nativex.statussaver.fragments.WhatsappSavedFragment;
import com.app.nativex.statussaver.models.VideoModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import adapters.SavedAdapter;
import utils.Constants;
import utils.PreferenceHelper;

@RunWith(RobolectricTestRunner.class)
public class SavedTabTest {
    /**
     * Save folder relative to the emulated external storage. The tree URIs below hold the same
     * path, with %3A for ':' and %2F for '/'.
     */
    private static final String SAVED = "Download/statusSaverAM/WA_MEDIA";
    /**
     * WhatsApp's statuses folder, used by openImages() to give the images tab a status to
     * download.
     */
    private static final String STATUSES = "Android/media/com.whatsapp/WhatsApp/Media/.Statuses";
    private static final String TREE = "content://com.android.externalstorage.documents/tree/";
    /**
     * Both are set by open(): the activity, and its saved page taken from the pager.
     */
    private WhatsappActivity main;
    private WhatsappSavedFragment saved;

    @Before
    public void setUp() {
        // Without this registration, the tree URIs granted below would have no provider to answer
        // them, and nothing could be listed.
        Robolectric.setupContentProvider(ExternalStorageProvider.class, ExternalStorageProvider.AUTHORITY);
    }

    @Test
    public void savedFilesAreListedNewestFirstWithTheirType() throws Exception {
        // Ages are in hours and set the order: b (4) is newer than c (3), d (2) and a (1). e.txt
        // (5) is the newest file but is expected not to be listed.
        write(SAVED, "a.png", 1);
        write(SAVED, "b.jpg", 4);
        write(SAVED, "c.mp4", 3);
        write(SAVED, "d.flv", 2);
        write(SAVED, "e.txt", 5);
        open(true);
        ArrayList<String> listed = new ArrayList<>();
        for (VideoModel item : saved.videos) {
            // Keeps the name after the last encoded slash and appends the MIME type. For example,
            // "...WA_MEDIA%2Fb.jpg" gives "b.jpg image/jpeg".
            listed.add(item.getStr_path().substring(item.getStr_path().lastIndexOf("%2F") + 3) + " " + item.getMimeType());
        }
        // Newest first, with e.txt left out, and each entry carrying the type that matches its
        // extension.
        assertEquals("[b.jpg image/jpeg, c.mp4 video/mp4, d.flv video/x-flv, a.png image/png]", listed.toString());
        assertEquals(View.GONE, main.findViewById(R.id.ll_no_content).getVisibility());
        // One laid-out row per listed file.
        assertEquals(4, saved.recyclerView.getChildCount());

        // A tap outside multiselect opens the viewer as for a downloaded status: delete, no download
        tap(saved.recyclerView);
        // The tap at (10,10) lands on the first row, b.jpg, so the latest dialog is that file's
        // viewer.
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing());
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.iv_delete).getVisibility());
        assertEquals(View.GONE, viewer.findViewById(R.id.iv_download).getVisibility());
    }

    @Test
    public void anEmptyFolderShowsTheEmptyView() throws Exception {
        // The folder exists but holds no files.
        new File(Environment.getExternalStorageDirectory(), SAVED).mkdirs();
        open(true);
        assertTrue(saved.videos.isEmpty());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_no_content).getVisibility());
    }

    @Test
    public void aStatusDownloadedFromTheRecentImagesAppearsHere() throws Exception {
        // Both folders are granted, and the images tab lists its one status, a.jpg.
        WhatsappRecentImagesFragment images = openImages(true);
        // Selects that status, so the selection bar's download button acts on it.
        longPress(images.recyclerView);

        // A reload installs a new adapter, so the old one is kept to notice the change.
        SavedAdapter before = saved.adapter;
        main.findViewById(R.id.iv_download).performClick();
        await(() -> saved.adapter != before);
        assertEquals(1, saved.videos.size());
        // The copy keeps its name, and its document URI encodes the folder separator as %2F.
        assertTrue(saved.videos.get(0).getStr_path().endsWith("WA_MEDIA%2Fa.jpg"));
    }

    @Test
    public void selectionSharesSelectsAllAndDeletes() throws Exception {
        // a.jpg (age 2) is newer than b.mp4, so a.jpg is the first row, the one the long press
        // selects.
        File a = write(SAVED, "a.jpg", 2);
        File b = write(SAVED, "b.mp4", 1);
        open(true);
        longPress(saved.recyclerView);
        TextView title = main.findViewById(R.id.tv_selection_title);
        assertEquals("1 selected", title.getText().toString());
        // While in multiselect, a tap toggles the row instead of opening the viewer, so the count
        // drops back to zero.
        tap(saved.recyclerView);
        assertEquals("0 selected", title.getText().toString());
        // With nothing selected, share and delete only show a toast.
        main.findViewById(R.id.iv_share).performClick();
        assertEquals("Select images/videos to share", ShadowToast.getTextOfLatestToast());
        main.findViewById(R.id.iv_delete).performClick();
        assertEquals("Select videos to delete", ShadowToast.getTextOfLatestToast());

        main.findViewById(R.id.iv_select_all).performClick();
        assertEquals("2 selected", title.getText().toString());
        main.findViewById(R.id.iv_share).performClick();
        // Share starts a chooser, and the intent wrapped in EXTRA_INTENT carries both files as
        // streams.
        Intent send = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals(2, send.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());

        // Deleting every file ends multiselect, hides the selection bar and shows the empty view.
        main.findViewById(R.id.iv_delete).performClick();
        assertFalse(a.exists() || b.exists());
        assertEquals(main.getString(R.string.successfully_deleted), ShadowToast.getTextOfLatestToast());
        assertFalse(main.selectionBar.isShown());
        assertFalse(saved.multiselectMode);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_no_content).getVisibility());
    }

    @Test
    public void pullToRefreshAndDismissingTheNoticeReload() throws Exception {
        write(SAVED, "a.jpg", 1);
        open(true);
        assertEquals(1, saved.videos.size());
        // b.jpg is added after the first listing, so only a reload can show two files.
        write(SAVED, "b.jpg", 2);
        SavedAdapter before = saved.adapter;
        long down = SystemClock.uptimeMillis();
        // A drag from y 10 to y 200 within 100 ms pulls the list down far enough to start a
        // refresh.
        saved.swipeRefresh.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        saved.swipeRefresh.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_MOVE, 10, 200, 0));
        saved.swipeRefresh.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, 10, 200, 0));
        await(() -> saved.adapter != before);
        assertEquals(2, saved.videos.size());
        assertFalse(saved.swipeRefresh.isRefreshing());

        write(SAVED, "c.jpg", 3);
        SavedAdapter second = saved.adapter;
        // A tap on the notice also reloads, which picks up c.jpg. The notice hides only after the
        // looper runs one more second.
        saved.notificationsLayout.performClick();
        await(() -> saved.adapter != second);
        assertEquals(3, saved.videos.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, saved.notificationsLayout.getVisibility());
    }

    @Test
    public void withoutAccessToTheSaveFolderAllowOpensThePickerAndAGrantListsIt() throws Exception {
        // The file exists, but without a tree grant the page shows its permission layout and no
        // list.
        write(SAVED, "a.jpg", 1);
        open(false);
        assertEquals(View.VISIBLE, saved.permissionLayout.getVisibility());
        assertEquals(View.GONE, saved.swipeRefresh.getVisibility());
        // Allow starts the folder picker. The answer grants the save folder, and listing then
        // begins.
        saved.allowButton.performClick();
        answerPicker(TREE + "primary%3ADownload%2FstatusSaverAM%2FWA_MEDIA");
        assertEquals(View.GONE, saved.permissionLayout.getVisibility());
        await(() -> saved.adapter != null);
        assertEquals(1, saved.videos.size());
    }

    @Test
    public void aSaveFolderGrantedFromATapOnARecentStatusListsHere() throws Exception {
        // Only the statuses tree is granted, so the tap on a recent status asks for the save
        // folder first.
        write(SAVED, "b.jpg", 1);
        tap(openImages(false).recyclerView);
        answerPicker(TREE + "primary%3ADownload%2FstatusSaverAM%2FWA_MEDIA");
        assertEquals(View.GONE, saved.permissionLayout.getVisibility());
        await(() -> saved.adapter != null);
        assertEquals(1, saved.videos.size());
    }

    // The folder picker the app opened, answered with the given tree
    private void answerPicker(String tree) {
        // getNextStartedActivityForResult gives null if nothing was started, so the .intent access
        // throws and the test fails.
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        // The picker must open at the save folder, checked through its initial URI.
        assertTrue(picker.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI).toString().endsWith("WA_MEDIA"));
        // Replies as a user's pick would: RESULT_OK, with the tree URI as data.
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse(tree)));
    }

    @Test
    public void theStoragePermissionAnswerListsOrTellsItWasDenied() throws Exception {
        open(false);
        saved.permissionLauncher.launch(Constants.STORAGE_PERMISSIONS, null);
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // 0 is PERMISSION_GRANTED and -1 is PERMISSION_DENIED. One denial out of two is enough for
        // the denied toast, and the layout stays.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0, -1});
        assertEquals(main.getString(R.string.permission_denied), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, saved.permissionLayout.getVisibility());

        // With both permissions already held, a second launch is expected to hide the layout and
        // start listing at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Constants.STORAGE_PERMISSIONS);
        saved.permissionLauncher.launch(Constants.STORAGE_PERMISSIONS, null);
        assertEquals(View.GONE, saved.permissionLayout.getVisibility());
        assertEquals(View.VISIBLE, saved.swipeRefresh.getVisibility());
        await(() -> saved.adapter != null);
    }

    private void open(boolean granted) throws InterruptedException {
        if (granted) {
            // The grant must exist before the activity is built, so the page lists at start.
            grant(TREE + "primary%3ADownload%2FstatusSaverAM%2FWA_MEDIA");
        }
        main = Robolectric.buildActivity(WhatsappActivity.class).setup().get();
        // Index 3 of the pager is the saved page.
        saved = (WhatsappSavedFragment) main.pagerAdapter.getFragment(3);
        main.findViewById(R.id.tab_saved).performClick();
        // Without a grant there is no listing, so there is nothing to wait for.
        if (granted) {
            await(() -> saved.adapter != null);
        }
    }

    // One status in WhatsApp's granted folder, the main screen on its images tab once they are listed
    private WhatsappRecentImagesFragment openImages(boolean saveFolderGranted) throws Exception {
        write(STATUSES, "a.jpg", 1);
        grant(TREE + "primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses");
        // Besides the grant, the statuses tree is stored under the watreeuri preference before the
        // activity is built.
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).prefs.edit()
                .putString("watreeuri", TREE + "primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses").apply();
        open(saveFolderGranted);
        WhatsappRecentImagesFragment images = (WhatsappRecentImagesFragment) main.pagerAdapter.getFragment(1);
        // Waits for the images page to list its status before switching to that tab.
        await(() -> images.adapter != null);
        main.findViewById(R.id.tab_images).performClick();
        return images;
    }

    private static void grant(String tree) {
        // Read and write flags together, as a persisted folder pick carries them.
        RuntimeEnvironment.getApplication().getContentResolver().takePersistableUriPermission(Uri.parse(tree),
                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }

    // A file in the emulated storage, `age` hours newer than a fixed time
    private static File write(String dir, String name, int age) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), dir + "/" + name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[]{1});
        // For example, age 4 gives 1_600_000_000_000 + 14_400_000 = 1_600_014_400_000 ms. Every
        // file holds a single byte.
        file.setLastModified(1_600_000_000_000L + age * 3_600_000L);
        return file;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 1000 rounds of 10 ms, about ten seconds. The sleep lets background work run, and
        // the idle runs whatever it posted to the main thread.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A final idle drains callbacks posted after the condition turned true. The assertion
        // fails the test on a timeout.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    private static void tap(View view) {
        long down = SystemClock.uptimeMillis();
        // DOWN and UP at the same point, 50 ms apart, make a click on whatever sits at (10,10).
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        // Runs what the touch posted to the main looper before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void longPress(View view) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Advances the looper clock past the long-press timeout, so the long-press callback fires
        // while the finger is still down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        // No idle follows the release, so callers idle or await on their own.
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
    }
}
