/*
 * Holds one media item (path, thumbnail, MIME type, duration, id) plus two UI flags, selection and
 * multi-select mode, and can be passed between components as a Parcelable or a Serializable.
 * Parcelling writes and reads the seven fields in one fixed order, with each boolean stored as an
 * int.
 */
package com.app.nativex.statussaver.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class VideoModel implements Parcelable, Serializable {
    private String str_path;
    private String str_thumb;
    private String mimeType;
    private int duration;
    private int id;
    private boolean selected;
    private boolean multiselectMode;

    public VideoModel() {
    }

    protected VideoModel(Parcel in) {
        // Reads must follow the exact order of writeToParcel; moving or adding a field on one side
        // only shifts every later value.
        str_path = in.readString();
        str_thumb = in.readString();
        mimeType = in.readString();
        duration = in.readInt();
        id = in.readInt();
        // Any non-zero int reads as true, matching the 1 or 0 written for booleans.
        selected = in.readInt() != 0;
        multiselectMode = in.readInt() != 0;
    }

    /**
     * Android rebuilds instances through this static CREATOR when unparcelling, so the field must
     * stay public, static and named CREATOR.
     */
    public static final Creator<VideoModel> CREATOR = new Creator<VideoModel>() {
        @Override
        public VideoModel createFromParcel(Parcel in) {
            return new VideoModel(in);
        }

        @Override
        public VideoModel[] newArray(int size) {
            return new VideoModel[size];
        }
    };

    @Override
    public int describeContents() {
        // 0: the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(str_path);
        dest.writeString(str_thumb);
        dest.writeString(mimeType);
        dest.writeInt(duration);
        dest.writeInt(id);
        dest.writeInt(selected ? 1 : 0);
        dest.writeInt(multiselectMode ? 1 : 0);
    }

    public String getStr_path() {
        return str_path;
    }

    public void setStr_path(String str_path) {
        this.str_path = str_path;
    }

    public void setStr_thumb(String str_thumb) {
        this.str_thumb = str_thumb;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void toggle() {
        selected = !selected;
    }

    public boolean isMultiselectMode() {
        return multiselectMode;
    }

    public void setMultiselectMode(boolean multiselectMode) {
        this.multiselectMode = multiselectMode;
    }
}
