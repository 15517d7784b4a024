// Stand-in for ExoPlayer 2.17 (a player, not rebuilt here): the track groups a stream offers.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.TrackGroup;

import java.util.List;

public final class TracksInfo {
    private final List<TrackGroupInfo> trackGroupInfos;

    public TracksInfo(List<TrackGroupInfo> trackGroupInfos) {
        this.trackGroupInfos = trackGroupInfos;
    }

    public List<TrackGroupInfo> getTrackGroupInfos() {
        return trackGroupInfos;
    }

    /**
     * Unlike ExoPlayer's, it offers no getTrackGroup or getTrackType; only toString shows them.
     */
    public static final class TrackGroupInfo {
        private final TrackGroup trackGroup;
        private final int trackType;

        public TrackGroupInfo(TrackGroup trackGroup, int trackType) {
            this.trackGroup = trackGroup;
            this.trackType = trackType;
        }

        @Override
        public String toString() {
            return "TrackGroupInfo{type=" + trackType + ", tracks=" + trackGroup.length + "}";
        }
    }
}
