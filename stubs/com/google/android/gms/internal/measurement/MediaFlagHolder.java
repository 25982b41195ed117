// Stand-in for a Play services flag group read by the media suppliers: a limit and a count, settable.
package com.google.android.gms.internal.measurement;

public final class MediaFlagHolder {
    public static final MediaFlagHolder instance = new MediaFlagHolder();
    public Object limit = 0L;
    public long count;

    public MediaFlagHolder get() { return this; }

    public Object limitValue() { return limit; }

    public long countValue() { return count; }
}
