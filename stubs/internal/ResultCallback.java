// Stand-in for Play services measurement's bundle receiver (IBundleReceiver); passed through only.
package internal;

public interface ResultCallback {
}
