/*
 * Holds an anchor's profile fields and passes them between Android components as a Parcelable.
 * writeToParcel writes the fields in one fixed order. Both the protected Parcel constructor used
 * by CREATOR and readFromParcel read them back in that same order. Booleans travel as single
 * bytes, 1 or 0. Because the parcel carries no field names, any field added or moved has to sit at
 * the same position in all three places.
 */
package cn.telrelix.app.v2.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AnchorInfoModel implements Parcelable {
    public int id;
    public boolean anchor;
    /**
     * Parcel order differs from declaration order; for example, topsort is written after
     * textpricce, so the write and read methods, not this list, define the format.
     */
    public int topsort;//主播推荐置顶
    public int hotsearch;//主播推荐热点
    public boolean payed;//是否已经付过款了
    public int viplevel;//vip等级
    public int yuanfenhao;
    public int sex;
    public int star;
    public String username;
    public String nickname; // 用户昵称
    public String birthday;
    public String province;
    public String city;
    public String region;
    public String online;
    public String slogan;
    public String headerImg;   //头像
    public boolean friend;//否好友
    public boolean followed;//否已经关注
    public boolean newuser;//否新用户
    public boolean black;
    public String catalogid;
    public String catalogname;
    public boolean enablevoice;//是否开放语音
    public boolean enablevideo;//是否开放视频
    public String guildid;//军团
    public String guildName;//军团
    public boolean diamonduseronlinenotify;//在线通知
    public int videoprice;//视频聊天费用
    public int voiceprice;//语音聊天费用
    public int textpricce;//文字聊天费用
    public boolean valid;
    public boolean quality;
    public String chatroomid;
    public boolean realpersonauthok;
    public String backgroundImg;
    public String voice;
    public String customerServiceid;
    public String creditstar;//星级

    /**
     * Leaves every field at its Java default (0, false or null) for callers that fill the public
     * fields directly.
     */
    public AnchorInfoModel() {
    }

    /**
     * Android rebuilds instances through this public static field. createFromParcel delegates to
     * the protected Parcel constructor via createModel.
     */
    public static final Creator<AnchorInfoModel> CREATOR = new Creator<AnchorInfoModel>() {
        @Override
        public AnchorInfoModel createFromParcel(Parcel source) {
            return createModel(source);
        }


        @Override
        public AnchorInfoModel[] newArray(int size) {
            return createArray(size);
        }

        // The field's declared type is Creator, so these helpers are reachable only from
        // createFromParcel and newArray above.
        public AnchorInfoModel createModel(Parcel in) {
            return new AnchorInfoModel(in);
        }

        public AnchorInfoModel[] createArray(int size) {
            // Returns an array of the requested length with every slot null.
            return new AnchorInfoModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares that the parcel contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these calls is the wire format; the constructor and readFromParcel must
        // consume values in exactly this sequence.
        dest.writeInt(this.id);
        // Parcel strings may be null, and a null username is read back as null.
        dest.writeString(this.username);
        // Each boolean becomes one byte, 1 for true and 0 for false.
        dest.writeByte(this.anchor ? (byte) 1 : (byte) 0);
        dest.writeByte(this.payed ? (byte) 1 : (byte) 0);
        dest.writeInt(this.viplevel);
        dest.writeInt(this.yuanfenhao);
        dest.writeString(this.nickname);
        dest.writeInt(this.sex);
        dest.writeString(this.birthday);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.region);
        dest.writeString(this.online);
        dest.writeString(this.slogan);
        dest.writeString(this.headerImg);
        dest.writeByte(this.friend ? (byte) 1 : (byte) 0);
        dest.writeByte(this.followed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.newuser ? (byte) 1 : (byte) 0);
        dest.writeByte(this.black ? (byte) 1 : (byte) 0);
        dest.writeString(this.catalogid);
        dest.writeString(this.catalogname);
        // star is written here, after catalogname, even though it is declared after sex. A reader
        // expecting it elsewhere would take every later field from the wrong bytes.
        dest.writeInt(this.star);
        dest.writeByte(this.enablevoice ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enablevideo ? (byte) 1 : (byte) 0);
        dest.writeByte(this.diamonduseronlinenotify ? (byte) 1 : (byte) 0);
        dest.writeInt(this.videoprice);
        dest.writeInt(this.voiceprice);
        dest.writeInt(this.textpricce);
        dest.writeInt(this.topsort);
        dest.writeInt(this.hotsearch);
        dest.writeString(this.guildid);
        dest.writeString(this.guildName);
        dest.writeByte(this.valid ? (byte) 1 : (byte) 0);
        dest.writeByte(this.quality ? (byte) 1 : (byte) 0);
        dest.writeString(this.chatroomid);
        dest.writeByte(this.realpersonauthok ? (byte) 1 : (byte) 0);
        dest.writeString(this.backgroundImg);
        dest.writeString(this.voice);
        dest.writeString(this.customerServiceid);
        // creditstar is the last value written; new fields appended here must also be appended at
        // the end of both readers.
        dest.writeString(this.creditstar);
    }

    /**
     * Refills an existing instance from the parcel's current position, using the same sequence as
     * the protected constructor. It is a second copy of that order that has to be kept in step
     * with writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readInt();
        this.username = source.readString();
        // Any nonzero byte reads as true, so the 1 written for true gives true and 0 gives false.
        this.anchor = source.readByte() != 0;
        this.payed = source.readByte() != 0;
        this.viplevel = source.readInt();
        this.yuanfenhao = source.readInt();
        this.nickname = source.readString();
        this.sex = source.readInt();
        this.birthday = source.readString();
        this.province = source.readString();
        this.city = source.readString();
        this.region = source.readString();
        this.online = source.readString();
        this.slogan = source.readString();
        this.headerImg = source.readString();
        this.friend = source.readByte() != 0;
        this.followed = source.readByte() != 0;
        this.newuser = source.readByte() != 0;
        this.black = source.readByte() != 0;
        this.catalogid = source.readString();
        this.catalogname = source.readString();
        this.star = source.readInt();
        this.enablevoice = source.readByte() != 0;
        this.enablevideo = source.readByte() != 0;
        this.diamonduseronlinenotify = source.readByte() != 0;
        this.videoprice = source.readInt();
        this.voiceprice = source.readInt();
        this.textpricce = source.readInt();
        this.topsort = source.readInt();
        this.hotsearch = source.readInt();
        this.guildid = source.readString();
        this.guildName = source.readString();
        this.valid = source.readByte() != 0;
        this.quality = source.readByte() != 0;
        this.chatroomid = source.readString();
        this.realpersonauthok = source.readByte() != 0;
        this.backgroundImg = source.readString();
        this.voice = source.readString();
        this.customerServiceid = source.readString();
        this.creditstar = source.readString();
    }

    /**
     * Used by CREATOR to build a new instance; it repeats readFromParcel's read order field for
     * field.
     */
    protected AnchorInfoModel(Parcel in) {
        this.id = in.readInt();
        this.username = in.readString();
        this.anchor = in.readByte() != 0;
        this.payed = in.readByte() != 0;
        this.viplevel = in.readInt();
        this.yuanfenhao = in.readInt();
        this.nickname = in.readString();
        this.sex = in.readInt();
        this.birthday = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.region = in.readString();
        this.online = in.readString();
        this.slogan = in.readString();
        this.headerImg = in.readString();
        this.friend = in.readByte() != 0;
        this.followed = in.readByte() != 0;
        this.newuser = in.readByte() != 0;
        this.black = in.readByte() != 0;
        this.catalogid = in.readString();
        this.catalogname = in.readString();
        this.star = in.readInt();
        this.enablevoice = in.readByte() != 0;
        this.enablevideo = in.readByte() != 0;
        this.diamonduseronlinenotify = in.readByte() != 0;
        this.videoprice = in.readInt();
        this.voiceprice = in.readInt();
        this.textpricce = in.readInt();
        this.topsort = in.readInt();
        this.hotsearch = in.readInt();
        this.guildid = in.readString();
        this.guildName = in.readString();
        this.valid = in.readByte() != 0;
        this.quality = in.readByte() != 0;
        this.chatroomid = in.readString();
        this.realpersonauthok = in.readByte() != 0;
        this.backgroundImg = in.readString();
        this.voice = in.readString();
        this.customerServiceid = in.readString();
        // Final read; it matches the final writeString in writeToParcel, so the parcel is fully
        // consumed for this object.
        this.creditstar = in.readString();
    }
}
