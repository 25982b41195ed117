package utils;

import android.os.Build;

public class PermissionChecker {
    // Storage permissions are granted at run time
    public static boolean isPermissionRequired() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    // Scoped storage: folders are reached through granted document trees
    public static boolean requiresUriPermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    // Document trees cannot be opened at all
    public static boolean isActive() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
    }
}
