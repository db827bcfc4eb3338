/*
 * Carries one pushed record as a bag of public fields and moves it across Android Parcels.
 * writeToParcel lays the fields out in one fixed sequence, which differs from the field
 * declaration order. The Parcel constructor, reached through CREATOR, and readFromParcel both read
 * the fields back in that same sequence. Parcel values carry no field names, so a field added,
 * removed, reordered or retyped in one of these three methods must be changed the same way in the
 * other two, or every later value is read from the wrong bytes.
 */
package cn.telrelix.app.v2.module.message.model;

import android.os.Parcel;
import android.os.Parcelable;

import cn.telrelix.app.v2.model.GiftInfo;
import cn.telrelix.app.v2.module.game.model.GameResultWinInfo;

import java.util.HashMap;
import java.util.List;

public class PushInfo implements Parcelable {
    public String messagetype;
    public String type;
    public String url;
    public String flashContentType;
    public String flashContent;
    public String flashUrl;
    public String taskname;//任务名称
    public String taskid, taskdesc;
    public String goodsid;
    public String goodsicon;
    public String goodscoin;
    public String goodseffect;
    public String goodssound;
    public String gameid;
    public String chatroomid;
    public String otheruserid;
    public String icon;
    public String resourcetype;
    public String resourceid;
    public String title;
    public String subtitle;
    public long time;
    public boolean success;
    /**
     * Written with writeTypedList and rebuilt through GiftInfo.CREATOR, so GiftInfo must be
     * Parcelable; a null list is written as a -1 count and comes back as null, not as an empty
     * list.
     */
    public List<GiftInfo> gifts;
    public int diamond;
    public int point;
    public String effect;
    public String sound;
    public String contentType;
    public boolean remain;
    public boolean hasPrize;
    /**
     * Handled like gifts, with GameResultWinInfo.CREATOR rebuilding each element; null stays null
     * across a parcel round trip.
     */
    public List<GameResultWinInfo> result;
    public String origintext;
    public double coinValue;
    public int coin;
    /**
     * Sent with writeSerializable, so the whole map goes through Java serialization; the lists
     * stored as values must be Serializable too, as ArrayList is.
     */
    public HashMap<String, List<String>> tags;

    /**
     * Leaves every field at its default (null for references, 0 for numbers, false for flags) for
     * callers that fill the fields directly.
     */
    public PushInfo() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.messagetype);
        dest.writeString(this.type);
        // Booleans travel as one byte: remain == true writes 1, and the readers turn any nonzero
        // byte back into true.
        dest.writeByte(this.remain ? (byte) 1 : (byte) 0);
        dest.writeString(this.resourcetype);
        dest.writeString(this.resourceid);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.icon);
        dest.writeString(this.effect);
        dest.writeString(this.sound);
        dest.writeString(this.url);
        dest.writeString(this.flashContentType);
        dest.writeString(this.flashContent);
        dest.writeString(this.flashUrl);
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        dest.writeString(this.taskname);
        dest.writeString(this.taskdesc);
        dest.writeInt(this.coin);
        dest.writeInt(this.diamond);
        dest.writeInt(this.point);
        dest.writeTypedList(this.gifts);
        dest.writeLong(this.time);
        dest.writeString(this.contentType);
        dest.writeString(this.taskid);
        dest.writeString(this.goodsid);
        dest.writeString(this.goodsicon);
        dest.writeString(this.goodscoin);
        dest.writeString(this.goodseffect);
        dest.writeString(this.goodssound);
        dest.writeString(this.gameid);
        dest.writeString(this.chatroomid);
        dest.writeString(this.otheruserid);
        dest.writeTypedList(this.result);
        dest.writeByte(this.hasPrize ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.coinValue);
        dest.writeString(this.origintext);
        dest.writeSerializable(this.tags);

    }

    /**
     * Overwrites every field of an existing instance from a parcel, in the same sequence as
     * writeToParcel and the Parcel constructor; the parcel must be positioned at the first value,
     * messagetype.
     */
    public void readFromParcel(Parcel source) {
        this.messagetype = source.readString();
        this.type = source.readString();
        this.remain = source.readByte() != 0;
        this.resourcetype = source.readString();
        this.resourceid = source.readString();
        this.title = source.readString();
        this.subtitle = source.readString();
        this.icon = source.readString();
        this.effect = source.readString();
        this.sound = source.readString();
        this.url = source.readString();
        this.flashContentType = source.readString();
        this.flashContent = source.readString();
        this.flashUrl = source.readString();
        this.success = source.readByte() != 0;
        this.taskname = source.readString();
        this.taskdesc = source.readString();
        this.coin = source.readInt();
        this.diamond = source.readInt();
        this.point = source.readInt();
        this.gifts = source.createTypedArrayList(GiftInfo.CREATOR);
        this.time = source.readLong();
        this.contentType = source.readString();
        this.taskid = source.readString();
        this.goodsid = source.readString();
        this.goodsicon = source.readString();
        this.goodscoin = source.readString();
        this.goodseffect = source.readString();
        this.goodssound = source.readString();
        this.gameid = source.readString();
        this.chatroomid = source.readString();
        this.otheruserid = source.readString();
        this.result = source.createTypedArrayList(GameResultWinInfo.CREATOR);
        this.hasPrize = source.readByte() != 0;
        this.coinValue = source.readDouble();
        this.origintext = source.readString();
        // readSerializable returns a plain Serializable, so the result is cast back to the map
        // type; a null map written at this slot reads back as null.
        this.tags = (HashMap<String, List<String>>) source.readSerializable();
    }

    /**
     * Rebuilds an instance during unparceling and repeats readFromParcel's sequence step for step,
     * so a change to one must be copied to the other.
     */
    protected PushInfo(Parcel in) {
        this.messagetype = in.readString();
        this.type = in.readString();
        this.remain = in.readByte() != 0;
        this.resourcetype = in.readString();
        this.resourceid = in.readString();
        this.title = in.readString();
        this.subtitle = in.readString();
        this.icon = in.readString();
        this.effect = in.readString();
        this.sound = in.readString();
        this.url = in.readString();
        this.flashContentType = in.readString();
        this.flashContent = in.readString();
        this.flashUrl = in.readString();
        this.success = in.readByte() != 0;
        this.taskname = in.readString();
        this.taskdesc = in.readString();
        this.coin = in.readInt();
        this.diamond = in.readInt();
        this.point = in.readInt();
        this.gifts = in.createTypedArrayList(GiftInfo.CREATOR);
        this.time = in.readLong();
        this.contentType = in.readString();
        this.taskid = in.readString();
        this.goodsid = in.readString();
        this.goodsicon = in.readString();
        this.goodscoin = in.readString();
        this.goodseffect = in.readString();
        this.goodssound = in.readString();
        this.gameid = in.readString();
        this.chatroomid = in.readString();
        this.otheruserid = in.readString();
        this.result = in.createTypedArrayList(GameResultWinInfo.CREATOR);
        this.hasPrize = in.readByte() != 0;
        this.coinValue = in.readDouble();
        this.origintext = in.readString();
        this.tags = (HashMap<String, List<String>>) in.readSerializable();
    }

    /**
     * Android uses this to recreate PushInfo from a parcel: createFromParcel hands the parcel to
     * the protected constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<PushInfo> CREATOR = new Parcelable.Creator<PushInfo>() {
        @Override
        public PushInfo createFromParcel(Parcel source) {
            return new PushInfo(source);
        }

        @Override
        public PushInfo[] newArray(int size) {
            return new PushInfo[size];
        }
    };

    /**
     * Zero says none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
