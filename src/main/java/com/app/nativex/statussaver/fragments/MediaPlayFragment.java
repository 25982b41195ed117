/*
 * Shows one status item as a page, either a video or an image. The MIME type of the parcelable
 * "media_item" argument picks the inflated layout and how loadMedia fills it. For a video, onStart
 * or onResume builds an ExoPlayer through loadMedia whenever none exists. releasePlayer tears it
 * down from onPause, onStop, onDetach and onDestroy, so a player lives from onStart to the next
 * onPause. An image is loaded with Glide into the image view. setUserVisibleHint records whether
 * this page is the visible one and starts or pauses playback. loadMedia reads that flag, so a
 * newly built player only plays on the visible page.
 */
package com.app.nativex.statussaver.fragments;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.nativex.statussaver.R;
import com.app.nativex.statussaver.models.VideoModel;
import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ui.PlayerView;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.LoadControlSupplier;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.TrackSelectorSupplier;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.Assertions;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class MediaPlayFragment extends Fragment {
    /**
     * Static, so every instance reads the same value; loadMedia appends it to "view" for the
     * player view's tag, e.g. 3 gives "view3".
     */
    public static int viewTagIndex;
    public SimpleExoPlayer player;
    public VideoModel videoModel;
    /**
     * Written by setUserVisibleHint and read when loadMedia builds a player.
     */
    public boolean isUserVisible = false;
    public PlayerView playerView;
    public ImageView imageView;


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Requires a "media_item" argument with a non-null MIME type; "video/mp4" contains "video"
        // and gets the player layout, while "image/jpeg" gets the image layout.
        this.videoModel = mArguments.getParcelable("media_item");
        View view =  null;
        if (this.videoModel.getMimeType().contains("video")) {
            view = layoutInflater.inflate(R.layout.item_media_player, viewGroup, false);
            this.playerView = view.findViewById(R.id.video_view);
        } else {
            view = layoutInflater.inflate(R.layout.image_item, viewGroup, false);
            imageView = view.findViewById(R.id.mBigImage);
        }
        return view;
    }

    @Override
    public void onDestroy() {

           // Marks the callback as handled; the Fragment framework checks this flag after each
           // lifecycle call and throws if it is still false.
           mCalled = true;
           releasePlayer();

    }

    @Override
    public void onDestroyView() {

           mCalled = true;

    }

    @Override
    public void onDetach() {

           mCalled = true;
           // Repeated release calls do nothing once player is null.
           releasePlayer();

    }

    @Override
    public void onPause() {

           mCalled = true;
           // The player is freed whenever the page is paused; the next onResume builds a new one,
           // which seekTo(0, 0L) starts from the beginning.
           releasePlayer();

    }

    @Override
    public void onResume() {

           mCalled = true;
           // The null check stops onResume from building a second player when onStart already
           // built one.
           if (this.player == null && videoModel != null) {
               loadMedia();
           }

    }

    @Override
    public void onStart() {

           mCalled = true;
           if (this.player == null && videoModel != null) {
               loadMedia();
           }

    }

    @Override
    public void onStop() {

           mCalled = true;
           releasePlayer();

    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Keeps the base class's hint field in step with the new value.
        if (this.mUserVisibleHint != isVisibleToUser) {
            this.mUserVisibleHint = isVisibleToUser;
        }
        if (isVisibleToUser) {
            this.isUserVisible = true;
            Log.d("Viewpager","fragment is visible ");
            // With no player yet, only the flag is recorded, and loadMedia applies it when the
            // player is built.
            if (this.player != null){
                this.player.setPlayWhenReady(true);
            }
        }else {
            this.isUserVisible = false;
            if (this.player != null){
                this.player.setPlayWhenReady(false);
            }
        }
    }

    @Override
    public void onLowMemory() {

           mCalled = true;

    }

    @Override
    public void setMenuVisibility(boolean isVisible){
        super.setMenuVisibility(isVisible);
    }


    public final void loadMedia() {
        // Uses the same test as onCreateView, so playerView is non-null in this branch and
        // imageView in the other.
        if (this.videoModel.getMimeType().contains("video")) {
            StringBuilder tag = new StringBuilder("view");
            tag.append(viewTagIndex);
            this.playerView.setTag(tag.toString());
            Uri uri = Uri.parse(this.videoModel.getStr_path());

            if (player == null) {
                DefaultTrackSelector trackSelector = new DefaultTrackSelector(getActivity().getApplicationContext());
                DefaultLoadControl loadControl = new DefaultLoadControl();
                Context applicationContext = getActivity().getApplicationContext();
                // Configure the builder; each step asserts it has not been built yet.
                ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(applicationContext);
                // After the check, buildCalled is set to true so the builder cannot be used again,
                // and the player is constructed straight from it.
                Assertions.checkState(!playerBuilder.buildCalled);
                playerBuilder.trackSelectorSupplier = new TrackSelectorSupplier(trackSelector);
                Assertions.checkState(!playerBuilder.buildCalled);
                playerBuilder.loadControlSupplier = new LoadControlSupplier(loadControl);
                Assertions.checkState(!playerBuilder.buildCalled);
                playerBuilder.buildCalled = true;

                player = new SimpleExoPlayer(playerBuilder);
                playerView.setPlayer(player);

                // Media item for the file URI.
                MediaItem.ClippingConfiguration.Builder clippingBuilder = new MediaItem.ClippingConfiguration.Builder();
                // The builder is given a null scheme, so the local configuration below carries no
                // DRM configuration.
                MediaItem.DrmConfiguration.Builder drmBuilder = new MediaItem.DrmConfiguration.Builder(null);
                List streamKeys = Collections.emptyList();
                ImmutableList<Object> subtitles = ImmutableList.of();
                MediaItem.LiveConfiguration.Builder liveBuilder = new MediaItem.LiveConfiguration.Builder();
                // Requires that a license URI is only present together with a DRM scheme.
                Assertions.checkState(drmBuilder.licenseUri == null || drmBuilder.scheme != null);
                MediaItem.LocalConfiguration localConfig = uri != null
                        ? new MediaItem.LocalConfiguration(uri, null, drmBuilder.scheme != null ? new MediaItem.DrmConfiguration(drmBuilder, null) : null, null,
                        streamKeys, null, subtitles, null, null) : null;
                MediaItem item = new MediaItem("", clippingBuilder.build(), localConfig, liveBuilder.build(), MediaMetadata.EMPTY, null);
                // ExoPlayer clamps the insert index to the playlist size, so on this fresh, empty
                // player the item lands at position 0.
                player.addMediaItems(Integer.MAX_VALUE, Collections.singletonList(item));
                player.prepare();
                // Only the page marked visible starts playing once prepared.
                if (this.isUserVisible){
                    this.player.setPlayWhenReady(true);
                }else {
                    this.player.setPlayWhenReady(false);
                }

                // Starts at the first item, at 0 ms.
                player.seekTo(0, 0L);
            }

        } else {
            Uri uri = Uri.parse(this.videoModel.getStr_path());
            try {
                FragmentActivity activity = getActivity();
                // Throws with this message when detached; the catch below prints the trace and
                // leaves the image view empty.
                Objects.requireNonNull(activity, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                // dontTransform shows the image without the transformation Glide would otherwise
                // choose from the view's scale type.
                Glide.get(activity).requestManagerRetriever.get(activity).load(this.videoModel.getStr_path()).dontTransform().into(this.imageView);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }


    /*
      releasing player
     */
    public final void releasePlayer() {
        // playerView is non-null whenever player is, because players are only built in the video
        // branch; the view is detached after the player is released and cleared.
        if (player != null) {
            player.release();
            player = null;
            playerView.setPlayer(null);
        }
    }
}
