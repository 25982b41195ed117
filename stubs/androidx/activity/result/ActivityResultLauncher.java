// Stand-in for androidx.activity.result.ActivityResultLauncher: launch(I, options) and its obfuscated twin a(I, options).
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
    public abstract void launch(I input, Object options);

    public void a(I input, Object options) {
        launch(input, options);
    }
}
