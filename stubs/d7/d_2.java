// Stand-in for Play services' GoogleApiAvailabilityLight: checks the installed Play services version.
package d7;

import android.content.Context;
import android.content.pm.PackageManager;

public class d_2 {
    public static final d_2 b = new d_2();

    public int d(Context context, int minVersion) {
        try {
            return context.getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode >= minVersion ? 0 : 2;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }
}
