// Stand-in for the Mobile Ads SDK's client singletons: the flag reader answers a flag's value, its default unless set.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public class ClientSingletons {
    public static final ClientSingletons instance = new ClientSingletons();
    public final FlagReader flagReader = new FlagReader();

    public static class FlagReader {
        public final Map<Flag<?>, Object> values = new HashMap<>();

        @SuppressWarnings("unchecked")
        public <T> T get(Flag<T> flag) {
            return values.containsKey(flag) ? (T) values.get(flag) : flag.defaultValue;
        }
    }
}
