// Stand-in for the Mobile Ads SDK's AdRequest-to-parcel converter.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class RequestConverter {
    public static final RequestConverter instance = new RequestConverter();

    public Object toParcel(Context context, AdRequest request) {
        return request;
    }
}
