// Stand-in for the Ads SDK error factory: makes an ad error of the given code.
package com.google.android.gms.internal.ads;

public final class AdErrorFactory {
    public final int code;

    private AdErrorFactory(int code) {
        this.code = code;
    }

    public static Object create(int code, Object cause, Object extra) {
        return new AdErrorFactory(code);
    }
}
