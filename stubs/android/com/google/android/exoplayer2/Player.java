// Stand-in for ExoPlayer 2.17 (a player, not rebuilt here).
package com.google.android.exoplayer2;

public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    /**
     * ExoPlayer also defines STATE_ENDED, 4, which this stub lacks.
     */
    int STATE_READY = 3;

    void addListener(Listener listener);

    void setMediaItem(MediaItem mediaItem);

    MediaItem getCurrentMediaItem();

    void prepare();

    int getPlaybackState();

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    void seekTo(long positionMs);

    long getCurrentPosition();

    void release();

    interface Listener {
        default void onPlaybackStateChanged(int playbackState) {
        }

        default void onTracksInfoChanged(TracksInfo tracksInfo) {
        }
    }
}
