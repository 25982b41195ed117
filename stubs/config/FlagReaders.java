// Stand-in for the measurement flag registry holder.
package config;

public class FlagReaders {
    public static final FlagReader DEFAULT = new FlagReader();
}
