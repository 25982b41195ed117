// Stand-in for an empty iterable of the Mobile Ads SDK.
package com.google.android.gms.internal.ads;

import java.util.Iterator;

public class EmptyIterable implements Iterable<Object> {
    @Override
    public Iterator<Object> iterator() {
        return new EmptyIterator();
    }
}
