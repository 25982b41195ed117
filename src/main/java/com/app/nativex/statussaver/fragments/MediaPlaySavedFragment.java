package com.app.nativex.statussaver.fragments;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.nativex.statussaver.R;
import com.app.nativex.statussaver.models.VideoModelSaved;
import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ui.PlayerView;

import h4.o1_2;
import h4.r2_2;
import h4.s1_2;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class MediaPlaySavedFragment extends Fragment {
    public static int viewTagIndex;
    public r2_2 player;
    public VideoModelSaved savedVideoModel;
    public boolean isUserVisible = false;
    public PlayerView playerView;
    public ImageView imageView;


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.savedVideoModel = (VideoModelSaved) mArguments.getParcelable("media_item");
        View view =  null;
        if (this.savedVideoModel.getMimeType().contains("video")) {
            view = layoutInflater.inflate(R.layout.item_media_player, viewGroup, false);
            this.playerView = (PlayerView) view.findViewById(R.id.video_view);
        } else {
            view = layoutInflater.inflate(R.layout.image_item, viewGroup, false);
            imageView = view.findViewById(R.id.mBigImage);
            ProgressBar progressBar = view.findViewById(R.id.mProgressBar);
        }
        return view;
    }

    @Override
    public void onDestroy() {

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
           releasePlayer();

    }

    @Override
    public void onPause() {

           mCalled = true;
           releasePlayer();

    }

    @Override
    public void onResume() {

           mCalled = true;
           if (this.player == null && savedVideoModel != null) {
               loadMedia();
           }

    }

    @Override
    public void onStart() {

           mCalled = true;
           if (this.player == null && savedVideoModel != null) {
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
    public void setUserVisibleHint(boolean z) {
        if (this.mUserVisibleHint != z) {
            this.mUserVisibleHint = z;
        }
        if (z) {
            this.isUserVisible = true;
            Log.d("Viewpager","fragment is visible ");
            if (this.player != null){
                this.player.h(true);
            }
        }else {
            this.isUserVisible = false;
            if (this.player != null){
                this.player.h(false);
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
        VideoModelSaved dataModel = this.savedVideoModel;
        if (dataModel.getMimeType().contains("video")) {
            StringBuilder tag = new StringBuilder("view");
            tag.append(viewTagIndex);
            this.playerView.setTag(tag.toString());
            Uri uri = Uri.parse(this.savedVideoModel.getStr_path());

            if (player == null) {
                c6.l_2 evictor = new c6.l_2(getActivity().getApplicationContext());
                h4.k_2 loadControl = new h4.k_2();
                Context applicationContext = getActivity().getApplicationContext();
                // Configure the builder; each step asserts it has not been built yet.
                h4.z_2 playerBuilder = new h4.z_2(applicationContext);
                f6.a_2.d(!playerBuilder.r);
                playerBuilder.e = new h4.w(evictor);
                f6.a_2.d(!playerBuilder.r);
                playerBuilder.f = new h4.x_2(loadControl);
                f6.a_2.d(!playerBuilder.r);
                playerBuilder.r = true;

                player = new r2_2(playerBuilder);
                playerView.setPlayer(player);

                // Media item for the file URI.
                o1_2.d_2.a_2 clippingBuilder = new o1_2.d_2.a_2();
                o1_2.f_2.a_2 drmBuilder = new o1_2.f_2.a_2(null);
                List streamKeys = Collections.emptyList();
                r9.v_2<Object> subtitles = r9.p0_2.v;
                o1_2.g_2.a_2 liveBuilder = new o1_2.g_2.a_2();
                f6.a_2.d(drmBuilder.b == null || drmBuilder.a != null);
                o1_2.i_2 localConfig = uri != null
                        ? new o1_2.i_2(uri, null, drmBuilder.a != null ? new o1_2.f_2(drmBuilder, null) : null, null,
                        streamKeys, null, subtitles, null, null) : null;
                o1_2 item = new o1_2("", clippingBuilder.a(), localConfig, liveBuilder.a(), s1_2.Y, null);
                player.b0(Integer.MAX_VALUE, Collections.singletonList(item));
                player.c();
                if (this.isUserVisible){
                    this.player.h(true);
                }else {
                    this.player.h(false);
                }

                player.m(0, 0L);
            }

        } else {
            Uri uri = Uri.parse(this.savedVideoModel.getStr_path());
            try {
                FragmentActivity activity = getActivity();
                Objects.requireNonNull(activity, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                Glide.get(activity).requestManagerRetriever.get(activity).load(this.savedVideoModel.getStr_path()).dontTransform().into(this.imageView);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }


    /*
      releasing player
     */
    public final void releasePlayer() {
        if (player != null) {
            player.c0();
            player = null;
            playerView.setPlayer(null);
        }
    }
}
