// Stand-in for a Tasks success-listener completion (zzm): lock and listener.
package a8;

public class q_2 {
    public final Object s = new Object();
    public f_2 t;
}
