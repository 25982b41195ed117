// Stand-in for a Play services flag group (zzor): its flag value.
package internal;

public interface FlagValues {
    Object getValue();
}
