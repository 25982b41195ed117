/*
 * Pages through media items passed in the intent, with share, share-to-app, save and delete
 * actions for the shown item. onCreate makes one MediaPlayFragment per item and opens at the
 * passed position. Each button then acts on mediaList at viewPager.getCurrentItem(), so pager
 * pages and mediaList must stay in the same order. Save copies the file into StatusHelper.savePath
 * and has the media scanner index it. Delete removes the file, the list entry and the page
 * together. The already_downloaded extra decides whether save or delete is shown.
 */
package com.app.nativex.statussaver;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.app.nativex.statussaver.fragments.MediaPlayFragment;
import com.app.nativex.statussaver.models.VideoModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import adapters.MediaPagerAdapter;
import androidx.appcompat.app.AppCompatActivity;
import fileio.FileCopyUtils;
import utils.MediaShareHelper;
import utils.StatusHelper;
import utils.ToastHelper;

public class MediaSliderActivity extends AppCompatActivity {
    public ViewPager viewPager;
    /**
     * True when the items are already saved; it swaps the save button for the delete button.
     */
    public boolean alreadyDownloaded;

    public int initialPosition;
    public ArrayList<VideoModel> mediaList;

    /**
     * The trailing slash lets a file name be appended directly, as the save handler does when it
     * rebuilds the saved path.
     */
    public String saveDirectory = StatusHelper.savePath + "/";
    public MediaPagerAdapter pagerAdapter;
    public ImageView shareButton;
    public ImageView downloadButton;
    public ImageView deleteButton;
    public ImageView shareToWhatsAppButton;
    public Dialog loadingDialog;


