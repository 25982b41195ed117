// Stand-in for a static read before ExoPlayer's default extractors are made, to initialise its class.
package o7;

public class ExtractorDefaults {
    public static int value;
}
