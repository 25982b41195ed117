// Stand-in for the Mobile Ads SDK's factory of ad loaders.
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface AdLoaderFactory {
    LoaderBundle create(AdFormat format, Context context, AdRequestContext requestContext, LoadCallback callback);
}
