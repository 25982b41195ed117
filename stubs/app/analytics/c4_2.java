// Stand-in for the measurement worker (zzga): its thread check.
package app.analytics;

public class c4_2 {
    public void f() {}
}
