// Stand-in for the measurement service binder implementation (zzgv): the engine its tasks run on.
package app.analytics;

public class c3_2 {
    public final v5_2 r;

    public c3_2(v5_2 r) {
        this.r = r;
    }
}
