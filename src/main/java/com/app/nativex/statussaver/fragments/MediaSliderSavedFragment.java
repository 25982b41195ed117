/*
 * Mirrors MediaSliderBottomsheetFragment for items stored as plain file paths. Pages are
 * MediaPlaySavedFragment instances, existence checks and deletes use java.io.File, and saving
 * copies the file into savePath with FileCopyUtils. onViewCreated takes the list, start position
 * and downloaded flag from the arguments bundle. Each button then acts on the item at the pager's
 * current index, so mediaList and the adapter must stay index-aligned. No activity is stored:
 * handlers use getActivity() or the clicked view's context, and getLoadingDialog lazily builds the
 * one wait dialog shown during a copy.
 */
package com.app.nativex.statussaver.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.nativex.statussaver.MyApp;
import com.app.nativex.statussaver.R;
import com.app.nativex.statussaver.models.VideoModelSaved;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import adapters.MediaPagerAdapter;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import fileio.FileCopyUtils;
import utils.AdManager;
import utils.MediaShareHelper;
import utils.PreferenceHelper;
import utils.StatusHelper;
import utils.ToastHelper;

public class MediaSliderSavedFragment extends BottomSheetDialogFragment {

    public static final int DEFAULT_POSITION = 0;
    public Dialog loadingDialog;
    public int mediaPosition;
    public ArrayList<VideoModelSaved> mediaList ;
    public MediaPagerAdapter pagerAdapter ;
    public boolean alreadyDownloaded;
    public ImageView shareButton;
    public ImageView shareToWhatsAppButton;
    public ImageView downloadButton;
    public ImageView deleteButton ;
    public ViewPager viewPager ;
    public AdManager adManager;
    /**
     * Fixed when the instance is constructed; copies go into this directory, and the scanner is
     * pointed at it plus the file name.
     */
    public String savePath = StatusHelper.savePath + "/";

    public MediaSliderSavedFragment() {
    }

    @Override
    public View onCreateView(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            Bundle bundle) {
        return layoutInflater.inflate(R.layout.slider, viewGroup,
                false);
    }

    @Override
    public void onDestroy() {
        mCalled = true;
        // getActivity() is still non-null here because onDestroy runs before the fragment is
        // detached.
        Glide.get(getActivity()).clearMemory();
    }

