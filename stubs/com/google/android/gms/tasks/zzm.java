// Stand-in for Tasks' success-listener completion (zzm): lock and listener.
package com.google.android.gms.tasks;

public class zzm {
    public final Object mLock = new Object();
    public OnSuccessListener mOnSuccessListener;
}
