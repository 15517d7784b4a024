// Stand-in for ExoPlayer 2.17 (a player, not rebuilt here): plays no ads, so the ads loader it is given goes unused.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DataSource;

public final class DefaultMediaSourceFactory {
    public DefaultMediaSourceFactory(DataSource.Factory dataSourceFactory) {
    }

    public DefaultMediaSourceFactory setAdsLoaderProvider(AdsLoaderProvider provider) {
        return this;
    }

    public DefaultMediaSourceFactory setAdViewProvider(StyledPlayerView adViewProvider) {
        return this;
    }

    public interface AdsLoaderProvider {
        ImaAdsLoader getAdsLoader(MediaItem.AdsConfiguration adsConfiguration);
    }
}
