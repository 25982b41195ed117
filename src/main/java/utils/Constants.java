/*
 * Shared values: the save folder relative to external storage, the storage permission pair, the
 * encoded status folder paths, and a source-to-icon mapping.
 */
package utils;

import android.Manifest;

import com.app.nativex.statussaver.R;

public class Constants {
    public static final String SAVE_DIRECTORY = "Download/statusSaverAM/WA_MEDIA";
    public static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    // Folder paths as they follow ".../document/primary%3A" in a documents URI
    public static String getWhatsAppStatusPath() {
        // %2F is an encoded '/' and %20 a space.
        return "Android%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses";
    }

    public static String getBusinessStatusPath() {
        return "Android%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp%20Business%2FMedia%2F.Statuses";
    }

    public static int getSourceIcon(int source) {
        // 0 gives the WhatsApp icon, 1 the Business one, and any other value 0, which names no
        // drawable.
        if (source == 0) {
            return R.drawable.ic_whatsapp;
        } else if (source == 1) {
            return R.drawable.ic_whatsapp_business;
        }
        return 0;
    }
}
