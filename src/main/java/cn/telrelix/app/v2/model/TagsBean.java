/*
 * Holds three independent string lists. It moves them between components as a Parcel in the order
 * freeze, isShowGrade, gametag, or through Java serialization.
 */
package cn.telrelix.app.v2.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Tag lists the server attaches to a user or room: each is a list of strings.
 */
public class TagsBean implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;
    public ArrayList<String> freeze; // what is frozen for the user
    /**
     * Private, with a getter and no setter, so only the Parcel constructor or something writing
     * fields directly fills it.
     */
    private ArrayList<String> isShowGrade;
    public ArrayList<String> gametag; // games a room allows

    public TagsBean() {
    }

    /**
     * Returns the list itself, not a copy, so changes made by the caller show up here.
     */
    public ArrayList<String> getIsShowGrade() {
        return isShowGrade;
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
        // writeStringList marks null apart from empty, and createStringArrayList returns either
        // null or a new ArrayList to match.
        dest.writeStringList(this.freeze);
        dest.writeStringList(this.isShowGrade);
        dest.writeStringList(this.gametag);
    }

    protected TagsBean(Parcel in) {
        this.freeze = in.createStringArrayList();
        this.isShowGrade = in.createStringArrayList();
        this.gametag = in.createStringArrayList();
    }

    public static final Parcelable.Creator<TagsBean> CREATOR = new Parcelable.Creator<TagsBean>() {
        @Override
        public TagsBean createFromParcel(Parcel source) {
            return new TagsBean(source);
        }

        @Override
        public TagsBean[] newArray(int size) {
            return new TagsBean[size];
        }
    };
}
