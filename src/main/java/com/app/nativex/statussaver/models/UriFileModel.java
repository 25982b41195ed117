/*
 * Pairs a document URI with the file's last-modified time, which is read once in the constructor,
 * so later changes to the file do not show here.
 */
package com.app.nativex.statussaver.models;

import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

public class UriFileModel {
    private final Uri uri;
    private final long lastModified;

    public UriFileModel(DocumentFile file, Uri uri, String name) {
        this.uri = uri;
        this.lastModified = file.lastModified();
    }

    public Uri getUri() {
        return uri;
    }

    public long getLastModified() {
        return lastModified;
    }
}
