// Stand-in for a Play services server flag group (zzrd): its value, settable.
package com.google.android.gms.internal.measurement;

public final class ServerFlagHolder {
    public static final ServerFlagHolder instance = new ServerFlagHolder();
    public Object value = Boolean.FALSE;

    public ServerFlagHolder get() { return this; }

    public Object getValue() { return value; }
}
