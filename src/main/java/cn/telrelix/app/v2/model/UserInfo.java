/*
 * Holds what the app knows about one user: identity, profile media, location, prices, VIP and
 * account flags, social relations, the nested anchor, setting and tag objects, the album and the
 * honors. The same object doubles as a conversation row, adding the last message's sender, digest
 * and time, the unread count and the lock and delete flags. It crosses components as a Parcel,
 * whose writer and constructor walk sixty-one fields in one fixed order. The four NIM fields stay
 * behind, so after a round trip they are null, and code that needs them has to keep the original
 * object.
 */
package cn.telrelix.app.v2.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.HashMap;
import java.util.List;

/**
 * A user as the server describes it (profile, prices, flags). The message list also uses it as a
 * conversation row: the transient NIM fields are set there and are neither parcelled nor sent.
 */
public class UserInfo implements Parcelable {
    public String id;
    public String username;
    public String nickname;
    public String alias; // remark name the viewer gave this user
    public String headerImg;
    public String headerImgReal; // real-person photo
    public String headerVideo;
    public String voice; // voice introduction url
    public int sex; // 1 man, 2 woman
    public String birthday;
    public String province;
    public String city;
    public String address;
    public String slogan;
    public String createdDate; // yyyy-MM-dd HH:mm:ss
    public String imToken;
    public String online; // online state, e.g. "online", "free", "busy", "offline"
    public int yuanfenhao; // public number of the user
    public boolean anchor;
    public boolean kf; // customer service account
    public String customerServiceid;
    public boolean payed;
    public boolean newuser;
    public int viplevel;
    public int vip;
    public String vipendtime;
    public int star; // anchor star
    /**
     * A double, unlike the other level fields, and parcelled with writeDouble so any fraction is
     * kept.
     */
    public double userLevel;
    public int voiceprice; // coins per minute
    public int videoprice; // coins per minute
    public int textpricce; // coins per message
    public boolean enablevoice;
    public boolean enablevideo;
    public boolean black;
    public boolean followed;
    public boolean friend;
    public boolean realpersonauthok;
    public boolean truefaceauthok;
    public boolean quality;
    public boolean unlock;
    public int isLike;
    public int relationpoint;
    public int fanCount;
    public int outlay;
    public int point;
    public double distance; // km
    public String bankCard;
    public String bankName;
    /**
     * Its type must be Parcelable because writeParcelable takes it; a null value round-trips as
     * null.
     */
    public AnchorInfoModel anchorInfoVO;
    public Setting setting;
    public TagsBean tags;
    /**
     * Private with only a getter, so it is filled by the Parcel constructor or by something
     * writing fields directly.
     */
    private List<String> albumImages;
    /**
     * Declared as HashMap rather than Map so the field is Serializable for writeSerializable;
     * HonorDetails is Serializable for the same reason.
     */
    private HashMap<String, HonorDetails> honors;
    /**
     * Kept with the user and parcelled, so a position set for the match view survives a trip
     * between components.
     */
    public int pointx; // screen position in the match view
    public int pointy;
    public String getFromAccount; // conversation: account of the last message's sender
    public String messageContent; // conversation: digest of the last message
    public long messageTime;
    public int unreadNum;
    public boolean imLocked;
    public boolean isMessageDelete;
    public transient MsgTypeEnum msgTypeEnum; // conversation: NIM objects, kept only in memory
    public transient MsgAttachment msgAttachment;
    public transient RecentContact recentContact;
    public transient SessionTypeEnum sessionTypeEnum;

    public UserInfo() {
    }

    /**
     * Returns the stored list itself, not a copy; a caller that edits it changes this user.
     */
    public List<String> getAlbumImages() {
        return albumImages;
    }

    /**
     * Returns the live map, or null when none was set, so callers must check for null before
     * reading it.
     */
    public HashMap<String, HonorDetails> getHonors() {
        return honors;
    }

    /**
     * The user's own settings (postUserSetting answers the whole user).
     */
    public static class Setting implements Parcelable {
        /**
         * The writer and reader use the order enablePush, height, profession; both must change
         * together.
         */
        public boolean enablePush;
        public String height;
        public String profession;

        public Setting() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte(this.enablePush ? (byte) 1 : (byte) 0);
            dest.writeString(this.height);
            dest.writeString(this.profession);
        }

        protected Setting(Parcel in) {
            this.enablePush = in.readByte() != 0;
            this.height = in.readString();
            this.profession = in.readString();
        }

