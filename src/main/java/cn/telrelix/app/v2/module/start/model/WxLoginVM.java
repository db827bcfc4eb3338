/*
 * Parcelable carrier for WeChat sign-in data. Its fields are filled through setters, passed
 * between screens as the wxLoginVM Intent extra, and sent as the body of LangApi.weChatLogin. Only
 * accessToken can be read back from Java.
 */
package cn.telrelix.app.v2.module.start.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * WeChat sign-in data sent to weChatLogin.
 */
public class WxLoginVM implements Parcelable {
    private String accessToken;
    private String wxopenid;
    private String wxappid;
    private String gender;
    private String promotionCode;
    private String uid;
    private String iconurl;
    private String name;

    /**
     * Every field starts null until its setter is called.
     */
    public WxLoginVM() {
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setWxopenid(String wxopenid) {
        this.wxopenid = wxopenid;
    }

    public void setWxappid(String wxappid) {
        this.wxappid = wxappid;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setIconurl(String iconurl) {
        this.iconurl = iconurl;
    }

    public void setName(String name) {
        this.name = name;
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
        // Adding a field means writing it here and reading it at the same position below; a
        // missing read shifts every later value, so uid would land in iconurl.
        dest.writeString(this.accessToken);
        dest.writeString(this.wxopenid);
        dest.writeString(this.wxappid);
        dest.writeString(this.gender);
        dest.writeString(this.promotionCode);
        dest.writeString(this.uid);
        dest.writeString(this.iconurl);
        dest.writeString(this.name);
    }

    /**
     * Reads the eight strings back in write order; nulls survive as null.
     */
    protected WxLoginVM(Parcel in) {
        this.accessToken = in.readString();
        this.wxopenid = in.readString();
        this.wxappid = in.readString();
        this.gender = in.readString();
        this.promotionCode = in.readString();
        this.uid = in.readString();
        this.iconurl = in.readString();
        this.name = in.readString();
    }

    /**
     * Found by name when the object is rebuilt from a Parcel, for example by
     * getParcelableExtra("wxLoginVM").
     */
    public static final Parcelable.Creator<WxLoginVM> CREATOR = new Parcelable.Creator<WxLoginVM>() {
        @Override
        public WxLoginVM createFromParcel(Parcel source) {
            return new WxLoginVM(source);
        }

        @Override
        public WxLoginVM[] newArray(int size) {
            return new WxLoginVM[size];
        }
    };
}
