/*
 * A bag item that also serves as a KeyBoardInfo and can pass between Android components as a
 * Parcelable.
 */
package cn.telrelix.app.v2.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.lang.common.model.KeyBoardInfo;

/**
 * A gift in the user's bag: the gift and how many are left.
 */
public class BagGiftInfo extends KeyBoardInfo implements Parcelable {
    public String id; // bag item id
    public GiftInfo goodsInfo;
    public int count;

    public BagGiftInfo() {
    }

    @Override
    public int describeContents() {
        // 0, since nothing in it is a file descriptor.
        return 0;
    }

    /**
     * writeToParcel and the Parcel constructor must keep the same field order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // goodsInfo may be null; writeParcelable records that, and readParcelable gives null back.
        dest.writeString(this.id);
        dest.writeParcelable(this.goodsInfo, flags);
        dest.writeInt(this.count);
    }

    protected BagGiftInfo(Parcel in) {
        this.id = in.readString();
        // GiftInfo's class loader lets the nested parcelable be found when the parcel is read in
        // another process.
        this.goodsInfo = in.readParcelable(GiftInfo.class.getClassLoader());
        this.count = in.readInt();
    }

    /**
     * Android looks up this public static CREATOR field to rebuild the object; newArray sizes
     * arrays of it.
     */
    public static final Parcelable.Creator<BagGiftInfo> CREATOR = new Parcelable.Creator<BagGiftInfo>() {
        @Override
        public BagGiftInfo createFromParcel(Parcel source) {
            return new BagGiftInfo(source);
        }

        @Override
        public BagGiftInfo[] newArray(int size) {
            return new BagGiftInfo[size];
        }
    };
}
