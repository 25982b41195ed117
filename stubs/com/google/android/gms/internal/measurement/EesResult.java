// Stand-in for an EES result (zzab): original event, current event, created events.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public class EesResult {
    public EesEvent original;
    public EesEvent current;
    public final List created = new ArrayList();
}
