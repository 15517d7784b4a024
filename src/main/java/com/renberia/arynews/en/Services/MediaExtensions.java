/*
 * Turns the track selector's current mapping into a menu of video qualities that a player can
 * apply one at a time. It walks every renderer, skips those that are not video, and emits one
 * entry for each track in each group of the video renderers. The list keeps mapping order and has
 * no sorting or de-duplication: two tracks of the same height give two "720p" entries.
 */
package com.renberia.arynews.en.Services;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverrides;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.Pair;

public class MediaExtensions {

    /**
     * The stream's video qualities, as (label, overrides builder) pairs: one per video track, labelled
     * by its height ("720p"), whose builder selects just that track. Null when the selector knows
     * no video track yet.
     */
    public static ArrayList<Pair<String, TrackSelectionOverrides.Builder>> generateQualityList(DefaultTrackSelector trackSelector) {
        // This is null until the selector has mapped tracks for the current media, for example
        // before the player has prepared it.
        MappingTrackSelector.MappedTrackInfo info = trackSelector.getCurrentMappedTrackInfo();
        if (info == null) {
            return null;
        }
        ArrayList<Pair<String, TrackSelectionOverrides.Builder>> qualities = new ArrayList<>();
        for (int renderer = 0; renderer < info.getRendererCount(); renderer++) {
            // Audio, text and other renderers are skipped, so their tracks never appear in the
            // list.
            if (info.getRendererType(renderer) != C.TRACK_TYPE_VIDEO) {
                continue;
            }
            TrackGroupArray groups = info.getTrackGroups(renderer);
            for (int g = 0; g < groups.length; g++) {
                TrackGroup group = groups.get(g);
                for (int track = 0; track < group.length; track++) {
                    Format format = group.getFormat(track);
                    // A height the stream does not state is Format.NO_VALUE (-1) and gives the
                    // label "-1p". setOverrideForType replaces any other video override, so each
                    // entry's builder selects only its own track.
                    qualities.add(new Pair<>(format.height + "p", new TrackSelectionOverrides.Builder()
                            .setOverrideForType(new TrackSelectionOverrides.TrackSelectionOverride(
                                    group, Collections.singletonList(track)))));
                }
            }
        }
        // An empty list is turned into null, so callers handle "no mapping yet" and "no video
        // tracks" as the same case.
        return qualities.isEmpty() ? null : qualities;
    }
}
