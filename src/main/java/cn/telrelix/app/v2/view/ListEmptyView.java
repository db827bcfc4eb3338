/*
 * Placeholder for an empty list: a vertically centred column with a large and a small text line,
 * each able to carry an icon. Setters change the texts, their colours, the large text's size and
 * the icons. All three constructors inflate the same layout and apply the same orientation and
 * gravity.
 */
package cn.telrelix.app.v2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.StringRes;

import cn.telrelix.app.v2.R;

public class ListEmptyView extends LinearLayout {
    private TextView mBigText;
    private TextView mSmallText;

    public ListEmptyView(Context context) {
        super(context);
        View inflate = inflate(getContext(), R.layout.view_list_empty, this);
        mBigText = inflate.findViewById(R.id.tv_image_text);
        mSmallText = inflate.findViewById(R.id.tv_small_text);

        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
    }

    public ListEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);

        View inflate = inflate(getContext(), R.layout.view_list_empty, this);

        mBigText = inflate.findViewById(R.id.tv_image_text);
        mSmallText = inflate.findViewById(R.id.tv_small_text);

        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
    }

    public ListEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View inflate = inflate(getContext(), R.layout.view_list_empty, this);
        mBigText = inflate.findViewById(R.id.tv_image_text);
        mSmallText = inflate.findViewById(R.id.tv_small_text);

        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
    }

    public void setImage(int res) {
        // Puts the icon above the large text. The zeros clear any left, right or bottom drawable
        // it had, and res 0 removes the icon.
        mBigText.setCompoundDrawablesWithIntrinsicBounds(0, res, 0, 0);
    }

    public void setImageSmall(int res) {
        // Puts the icon below the small text, with the same clearing rule as setImage.
        mSmallText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, res);
    }

    public void setBigText(@StringRes int res) {
        mBigText.setText(res);
    }

    public void setBigText(String text) {
        mBigText.setText(text);
    }


    /**
     * The small text takes only a resource id, while the large text also accepts a plain string.
     */
    public void setSmallText(@StringRes int res) {
        mSmallText.setText(res);
    }

    public void setBigColor(@ColorInt int color) {
        mBigText.setTextColor(color);
    }

    public void setSmallColor(@ColorInt int color) {
        mSmallText.setTextColor(color);
    }

    public void setBigSize(float size) {
        // The size is read in scaled pixels (sp), the TextView default unit.
        mBigText.setTextSize(size);
    }

}
