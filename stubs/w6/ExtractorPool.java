// Stand-in for a media pool object built once by the merged media class; no members are called.
package w6;

public class ExtractorPool {
    public ExtractorPool(int kind) {}
}
