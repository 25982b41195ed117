// Stand-in for a Play services boolean flag group's values (zzpc).
package t7;

public interface cb_2 {
    Object zza();
}
