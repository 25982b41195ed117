// Stand-in for a Mobile Ads SDK object holding a delegate to invoke.
package com.google.android.gms.internal.ads;

public class DelegateHolder {
    public Delegate delegate;

    public interface Delegate {
        void invoke();
    }
}