    @Override
    public void onBackPressed() {
        BackPressHandler.handle();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.slider);
        Bundle extras = getIntent().getExtras();
        // getInt gives 0 when Item_position is absent, so the pager then opens at the first item.
        this.initialPosition = extras.getInt("Item_position");
        this.alreadyDownloaded = extras.getBoolean("already_downloaded");
        // With this behavior only the visible page's fragment reaches RESUMED; off-screen pages
        // stay STARTED.
        this.pagerAdapter = new MediaPagerAdapter(getSupportFragmentManager(), MediaPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        int i = 0;
        this.mediaList = (ArrayList) getIntent().getSerializableExtra("media_list");
        // position comes from indexOf, which returns the first equal element, so for items that
        // compare equal the title and item repeat the earlier one while i still counts every pass.
        for (VideoModel videoModel : this.mediaList) {
            int position = this.mediaList.indexOf(videoModel);
            VideoModel item = this.mediaList.get(position);
            MediaPlayFragment mediaPlayFragment = new MediaPlayFragment();
            Bundle args = new Bundle();
            args.putParcelable("media_item", item);
            mediaPlayFragment.setArguments(args);
            // Every pass overwrites this static field, so after the loop it holds the last item's
            // index, e.g. 4 for five items.
            MediaPlayFragment.viewTagIndex = i;
            // fragments and titles grow in step with mediaList, so page index, title index and
            // list index match.
            this.pagerAdapter.fragments.add(mediaPlayFragment);
            this.pagerAdapter.titles.add(String.valueOf(position));
            i++;
        }
        this.viewPager = findViewById(R.id.pager);
        this.shareButton = findViewById(R.id.iv_share);
        this.shareToWhatsAppButton = findViewById(R.id.iv_share_to_wa);
        this.downloadButton = findViewById(R.id.iv_download);
        this.deleteButton = findViewById(R.id.iv_delete);

        this.viewPager.setAdapter(this.pagerAdapter);
        // Set after setAdapter so the position refers to pages the adapter already holds.
        this.viewPager.setCurrentItem(this.initialPosition);
        this.shareToWhatsAppButton.setOnClickListener(new View.OnClickListener() { 
            @Override
            public void onClick(View view) {
                // Stops get(currentItem) from throwing once every item has been deleted.
                if (MediaSliderActivity.this.mediaList.isEmpty()) return;
                int currentItem = MediaSliderActivity.this.viewPager.getCurrentItem();
                VideoModel current = MediaSliderActivity.this.mediaList.get(currentItem);
                String path = current.getStr_path();
                Intent intent = new Intent("android.intent.action.SEND");
                // Shares only when the file still exists, and passes the raw path parsed as a Uri
                // rather than a FileProvider Uri; a missing file makes the click do nothing.
                if (new File(path).exists()) {
                    Uri uri = Uri.parse(path);
                    try {
                        intent.setType(current.getMimeType());
                        // isVideo is true when the MIME type contains "video", e.g. "video/mp4",
                        // and is handed to MediaShareHelper.
                        boolean isVideo = current.getMimeType().contains("video");
                        current.getMimeType().contains("image/");
                        MediaShareHelper.shareToWhatsApp(MediaSliderActivity.this, "", uri, isVideo);
                    } catch (Exception unused) {
                        AppCompatActivity context = MediaSliderActivity.this;
                        ToastHelper.show(context, context.getResources().getString(R.string.something_went_wrong));
                    }
                }
            }
        });
        this.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MediaSliderActivity.this.mediaList.isEmpty()) return;
                int currentItem = MediaSliderActivity.this.viewPager.getCurrentItem();
                VideoModel current = MediaSliderActivity.this.mediaList.get(currentItem);
                String path = current.getStr_path();
                Intent intent = new Intent("android.intent.action.SEND");
                File file = new File(path);
                // The content Uri comes from the FileProvider registered under the package name
                // plus ".provider", and it is built before the exists check.
                Uri contentUri = FileProvider.getPathStrategy(MediaSliderActivity.this, MediaSliderActivity.this.getApplicationContext().getPackageName() + ".provider").getUriForFile(file);
                if (file.exists()) {
                    try {
                        intent.setType(current.getMimeType());
                        boolean isVideo = current.getMimeType().contains("video");
                        current.getMimeType().contains("image");
                        MediaShareHelper.share(MediaSliderActivity.this, "", contentUri, isVideo);
                    } catch (ActivityNotFoundException unused) {
                        AppCompatActivity context = MediaSliderActivity.this;
                        ToastHelper.show(context, context.getResources().getString(R.string.something_went_wrong));
                    }
                }
            }
        });

        this.downloadButton.setOnClickListener(new View.OnClickListener() { 
            @Override
            public void onClick(View view) {
                // The loading dialog shows before the copy, which runs synchronously in this click
                // handler; a failed copy dismisses it at once and returns before the scan.
                MediaSliderActivity.this.getLoadingDialog().show();
                int currentItem = MediaSliderActivity.this.viewPager.getCurrentItem();
                VideoModel current = MediaSliderActivity.this.mediaList.get(currentItem);
                String path = current.getStr_path();
                // Takes the text after the last slash, e.g. "/a/b/clip.mp4" gives "clip.mp4"; with
                // no slash, lastIndexOf returns -1 and the whole path is used.
                String fileName = path.substring(path.lastIndexOf("/") + 1);
                File file = new File(path);
                File saveDir = new File(MediaSliderActivity.this.saveDirectory);
                try {
                    FileCopyUtils.copyToDirectory(file, saveDir);
                } catch (IOException e) {
                    e.printStackTrace();
                    MediaSliderActivity.this.getLoadingDialog().dismiss();
                    ToastHelper.show(MediaSliderActivity.this, MediaSliderActivity.this.getString(R.string.something_went_wrong));
                    return;
                }
                // Relies on copyToDirectory keeping the source name, so the copy is at
                // saveDirectory plus that name.
                File savedFile = new File(MediaSliderActivity.this.saveDirectory + fileName);
                String mimeType = current.getStr_path().toString().endsWith(".mp4") ? "video/*" : "image/*";
                // The scan registers the saved copy with the media store so other apps can find
                // it; both callbacks are empty.
                MediaScannerConnection.scanFile(MediaSliderActivity.this, new String[]{savedFile.getAbsolutePath()}, new String[]{mimeType}, new MediaScannerConnection.MediaScannerConnectionClient() { 
                    @Override
                    public void onMediaScannerConnected() {
                    }

                    @Override
                    public void onScanCompleted(String scannedPath, Uri uri) {
                    }
                });
                // Dismissal and the success toast follow a fixed 2000 ms delay and are not tied to
                // the scan finishing.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MediaSliderActivity.this.getLoadingDialog().dismiss();
                        AppCompatActivity context = MediaSliderActivity.this;
                        Toast.makeText(context, context.getResources().getString(R.string.successfully_saved), Toast.LENGTH_SHORT).show();
                    }
                }, 2000L);
            }
        });

        this.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MediaSliderActivity.this.mediaList.isEmpty()) return;
                int currentItem = MediaSliderActivity.this.viewPager.getCurrentItem();
                String path = MediaSliderActivity.this.mediaList.get(currentItem).getStr_path();
                File file = new File(path);
                // The list entry and page are removed only when the file existed and delete()
                // returned true; otherwise nothing changes and no message shows.
                if (file.exists() && file.delete()) {
                    MediaSliderActivity.this.mediaList.remove(currentItem);
                    MediaSliderActivity mediaSliderActivity = MediaSliderActivity.this;
                    // The pager has not moved yet after mediaList.remove, so getCurrentItem()
                    // still equals currentItem and the same page is removed.
                    mediaSliderActivity.pagerAdapter.removeItem(mediaSliderActivity.viewPager.getCurrentItem());
                    // Runs after removeItem so the pager reloads the shortened page list.
                    MediaSliderActivity.this.pagerAdapter.notifyDataSetChanged();
                    AppCompatActivity context = MediaSliderActivity.this;
                    Toast.makeText(context, context.getResources().getString(R.string.successfully_deleted), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Exactly one of save and delete is visible: delete for already saved items, save
        // otherwise.
        if (this.alreadyDownloaded) {
            this.downloadButton.setVisibility(View.GONE);
            this.deleteButton.setVisibility(View.VISIBLE);
            return;
        }
        this.downloadButton.setVisibility(View.VISIBLE);
        this.deleteButton.setVisibility(View.GONE);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is created lazily and may not exist; dismissing it here keeps it from
        // outliving the activity's window.
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
        }
        // Glide's clearMemory must run on the main thread, which onDestroy does.
        com.bumptech.glide.Glide.get(this).clearMemory();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Back finishes the activity as soon as the key goes down; the event is still passed on to
        // the superclass.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            finish();
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    /**
     * Creates the full-screen loading dialog on first use and returns the same instance
     * afterwards; back can cancel it, and onDestroy dismisses it.
     */
    public Dialog getLoadingDialog() {
        if (this.loadingDialog == null) {
            View content = LayoutInflater.from(this).inflate(R.layout.layout_please_wait, null);
            Dialog dialog = new Dialog(this, R.style.LoadingDialog);
            this.loadingDialog = dialog;
            dialog.setContentView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            this.loadingDialog.setCancelable(true);
        }
        return this.loadingDialog;
    }
}
