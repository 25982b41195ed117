// Stand-in for the measurement EES runtime (zzc): runs an event, keeps the original, current and created events; settable outcome.
package com.google.android.gms.internal.measurement;

public class EesRuntime {
    public EesResult result = new EesResult();
    public boolean applies = true;

    public boolean evaluate(EesEvent event) throws EesException {
        result.original = event;
        result.current = event;
        return applies;
    }
}
