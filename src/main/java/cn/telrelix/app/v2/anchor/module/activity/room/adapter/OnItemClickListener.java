/*
 * Adapters report the row view and its layout position as it is at the moment of the tap.
 */
package cn.telrelix.app.v2.anchor.module.activity.room.adapter;

import android.view.View;

/**
 * Click and long-click on a row of the tag and skill lists, with the row's adapter position.
 */
public interface OnItemClickListener {
    void onItemClick(View itemView, int position);

    void onItemLongClick(View itemView, int position);
}
