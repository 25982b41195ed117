/*
 * Shows a list of media items as a swipeable pager inside a bottom sheet, with buttons to share
 * the current item (general share or the shareToWhatsApp helper), save it, or delete it.
 * onViewCreated reads the list, start position and downloaded flag from the fragment arguments. It
 * then builds one MediaPlayFragment per item into MediaPagerAdapter and wires the four buttons.
 * Every button acts on the item at the pager's current index, so mediaList and the adapter's pages
 * must stay index-aligned. The downloaded flag decides whether download or delete is offered, and
 * getLoadingDialog lazily builds one wait dialog shared by the save flow.
 */
package com.app.nativex.statussaver.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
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

import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.nativex.statussaver.MyApp;
import com.app.nativex.statussaver.R;
import com.app.nativex.statussaver.models.VideoModel;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import adapters.MediaPagerAdapter;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import utils.AdManager;
import utils.FileSaver;
import utils.InterstitialAdManager;
import utils.MediaShareHelper;
import utils.PreferenceHelper;
import utils.RewardedAdManager;
import utils.StatusHelper;
import utils.ToastHelper;

public class MediaSliderBottomsheetFragment extends BottomSheetDialogFragment {

    public static final int DEFAULT_POSITION = 0;
    /**
     * Within this class, only the four-argument constructor assigns this; it is not restored from
     * arguments. onDestroy, getLoadingDialog and all four click handlers read it, as do the
     * ad-dismiss listeners, so an instance made with the empty constructor leaves it null.
     */
    public Activity activity;
    public ImageView deleteButton;
    public ImageView downloadButton;
    public Dialog loadingDialog;
    public ArrayList<VideoModel> mediaList;
    public int mediaPosition;
    public MediaPagerAdapter pagerAdapter;
    public ImageView shareButton;
    public ImageView shareToWhatsAppButton;
    public ViewPager viewPager;
    public AdManager adManager;
    public InterstitialAdManager interstitialAd;
    public RewardedAdManager rewardedAd;
    /**
     * Computed once when the instance is constructed, so a later change to StatusHelper.savePath
     * does not reach an existing fragment; the trailing slash lets a bare file name be appended
     * directly.
     */
    public String savePath = StatusHelper.savePath + "/";
    public boolean alreadyDownloaded;

    public MediaSliderBottomsheetFragment() {
    }

    /**
     * onViewCreated later overwrites the list, position and flag from the arguments bundle;
     * activity is the one value kept from here.
     */
    public MediaSliderBottomsheetFragment(ArrayList<VideoModel> mediaList,
                                          int position,
                                          boolean alreadyDownloaded,
                                          Activity activity) {
        this.mediaList = mediaList;
        this.mediaPosition = position;
        this.alreadyDownloaded = alreadyDownloaded;
        this.activity = activity;
    }

