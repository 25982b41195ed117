/*
 * Multi-role callback whose target type depends on the interface being called: a player listener
 * event reporting whether the target playback info counts as playing, a swipe-refresh handler for
 * the saved fragment, and an extractors factory for a subtitle format. Each method casts the
 * target, so it must match the role in use.
 */
package com.app.nativex.statussaver.fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.PlaybackInfo;

import com.google.android.exoplayer2.util.ListenerSet;

import java.util.ArrayList;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.text.SubtitleDecoderFactory;
import com.google.android.exoplayer2.text.SubtitleExtractor;
import utils.PermissionChecker;

public final class SavedFragmentListener implements SwipeRefreshLayout.OnRefreshListener, ListenerSet.Event, ExtractorsFactory {
    public final Object target;

    public SavedFragmentListener(Object target) {
        this.target = target;
    }

    @Override
    public void invoke(Object listener) {
        PlaybackInfo playbackInfo = (PlaybackInfo) this.target;
        ((Player.Listener) listener).onIsPlayingChanged(ExoPlayerImpl.isPlaying(playbackInfo));
    }

    @Override
    public void onRefresh() {
        WhatsappSavedFragment fragment = (WhatsappSavedFragment) this.target;
        new ArrayList<>();
        // Files are reloaded only when PermissionChecker.isActive() is false; either way the
        // spinner is stopped right away.
        if (!PermissionChecker.isActive()) {
            fragment.refreshFiles();
        }
        fragment.swipeRefresh.setRefreshing(false);
    }

    @Override
    public Extractor[] createExtractors() {
        Format format = (Format) this.target;
        Extractor[] extractors = new Extractor[1];
        SubtitleDecoderFactory factory = SubtitleDecoderFactory.DEFAULT;
        // Returns exactly one extractor: a subtitle extractor with a decoder from the default
        // factory when that factory supports the format, otherwise an UnknownSubtitlesExtractor
        // for the same format.
        extractors[0] = factory.supportsFormat(format) ? new SubtitleExtractor(factory.createDecoder(format), format) : new DefaultMediaSourceFactory.UnknownSubtitlesExtractor(format);
        return extractors;
    }
}
