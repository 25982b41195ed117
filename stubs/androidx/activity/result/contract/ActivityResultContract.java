// Stand-in for androidx.activity.result.contract.ActivityResultContract: input to Intent, result to output.
package androidx.activity.result.contract;

import android.content.Context;
import android.content.Intent;

public abstract class ActivityResultContract<I, O> {
    public abstract Intent createIntent(Context context, I input);

    public abstract O parseResult(int resultCode, Intent intent);

    /** An answer known without starting anything, or null. */
    public O getSynchronousResult(Context context, I input) {
        // AndroidX returns a SynchronousResult wrapping the value; here the bare value, null
        // meaning none.
        return null;
    }
}
