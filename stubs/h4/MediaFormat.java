// Stand-in for ExoPlayer's Format: only the sample MIME type.
package h4;

public class MediaFormat {
    public final String sampleMimeType;

    public MediaFormat(String sampleMimeType) {
        this.sampleMimeType = sampleMimeType;
    }
}
