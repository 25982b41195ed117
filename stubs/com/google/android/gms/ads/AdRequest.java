// Stand-in for com.google.android.gms.ads.AdRequest and its Builder (test devices only).
package com.google.android.gms.ads;

import java.util.HashSet;
import java.util.Set;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
        public final Set<String> testDevices = new HashSet<>();
    }
}
