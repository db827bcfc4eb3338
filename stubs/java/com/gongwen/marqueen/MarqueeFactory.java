/* Stand-in for MarqueeView (com.gongwen.marqueen), which no registry serves: the factory that turns
 * each marquee data item into the view that scrolls by. */
package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

/**
 * Has no setData or list of generated views, unlike the library's factory.
 */
public abstract class MarqueeFactory<T extends View, E> {
    protected Context mContext;

    public MarqueeFactory(Context context) {
        this.mContext = context;
    }

    protected abstract T generateMarqueeItemView(E data);
}
