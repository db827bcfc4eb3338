/*
 * Parcelable holder for the answer of the phone, one-key and WeChat checks, so it can travel
 * between screens as an Intent extra such as quickPhoneNumModel.
 */
package cn.telrelix.app.v2.module.start.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Answer of the phone checks: action "login" or "register", and the number and code to use.
 */
public class QuickPhoneNumModel implements Parcelable {
    public String action;
    public String phonenum;
    public String verifycode;

    /**
     * All three fields start null until set.
     */
    public QuickPhoneNumModel() {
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
        dest.writeString(this.action);
        dest.writeString(this.phonenum);
        dest.writeString(this.verifycode);
    }

    /**
     * A null string written by writeToParcel reads back as null.
     */
    protected QuickPhoneNumModel(Parcel in) {
        this.action = in.readString();
        this.phonenum = in.readString();
        this.verifycode = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild the object, for example in
     * getParcelableExtra.
     */
    public static final Parcelable.Creator<QuickPhoneNumModel> CREATOR = new Parcelable.Creator<QuickPhoneNumModel>() {
        @Override
        public QuickPhoneNumModel createFromParcel(Parcel source) {
            return new QuickPhoneNumModel(source);
        }

        @Override
        public QuickPhoneNumModel[] newArray(int size) {
            return new QuickPhoneNumModel[size];
        }
    };
}
