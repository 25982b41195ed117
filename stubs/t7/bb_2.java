// Stand-in for a Play services boolean flag group (zzpb): a source of its values, settable.
package t7;

public final class bb_2 {
    public static final bb_2 s = new bb_2();
    public cb_2 values = () -> Boolean.FALSE;
    public final Source r = () -> values;

    public interface Source {
        Object zza();
    }
}
