/*
 * Tests the status viewer: the bottom-sheet dialog that opens when a row is tapped on the images,
 * videos or saved page, plus MediaSliderActivity, which is started with file paths in its intent.
 * write() creates files whose times follow their order. tap() grants both folders, opens the
 * chosen tab, waits for the row, clicks it and keeps the sheet and its pager in fields. page() and
 * click() then reach the sheet's pages and buttons. The tests check paging, playback, the player's
 * lifetime, share, download and delete, including files that vanish before an action.
 */
package com.app.nativex.statussaver;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.externalstorage.ExternalStorageProvider;
import com.app.nativex.statussaver.fragments.MediaPlayFragment;
import com.app.nativex.statussaver.fragments.WhatsappRecentImagesFragment;
import com.app.nativex.statussaver.fragments.WhatsappRecentVideosFragment;
import com.app.nativex.statussaver.fragments.WhatsappSavedFragment;
import com.app.nativex.statussaver.models.VideoModel;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import adapters.MediaPagerAdapter;
import com.google.android.exoplayer2.SimpleExoPlayer;
import utils.PreferenceHelper;
import utils.StatusHelper;

@RunWith(RobolectricTestRunner.class)
public class ViewerTest {
    private static final String TREES = "content://com.android.externalstorage.documents/tree/primary%3A";
    private static final String WA = "Android/media/com.whatsapp/WhatsApp/Media/.Statuses";
    private static final String SAVED = "Download/statusSaverAM/WA_MEDIA";
    private WhatsappActivity main;
    /**
     * The viewer sheet and its pager, both set by tap().
     */
    private Dialog sheet;
    private ViewPager pager;

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(ExternalStorageProvider.class, ExternalStorageProvider.AUTHORITY);
    }

    // Files in the order given, each newer than the one before
    private static File write(String dir, String... names) throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), dir);
        folder.mkdirs();
        for (int i = 0; i < names.length; i++) {
            File file = new File(folder, names[i]);
            Files.write(file.toPath(), file.getName().getBytes());
            // a gets 1000 ms, b 2000 ms, and so on. The last name is therefore newest and lists
            // first.
            file.setLastModified(1000L * (i + 1));
        }
        return folder;
    }

    // As a user: both folders granted, the main screen, a tab (1 images, 2 videos, 3 saved), a tap on a row
    private void tap(int tab, int row) throws Exception {
        for (String dir : new String[]{WA, SAVED}) {
            // Uri.encode turns each '/' into %2F. Flags 3 are read and write.
            RuntimeEnvironment.getApplication().getContentResolver().takePersistableUriPermission(Uri.parse(TREES + Uri.encode(dir)), 3);
        }
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).prefs.edit().putString("watreeuri", TREES + Uri.encode(WA)).apply();
        main = Robolectric.buildActivity(WhatsappActivity.class).setup().get();
        // Index 0 is a filler, so tab numbers 1 to 3 pick their tab id directly.
        main.findViewById(new int[]{0, R.id.tab_images, R.id.tab_videos, R.id.tab_saved}[tab]).performClick();
        Fragment page = main.pagerAdapter.getFragment(tab);
        RecyclerView list = tab == 1 ? ((WhatsappRecentImagesFragment) page).recyclerView
                : tab == 2 ? ((WhatsappRecentVideosFragment) page).recyclerView : ((WhatsappSavedFragment) page).recyclerView;
        // Waits up to about ten seconds for the wanted row to be laid out.
        for (int i = 0; i < 1000 && list.getChildCount() <= row; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        list.getChildAt(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The viewer is the latest dialog, and its pager holds one page per listed status.
        sheet = ShadowDialog.getLatestDialog();
        pager = sheet.findViewById(R.id.pager);
    }

    private MediaPlayFragment page(int i) {
        return (MediaPlayFragment) ((MediaPagerAdapter) pager.getAdapter()).getItem(i);
    }

    private void click(int id) {
        sheet.findViewById(id).performClick();
    }

    @Test
    public void opensExpandedAtTappedStatusAndSwipes() throws Exception {
        write(WA, "a.mp4", "b.mp4", "c.mp4", "d.mp4");
        tap(2, 1);
        // 3 is BottomSheetBehavior.STATE_EXPANDED. The list reads d, c, b, a, newest first, so row
        // 1 is c.mp4 and the pager opens at page 1.
        assertEquals(3, BottomSheetBehavior.from(sheet.findViewById(R.id.design_bottom_sheet)).state);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(page(1).videoModel.getStr_path().endsWith("c.mp4"));
        // The last page has no player while page 1 is showing.
        assertNull(page(3).player);
        // Two swipes move from page 1 to the last page, 3.
        MainScreenTest.swipe(pager);
        MainScreenTest.swipe(pager);
        assertEquals(3, pager.getCurrentItem());
        assertNotNull(page(3).player);
        // The pages swiped away released their players
        assertTrue(page(1).player == null && page(2).player == null);
        // The last page stays put
        MainScreenTest.swipe(pager);
        assertEquals(3, pager.getCurrentItem());
    }

    @Test
    public void aTapOnTheVideoPlaysItAndTheNextPausesIt() throws Exception {
        write(WA, "a.mp4");
        tap(2, 0);
        SimpleExoPlayer player = page(0).player;
        // The video starts paused, and each tap in the pager's centre toggles playback.
        assertFalse(player.isPlaying());
        tapCentre();
        assertTrue(player.isPlaying());
        tapCentre();
        assertFalse(player.isPlaying());
    }

    private void tapCentre() {
        long down = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, pager.getWidth() / 2f, pager.getHeight() / 2f, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, pager.getWidth() / 2f, pager.getHeight() / 2f, 0));
    }

    @Test
    public void videoGetsPreparedPlayerReleasedWhenPageStopsOrSheetCloses() throws Exception {
        write(WA, "a.mp4", "b.mp4");
        tap(2, 0);
        SimpleExoPlayer player = page(0).player;
        // The page's player is attached to its view, holds only this file's URI, and starts at
        // position 0 without playing.
        assertSame(player, page(0).playerView.getPlayer());
        assertEquals(1, player.getMediaItemCount());
        assertEquals(Uri.parse(page(0).videoModel.getStr_path()), player.getMediaItemAt(0).localConfiguration.uri);
        assertEquals(0, player.getCurrentMediaItemIndex());
        assertEquals(0, player.getCurrentPosition());
        assertFalse(player.getPlayWhenReady());
        // Moving to page 1 releases page 0's player and clears the field.
        pager.setCurrentItem(1);
        assertTrue(player.isReleased());
        assertNull(page(0).player);
        SimpleExoPlayer second = page(1).player;
        // Dismissing the sheet releases the current page's player and detaches it from the view.
        sheet.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(second.isReleased());
        assertNull(page(1).playerView.getPlayer());
    }

    @Test
    public void sharesStatusAndSharesVideoToWhatsApp() throws Exception {
        write(WA, "a.mp4");
        tap(2, 0);
        click(R.id.iv_share);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps an intent whose stream is the status's URI.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.parse(page(0).videoModel.getStr_path()), send.getParcelableExtra(Intent.EXTRA_STREAM));
        // Share to WhatsApp targets the com.whatsapp package directly, with a video type.
        click(R.id.iv_share_to_wa);
        Intent wa = shadowOf(main).getNextStartedActivity();
        assertEquals("com.whatsapp", wa.getPackage());
        assertEquals("video/*", wa.getType());
    }

    @Test
    public void downloadSavesRecentStatus() throws Exception {
        write(WA, "a.jpg");
        tap(1, 0);
        assertNotNull(page(0).imageView.getDrawable());
        // A recent status can be downloaded but not deleted.
        assertEquals(View.GONE, sheet.findViewById(R.id.iv_delete).getVisibility());
        click(R.id.iv_download);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // The copy is already on disk before any time passes. Its content is the name that write()
        // stored.
        assertEquals("a.jpg", Files.readString(new File(StatusHelper.savePath, "a.jpg").toPath()));
        // The sheet closed before the two seconds pass
        sheet.dismiss();
        // The loading dialog still closes, and the success toast still shows, after the two
        // seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(loading.isShowing());
        assertEquals(main.getString(R.string.successfully_saved), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadOfAStatusGoneMeanwhileFails() throws Exception {
        File folder = write(WA, "a.jpg");
        tap(1, 0);
        // The status disappears after the viewer opened, so the copy cannot succeed.
        new File(folder, "a.jpg").delete();
        click(R.id.iv_download);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The loading dialog is closed, and only the error toast shows.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(main.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowToast.showedToast(main.getString(R.string.successfully_saved)));
    }

    @Test
    public void deleteRemovesSavedFileAndPage() throws Exception {
        File folder = write(SAVED, "a.jpg", "b.jpg");
        // b.jpg is newer, so row 0 is b.jpg. A saved file shows delete and no download.
        tap(3, 0);
        assertEquals(View.GONE, sheet.findViewById(R.id.iv_download).getVisibility());
        click(R.id.iv_delete);
        assertFalse(new File(folder, "b.jpg").exists());
        // Only its page is removed. The remaining page, a.jpg, still shows its image.
        assertEquals(1, pager.getAdapter().getCount());
        assertNotNull(((ImageView) pager.getChildAt(0).findViewById(R.id.mBigImage)).getDrawable());
        assertEquals(main.getString(R.string.successfully_deleted), ShadowToast.getTextOfLatestToast());
        // The tab's own list is left as it was
        assertEquals(2, ((WhatsappSavedFragment) main.pagerAdapter.getFragment(3)).videos.size());
        // Nothing left to delete or share once the last one is gone
        click(R.id.iv_delete);
        assertEquals(0, pager.getAdapter().getCount());
        click(R.id.iv_delete);
        click(R.id.iv_share);
        // The second delete removed a.jpg. The delete and share on an empty pager start nothing.
        assertFalse(new File(folder, "a.jpg").exists());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void missingStatusIsNeitherSharedNorDeleted() throws Exception {
        File folder = write(SAVED, "a.jpg");
        tap(3, 0);
        // The file is removed outside the viewer. Share then starts nothing, and delete keeps the
        // page.
        new File(folder, "a.jpg").delete();
        click(R.id.iv_share);
        click(R.id.iv_delete);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(1, pager.getAdapter().getCount());
    }

    @Test
    public void activityStartedWithFilePathsSharesDownloadsAndDeletes() throws Exception {
        File a = new File(write(WA, "a.mp4"), "a.mp4"), b = new File(write(SAVED, "b.jpg"), "b.jpg");
        // The activity takes the start position, a downloaded flag and the list of models as
        // extras. Here the model holds a plain file path, not a content URI.
        Intent intent = new Intent().putExtra("Item_position", 0).putExtra("already_downloaded", false)
                .putExtra("media_list", new ArrayList<>(Arrays.asList(model(a.getPath(), "video"))));
        MediaSliderActivity act = Robolectric.buildActivity(MediaSliderActivity.class, intent).setup().get();
        act.findViewById(R.id.iv_share).performClick();
        Intent send = shadowOf(act).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared URI uses the app's provider authority, followed by external/ and the path
        // relative to storage.
        assertEquals("content://com.app.nativex.statussaver.provider/external/" + WA + "/a.mp4",
                send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        act.findViewById(R.id.iv_download).performClick();
        // Download copies into StatusHelper.savePath right away.
        assertTrue(new File(StatusHelper.savePath, "a.mp4").exists());
        // With the source gone, the second download ends with the error toast and the loading
        // dialog closed.
        a.delete();
        act.findViewById(R.id.iv_download).performClick();
        assertFalse(act.loadingDialog.isShowing());
        assertEquals(act.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast());

        // Reuses the intent at position 0, now as a downloaded image, so delete applies.
        intent.putExtra("already_downloaded", true).putExtra("media_list", new ArrayList<>(Arrays.asList(model(b.getPath(), "image"))));
        act = Robolectric.buildActivity(MediaSliderActivity.class, intent).setup().get();
        act.findViewById(R.id.iv_delete).performClick();
        assertFalse(b.exists());
        assertEquals(0, act.pagerAdapter.getCount());
        // A delete with no pages left is expected to do nothing.
        act.findViewById(R.id.iv_delete).performClick();
    }

    private static VideoModel model(String path, String mime) {
        VideoModel model = new VideoModel();
        model.setStr_path(path);
        model.setMimeType(mime);
        return model;
    }
}
