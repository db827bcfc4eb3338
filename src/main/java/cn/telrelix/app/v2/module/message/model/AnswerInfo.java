/*
 * Parcelable holder for one answer, made of a key and its text, so it can be written to and
 * rebuilt from a Parcel.
 */
package cn.telrelix.app.v2.module.message.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 答案
 */
public class AnswerInfo implements Parcelable {

    //答案key
    public String key;

    //答案value
    public String answer;

    public AnswerInfo() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written key first, then answer. The Parcel constructor must read them back in
        // this same order, and null strings survive the round trip.
        dest.writeString(this.key);
        dest.writeString(this.answer);
    }

    protected AnswerInfo(Parcel in) {
        this.key = in.readString();
        this.answer = in.readString();
    }

    public static final Parcelable.Creator<AnswerInfo> CREATOR = new Parcelable.Creator<AnswerInfo>() {
        @Override
        public AnswerInfo createFromParcel(Parcel source) {
            return new AnswerInfo(source);
        }

        @Override
        public AnswerInfo[] newArray(int size) {
            return new AnswerInfo[size];
        }
    };
}
