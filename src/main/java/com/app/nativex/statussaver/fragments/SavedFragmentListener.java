package com.app.nativex.statussaver.fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import h4.MediaFormat;
import h4.MetadataOutputHost;
import h4.PlayerImpl;
import h4.PlayerState;

import f6.ResultHandler;

import java.util.ArrayList;

import h5.FallbackParser;
import m4.Parser;
import m4.ParserFactory;
import s5.DecoderFactory;
import s5.SubtitleParser;
import utils.PermissionChecker;

public final class SavedFragmentListener implements SwipeRefreshLayout.OnRefreshListener, ResultHandler.ResultCallback, ParserFactory {
    public final Object target;

    public SavedFragmentListener(Object result) {
        this.target = result;
    }

    @Override
    public void invoke(Object result) {
        PlayerState callback = (PlayerState) this.target;
        ((MetadataOutputHost.MetadataOutputListener) result).onIsPlayingChanged(PlayerImpl.isPlaying(callback));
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
        MediaFormat format = (MediaFormat) this.target;
        Parser[] parsers = new Parser[1];
        DecoderFactory factory = DecoderFactory.DEFAULT;
        parsers[0] = factory.supportsFormat(format) ? new SubtitleParser(factory.createDecoder(format), format) : new FallbackParser.Unsupported(format);
        return parsers;
    }
}
