// Minimal stand-in (internals helper's class) for the Mobile Ads SDK flag reader holder.
package o7;

import adsdk.ClientSingletons;

public class Settings {
    public static final Settings instance = new Settings();
    public final ClientSingletons.FlagReader flagValues = ClientSingletons.instance.flagReader;
}
