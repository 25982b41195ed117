/*
 * Locates the save folder under external storage and checks whether a package is installed.
 */
package utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.File;

public class StatusHelper {
    /**
     * Set at class load, so it holds the path before prepare runs; prepare assigns the same path
     * again after creating the folder.
     */
    public static String savePath = saveFolder().getAbsolutePath();

    private static File saveFolder() {
        return new File(Environment.getExternalStorageDirectory(), Constants.SAVE_DIRECTORY);
    }

    // Points savePath at the save folder and creates it when missing
    public static void prepare() {
        File folder = saveFolder();
        folder.mkdirs();
        savePath = folder.getAbsolutePath();
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
