// Stand-in for the Mobile Ads SDK's client singletons: the flag reader answers each flag's default.
package adsdk;

public class ClientSingletons {
    public static final ClientSingletons instance = new ClientSingletons();
    public final FlagReader flagReader = new FlagReader();

    public static class FlagReader {
        public <T> T get(Flag<T> flag) {
            return flag.defaultValue;
        }
    }
}
