// Stand-in for ExoPlayer 2.17 (a player, not rebuilt here; the served versions lack its API): constants.
package com.google.android.exoplayer2;

public final class C {
    public static final int TRACK_TYPE_VIDEO = 2;

    private C() {
    }
}
