// Stand-in for the measurement logger (zzet): five channels that record what they are asked to log.
package app.analytics;

public class Logger {
    public final LogChannel error = new LogChannel();
    public final LogChannel warn = new LogChannel();
    public final LogChannel info = new LogChannel();
    public final LogChannel debug = new LogChannel();
    public final LogChannel verbose = new LogChannel();
}
