// Stand-in for the Mobile Ads SDK's client logger under its obfuscated name q6.f1_2 (h = error with cause).
package q6;

public class f1_2 {
    public static void h(String message, Throwable error) {
        Logger.error(message, error);
    }
}
