/*
 * Holds one play outcome: the result id, the id of the slot won, the coin value won and the coins
 * paid. It travels as a Parcelable, written and read back field by field in one fixed order.
 */
package cn.telrelix.app.v2.module.game.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One result of a play.
 */
public class GameResultWinInfo implements Parcelable {
    public String gameResultid;
    public String itemid; // the prize slot won
    public double coinValue; // coin value won
    public int payCoin; // coins paid

    public GameResultWinInfo() {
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
        // The order is two strings, then a double, then an int; writeString also accepts null, and
        // readString returns it as null.
        dest.writeString(this.gameResultid);
        dest.writeString(this.itemid);
        dest.writeDouble(this.coinValue);
        dest.writeInt(this.payCoin);
    }

    protected GameResultWinInfo(Parcel in) {
        this.gameResultid = in.readString();
        this.itemid = in.readString();
        this.coinValue = in.readDouble();
        this.payCoin = in.readInt();
    }

    /**
     * CREATOR is the field Android looks up to rebuild this type from a Parcel, and newArray
     * builds arrays of it.
     */
    public static final Parcelable.Creator<GameResultWinInfo> CREATOR = new Parcelable.Creator<GameResultWinInfo>() {
        @Override
        public GameResultWinInfo createFromParcel(Parcel source) {
            return new GameResultWinInfo(source);
        }

        @Override
        public GameResultWinInfo[] newArray(int size) {
            return new GameResultWinInfo[size];
        }
    };
}
