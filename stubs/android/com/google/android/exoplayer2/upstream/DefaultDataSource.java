// Stand-in for ExoPlayer 2.17 (a player, not rebuilt here).
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSource {
    private DefaultDataSource() {
    }

    public static final class Factory implements DataSource.Factory {
        public Factory(Context context) {
        }
    }
}
