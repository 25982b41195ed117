package com.app.nativex.statussaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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

import com.android.externalstorage.ExternalStorageProvider;
import com.app.nativex.statussaver.fragments.WhatsappRecentImagesFragment;
import com.app.nativex.statussaver.fragments.WhatsappRecentVideosFragment;
import com.app.nativex.statussaver.fragments.WhatsappSavedFragment;
import com.app.nativex.statussaver.models.VideoModel;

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
import java.util.function.BooleanSupplier;

import utils.PreferenceHelper;

// The recent videos page (page 2) driven from the main screen
@RunWith(RobolectricTestRunner.class)
public class VideosTabTest {
    private static final String TREE = "content://com.android.externalstorage.documents/tree/";
    private static final String STATUSES = "Android/media/com.whatsapp/WhatsApp/Media/.Statuses";
    private static final String STATUSES_TREE = TREE + "primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses";
    private static final String SAVE_TREE = TREE + "primary%3ADownload%2FstatusSaverAM%2FWA_MEDIA";

    private WhatsappActivity main;
    private WhatsappRecentVideosFragment videos;

    @Before
    public void setUp() throws Exception {
        Robolectric.setupContentProvider(ExternalStorageProvider.class, ExternalStorageProvider.AUTHORITY);
        // The phone's primary (emulated) storage volume, which the folder picker starts from
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(StorageManager.class)).addStorageVolume(
                new StorageVolumeBuilder("primary", Environment.getExternalStorageDirectory(), "Internal storage",
                        Process.myUserHandle(), Environment.MEDIA_MOUNTED).setIsPrimary(true).setIsEmulated(true).build());
        // Names sort: b.gif, c.mp4, d.jpg, e.mp4, z.txt (last entry, skipped by the listing); c is the newest
        writeStatus("b.gif", 2000);
        writeStatus("c.mp4", 5000);
        writeStatus("d.jpg", 4000);
        writeStatus("e.mp4", 1000);
        writeStatus("z.txt", 3000);
    }

    @Test
    public void withoutAccessTheAllowButtonChecksWhatsappThenOpensThePicker() {
        open();
        assertEquals(View.VISIBLE, videos.permissionLayout.getVisibility());
        assertEquals(View.GONE, videos.swipeRefresh.getVisibility());

        videos.allowButton.performClick();
        assertEquals("WhatsApp is not installed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivityForResult());

        install("com.whatsapp");
        videos.allowButton.performClick();
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        Uri initial = picker.getParcelableExtra("android.provider.extra.INITIAL_URI");
        assertTrue(initial.toString().endsWith("primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses"));
    }

    @Test
    public void theBusinessSourceNeedsWhatsappBusinessInstalled() {
        install("com.whatsapp");
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).prefs.edit().putInt("currentstatussource", 1).apply();
        open();
        videos.allowButton.performClick();
        assertEquals("WhatsApp Business is not installed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivityForResult());
    }

    @Test
    public void pickingTheStatusesFolderListsItsVideosNewestFirst() throws Exception {
        install("com.whatsapp");
        open();
        videos.allowButton.performClick();
        answerPicker(STATUSES_TREE);
        waitFor(() -> videos.adapter != null);

        assertEquals(View.GONE, videos.permissionLayout.getVisibility());
        assertEquals(3, videos.model.size());
        assertTrue(videos.model.get(0).getStr_path().endsWith("c.mp4"));
        assertTrue(videos.model.get(1).getStr_path().endsWith("b.gif"));
        assertTrue(videos.model.get(2).getStr_path().endsWith("e.mp4"));
        assertEquals("video", videos.model.get(0).getMimeType());
        assertEquals(STATUSES_TREE, PreferenceHelper.getInstance(main).prefs.getString("watreeuri", ""));
    }

    @Test
    public void pickingAnotherFolderShowsTheInvalidPathDialogWhoseRetryReopensThePicker() {
        install("com.whatsapp");
        open();
        videos.allowButton.performClick();
        answerPicker(TREE + "primary%3ADownload");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, videos.permissionLayout.getVisibility());

        dialog.findViewById(R.id.btn_try_again).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, shadowOf(main).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void selectedVideosAreSharedThenDeleted() throws Exception {
        openGranted();
        longPress(videos.recyclerView);
        assertEquals("1 selected", main.selectionTitleView.getText().toString());
        main.findViewById(R.id.iv_select_all).performClick();
        assertEquals("3 selected", main.selectionTitleView.getText().toString());

        main.findViewById(R.id.iv_share).performClick();
        Intent send = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals(3, send.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());

        main.findViewById(R.id.iv_delete).performClick();
        assertEquals("Successfully deleted", ShadowToast.getTextOfLatestToast());
        assertTrue(videos.model.isEmpty());
        assertFalse(new File(Environment.getExternalStorageDirectory(), STATUSES + "/c.mp4").exists());
        assertTrue(new File(Environment.getExternalStorageDirectory(), STATUSES + "/d.jpg").exists());
        assertFalse(main.selectionBar.isShown());
    }

    @Test
    public void downloadAsksForTheSaveFolderFirstThenSavesAndReloadsTheSavedTab() throws Exception {
        File saved = new File(Environment.getExternalStorageDirectory(), "Download/statusSaverAM/WA_MEDIA");
        saved.mkdirs();
        new File(saved, "zz.txt").createNewFile();
        openGranted();
        longPress(videos.recyclerView);
        main.findViewById(R.id.iv_download).performClick();

        answerPicker(TREE + "primary%3ADownload");
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_try_again).performClick();
        assertFalse(dialog.isShowing());
        answerPicker(SAVE_TREE);

        assertEquals("c.mp4", readFile(new File(saved, "c.mp4")));
        WhatsappSavedFragment savedTab = (WhatsappSavedFragment) main.pagerAdapter.getFragment(3);
        waitFor(() -> savedTab.videos != null && savedTab.videos.size() == 1);
        assertTrue(savedTab.videos.get(0).getStr_path().endsWith("c.mp4"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(" 1 images downloaded", ShadowToast.getTextOfLatestToast());
        assertFalse(main.selectionBar.isShown());
    }

    @Test
    public void withTheSaveFolderGrantedDownloadSavesAtOnce() throws Exception {
        RuntimeEnvironment.getApplication().getContentResolver().takePersistableUriPermission(Uri.parse(SAVE_TREE), 3);
        openGranted();
        longPress(videos.recyclerView);
        main.findViewById(R.id.iv_download).performClick();

        assertNull(shadowOf(main).getNextStartedActivityForResult());
        File saved = new File(Environment.getExternalStorageDirectory(), "Download/statusSaverAM/WA_MEDIA/c.mp4");
        assertEquals("c.mp4", readFile(saved));
    }

    private void open() {
        main = Robolectric.buildActivity(WhatsappActivity.class).setup().get();
        main.findViewById(R.id.tab_videos).performClick();
        videos = (WhatsappRecentVideosFragment) main.pagerAdapter.getFragment(2);
    }

    private void openGranted() throws Exception {
        RuntimeEnvironment.getApplication().getContentResolver().takePersistableUriPermission(Uri.parse(STATUSES_TREE), 3);
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).prefs.edit().putString("watreeuri", STATUSES_TREE).apply();
        open();
        waitFor(() -> videos.adapter != null);
    }

    private void answerPicker(String tree) {
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse(tree)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static String readFile(File file) throws Exception {
        return new String(java.nio.file.Files.readAllBytes(file.toPath()));
    }

    private static void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private static File writeStatus(String name, long time) throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), STATUSES);
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(name.getBytes());
        }
        file.setLastModified(time * 1000);
        return file;
    }

    private static void longPress(View view) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
    }
}
