// Stand-in for a static read by ExoPlayer's extractors factory to initialise its class.
package o7;

public class ExtractorFlags {
    public static int value;
}
