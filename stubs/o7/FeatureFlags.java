// Stand-in for the Ads SDK flag definitions: the overlay launcher's two flags with their defaults.
package o7;

import android.content.Context;

public final class FeatureFlags {
    public static final Flag<Boolean> userOptOutFlag = new Flag<>(false);
    public static final Flag<Boolean> prepareIntentFlag = new Flag<>(false);

    public static void initialize(Context context) {}

    public static final class Flag<T> {
        public final T defaultValue;

        Flag(T defaultValue) {
            this.defaultValue = defaultValue;
        }
    }
}
