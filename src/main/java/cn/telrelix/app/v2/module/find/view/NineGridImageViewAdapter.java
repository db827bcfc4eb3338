/*
 * Supplies the cells of a NineGridImageView. The grid calls generateImageView and then
 * displayImage once per item, and passes a tap to onItemImageClick, which does nothing unless a
 * subclass overrides it.
 */
package cn.telrelix.app.v2.module.find.view;

import android.content.Context;
import android.widget.ImageView;

import java.util.List;

/**
 * What a NineGridImageView shows in its cells and does on a tap.
 */
public abstract class NineGridImageViewAdapter<T> {

    /** Loads the item at position into the cell's image view. */
    protected abstract void displayImage(Context context, ImageView imageView, T item, int position);

    /** A cell was tapped: index of the cell, all items, and how many are shown. */
    protected void onItemImageClick(Context context, int index, List<T> list, int count) {
    }

    protected ImageView generateImageView(Context context) {
        ImageView imageView = new ImageView(context);
        // CENTER_CROP fills the cell and crops the overflow rather than stretching the image.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
