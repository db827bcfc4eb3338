/*
 * Caches a row's child views in a SparseArray kept in the row's tag. Each id is then searched with
 * findViewById only once per reused view.
 */
package cn.telrelix.app.v2.anchor.module.fragment.message.adapter;

import android.util.SparseArray;
import android.view.View;

public class ViewHolder {
	@SuppressWarnings("unchecked")
	public static <T extends View> T findView(View convertView, int id) {
		// The view's tag must be empty or already hold this cache. Any other tag object makes the
		// cast fail.
		SparseArray<View> viewHolder = (SparseArray<View>) convertView.getTag();
		if (viewHolder == null) {
			viewHolder = new SparseArray<View>();
			convertView.setTag(viewHolder);
		}
		View childView = viewHolder.get(id);
		// An id that is not found stores null, so it is searched again on the next call.
		if (childView == null) {
			childView = convertView.findViewById(id);
			viewHolder.put(id, childView);
		}
		return (T) childView;
	}
}