    @Override
    public View onCreateView(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            Bundle bundle) {
        // Inflates without attaching, since the fragment framework adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.slider, viewGroup,
                false);
    }

    @Override
    public void onDestroy() {
        mCalled = true;
        // Clears Glide's in-memory cache when the sheet is destroyed; this needs activity to be
        // non-null.
        Glide.get(this.activity).clearMemory();
    }

    @Override
    public void onViewCreated(
            View view,
            Bundle bundle) {

        this.pagerAdapter = new MediaPagerAdapter(
                getChildFragmentManager(),
                MediaPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The bundle must hold "media_list", "mediaPosition" and "alreadyDownloaded"; a missing
        // list makes the iterator call below throw, while a missing int or boolean reads as 0 or
        // false.
        this.mediaList = (ArrayList) mArguments.getSerializable(
                "media_list");
        this.mediaPosition = mArguments.getInt(
                "mediaPosition");
        this.alreadyDownloaded = mArguments.getBoolean(
                "alreadyDownloaded");
        // Pages are added in list order, so page n always shows mediaList element n, which the
        // click handlers rely on when they index by the pager position.
        Iterator it = this.mediaList.iterator();
        int i = 0;
        while (it.hasNext()) {

            VideoModel videoModel = (VideoModel) it.next();
            // indexOf returns the first equal element, so the title equals i unless an earlier
            // item compares equal; two equal items at 0 and 1 both get title "0".
            int mediaIndex = this.mediaList.indexOf(videoModel);

            Fragment mediaPlayFragment = new MediaPlayFragment();
            Bundle arguments = new Bundle();
            // Each page receives its item under "media_item" in Parcelable form.
            arguments.putParcelable(
                    "media_item",
                    videoModel);
            mediaPlayFragment.setArguments(arguments);
            // One static value shared by every MediaPlayFragment; after the loop it holds the last
            // index, e.g. 4 for five items.
            MediaPlayFragment.viewTagIndex = i;
            this.pagerAdapter.fragments.add(mediaPlayFragment);
            this.pagerAdapter.titles.add(String.valueOf(mediaIndex));

            i++;
        }
        this.viewPager = view.findViewById(R.id.pager);
        this.shareButton = view.findViewById(R.id.iv_share);
        this.shareToWhatsAppButton = view.findViewById(R.id.iv_share_to_wa);
        this.downloadButton = view.findViewById(R.id.iv_download);
        this.deleteButton = view.findViewById(R.id.iv_delete);
        // The adapter must be set first because ViewPager ignores setCurrentItem while it has no
        // adapter.
        this.viewPager.setAdapter(this.pagerAdapter);
        // ViewPager clamps the position into 0..count-1, so 9 with three pages opens the third
        // page and a missing position (0) opens the first.
        this.viewPager.setCurrentItem(this.mediaPosition);
        this.shareToWhatsAppButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Ends the click once every item has been deleted, since get on an empty
                        // list would throw.
                        if (MediaSliderBottomsheetFragment.this.mediaList.isEmpty()) return;
                        MediaSliderBottomsheetFragment.this.getActivity();
                        StatusHelper.prepare();

                        // The pager index doubles as the list index because the delete handler
                        // removes from both at the same position.
                        int currentItem = MediaSliderBottomsheetFragment.this.viewPager.getCurrentItem();
                        VideoModel videoModel = MediaSliderBottomsheetFragment.this.mediaList.get(
                                currentItem);
                        String str_path = videoModel.getStr_path();
                        Intent intent = new Intent(
                                "android.intent.action.SEND");
                        File file = new File(
                                str_path);
                        // The stored path is treated as a document Uri; when DocumentFile reports
                        // it missing, the click ends with no message.
                        Uri uri = Uri.parse(
                                str_path);
                        if (DocumentFile.fromSingleUri(
                                MediaSliderBottomsheetFragment.this.requireActivity().getApplicationContext(),
                                uri).exists()) {
                            try {
                                intent.setType(
                                        videoModel.getMimeType());
                                // Only a MIME type containing "video" is shared as video:
                                // "video/mp4" gives true, while "image/jpeg" or any other type
                                // gives false.
                                boolean videoFile = true;
                                if (!videoModel.getMimeType().contains(
                                        "video")) {
                                    videoModel.getMimeType().contains(
                                            "image/");
                                    videoFile = false;
                                }
                                // Shares through the stored activity. Any exception from this
                                // block ends in the error toast, including the one thrown when the
                                // MIME type is null.
                                MediaShareHelper.shareToWhatsApp(
                                        MediaSliderBottomsheetFragment.this.activity,
                                        "",
                                        uri,
                                        videoFile);
                            } catch (Exception unused) {
                                ToastHelper.show(
                                        MediaSliderBottomsheetFragment.this.activity,

                                        MediaSliderBottomsheetFragment.this.getResources().getString(
                                                R.string.something_went_wrong));
                            }
                        }
                    }
                });
        this.shareButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same lookup and existence check as the handler above, but the result
                        // goes to the general share helper.
                        if (MediaSliderBottomsheetFragment.this.mediaList.isEmpty()) return;
                        int currentItem = MediaSliderBottomsheetFragment.this.viewPager.getCurrentItem();
                        VideoModel videoModel = MediaSliderBottomsheetFragment.this.mediaList.get(
                                currentItem);
                        String str_path = videoModel.getStr_path();
                        Intent intent = new Intent(
                                "android.intent.action.SEND");
                        File file = new File(
                                str_path);
                        Uri uri = Uri.parse(
                                str_path);
                        if (DocumentFile.fromSingleUri(
                                MediaSliderBottomsheetFragment.this.requireActivity().getApplicationContext(),
                                uri).exists()) {
                            try {
                                intent.setType(
                                        videoModel.getMimeType());
                                boolean videoFile = true;
                                // The test is again for "video", so "video/3gpp" is shared as
                                // video and every other type as not.
                                if (!videoModel.getMimeType().contains(
                                        "video")) {
                                    videoModel.getMimeType().contains(
                                            "image");
                                    videoFile = false;
                                }
                                MediaShareHelper.share(
                                        MediaSliderBottomsheetFragment.this.activity,
                                        "",
                                        uri,
                                        videoFile);
                            } catch (ActivityNotFoundException unused) {
                                // Only a missing share target becomes the error toast; other
                                // exceptions propagate out of onClick.
                                ToastHelper.show(
                                        MediaSliderBottomsheetFragment.this.activity,
                                        MediaSliderBottomsheetFragment.this.getResources().getString(
                                                R.string.something_went_wrong));
                            }
                        }
                    }
                });
        this.downloadButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The wait dialog is shown before any work. The failure exit below
                        // dismisses it at once, and the success exit dismisses it after a delay.
                        MediaSliderBottomsheetFragment.this.getLoadingDialog().show();
                        MediaSliderBottomsheetFragment.this.getActivity();

                        StatusHelper.prepare();

                        int currentItem = MediaSliderBottomsheetFragment.this.viewPager.getCurrentItem();
                        VideoModel videoModel = MediaSliderBottomsheetFragment.this.mediaList.get(
                                currentItem);
                        String str_path = videoModel.getStr_path();
                        String fileName = str_path.substring(
                                str_path.lastIndexOf(
                                        "/")
                                        + 1);
                        try {
                            // FileSaver receives the source as a Uri. An IOException dismisses the
                            // dialog, shows the error toast and returns before any scan or success
                            // message.
                            FileSaver.save(
                                    MediaSliderBottomsheetFragment.this.getActivity(),
                                    Uri.parse(
                                            str_path));
                        } catch (IOException e) {
                            e.printStackTrace();
                            MediaSliderBottomsheetFragment.this.getLoadingDialog().dismiss();
                            ToastHelper.show(
                                    MediaSliderBottomsheetFragment.this.activity,
                                    MediaSliderBottomsheetFragment.this.getResources().getString(
                                            R.string.something_went_wrong));
                            return;
                        }
                        MediaScannerConnection.scanFile(
                                MediaSliderBottomsheetFragment.this.activity,
                                new String[]{new File(
                                        MediaSliderBottomsheetFragment.this.savePath + fileName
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
                        // The Handler binds to the main looper because click handlers run there.
                        // The dialog closes and the success toast appears 2000 ms later, whether
                        // or not the scan has finished.
                        new Handler().postDelayed(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        MediaSliderBottomsheetFragment.this.getLoadingDialog().dismiss();
                                        Toast.makeText(
                                                MediaSliderBottomsheetFragment.this.activity,
                                                MediaSliderBottomsheetFragment.this.activity.getString(
                                                        R.string.successfully_saved),
                                                Toast.LENGTH_SHORT)
                                                .show();
                                    }
                                }, 2000);

                    }
                });
        this.deleteButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Stops before get once the last item has been deleted.
                        if (MediaSliderBottomsheetFragment.this.mediaList.isEmpty()) return;
                        int currentItem = MediaSliderBottomsheetFragment.this.viewPager.getCurrentItem();
                        String str_path = MediaSliderBottomsheetFragment.this.mediaList.get(
                                currentItem).getStr_path();
                        // Deletion goes through DocumentFile, so the stored path must be a
                        // document Uri the app can delete.
                        DocumentFile file = DocumentFile.fromSingleUri(
                                MediaSliderBottomsheetFragment.this.requireActivity().getApplicationContext(),
                                Uri.parse(str_path));
                        // The list and pager change only if the document existed and delete
                        // reported success; otherwise the click has no visible effect.
                        if (file.exists() && file.delete()) {
                            // List and adapter are trimmed at the same index: with items a, b, c
                            // on page 1, b leaves both and the pages become a, c. The pager has
                            // not been notified yet, so getCurrentItem still returns the same
                            // index for the adapter removal.
                            MediaSliderBottomsheetFragment.this.mediaList.remove(
                                    currentItem);
                            MediaSliderBottomsheetFragment.this.pagerAdapter.removeItem(
                                    MediaSliderBottomsheetFragment.this.viewPager.getCurrentItem());
                            // Makes the pager requery the adapter so the removed page disappears.
                            MediaSliderBottomsheetFragment.this.pagerAdapter.notifyDataSetChanged();

                            Toast.makeText(
                                    MediaSliderBottomsheetFragment.this.activity,
                                    MediaSliderBottomsheetFragment.this.getResources().getString(
                                            R.string.successfully_deleted),
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                });
        // Downloaded items offer delete only and others offer download only; the early return
        // keeps the later calls from undoing this pair.
        if (this.alreadyDownloaded) {
            this.downloadButton.setVisibility(
                    View.GONE);
            this.deleteButton.setVisibility(
                    View.VISIBLE);
            return;
        }
        this.downloadButton.setVisibility(
                View.VISIBLE);
        this.deleteButton.setVisibility(
                View.GONE);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        PreferenceHelper.getInstance(MyApp.instance).prefs.getBoolean("ispurchased", false);
        // the purchase flag is not used; this branch never runs
        if (!Boolean.valueOf(true)) {
            if (InterstitialAdManager.instance == null) {
                InterstitialAdManager.instance = new InterstitialAdManager();
            }
            this.interstitialAd = InterstitialAdManager.instance;

            this.adManager = AdManager.getInstance();
            if (RewardedAdManager.instance == null) {
                RewardedAdManager.instance = new RewardedAdManager();
            }
            this.rewardedAd = RewardedAdManager.instance;
            InterstitialAd adLoader = InterstitialAdManager.adLoader;
            if (adLoader != null) {
                adLoader.show(this.activity);

                InterstitialAdManager.listener = new InterstitialAdManager.DismissListener() {
                    @Override
                    public void dismiss() {
                        InterstitialAdManager.showAd(
                                MediaSliderBottomsheetFragment.this.activity);
                    }
                };

            }
        }
        // Chaining to super lets DialogFragment complete its own dismissal handling.
        super.onDismiss(dialogInterface);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog. The show
        // listener is attached before the dialog is returned, so it is in place for the first
        // show.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(
                bundle);

        dialog.setOnShowListener(new MediaSliderSheetShowListener(dialog));
        return dialog;
    }

    public Dialog getLoadingDialog() {
        // Created on first use and then reused, so the show in the download handler and both later
        // dismiss calls act on the same dialog; creation needs activity to be non-null.
        if (this.loadingDialog == null) {
            View contentView = LayoutInflater.from(this.activity).inflate(R.layout.layout_please_wait, null);
            Dialog dialog = new Dialog(this.activity,
                    R.style.LoadingDialog);
            this.loadingDialog = dialog;
            // MATCH_PARENT in both directions makes the wait layout fill the dialog window.
            dialog.setContentView(
                    contentView,
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Back can close it before the delayed dismiss fires; that later dismiss then does
            // nothing, because the dialog is no longer showing.
            this.loadingDialog.setCancelable(true);
        }
        return this.loadingDialog;
    }
}
