/*
 * Builds its whole view in code: a card from createCard holding the title, the content line and a
 * row of two equal-width buttons, with the window sized by fitWindow in onStart. The title is read
 * once from the arguments Bundle when the view is built. The content and the listener are plain
 * fields that can be set at any time. fitWindow and createCard are static and package-visible, and
 * need only a fragment or a context.
 */
package com.lang.common.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cn.telrelix.app.v2.R;

/**
 * Confirmation dialog: a title (argument "titlename"), an optional content line
 * ({@link #setContent}) and cancel / confirm buttons reported to the {@link ClickLister}. Without
 * a listener both buttons only close the dialog; with one, closing is the listener's job.
 */
public class ApplyLinkDialog extends DialogFragment {
    /**
     * Neither the listener nor the content is saved in a Bundle, so a fragment recreated by the
     * system starts with no listener and no content line, and both buttons then just close the
     * dialog.
     */
    private ClickLister mClickLister;
    private String mContent;
    private TextView mContentView;

    public interface ClickLister {
        void onCecal();

        void onSure();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE removes the dialog's own title bar, and theme 0 keeps the default dialog
        // theme.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart, which shows the dialog, so the size set here is applied to the
        // window that is already showing.
        fitWindow(this);
    }

    /** A dialog window 80% of the screen wide, transparent around the card. */
    static void fitWindow(DialogFragment fragment) {
        // getDialog returns null when the fragment is not shown as a dialog, and then nothing is
        // changed.
        Window window = fragment.getDialog() == null ? null : fragment.getDialog().getWindow();
        if (window != null) {
            // The transparent background lets the card's rounded corners show instead of the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // On a screen 1080 px wide the window is 864 px wide; the height wraps the card.
            window.setLayout((int) (fragment.getResources().getDisplayMetrics().widthPixels * 0.8f), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** The white rounded card the dialog content is laid in, top to bottom. */
    static LinearLayout createCard(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        // Sizes are given in dp and multiplied by density, with the cast truncating: at density 3
        // the corners are 36 px, the padding is 60 px, and the bottom padding is 36 px.
        background.setCornerRadius(12 * density);
        root.setBackground(background);
        int pad = (int) (20 * density);
        root.setPadding(pad, pad, pad, (int) (12 * density));
        return root;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        float density = getResources().getDisplayMetrics().density;
        LinearLayout root = createCard(getContext());

        TextView title = new TextView(getContext());
        title.setGravity(Gravity.CENTER);
        title.setTextColor(0xFF222222);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        Bundle args = getArguments();
        String titleName = args == null ? null : args.getString("titlename");
        title.setText(titleName);
        // A missing Bundle, or a missing or empty title, hides the title view rather than leaving
        // an empty line.
        title.setVisibility(TextUtils.isEmpty(titleName) ? View.GONE : View.VISIBLE);
        root.addView(title);

        mContentView = new TextView(getContext());
        mContentView.setGravity(Gravity.CENTER);
        mContentView.setTextColor(0xFF666666);
        mContentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mContentView.setPadding(0, (int) (10 * density), 0, 0);
        root.addView(mContentView);
        // Applies any content set before the view existed, now that mContentView is there.
        showContent();

        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setPadding(0, (int) (20 * density), 0, 0);
        TextView cancel = button(getString(R.string.libs_cancel), 0xFF999999);
        TextView sure = button(getString(R.string.libs_sure), 0xFFF55971);
        // A width of 0 with weight 1 splits the row evenly between the two buttons, each 40 dp
        // tall.
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, (int) (40 * density), 1f));
        buttons.addView(sure, new LinearLayout.LayoutParams(0, (int) (40 * density), 1f));
        root.addView(buttons);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickLister != null) {
                    mClickLister.onCecal();
                } else {
                    // dismissAllowingStateLoss also works after the activity has saved its state,
                    // at the cost of that saved state not recording the dismissal.
                    dismissAllowingStateLoss();
                }
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickLister != null) {
                    mClickLister.onSure();
                } else {
                    dismissAllowingStateLoss();
                }
            }
        });
        return root;
    }

    private TextView button(String text, int color) {
        TextView button = new TextView(getContext());
        button.setGravity(Gravity.CENTER);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        return button;
    }

    /**
     * Called from both setContent and onCreateView, so the text shows whichever runs first. Before
     * the view exists, the text is only kept in mContent; null or empty text hides the line.
     */
    private void showContent() {
        if (mContentView != null) {
            mContentView.setText(mContent);
            mContentView.setVisibility(TextUtils.isEmpty(mContent) ? View.GONE : View.VISIBLE);
        }
    }

    /** The content line; may be set before or after the dialog is shown. */
    public void setContent(String content) {
        mContent = content;
        showContent();
    }

    public void setClickListener(ClickLister clickLister) {
        mClickLister = clickLister;
    }
}
