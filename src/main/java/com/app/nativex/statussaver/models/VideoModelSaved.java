package com.app.nativex.statussaver.models;

import android.os.Parcel;

// A status of the Saved list, as the saved-media viewer takes it
public class VideoModelSaved extends VideoModel {
    public VideoModelSaved() {
    }

    protected VideoModelSaved(Parcel in) {
        super(in);
    }

    public static final Creator<VideoModelSaved> CREATOR = new Creator<VideoModelSaved>() {
        @Override
        public VideoModelSaved createFromParcel(Parcel in) {
            return new VideoModelSaved(in);
        }

        @Override
        public VideoModelSaved[] newArray(int size) {
            return new VideoModelSaved[size];
        }
    };
}
