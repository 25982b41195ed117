// Stand-in for androidx.activity.result.ActivityResult: result code and data (fields r, s as called).
package androidx.activity.result;

import android.content.Intent;

public final class ActivityResult {
    public final int r;
    public final Intent s;

    public ActivityResult(int resultCode, Intent data) {
        this.r = resultCode;
        this.s = data;
    }

    public int getResultCode() {
        return r;
    }

    public Intent getData() {
        return s;
    }
}
