package com.app.nativex.statussaver;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.android.externalstorage.ExternalStorageProvider;
import com.app.nativex.statussaver.fragments.MediaPlayFragment;
import com.app.nativex.statussaver.fragments.MediaSliderBottomsheetFragment;
import com.app.nativex.statussaver.models.VideoModel;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import h4.r2_2;
import utils.StatusHelper;

@RunWith(RobolectricTestRunner.class)
public class ViewerTest {
    private static final String STATUSES = "Android/media/com.whatsapp/WhatsApp/Media/.Statuses";
    private static final String SAVED = "Download/statusSaverAM/WA_MEDIA";
    private FragmentActivity host;
    private MediaSliderBottomsheetFragment sheet;

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(ExternalStorageProvider.class, ExternalStorageProvider.AUTHORITY);
        host = Robolectric.setupActivity(FragmentActivity.class);
    }

    private static File file(String dir, String name) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), dir + "/" + name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), name.getBytes());
        return file;
    }

    private static VideoModel model(String path, String mime) {
        VideoModel model = new VideoModel();
        model.setStr_path(path);
        model.setMimeType(mime);
        return model;
    }

    // A status as the tabs list it: a document URI under the granted folder
    private static VideoModel status(String dir, String name, String mime) throws Exception {
        file(dir, name);
        Uri tree = DocumentsContract.buildTreeDocumentUri(ExternalStorageProvider.AUTHORITY, "primary:" + dir);
        return model(DocumentsContract.buildDocumentUriUsingTree(tree, "primary:" + dir + "/" + name).toString(), mime);
    }

    private void open(boolean saved, int position, VideoModel... items) {
        ArrayList<VideoModel> list = new ArrayList<>(Arrays.asList(items));
        sheet = new MediaSliderBottomsheetFragment(list, position, saved, host);
        Bundle args = new Bundle();
        args.putSerializable("media_list", list);
        args.putInt("mediaPosition", position);
        args.putBoolean("alreadyDownloaded", saved);
        sheet.j0(args);
        sheet.show(host.p(), "viewer");
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MediaPlayFragment page(int i) {
        return (MediaPlayFragment) sheet.pagerAdapter.getItem(i);
    }

    private void click(int id) {
        sheet.w0.findViewById(id).performClick();
    }

    @Test
    public void opensExpandedAtTappedStatusAndSwipes() throws Exception {
        open(false, 1, status(STATUSES, "a.mp4", "video"), status(STATUSES, "b.jpg", "image"),
                status(STATUSES, "c.mp4", "video"), status(STATUSES, "d.mp4", "video"));
        BottomSheetBehavior behavior = BottomSheetBehavior.y(sheet.w0.findViewById(R.id.design_bottom_sheet));
        assertEquals(3, behavior.state);
        assertEquals(1, sheet.viewPager.getCurrentItem());
        assertNotNull(page(1).imageView.getDrawable());
        assertNull(page(3).player);
        sheet.viewPager.setCurrentItem(3);
        assertNotNull(page(3).player);
        assertTrue(page(0).player == null && page(2).player != null);
    }

    @Test
    public void videoGetsPreparedPlayerReleasedWhenPageStopsOrSheetCloses() throws Exception {
        VideoModel video = status(STATUSES, "a.mp4", "video");
        open(false, 0, video, status(STATUSES, "b.mp4", "video"));
        r2_2 player = page(0).player;
        assertSame(player, page(0).playerView.getPlayer());
        assertEquals(1, player.getMediaItemCount());
        assertEquals(Uri.parse(video.getStr_path()), player.getMediaItemAt(0).localConfiguration.uri);
        assertEquals(0, player.getCurrentMediaItemIndex());
        assertEquals(0, player.getCurrentPosition());
        assertFalse(player.getPlayWhenReady());
        sheet.viewPager.setCurrentItem(1);
        assertTrue(player.isReleased());
        assertNull(page(0).player);
        r2_2 second = page(1).player;
        sheet.x0();
        assertTrue(second.isReleased());
        assertNull(page(1).playerView.getPlayer());
    }

    @Test
    public void sharesStatusAndSharesVideoToWhatsApp() throws Exception {
        VideoModel video = status(STATUSES, "a.mp4", "video");
        open(false, 0, video);
        click(R.id.iv_share);
        Intent chooser = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.parse(video.getStr_path()), send.getParcelableExtra(Intent.EXTRA_STREAM));
        click(R.id.iv_share_to_wa);
        Intent wa = shadowOf(host).getNextStartedActivity();
        assertEquals("com.whatsapp", wa.getPackage());
        assertEquals("video/*", wa.getType());
    }

    @Test
    public void downloadSavesRecentStatus() throws Exception {
        open(false, 0, status(STATUSES, "a.jpg", "image"));
        assertEquals(View.GONE, sheet.deleteButton.getVisibility());
        click(R.id.iv_download);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertEquals("a.jpg", Files.readString(new File(StatusHelper.savePath, "a.jpg").toPath()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(loading.isShowing());
        assertEquals(host.getString(R.string.successfully_saved), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteRemovesSavedFileAndPage() throws Exception {
        open(true, 0, status(SAVED, "a.jpg", "image"), status(SAVED, "b.jpg", "image"));
        assertEquals(View.GONE, sheet.downloadButton.getVisibility());
        click(R.id.iv_delete);
        assertFalse(new File(Environment.getExternalStorageDirectory(), SAVED + "/a.jpg").exists());
        assertEquals(1, sheet.pagerAdapter.getCount());
        assertNotNull(((ImageView) sheet.viewPager.getChildAt(0).findViewById(R.id.mBigImage)).getDrawable());
        assertEquals(host.getString(R.string.successfully_deleted), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void missingStatusIsNeitherSharedNorDeleted() throws Exception {
        VideoModel gone = status(SAVED, "a.jpg", "image");
        new File(Environment.getExternalStorageDirectory(), SAVED + "/a.jpg").delete();
        open(true, 0, gone);
        click(R.id.iv_share);
        click(R.id.iv_delete);
        assertNull(shadowOf(host).getNextStartedActivity());
        assertEquals(1, sheet.pagerAdapter.getCount());
    }

    @Test
    public void activityStartedWithFilePathsSharesDownloadsAndDeletes() throws Exception {
        File a = file(STATUSES, "a.mp4"), b = file(SAVED, "b.jpg");
        Intent intent = new Intent().putExtra("Item_position", 0).putExtra("already_downloaded", false)
                .putExtra("media_list", new ArrayList<>(Arrays.asList(model(a.getPath(), "video"))));
        MediaSliderActivity act = Robolectric.buildActivity(MediaSliderActivity.class, intent).setup().get();
        act.findViewById(R.id.iv_share).performClick();
        Intent send = shadowOf(act).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content://com.app.nativex.statussaver.provider/external/" + STATUSES + "/a.mp4",
                send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        act.findViewById(R.id.iv_download).performClick();
        assertTrue(new File(StatusHelper.savePath, "a.mp4").exists());

        intent.putExtra("already_downloaded", true).putExtra("media_list", new ArrayList<>(Arrays.asList(model(b.getPath(), "image"))));
        act = Robolectric.buildActivity(MediaSliderActivity.class, intent).setup().get();
        act.findViewById(R.id.iv_delete).performClick();
        assertFalse(b.exists());
        assertEquals(0, act.pagerAdapter.getCount());
    }
}
