// Stand-in for androidx.activity.result.ActivityResult: result code and data.
package androidx.activity.result;

import android.content.Intent;

/**
 * Not Parcelable here, unlike the AndroidX class.
 */
public final class ActivityResult {
    private final int mResultCode;
    private final Intent mData;

    public ActivityResult(int resultCode, Intent data) {
        this.mResultCode = resultCode;
        this.mData = data;
    }

    public int getResultCode() {
        return mResultCode;
    }

    public Intent getData() {
        return mData;
    }
}
