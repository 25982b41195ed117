// Stand-in for ExoPlayer's MediaItem (obfuscated h4.o1_2) and its nested configurations, as the player fragments build them.
package h4;

import android.net.Uri;

import java.util.List;
import java.util.UUID;

public final class o1_2 {
    public final String mediaId;
    public final i_2 localConfiguration;

    public o1_2(String mediaId, d_2 clipping, i_2 localConfiguration, g_2 live, s1_2 metadata, Object requestMetadata) {
        this.mediaId = mediaId;
        this.localConfiguration = localConfiguration;
    }

    // ClippingConfiguration
    public static class d_2 {
        public static final class a_2 {
            public d_2 a() {
                return new d_2();
            }
        }
    }

    // DrmConfiguration
    public static final class f_2 {
        public f_2(a_2 builder, Object unused) {
        }

        public static final class a_2 {
            public UUID a;
            public Uri b;

            public a_2(Object unused) {
            }
        }
    }

    // LiveConfiguration
    public static final class g_2 {
        public static final class a_2 {
            public g_2 a() {
                return new g_2();
            }
        }
    }

    // LocalConfiguration: the media URI
    public static final class i_2 {
        public final Uri uri;

        public i_2(Uri uri, String mimeType, f_2 drm, Object ads, List<?> streamKeys, String cacheKey,
                r9.v_2<?> subtitles, Object tag, Object unused) {
            this.uri = uri;
        }
    }
}
