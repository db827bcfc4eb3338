/*
 * Names one receiver by user id, nickname and seat index. It crosses components either as a
 * Parcel, with three fields in fixed order, or through Java serialization.
 */
package cn.telrelix.app.v2.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A receiver of a sent gift.
 */
public class SendUserList implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;
    public String userId;
    public String nickName;
    public int index; // mic seat

    public SendUserList() {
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
        // The order is userId, nickName, index; the Parcel constructor must read in exactly this
        // order or the values shift.
        dest.writeString(this.userId);
        dest.writeString(this.nickName);
        dest.writeInt(this.index);
    }

    protected SendUserList(Parcel in) {
        this.userId = in.readString();
        this.nickName = in.readString();
        this.index = in.readInt();
    }

    /**
     * Android finds this CREATOR by name, including when GiftInfo's reader calls
     * createTypedArrayList.
     */
    public static final Parcelable.Creator<SendUserList> CREATOR = new Parcelable.Creator<SendUserList>() {
        @Override
        public SendUserList createFromParcel(Parcel source) {
            return new SendUserList(source);
        }

        @Override
        public SendUserList[] newArray(int size) {
            return new SendUserList[size];
        }
    };
}
