// Stand-in for the extractor factory's defaults constant (read only to initialise its class).
package o7;

public final class ExtractorDefaults {
    public static int value;
}
