// Stand-in for ExoPlayer 2.17 (a player, not rebuilt here; the served versions lack this API). It
// decodes nothing: on prepare it reads the HLS master playlist at the media item's URI, hands the
// video variants (#EXT-X-STREAM-INF RESOLUTION and BANDWIDTH) to the track selector, and then reports
// the tracks and STATE_READY to its listeners on the main looper. The position runs on the clock
// while it plays.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A final class here; in ExoPlayer it is an interface extending Player, obtained from its Builder.
 */
public final class ExoPlayer implements Player {
    private static final Pattern RESOLUTION = Pattern.compile("RESOLUTION=(\\d+)x(\\d+)");
    private static final Pattern BANDWIDTH = Pattern.compile("[:,]BANDWIDTH=(\\d+)");

    private final DefaultTrackSelector trackSelector;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private MediaItem mediaItem;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private boolean released;
    private long positionMs;
    private long playingSinceMs = -1;

    private ExoPlayer(DefaultTrackSelector trackSelector) {
        this.trackSelector = trackSelector;
    }

    public DefaultTrackSelector getTrackSelector() {
        return trackSelector;
    }

    @Override
    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void setMediaItem(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    @Override
    public MediaItem getCurrentMediaItem() {
        return mediaItem;
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public void prepare() {
        // With no media item this stays idle, whereas ExoPlayer moves to STATE_ENDED when prepared
        // with nothing to play.
        if (mediaItem == null || playbackState != STATE_IDLE) {
            return;
        }
        playbackState = STATE_BUFFERING;
        final String uri = String.valueOf(mediaItem.localConfiguration.uri);
        new Thread(() -> {
            try {
                final List<Format> variants = readVideoVariants(uri);
                mainHandler.post(() -> onVariantsRead(variants));
            } catch (IOException e) {
                // A read failure only logs and goes back to idle, telling no listener, whereas
                // ExoPlayer reports it through onPlayerError.
                Log.w("ExoPlayer", "cannot read " + uri, e);
                mainHandler.post(() -> playbackState = STATE_IDLE);
            }
        }, "stand-in player").start();
    }

    private void onVariantsRead(List<Format> variants) {
        if (released) {
            return;
        }
        TrackGroupArray groups = variants.isEmpty()
                ? new TrackGroupArray() : new TrackGroupArray(new TrackGroup(variants.toArray(new Format[0])));
        trackSelector.selectTracks(new int[] {C.TRACK_TYPE_VIDEO}, new TrackGroupArray[] {groups});
        List<TracksInfo.TrackGroupInfo> infos = new ArrayList<>();
        for (int i = 0; i < groups.length; i++) {
            infos.add(new TracksInfo.TrackGroupInfo(groups.get(i), C.TRACK_TYPE_VIDEO));
        }
        TracksInfo tracksInfo = new TracksInfo(Collections.unmodifiableList(infos));
        playbackState = STATE_READY;
        restartClock(positionMs);
        for (Listener listener : listeners) {
            listener.onTracksInfoChanged(tracksInfo);
            listener.onPlaybackStateChanged(STATE_READY);
        }
    }

    static List<Format> readVideoVariants(String uri) throws IOException {
        List<Format> variants = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(new URL(uri).openStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.startsWith("#EXT-X-STREAM-INF:")) {
                    continue;
                }
                Matcher resolution = RESOLUTION.matcher(line);
                if (!resolution.find()) {
                    continue; // an audio-only variant
                }
                Matcher bandwidth = BANDWIDTH.matcher(line);
                variants.add(new Format(Integer.parseInt(resolution.group(1)), Integer.parseInt(resolution.group(2)),
                        bandwidth.find() ? Integer.parseInt(bandwidth.group(1)) : 0));
            }
        }
        return variants;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        long now = getCurrentPosition();
        this.playWhenReady = playWhenReady;
        restartClock(now);
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void seekTo(long positionMs) {
        restartClock(positionMs);
    }

    @Override
    public long getCurrentPosition() {
        return playingSinceMs < 0 ? positionMs : positionMs + SystemClock.uptimeMillis() - playingSinceMs;
    }

    private void restartClock(long fromMs) {
        positionMs = fromMs;
        playingSinceMs = playWhenReady && playbackState == STATE_READY ? SystemClock.uptimeMillis() : -1;
    }

    @Override
    public void release() {
        released = true;
        playbackState = STATE_IDLE;
        restartClock(getCurrentPosition());
        listeners.clear();
    }

    public static final class Builder {
        private final Context context;
        private DefaultTrackSelector trackSelector;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTrackSelector(DefaultTrackSelector trackSelector) {
            this.trackSelector = trackSelector;
            return this;
        }

        /**
         * Ignores the factory, so ads and data sources set on it never apply, whereas ExoPlayer
         * builds its media sources with it.
         */
        public Builder setMediaSourceFactory(DefaultMediaSourceFactory mediaSourceFactory) {
            return this;
        }

        public ExoPlayer build() {
            return new ExoPlayer(trackSelector != null
                    ? trackSelector : new DefaultTrackSelector(context, new AdaptiveTrackSelection.Factory()));
        }
    }
}
