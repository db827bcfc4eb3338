/*
 * Wraps one selectable receiver for the gift keyboard. It holds either a NIM room member or an app
 * user, plus a seat number and a selection flag. It is passed between components as a Parcel, with
 * writer and reader in one fixed field order.
 */
package cn.telrelix.app.v2.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

/**
 * A possible receiver in the gift keyboard: a room member on a seat (index), or a user.
 */
public class SendUserInfo implements Parcelable {
    public int id; // -1 = the "everyone" row
    public int index; // mic seat
    public boolean select;
    public ChatRoomMember chatRoomMember;
    public UserInfo userInfo;

    public SendUserInfo() {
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
        dest.writeInt(this.id);
        dest.writeInt(this.index);
        dest.writeByte(this.select ? (byte) 1 : (byte) 0);
        // writeValue tags the value with its type, and readValue rebuilds it through the given
        // class loader. A null member is tagged too and reads back as null.
        dest.writeValue(this.chatRoomMember);
        dest.writeParcelable(this.userInfo, flags);
    }

    protected SendUserInfo(Parcel in) {
        this.id = in.readInt();
        this.index = in.readInt();
        this.select = in.readByte() != 0;
        // The cast relies on the writer having stored a ChatRoomMember or null at this position.
        this.chatRoomMember = (ChatRoomMember) in.readValue(ChatRoomMember.class.getClassLoader());
        this.userInfo = in.readParcelable(UserInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<SendUserInfo> CREATOR = new Parcelable.Creator<SendUserInfo>() {
        @Override
        public SendUserInfo createFromParcel(Parcel source) {
            return new SendUserInfo(source);
        }

        @Override
        public SendUserInfo[] newArray(int size) {
            return new SendUserInfo[size];
        }
    };
}
