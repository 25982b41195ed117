// Stand-in for the Mobile Ads SDK's NativeAd implementation (obfuscated o7.h30): `a` = remote ad engine
// (u() = headline), `c` = icon image; the other assets as given.
package o7;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import i6.MediaContent;
import v6.b_2;

public class h30 extends b_2 {
    public Engine a;
    public Image c;
    public String advertiser, body, callToAction, price, store;
    public Double starRating;
    public jq media;

    public interface Engine {
        String u() throws RemoteException;
    }

    public static class Image {
        public final Drawable b;

        public Image(Drawable drawable) {
            b = drawable;
        }
    }

    @Override public String a() { return advertiser; }
    @Override public String b() { return body; }
    @Override public String c() { return callToAction; }
    @Override public MediaContent d() { return media; }
    @Override public String e() { return price; }
    @Override public Double f() { return starRating; }
    @Override public String g() { return store; }
}
