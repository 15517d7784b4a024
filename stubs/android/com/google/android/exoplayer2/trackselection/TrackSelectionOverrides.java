// Stand-in for ExoPlayer 2.17 (a player, not rebuilt here): which tracks of a group to play, at most one override a type.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.source.TrackGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TrackSelectionOverrides {
    public static final TrackSelectionOverrides EMPTY = new TrackSelectionOverrides(Collections.emptyList());

    private final List<TrackSelectionOverride> overrides;

    private TrackSelectionOverrides(List<TrackSelectionOverride> overrides) {
        this.overrides = overrides;
    }

    public List<TrackSelectionOverride> asList() {
        return Collections.unmodifiableList(overrides);
    }

    public static final class TrackSelectionOverride {
        public final TrackGroup trackGroup;
        public final List<Integer> trackIndices;

        public TrackSelectionOverride(TrackGroup trackGroup, List<Integer> trackIndices) {
            this.trackGroup = trackGroup;
            this.trackIndices = trackIndices;
        }
    }

    public static final class Builder {
        private final List<TrackSelectionOverride> overrides = new ArrayList<>();

        /** Replaces any override of the same track type; the stand-in's groups are all video. */
        public Builder setOverrideForType(TrackSelectionOverride override) {
            overrides.clear();
            overrides.add(override);
            return this;
        }

        public TrackSelectionOverrides build() {
            return new TrackSelectionOverrides(new ArrayList<>(overrides));
        }
    }
}
