// Stand-in for com.google.android.gms.ads.MediaContent (the type of a native ad's media).
package com.google.android.gms.ads;

public interface MediaContent {
}
