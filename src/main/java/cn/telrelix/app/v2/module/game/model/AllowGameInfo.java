/*
 * Four on/off flags, one for each game a room may host, named after GameType's server strings. The
 * object can be passed either as a Parcelable, one byte per flag, or through Java serialization.
 */
package cn.telrelix.app.v2.module.game.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Games a room allows.
 */
public class AllowGameInfo implements Parcelable, Serializable {
    /**
     * A fixed value, so serialized copies still match after compatible changes to the class.
     */
    private static final long serialVersionUID = 1L;
    public boolean luckygift;
    public boolean goldenegg;
    public boolean turntable;
    public boolean openbox;

    public AllowGameInfo() {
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
        // Each flag becomes one byte, 1 for true and 0 for false, in the order luckygift,
        // goldenegg, turntable, openbox.
        dest.writeByte(this.luckygift ? (byte) 1 : (byte) 0);
        dest.writeByte(this.goldenegg ? (byte) 1 : (byte) 0);
        dest.writeByte(this.turntable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.openbox ? (byte) 1 : (byte) 0);
    }

    protected AllowGameInfo(Parcel in) {
        // Any nonzero byte reads back as true.
        this.luckygift = in.readByte() != 0;
        this.goldenegg = in.readByte() != 0;
        this.turntable = in.readByte() != 0;
        this.openbox = in.readByte() != 0;
    }

    public static final Parcelable.Creator<AllowGameInfo> CREATOR = new Parcelable.Creator<AllowGameInfo>() {
        @Override
        public AllowGameInfo createFromParcel(Parcel source) {
            return new AllowGameInfo(source);
        }

        @Override
        public AllowGameInfo[] newArray(int size) {
            return new AllowGameInfo[size];
        }
    };
}
