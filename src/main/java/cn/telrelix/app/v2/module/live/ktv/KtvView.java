/*
 * Compound view that inflates the KTV play layout into itself and keeps references to its song
 * name text and tube icon. All three constructors, used for code and XML inflation, repeat the
 * same inflate-and-find steps.
 */
package cn.telrelix.app.v2.module.live.ktv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telrelix.app.v2.R;

public class KtvView extends LinearLayout implements View.OnClickListener {
    private TextView songName;
    private ImageView tubeIcon;

    public KtvView(Context context) {
        super(context);
        // Passing this as the root attaches the layout's children to this LinearLayout and returns
        // this, so the lookups search the inflated children.
        View view = inflate(getContext(), R.layout.view_ktv_play, this);
        songName = view.findViewById(R.id.song_name);
        tubeIcon = view.findViewById(R.id.iv_tube);
    }

    public KtvView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = inflate(getContext(), R.layout.view_ktv_play, this);
        songName = view.findViewById(R.id.song_name);
        tubeIcon = view.findViewById(R.id.iv_tube);
    }

    public KtvView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = inflate(getContext(), R.layout.view_ktv_play, this);
        songName = view.findViewById(R.id.song_name);
        tubeIcon = view.findViewById(R.id.iv_tube);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }
}
