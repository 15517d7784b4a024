// Stand-in for ExoPlayer 2.17 (a player, not rebuilt here).
package com.google.android.exoplayer2.upstream;

public interface DataSource {
    interface Factory {
    }
}
