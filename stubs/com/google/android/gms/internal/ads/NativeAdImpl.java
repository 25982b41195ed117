// Stand-in for the Mobile Ads SDK's NativeAd implementation: `engine` = remote ad engine, `icon` = icon image;
// the other assets as given.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;

public class NativeAdImpl extends NativeAd {
    public Engine engine;
    public Image icon;
    public String advertiser, body, callToAction, price, store;
    public Double starRating;
    public MediaContentImpl media;

    public interface Engine {
        String getHeadline() throws RemoteException;
    }

    public static class Image {
        public final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }
    }

    @Override public String getAdvertiser() { return advertiser; }
    @Override public String getBody() { return body; }
    @Override public String getCallToAction() { return callToAction; }
    @Override public MediaContent getMediaContent() { return media; }
    @Override public String getPrice() { return price; }
    @Override public Double getStarRating() { return starRating; }
    @Override public String getStore() { return store; }
}
