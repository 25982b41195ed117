package utils;

import android.app.Activity;
import android.view.View;
import android.view.WindowInsets;

// Watches the soft keyboard of an activity's window: tells its listener when it shows (true, its height) or hides.
public class KeyboardObserver {
    public Listener listener;
    private boolean shown;

    public KeyboardObserver(Activity activity) {
        View content = activity.findViewById(android.R.id.content);
        // Replaces any inset listener already on the content view. WindowInsets.Type needs API 30.
        content.setOnApplyWindowInsetsListener((v, insets) -> {
            boolean imeVisible = insets.isVisible(WindowInsets.Type.ime());
            // Reports changes only, not every inset pass, so the first call comes when the
            // keyboard first shows.
            if (imeVisible != shown) {
                shown = imeVisible;
                // listener must be set before the first change.
                listener.onKeyboardChanged(imeVisible, insets.getInsets(WindowInsets.Type.ime()).bottom);
            }
            // Passes the insets on so the view still applies its default handling.
            return v.onApplyWindowInsets(insets);
        });
    }

    public interface Listener {
        void onKeyboardChanged(boolean keyboardShown, int keyboardHeight);
    }
}
