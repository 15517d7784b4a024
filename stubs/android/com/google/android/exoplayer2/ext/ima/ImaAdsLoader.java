// Stand-in for ExoPlayer 2.17's IMA extension (an ad service, not rebuilt here): plays no ads.
package com.google.android.exoplayer2.ext.ima;

import android.content.Context;

import com.google.android.exoplayer2.Player;

public final class ImaAdsLoader {
    private ImaAdsLoader() {
    }

    public void setPlayer(Player player) {
    }

    public void release() {
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        public ImaAdsLoader build() {
            return new ImaAdsLoader();
        }
    }
}
