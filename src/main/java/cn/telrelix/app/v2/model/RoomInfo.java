/*
 * Describes one chat room: its owner, looks, texts, access and audit states, counters, the
 * viewer's relations to it, the allowed game and the tag lists. It crosses components as a Parcel,
 * where the writer and the Parcel constructor handle seventeen fields in one fixed order, or it is
 * serialized as a whole.
 */
package cn.telrelix.app.v2.model;

import android.os.Parcel;
import android.os.Parcelable;
import cn.telrelix.app.v2.module.game.model.AllowGameInfo;

import java.io.Serializable;

/**
 * A chat room. Passed as Parcelable and as Serializable.
 */
public class RoomInfo implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;
    public String id;
    public String userid; // owner
    public String nickname; // owner nickname
    public String headerImg;
    public String backgroundImg;
    public String name;
    public String announcement;
    public String platformRoomId; // NIM chat room id
    public String currentSessionid; // id of the open session
    public String accessMode; // see AccessMode
    public String auditstatus; // see CheckType
    public int yuanfenhao;
    public int onlineusercount;
    public boolean favourite;
    public boolean follower;
    /**
     * Written as a nested Parcelable together with its class name, so a null value round-trips as
     * null.
     */
    public AllowGameInfo allowGame;
    public TagsBean tags;

    public RoomInfo() {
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
        // Fields are written in declaration order. A field added here must be added at the same
        // place in the Parcel constructor, or every later read shifts.
        dest.writeString(this.id);
        dest.writeString(this.userid);
        dest.writeString(this.nickname);
        dest.writeString(this.headerImg);
        dest.writeString(this.backgroundImg);
        dest.writeString(this.name);
        dest.writeString(this.announcement);
        dest.writeString(this.platformRoomId);
        dest.writeString(this.currentSessionid);
        dest.writeString(this.accessMode);
        dest.writeString(this.auditstatus);
        dest.writeInt(this.yuanfenhao);
        dest.writeInt(this.onlineusercount);
        // Each boolean takes one byte, 1 or 0; reading treats any nonzero value as true.
        dest.writeByte(this.favourite ? (byte) 1 : (byte) 0);
        dest.writeByte(this.follower ? (byte) 1 : (byte) 0);
        // Nested objects go last. Each carries its class name, so a null value reads back as null.
        dest.writeParcelable(this.allowGame, flags);
        dest.writeParcelable(this.tags, flags);
    }

    protected RoomInfo(Parcel in) {
        this.id = in.readString();
        this.userid = in.readString();
        this.nickname = in.readString();
        this.headerImg = in.readString();
        this.backgroundImg = in.readString();
        this.name = in.readString();
        this.announcement = in.readString();
        this.platformRoomId = in.readString();
        this.currentSessionid = in.readString();
        this.accessMode = in.readString();
        this.auditstatus = in.readString();
        this.yuanfenhao = in.readInt();
        this.onlineusercount = in.readInt();
        this.favourite = in.readByte() != 0;
        this.follower = in.readByte() != 0;
        // Each nested read names its own type's class loader, which the Parcel uses to find the
        // class the writer recorded.
        this.allowGame = in.readParcelable(AllowGameInfo.class.getClassLoader());
        this.tags = in.readParcelable(TagsBean.class.getClassLoader());
    }

    /**
     * Android reads this static CREATOR by name to rebuild RoomInfo objects and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<RoomInfo> CREATOR = new Parcelable.Creator<RoomInfo>() {
        @Override
        public RoomInfo createFromParcel(Parcel source) {
            return new RoomInfo(source);
        }

        @Override
        public RoomInfo[] newArray(int size) {
            return new RoomInfo[size];
        }
    };
}
