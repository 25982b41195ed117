// Stand-in for the measurement flag registry (zzeg): the list of every CachedFlag and the flags the suppliers and the config read.
package app.analytics;

import java.util.ArrayList;
import java.util.List;

public final class FlagRegistry {
    public static final List<CachedFlag> flags = new ArrayList<>();
    public static final CachedFlag defaults = add(new CachedFlag("measurement.defaults", Boolean.FALSE, Boolean.FALSE, BooleanFlagSupplier.INSTANCE));
    public static final CachedFlag SETTING_KEY = add(new CachedFlag("measurement.setting", "", "", StringFlagSupplier.INSTANCE));

    private static CachedFlag add(CachedFlag flag) {
        flags.add(flag);
        return flag;
    }
}
