/*
 * Describes one gift: its price, media and send count and, once sent, its sender and receivers.
 * getTheGiftId and getTheUserId reduce the string ids to ints by hashing, which gives the banner
 * plain numbers to compare. theGiftCount keeps the banner's running total. The object crosses
 * components as a Parcel, whose writer and reader walk the same fifteen fields in one fixed order.
 */
package cn.telrelix.app.v2.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.lang.common.model.KeyBoardInfo;

import java.io.Serializable;
import java.util.List;

/**
 * A gift. The gift banner (RewardLayout) merges sends of the same gift by the same sender and
 * counts them in theGiftCount.
 */
public class GiftInfo extends KeyBoardInfo implements Cloneable, Parcelable, Serializable {
    private static final long serialVersionUID = 1L;
    public String id;
    public String name;
    public String iconUrl;
    public String effectUrl; // SVGA effect
    public String soundUrl;
    public int coinPrice;
    public int needVipLevel;
    public String allowScene; // see GiftSceneEnum
    public String giftBarTab; // tab the gift is listed under
    public boolean is_selected;
    public int sendCount; // how many are sent at once
    public int repeatedlySum; // combo total
    public UserInfo userInfo; // sender, for the gift banner
    public List<SendUserList> userList; // receivers
    private int theGiftCount; // count shown in the gift banner

    public GiftInfo() {
    }

    /**
     * Uses String.hashCode, so a null id yields 0. Two different ids can still map to the same
     * int, and they then compare as the same gift.
     */
    public int getTheGiftId() {
        return id == null ? 0 : id.hashCode();
    }

    /**
     * Null-safe on both levels: a missing sender, or a sender without an id, gives 0, so all such
     * gifts share one user key.
     */
    public int getTheUserId() {
        return userInfo == null || userInfo.id == null ? 0 : userInfo.id.hashCode();
    }

    public int getTheSendGiftSize() {
        return sendCount;
    }

    public int getTheGiftCount() {
        return theGiftCount;
    }

    public void setTheGiftCount(int theGiftCount) {
        this.theGiftCount = theGiftCount;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Delegates to the superclass clone; the checked exception goes to the caller instead of
        // being handled here.
        return super.clone();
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
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.iconUrl);
        dest.writeString(this.effectUrl);
        dest.writeString(this.soundUrl);
        dest.writeInt(this.coinPrice);
        dest.writeInt(this.needVipLevel);
        dest.writeString(this.allowScene);
        dest.writeString(this.giftBarTab);
        // Booleans travel as one byte, 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte(this.is_selected ? (byte) 1 : (byte) 0);
        dest.writeInt(this.sendCount);
        dest.writeInt(this.repeatedlySum);
        // writeParcelable records the class name before the data, so a null sender is written and
        // read back as null.
        dest.writeParcelable(this.userInfo, flags);
        // writeTypedList marks a null list apart from an empty one, and createTypedArrayList on
        // the reading side restores that difference.
        dest.writeTypedList(this.userList);
        // theGiftCount is private yet still parcelled, so a banner total survives the trip.
        dest.writeInt(this.theGiftCount);
    }

    protected GiftInfo(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.iconUrl = in.readString();
        this.effectUrl = in.readString();
        this.soundUrl = in.readString();
        this.coinPrice = in.readInt();
        this.needVipLevel = in.readInt();
        this.allowScene = in.readString();
        this.giftBarTab = in.readString();
        this.is_selected = in.readByte() != 0;
        this.sendCount = in.readInt();
        this.repeatedlySum = in.readInt();
        this.userInfo = in.readParcelable(UserInfo.class.getClassLoader());
        this.userList = in.createTypedArrayList(SendUserList.CREATOR);
        this.theGiftCount = in.readInt();
    }

    /**
     * Android locates this static field by name when unparcelling a GiftInfo; removing or renaming
     * it breaks reading.
     */
    public static final Parcelable.Creator<GiftInfo> CREATOR = new Parcelable.Creator<GiftInfo>() {
        @Override
        public GiftInfo createFromParcel(Parcel source) {
            return new GiftInfo(source);
        }

        @Override
        public GiftInfo[] newArray(int size) {
            return new GiftInfo[size];
        }
    };
}
