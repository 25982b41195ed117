package com.app.nativex.statussaver.fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.PlaybackInfo;

import com.google.android.exoplayer2.util.ListenerSet;

import java.util.ArrayList;

import h5.FallbackParser;
import m4.Parser;
import m4.ParserFactory;
import s5.DecoderFactory;
import s5.SubtitleParser;
import utils.PermissionChecker;

public final class SavedFragmentListener implements SwipeRefreshLayout.OnRefreshListener, ListenerSet.Event, ParserFactory {
    public final Object target;

    public SavedFragmentListener(Object result) {
        this.target = result;
    }

    @Override
    public void invoke(Object result) {
        PlaybackInfo callback = (PlaybackInfo) this.target;
        ((Player.Listener) result).onIsPlayingChanged(ExoPlayerImpl.isPlaying(callback));
    }

    @Override
    public void onRefresh() {
        WhatsappSavedFragment fragment = (WhatsappSavedFragment) this.target;
        new ArrayList<>();
        if (!PermissionChecker.isActive()) {
            fragment.refreshFiles();
        }
        fragment.swipeRefresh.setRefreshing(false);
    }

    @Override
    public Parser[] createParsers() {
        Format format = (Format) this.target;
        Parser[] parsers = new Parser[1];
        DecoderFactory factory = DecoderFactory.DEFAULT;
        parsers[0] = factory.supportsFormat(format) ? new SubtitleParser(factory.createDecoder(format), format) : new FallbackParser.Unsupported(format);
        return parsers;
    }
}
