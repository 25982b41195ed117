// Stand-in for ExoPlayer's MediaItem and its nested configurations, as the player fragments build them.
package com.google.android.exoplayer2;

import android.net.Uri;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.UUID;

public final class MediaItem {
    public final String mediaId;
    public final LocalConfiguration localConfiguration;

    /**
     * Only the id and the local configuration are kept here; the clipping, live, metadata and
     * request arguments are dropped, whereas the library's MediaItem keeps each in a public field.
     */
    public MediaItem(String mediaId, ClippingConfiguration clipping, LocalConfiguration localConfiguration, LiveConfiguration live, MediaMetadata metadata, Object requestMetadata) {
        this.mediaId = mediaId;
        this.localConfiguration = localConfiguration;
    }

    public static class ClippingConfiguration {
        public static final class Builder {
            public ClippingConfiguration build() {
                return new ClippingConfiguration();
            }
        }
    }

    public static final class DrmConfiguration {
        public DrmConfiguration(Builder builder, Object unused) {
        }

        public static final class Builder {
            public UUID scheme;
            public Uri licenseUri;

            public Builder(Object unused) {
            }
        }
    }

    public static final class LiveConfiguration {
        public static final class Builder {
            public LiveConfiguration build() {
                return new LiveConfiguration();
            }
        }
    }

    // the media URI
    public static final class LocalConfiguration {
        public final Uri uri;

        public LocalConfiguration(Uri uri, String mimeType, DrmConfiguration drm, Object ads, List<?> streamKeys, String cacheKey,
                ImmutableList<?> subtitles, Object tag, Object unused) {
            this.uri = uri;
        }
    }
}
