// Stand-in for com.android.billingclient.api.ProxyBillingActivity: the screen that would show a buy intent; never started, the store never sells.
package com.android.billingclient.api;

import android.app.Activity;

/**
 * Empty, unlike the library's activity, which starts the buy intent it is handed.
 */
public class ProxyBillingActivity extends Activity {
}
