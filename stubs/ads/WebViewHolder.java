// Stand-in for the ads SDK's web view holder: only what billing.task.TimeoutRunnable case 2 calls.
package ads;

import android.webkit.WebView;

public class WebViewHolder {
    public WebView webView;
}
