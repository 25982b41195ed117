// Stand-in for com.google.android.gms.ads.nativead.NativeAd (obfuscated v6.b_2): asset getters as called.
package v6;

import i6.MediaContent;

public abstract class b_2 {
    // advertiser
    public abstract String a();

    // body
    public abstract String b();

    // call to action
    public abstract String c();

    // media content
    public abstract MediaContent d();

    // price
    public abstract String e();

    // star rating
    public abstract Double f();

    // store
    public abstract String g();
}
