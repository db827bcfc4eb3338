/*
 * Parcelable row model. The constructor fills the three public fields, and writeToParcel writes
 * them as int, string, string. The parcel constructor reads them back in that same order, and
 * CREATOR uses it to rebuild rows and arrays of rows.
 */
package com.lang.common.model;

import android.os.Parcel;
import android.os.Parcelable;

/** One row of the permission explanation dialog: an icon, the permission's name and its use. */
public class PermissionsModel implements Parcelable {
    public int drawable;
    public String title;
    public String content;

    public PermissionsModel(int drawable, String title, String content) {
        this.drawable = drawable;
        this.title = title;
        this.content = content;
    }

    protected PermissionsModel(Parcel in) {
        // Must read in exactly the order writeToParcel writes; changing one side without the other
        // shifts every field.
        drawable = in.readInt();
        title = in.readString();
        content = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(drawable);
        dest.writeString(title);
        dest.writeString(content);
    }

    @Override
    public int describeContents() {
        // 0 because no field is a file descriptor.
        return 0;
    }

    public static final Creator<PermissionsModel> CREATOR = new Creator<PermissionsModel>() {
        @Override
        public PermissionsModel createFromParcel(Parcel in) {
            return new PermissionsModel(in);
        }

        @Override
        public PermissionsModel[] newArray(int size) {
            return new PermissionsModel[size];
        }
    };
}