        /**
         * Lets the outer readParcelable rebuild a Setting, which it finds by name through
         * Setting's class loader.
         */
        public static final Parcelable.Creator<Setting> CREATOR = new Parcelable.Creator<Setting>() {
            @Override
            public Setting createFromParcel(Parcel source) {
                return new Setting(source);
            }

            @Override
            public Setting[] newArray(int size) {
                return new Setting[size];
            }
        };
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
        // Every write here has a matching read at the same position in the Parcel constructor. A
        // field added to one method must be added to the other at the same spot.
        dest.writeString(this.id);
        dest.writeString(this.username);
        dest.writeString(this.nickname);
        dest.writeString(this.alias);
        dest.writeString(this.headerImg);
        dest.writeString(this.headerImgReal);
        dest.writeString(this.headerVideo);
        dest.writeString(this.voice);
        // sex is an int, so an unset value travels as 0.
        dest.writeInt(this.sex);
        dest.writeString(this.birthday);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.address);
        dest.writeString(this.slogan);
        dest.writeString(this.createdDate);
        dest.writeString(this.imToken);
        dest.writeString(this.online);
        dest.writeInt(this.yuanfenhao);
        // Each boolean becomes one byte, 1 for true and 0 for false; the reader maps any nonzero
        // byte back to true.
        dest.writeByte(this.anchor ? (byte) 1 : (byte) 0);
        dest.writeByte(this.kf ? (byte) 1 : (byte) 0);
        dest.writeString(this.customerServiceid);
        dest.writeByte(this.payed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.newuser ? (byte) 1 : (byte) 0);
        dest.writeInt(this.viplevel);
        dest.writeInt(this.vip);
        dest.writeString(this.vipendtime);
        dest.writeInt(this.star);
        // Doubles use writeDouble and readDouble; mixing them with int calls would shift every
        // later field.
        dest.writeDouble(this.userLevel);
        dest.writeInt(this.voiceprice);
        dest.writeInt(this.videoprice);
        dest.writeInt(this.textpricce);
        dest.writeByte(this.enablevoice ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enablevideo ? (byte) 1 : (byte) 0);
        dest.writeByte(this.black ? (byte) 1 : (byte) 0);
        dest.writeByte(this.followed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.friend ? (byte) 1 : (byte) 0);
        dest.writeByte(this.realpersonauthok ? (byte) 1 : (byte) 0);
        dest.writeByte(this.truefaceauthok ? (byte) 1 : (byte) 0);
        dest.writeByte(this.quality ? (byte) 1 : (byte) 0);
        dest.writeByte(this.unlock ? (byte) 1 : (byte) 0);
        dest.writeInt(this.isLike);
        dest.writeInt(this.relationpoint);
        dest.writeInt(this.fanCount);
        dest.writeInt(this.outlay);
        dest.writeInt(this.point);
        dest.writeDouble(this.distance);
        dest.writeString(this.bankCard);
        dest.writeString(this.bankName);
        // Nested Parcelables carry their class names, so each may be null and reads back as null.
        dest.writeParcelable(this.anchorInfoVO, flags);
        dest.writeParcelable(this.setting, flags);
        dest.writeParcelable(this.tags, flags);
        // writeStringList keeps null apart from empty, and createStringArrayList returns either
        // null or a new ArrayList.
        dest.writeStringList(this.albumImages);
        // The honors map goes through Java serialization inside the Parcel, a different path from
        // the nested Parcelables above.
        dest.writeSerializable(this.honors);
        dest.writeInt(this.pointx);
        dest.writeInt(this.pointy);
        // Conversation fields are parcelled like profile fields; only the four transient NIM
        // fields are left out.
        dest.writeString(this.getFromAccount);
        dest.writeString(this.messageContent);
        dest.writeLong(this.messageTime);
        dest.writeInt(this.unreadNum);
        dest.writeByte(this.imLocked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isMessageDelete ? (byte) 1 : (byte) 0);
    }

    protected UserInfo(Parcel in) {
        this.id = in.readString();
        this.username = in.readString();
        this.nickname = in.readString();
        this.alias = in.readString();
        this.headerImg = in.readString();
        this.headerImgReal = in.readString();
        this.headerVideo = in.readString();
        this.voice = in.readString();
        this.sex = in.readInt();
        this.birthday = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.address = in.readString();
        this.slogan = in.readString();
        this.createdDate = in.readString();
        this.imToken = in.readString();
        this.online = in.readString();
        this.yuanfenhao = in.readInt();
        this.anchor = in.readByte() != 0;
        this.kf = in.readByte() != 0;
        this.customerServiceid = in.readString();
        this.payed = in.readByte() != 0;
        this.newuser = in.readByte() != 0;
        this.viplevel = in.readInt();
        this.vip = in.readInt();
        this.vipendtime = in.readString();
        this.star = in.readInt();
        this.userLevel = in.readDouble();
        this.voiceprice = in.readInt();
        this.videoprice = in.readInt();
        this.textpricce = in.readInt();
        this.enablevoice = in.readByte() != 0;
        this.enablevideo = in.readByte() != 0;
        this.black = in.readByte() != 0;
        this.followed = in.readByte() != 0;
        this.friend = in.readByte() != 0;
        this.realpersonauthok = in.readByte() != 0;
        this.truefaceauthok = in.readByte() != 0;
        this.quality = in.readByte() != 0;
        this.unlock = in.readByte() != 0;
        this.isLike = in.readInt();
        this.relationpoint = in.readInt();
        this.fanCount = in.readInt();
        this.outlay = in.readInt();
        this.point = in.readInt();
        this.distance = in.readDouble();
        this.bankCard = in.readString();
        this.bankName = in.readString();
        // Each nested read names its type's class loader, so the Parcel can resolve the class name
        // the writer recorded.
        this.anchorInfoVO = in.readParcelable(AnchorInfoModel.class.getClassLoader());
        this.setting = in.readParcelable(Setting.class.getClassLoader());
        this.tags = in.readParcelable(TagsBean.class.getClassLoader());
        this.albumImages = in.createStringArrayList();
        // readSerializable returns a plain Serializable, so the cast to the map type is unchecked.
        // It holds only if the writer stored such a map or null.
        this.honors = (HashMap<String, HonorDetails>) in.readSerializable();
        this.pointx = in.readInt();
        this.pointy = in.readInt();
        this.getFromAccount = in.readString();
        this.messageContent = in.readString();
        this.messageTime = in.readLong();
        this.unreadNum = in.readInt();
        this.imLocked = in.readByte() != 0;
        this.isMessageDelete = in.readByte() != 0;
    }

    /**
     * Android looks this field up by name to rebuild UserInfo objects and arrays, including for
     * readParcelable in GiftInfo and SendUserInfo.
     */
    public static final Parcelable.Creator<UserInfo> CREATOR = new Parcelable.Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel source) {
            return new UserInfo(source);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };
}
