// Stand-in for the measurement logger (zzet): five channels that record what they are asked to log.
package app.analytics;

public class Logger {
    public final l1_2 error = new l1_2();
    public final l1_2 warn = new l1_2();
    public final l1_2 info = new l1_2();
    public final l1_2 debug = new l1_2();
    public final l1_2 verbose = new l1_2();
}
