/*
 * Robolectric tests for the app's player helper classes, each built around a target object and,
 * for some, an int that picks which case it runs. The tests fill the target's fields by hand, run
 * the helper and record every callback value in seen, so the order of the calls fixes the order of
 * the expected list. They cover events passed from PlaybackInfo and the player to listeners, the
 * extractor chosen for a format's MIME type, a FLAC seek time turned into a sample number, and the
 * release of a video surface.
 */
package com.app.nativex.statussaver.fragments;

import static org.junit.Assert.*;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaPeriodHolder;
import com.google.android.exoplayer2.PlaybackController;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.PlaybackInfo;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.text.SubtitleExtractor;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerCasesTest {
    /**
     * Instance field, so it starts empty in each test; its order is the order the callbacks fired.
     */
    private final List<Object> seen = new ArrayList<>();

    @Test
    public void playerEventsReachTheListener() {
        Player.Listener listener = new Player.Listener() {
            public void onIsPlayingChanged(boolean isPlaying) { seen.add(isPlaying); }
            public void onPlaybackStateChanged(int state) { seen.add(state); }
            public void onPlaybackParametersChanged(Object parameters) { seen.add(parameters); }
            public void onAvailableCommandsChanged(Object commands) { seen.add(commands); }
        };
        PlaybackInfo info = new PlaybackInfo();
        info.playbackState = Player.STATE_READY;
        info.playWhenReady = true;
        info.playbackParameters = "speed 1.5";
        ExoPlayerImpl player = new ExoPlayerImpl();
        player.availableCommands = "commands";
        new SavedFragmentListener(info).invoke(listener);
        new SavedPermissionResultHandler(info).invoke(listener);
        new FragmentPermissionCallback(info).invoke(listener);
        new ResultDispatcher(player, 1).invoke(listener);
        new ResultDispatcher(player, 0).invoke((AnalyticsListener) () -> seen.add("d0"));
        // Read in call order: true reaches onIsPlayingChanged, 3 (STATE_READY)
        // onPlaybackStateChanged, then the parameters string, the player's commands, and d0 from
        // the AnalyticsListener run by case 0.
        assertEquals(List.of(true, 3, "speed 1.5", "commands", "d0"), seen);
    }

    @Test
    public void subtitleFormatsGetADecoderOthersTheFallback() {
        Format vtt = new Format("text/vtt");
        Extractor[] parsers = new SavedFragmentListener(vtt).createExtractors();
        assertEquals(1, parsers.length);
        assertSame(vtt, ((SubtitleExtractor) parsers[0]).format);
        // A non-subtitle type such as video/avc gets the unknown-subtitles fallback instead.
        assertTrue(new SavedFragmentListener(new Format("video/avc")).createExtractors()[0] instanceof DefaultMediaSourceFactory.UnknownSubtitlesExtractor);
    }

    @Test
    public void seekTimeBecomesASampleNumber() {
        // 2,000,000 us at 44,100 samples per second is 2 s × 44,100 = 88,200 samples.
        assertEquals(88200, new RecentVideosRefreshListener(new FlacStreamMetadata(44100, 441000)).timeUsToTargetTime(2_000_000));
    }

    @Test
    public void playerCallbacksRun() {
        new MediaLoadRunnable((MediaPeriodHolder) () -> seen.add("prepared"), 1).run();
        new SavedMediaLoader((PlaybackController) () -> seen.add("released"), 1).run();
        new VideoLoadRunnable((helper.Refreshable) () -> seen.add("refresh"), 1).run();
        assertEquals(List.of("prepared", "released", "refresh"), seen);
    }

    @Test
    public void surfaceIsHandedToListenersThenReleased() {
        SphericalGLSurfaceView manager = new SphericalGLSurfaceView();
        manager.surfaceTexture = new SurfaceTexture(0);
        Surface surface = manager.surface = new Surface(manager.surfaceTexture);
        manager.videoSurfaceListeners.add(seen::add);
        new MediaLoadRunnable(manager, 2).run();
        assertEquals(List.of(surface), seen);
        // Case 2 hands the surface to each listener first, then releases it and clears both
        // fields, which is why the surface recorded in seen is no longer valid.
        assertFalse(surface.isValid());
        assertNull(manager.surface);
        assertNull(manager.surfaceTexture);
    }
}
