/*
 * Scan-completion callback for MediaScannerConnection that ignores the reported path and Uri.
 */
package com.app.nativex.statussaver.fragments;

import android.media.MediaScannerConnection;
import android.net.Uri;

class RecentImagesScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
