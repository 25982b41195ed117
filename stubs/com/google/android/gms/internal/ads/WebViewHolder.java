// Stand-in for a Mobile Ads SDK object holding an ad WebView.
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

public class WebViewHolder {
    public WebView webView;
}
