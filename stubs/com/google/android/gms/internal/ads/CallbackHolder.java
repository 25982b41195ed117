// Stand-in for a Mobile Ads SDK object holding a completion callback.
package com.google.android.gms.internal.ads;

public class CallbackHolder {
    public CompletionCallback callback;
}
