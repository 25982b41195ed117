// Stand-in for a media factory object built once by the merged media class; no members are called.
package o7;

public class AdtsFactory {
    public AdtsFactory(int kind) {}
}
