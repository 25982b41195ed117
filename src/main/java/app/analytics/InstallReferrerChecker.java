/*
 * Decides whether the installed Play Store is new enough for the Install Referrer check by
 * comparing its versionCode with a fixed minimum. A missing package manager wrapper or any thrown
 * exception is logged verbosely and answered with false.
 */
package app.analytics;

import android.content.pm.PackageManager;

import com.google.android.gms.common.wrappers.Wrappers;

public final class InstallReferrerChecker {
    public final MeasurementApp app;

    public InstallReferrerChecker(MeasurementEngine engine) {
        this.app = engine.app;
    }

    public final boolean isPlayStoreCompatible(){
        boolean compatible = false;

        try {
            AppContextHolder wrapper = Wrappers.packageManager(this.app.context);
            if (wrapper == null) {
                this.app.getLogger().verbose.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return compatible;
            }
            // Minimum Play Store version code accepted for the Install Referrer check.
            return wrapper.context.getPackageManager().getPackageInfo("com.android.vending", PackageManager.GET_META_DATA).versionCode >= 80837300 ? true : compatible;
        } catch (Exception e) {
            // Includes PackageManager.NameNotFoundException when the com.android.vending package
            // is not installed.
            this.app.getLogger().verbose.log("Failed to retrieve Play Store version for Install Referrer", e);
            return compatible;
        }
    }
}
