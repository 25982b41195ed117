// Stand-in for the Ads SDK flag reader: a flag's value, its default unless set.
package o7;

import java.util.HashMap;
import java.util.Map;

public final class Settings {
    public static final Settings instance = new Settings();
    public final FlagValues flagValues = new FlagValues();

    public static final class FlagValues {
        public final Map<FeatureFlags.Flag<?>, Object> values = new HashMap<>();

        @SuppressWarnings("unchecked")
        public <T> T get(FeatureFlags.Flag<T> flag) {
            return values.containsKey(flag) ? (T) values.get(flag) : flag.defaultValue;
        }
    }
}
