// Stand-in for ExoPlayer 2.17 (a player, not rebuilt here): holds the selection parameters.
package com.google.android.exoplayer2.trackselection;

import android.content.Context;

public class DefaultTrackSelector extends MappingTrackSelector {
    private Parameters parameters = new Parameters(TrackSelectionOverrides.EMPTY, false);

    /**
     * Ignores both arguments, whereas ExoPlayer's takes default parameters from the context and
     * builds selections with the factory.
     */
    public DefaultTrackSelector(Context context, AdaptiveTrackSelection.Factory trackSelectionFactory) {
    }

    public Parameters getParameters() {
        return parameters;
    }

    /**
     * Only stores them, whereas ExoPlayer's selector also triggers a new track selection when the
     * parameters change.
     */
    public void setParameters(Parameters parameters) {
        this.parameters = parameters;
    }

    public static final class Parameters {
        public final TrackSelectionOverrides trackSelectionOverrides;
        public final boolean tunnelingEnabled;

        Parameters(TrackSelectionOverrides trackSelectionOverrides, boolean tunnelingEnabled) {
            this.trackSelectionOverrides = trackSelectionOverrides;
            this.tunnelingEnabled = tunnelingEnabled;
        }

        public ParametersBuilder buildUpon() {
            return new ParametersBuilder(this);
        }
    }

    public static final class ParametersBuilder {
        private TrackSelectionOverrides trackSelectionOverrides;
        private boolean tunnelingEnabled;

        ParametersBuilder(Parameters from) {
            trackSelectionOverrides = from.trackSelectionOverrides;
            tunnelingEnabled = from.tunnelingEnabled;
        }

        public ParametersBuilder setTrackSelectionOverrides(TrackSelectionOverrides overrides) {
            trackSelectionOverrides = overrides;
            return this;
        }

        public ParametersBuilder setTunnelingEnabled(boolean enabled) {
            tunnelingEnabled = enabled;
            return this;
        }

        public Parameters build() {
            return new Parameters(trackSelectionOverrides, tunnelingEnabled);
        }
    }
}
