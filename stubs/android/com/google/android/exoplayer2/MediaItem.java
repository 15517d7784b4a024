// Stand-in for ExoPlayer 2.17 (a player, not rebuilt here): what to play, and its ad tag.
package com.google.android.exoplayer2;

import android.net.Uri;

public final class MediaItem {
    public final LocalConfiguration localConfiguration;

    private MediaItem(LocalConfiguration localConfiguration) {
        this.localConfiguration = localConfiguration;
    }

    public static final class LocalConfiguration {
        public final Uri uri;
        public final AdsConfiguration adsConfiguration;

        private LocalConfiguration(Uri uri, AdsConfiguration adsConfiguration) {
            this.uri = uri;
            this.adsConfiguration = adsConfiguration;
        }
    }

    public static final class AdsConfiguration {
        public final Uri adTagUri;

        private AdsConfiguration(Uri adTagUri) {
            this.adTagUri = adTagUri;
        }

        public static final class Builder {
            private final Uri adTagUri;

            public Builder(Uri adTagUri) {
                this.adTagUri = adTagUri;
            }

            public AdsConfiguration build() {
                return new AdsConfiguration(adTagUri);
            }
        }
    }

    public static final class Builder {
        private Uri uri;
        private AdsConfiguration adsConfiguration;

        public Builder setUri(Uri uri) {
            this.uri = uri;
            return this;
        }

        public Builder setAdsConfiguration(AdsConfiguration adsConfiguration) {
            this.adsConfiguration = adsConfiguration;
            return this;
        }

        /**
         * Always makes a LocalConfiguration, even with no URI set, whereas ExoPlayer's builder
         * leaves localConfiguration null then.
         */
        public MediaItem build() {
            return new MediaItem(new LocalConfiguration(uri, adsConfiguration));
        }
    }
}
