/*
 * Carries a tab position pair through intents and bundles as a Parcelable. writeToParcel flattens
 * both ints, and CREATOR rebuilds the model through the Parcel constructor.
 */
package cn.telrelix.app.v2.anchor.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Target tab of a task link: main tab position and child page.
 */
public class TaskGoToUrlModel implements Parcelable {
    private int position;
    private int childPosition;

    public TaskGoToUrlModel() {
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getChildPosition() {
        return childPosition;
    }

    public void setChildPosition(int childPosition) {
        this.childPosition = childPosition;
    }

    @Override
    public int describeContents() {
        // Zero, because no file descriptors are written.
        return 0;
    }

    /**
     * writeToParcel and the Parcel constructor must keep the same field order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.position);
        dest.writeInt(this.childPosition);
    }

    /**
     * Reads the ints in write order. A model written with position 2 and childPosition 1 comes
     * back the same, while swapped reads would give 1 and 2.
     */
    protected TaskGoToUrlModel(Parcel in) {
        this.position = in.readInt();
        this.childPosition = in.readInt();
    }

    public static final Parcelable.Creator<TaskGoToUrlModel> CREATOR = new Parcelable.Creator<TaskGoToUrlModel>() {
        @Override
        public TaskGoToUrlModel createFromParcel(Parcel source) {
            return new TaskGoToUrlModel(source);
        }

        @Override
        public TaskGoToUrlModel[] newArray(int size) {
            // Returns an array of nulls of the requested size, for the parcel framework to fill.
            return new TaskGoToUrlModel[size];
        }
    };
}