    @Override
    public void onViewCreated(
            View view,
            Bundle bundle) {

        this.pagerAdapter = new MediaPagerAdapter(
                getChildFragmentManager(),
                MediaPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // Same keys as the other slider: a missing "media_list" makes the iterator call throw,
        // while a missing position or flag reads as 0 or false.
        this.mediaList = (ArrayList) mArguments.getSerializable(
                "media_list");
        this.mediaPosition = mArguments.getInt(
                "mediaPosition");
        this.alreadyDownloaded = mArguments.getBoolean(
                "alreadyDownloaded");
        // One page per item in list order keeps page n paired with mediaList element n.
        Iterator it = this.mediaList.iterator();
        int i = 0;
        while (it.hasNext()) {

            VideoModelSaved videoModel = (VideoModelSaved) it.next();
            // The title is the first index of an equal element, so equal items share one title.
            int mediaIndex = this.mediaList.indexOf(videoModel);

            Fragment mediaPlayFragment = new MediaPlaySavedFragment();
            Bundle arguments = new Bundle();
            arguments.putParcelable(
                    "media_item",
                    videoModel);
            mediaPlayFragment.setArguments(arguments);
            // One static value shared by all MediaPlaySavedFragment pages; after the loop it holds
            // size minus one.
            MediaPlaySavedFragment.viewTagIndex = i;
            this.pagerAdapter.fragments.add(mediaPlayFragment);
            this.pagerAdapter.titles.add(String.valueOf(mediaIndex));

            i++;
        }
        this.viewPager = view.findViewById(R.id.pager);
        this.shareButton = view.findViewById(R.id.iv_share);
        this.shareToWhatsAppButton = view.findViewById(R.id.iv_share_to_wa);
        this.downloadButton = view.findViewById(R.id.iv_download);
        this.deleteButton = view.findViewById(R.id.iv_delete);
        this.viewPager.setAdapter(this.pagerAdapter);
        // Set after the adapter so it takes effect; ViewPager clamps it into range, e.g. 9 with
        // three pages opens the third page.
        this.viewPager.setCurrentItem(this.mediaPosition);
        this.shareToWhatsAppButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (MediaSliderSavedFragment.this.mediaList.isEmpty()) return;
                        int currentItem = MediaSliderSavedFragment.this.viewPager.getCurrentItem();
                        VideoModelSaved videoModel = MediaSliderSavedFragment.this.mediaList.get(
                                currentItem);
                        String str_path = videoModel.getStr_path();
                        Intent intent = new Intent(
                                "android.intent.action.SEND");
                        File file = new File(
                                str_path);
                        // Existence is checked on the raw string as a file path, while the same
                        // string parsed as a Uri is what gets shared. A missing file ends the
                        // click silently.
                        if (file.exists()) {
                            Uri uri = Uri.parse(
                                    str_path);
                            try {
                                intent.setType(
                                        videoModel.getMimeType());
                                // Here the test is for "video/", so "video/mp4" is shared as video
                                // and "image/png" is not.
                                boolean videoFile = true;
                                if (!videoModel.getMimeType().contains(
                                        "video/")) {
                                    videoModel.getMimeType().contains(
                                            "image/");
                                    videoFile = false;
                                }
                                // Any exception from this block, including one from a null MIME
                                // type, ends in the error toast.
                                MediaShareHelper.shareToWhatsApp(
                                        getActivity(),
                                        "",
                                        uri,
                                        videoFile);
                            } catch (Exception unused) {
                                ToastHelper.show(
                                        getActivity(),
                                        MediaSliderSavedFragment.this.getResources().getString(
                                                R.string.something_went_wrong));
                            }
                        }
                    }
                });
        this.shareButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (MediaSliderSavedFragment.this.mediaList.isEmpty()) return;
                        int currentItem = MediaSliderSavedFragment.this.viewPager.getCurrentItem();
                        String str_path = MediaSliderSavedFragment.this.mediaList.get(
                                currentItem).getStr_path();
                        new Intent("android.intent.action.SEND");
                        new File(str_path);
                        // Shares with no existence check or try block; the video flag is whether
                        // the current item's MIME type contains "video/".
                        MediaShareHelper.share(getActivity(), "", Uri.parse(str_path),
                                MediaSliderSavedFragment.this.mediaList.get(currentItem).getMimeType().contains("video/"));
                    }
                });
        this.downloadButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The wait dialog is shown first; the failure exit dismisses it at once
                        // and the success exit after 2000 ms.
                        MediaSliderSavedFragment.this.getLoadingDialog().show();

                        int currentItem = MediaSliderSavedFragment.this.viewPager.getCurrentItem();
                        VideoModelSaved videoModel = MediaSliderSavedFragment.this.mediaList.get(
                                currentItem);
                        String str_path = videoModel.getStr_path();
                        // The file name is the text after the last "/", e.g. "/data/x/a.jpg" gives
                        // "a.jpg"; with no "/" the whole string is kept.
                        String fileName = str_path.substring(
                                str_path.lastIndexOf(
                                        "/")
                                        + 1);
                        File file = new File(
                                str_path);
                        File saveDir = new File(
                                MediaSliderSavedFragment.this.savePath);
                        try {
                            // Copies the source into the save directory. An IOException dismisses
                            // the dialog, shows the error toast and returns before scanning.
                            FileCopyUtils.copyToDirectory(
                                    file,
                                    saveDir);
                        } catch (IOException e) {
                            e.printStackTrace();
                            MediaSliderSavedFragment.this.getLoadingDialog().dismiss();
                            ToastHelper.show(
                                    getActivity(),
                                    MediaSliderSavedFragment.this.getResources().getString(
                                            R.string.something_went_wrong));
                            return;
                        }
                        MediaScannerConnection.scanFile(
                                getActivity(),
                                new String[]{new File(
                                        MediaSliderSavedFragment.this.savePath + fileName
                                ).getAbsolutePath()},
                                new String[]{videoModel.getStr_path().toString().endsWith(
                                        ".mp4") ? "video/*" : "image/*"},
                                new MediaScannerConnection.MediaScannerConnectionClient() {
                                    @Override
                                    public void onMediaScannerConnected() {
                                    }

                                    @Override
                                    public void onScanCompleted(
                                            String path,
                                            Uri uri) {
                                    }
                                });
                        // Fires on the main looper 2000 ms later regardless of scan progress; the
                        // toast takes its context and text from the clicked button view.
                        new Handler().postDelayed(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        MediaSliderSavedFragment.this.getLoadingDialog().dismiss();
                                        Toast.makeText(
                                                view.getContext(),
                                                view.getResources().getString(
                                                        R.string.successfully_saved),
                                                Toast.LENGTH_SHORT).show();
                                    }
                                }, 2000);
                    }
                });
        this.deleteButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Stops before get once every item has been deleted.
                        if (MediaSliderSavedFragment.this.mediaList.isEmpty()) return;
                        int currentItem = MediaSliderSavedFragment.this.viewPager.getCurrentItem();
                        String str_path = (MediaSliderSavedFragment.this.mediaList.get(
                                currentItem)).getStr_path();
                        File file = new File(
                                str_path);
                        // File.delete works on the raw path; the list and pager change only when
                        // the file existed and deletion succeeded.
                        if (file.exists() && file.delete()) {
                            // Both removals use the same index before the pager is notified, e.g.
                            // deleting page 0 of a, b leaves b as page 0.
                            MediaSliderSavedFragment.this.mediaList.remove(
                                    currentItem);
                            MediaSliderSavedFragment.this.pagerAdapter.removeItem(
                                    MediaSliderSavedFragment.this.viewPager.getCurrentItem());
                            MediaSliderSavedFragment.this.pagerAdapter.notifyDataSetChanged();

                            Toast.makeText(
                                    getActivity(),
                                    MediaSliderSavedFragment.this.getResources().getString(

                                            R.string.successfully_deleted),
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                });
        // Downloaded items show delete only; others show download only.
        if (this.alreadyDownloaded) {
            this.downloadButton.setVisibility(View.GONE);
            this.deleteButton.setVisibility(View.VISIBLE);
        } else {
            this.downloadButton.setVisibility(View.VISIBLE);
            this.deleteButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDismiss(
            DialogInterface dialogInterface) {
        PreferenceHelper.getInstance(MyApp.instance).prefs.getBoolean("ispurchased", false);
        // the purchase flag is not used; this branch never runs
        if (!Boolean.valueOf(true)) {
                this.adManager = AdManager.getInstance();
                InterstitialAd adLoader = AdManager.adLoader;
                int retryCount = ((MyApp) MyApp.instance).retryCount;
                try {
                    if (adLoader != null) {

                        adLoader.show(
                                null);
                        ((MyApp) MyApp.instance).retryCount = retryCount + 1;

                        AdManager.listener = new AdManager.AdDismissListener() {
                            @Override
                            public void dismiss() {
                                AdManager.showAd(
                                        null);
                                throw null;
                            }
                        };
                    } else {
                        AdManager.showAd(
                                null);
                        throw null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        // Chaining to super lets DialogFragment finish its own dismissal handling.
        super.onDismiss(dialogInterface);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(
                bundle);
        // The cast holds because the superclass builds a BottomSheetDialog; the show listener
        // receives this dialog before it is returned.
        dialog.setOnShowListener(new SavedMediaSliderShowListener(dialog));
        return dialog;
    }

    public Dialog getLoadingDialog() {
        // Built once from getActivity() and reused, so the dismiss calls close the same dialog the
        // download handler showed; it is cancelable, so back can close it early.
        if (this.loadingDialog == null) {
            View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_please_wait, null);
            Dialog dialog = new Dialog(getActivity(),
                    R.style.LoadingDialog);
            this.loadingDialog = dialog;
            dialog.setContentView(
                    contentView,
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            this.loadingDialog.setCancelable(true);
        }
        return this.loadingDialog;
    }
}
