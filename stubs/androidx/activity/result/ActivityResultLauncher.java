// Stand-in for androidx.activity.result.ActivityResultLauncher: launch(I, options) starts the contract's request.
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
    /**
     * Only launch(input, options); AndroidX also has launch(input) and unregister.
     */
    public abstract void launch(I input, Object options);
}
