// Stand-in for the extractor factory's flags constant (read only to initialise its class).
package o7;

public final class ExtractorFlags {
    public static int value;
}
