/*
 * Builds a three-column podium in code, then fills it from rank rows. The constructor makes three
 * equal columns and puts each place's medal, avatar, name and amount into the column that
 * COLUMN_OF_PLACE gives it. The views are kept in arrays indexed by place, not by column, so
 * setDataThree writes row 0 straight to heads[0], names[0] and values[0], wherever that column
 * sits.
 */
package cn.telrelix.app.v2.module.live;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.live.model.RoomAndUserRankBean;
import cn.telrelix.app.v2.util.StringUtils;

import com.lang.common.utils.UiUtil;
import com.lang.common.utils.image.ImageDisplayHelper;

import java.util.List;

/**
 * Header of a rank list: the first three places side by side as a podium (second, first,
 * third), each with its medal, avatar, nickname and amount.
 */
public class LiveRankView extends LinearLayout {
    /** Podium column of places one, two and three. */
    private static final int[] COLUMN_OF_PLACE = {1, 0, 2};
    /**
     * Indexed by place: index 0 holds the first-place medal.
     */
    private static final int[] MEDALS = {R.drawable.icon_live_list_one, R.drawable.icon_live_list_two,
            R.drawable.icon_live_list_three};

    private final ImageView[] heads = new ImageView[3];
    private final TextView[] names = new TextView[3];
    private final TextView[] values = new TextView[3];

    public LiveRankView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        // Bottom gravity lines the columns up at their base, so the taller first-place column
        // rises above its neighbors.
        setGravity(Gravity.BOTTOM);
        setPadding(0, UiUtil.dip2px(context, 15), 0, UiUtil.dip2px(context, 15));
        LinearLayout[] columns = new LinearLayout[3];
        for (int i = 0; i < 3; i++) {
            columns[i] = new LinearLayout(context);
            columns[i].setOrientation(VERTICAL);
            columns[i].setGravity(Gravity.CENTER_HORIZONTAL);
            // Width 0 with weight 1 gives the three columns equal shares of the width.
            addView(columns[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        for (int place = 0; place < 3; place++) {
            // Place 0 goes to the middle column (1), place 1 to the left column (0) and place 2 to
            // the right column (2).
            LinearLayout column = columns[COLUMN_OF_PLACE[place]];
            ImageView medal = new ImageView(context);
            medal.setImageResource(MEDALS[place]);
            int medalSize = UiUtil.dip2px(context, 24);
            column.addView(medal, new LayoutParams(medalSize, medalSize));

            heads[place] = new ImageView(context);
            // The first place stands higher with a larger avatar.
            int headSize = UiUtil.dip2px(context, place == 0 ? 72 : 56);
            LayoutParams headParams = new LayoutParams(headSize, headSize);
            headParams.topMargin = UiUtil.dip2px(context, 4);
            column.addView(heads[place], headParams);

            names[place] = new TextView(context);
            names[place].setTextColor(Color.WHITE);
            names[place].setTextSize(14);
            names[place].setSingleLine(true);
            names[place].setEllipsize(TextUtils.TruncateAt.END);
            names[place].setGravity(Gravity.CENTER);
            LayoutParams nameParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            nameParams.topMargin = UiUtil.dip2px(context, 6);
            column.addView(names[place], nameParams);

            values[place] = new TextView(context);
            values[place].setTextColor(getResources().getColor(R.color.color_FDD226));
            values[place].setTextSize(12);
            values[place].setGravity(Gravity.CENTER);
            column.addView(values[place], new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Shows up to the first three rows of {@code data} in places one to three; a place without a
     * row is cleared.
     */
    public void setDataThree(List<RoomAndUserRankBean> data) {
        for (int place = 0; place < 3; place++) {
            // A null list or a list with one row leaves places two and three cleared; rows after
            // the third are ignored.
            RoomAndUserRankBean bean = data != null && place < data.size() ? data.get(place) : null;
            UserInfo userInfo = bean == null ? null : bean.userInfo;
            // A row without userInfo clears its place, just as a missing row does.
            if (userInfo == null) {
                heads[place].setImageDrawable(null);
                names[place].setText("");
                values[place].setText("");
                continue;
            }
            ImageDisplayHelper.getInstance().loadCircleImage(getContext(), userInfo.headerImg, heads[place]);
            names[place].setText(userInfo.nickname);
            // An empty or null value shows the format of 0; otherwise the text is parsed as a
            // double, so a non-numeric value throws NumberFormatException from Double.parseDouble.
            values[place].setText(TextUtils.isEmpty(bean.value) ? StringUtils.setNumberFormat(0)
                    : StringUtils.setNumberFormat(Double.parseDouble(bean.value)));
        }
    }
}
