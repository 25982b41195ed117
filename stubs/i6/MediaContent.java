// Stand-in for com.google.android.gms.ads.MediaContent (the type of a native ad's media).
package i6;

public interface MediaContent {
}
