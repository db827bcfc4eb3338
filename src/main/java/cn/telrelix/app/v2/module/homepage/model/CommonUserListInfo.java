/*
 * Wraps a single UserInfo in first and passes it between components as a Parcelable, relying on
 * UserInfo's own parceling.
 */
package cn.telrelix.app.v2.module.homepage.model;

import android.os.Parcel;
import android.os.Parcelable;
import cn.telrelix.app.v2.model.UserInfo;

/**
 * A user of a promotion list.
 */
public class CommonUserListInfo implements Parcelable {
    public UserInfo first;

    public CommonUserListInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeToParcel and the Parcel constructor must keep the same field order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes UserInfo in its own parcel form; the flags are passed on unchanged.
        dest.writeParcelable(this.first, flags);
    }

    protected CommonUserListInfo(Parcel in) {
        // UserInfo's class loader lets the parcel find UserInfo's CREATOR; a null written by
        // writeParcelable reads back as null.
        this.first = in.readParcelable(UserInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<CommonUserListInfo> CREATOR = new Parcelable.Creator<CommonUserListInfo>() {
        @Override
        public CommonUserListInfo createFromParcel(Parcel source) {
            return new CommonUserListInfo(source);
        }

        @Override
        public CommonUserListInfo[] newArray(int size) {
            return new CommonUserListInfo[size];
        }
    };
}
