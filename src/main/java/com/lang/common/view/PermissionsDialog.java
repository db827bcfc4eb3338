/*
 * Builds a card dialog entirely in code, listing why each permission is needed and ending with one
 * confirm button. onCreate removes the title bar. onCreateView appends, in order, the title
 * string, one row per PermissionsModel in the "mList" parcelable list argument, and the confirm
 * label. onStart passes the window to ApplyLinkDialog.fitWindow. The listener lives only in a
 * field, not in the arguments, so a fragment the system rebuilds has no listener until
 * setClickLister is called again.
 */
package com.lang.common.view;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lang.common.model.PermissionsModel;

import java.util.ArrayList;

import cn.telrelix.app.v2.R;

/**
 * Explains, before the system request, what each permission is used for: one row per
 * {@link PermissionsModel} of the argument "mList" (icon, name, use). Its button closes the
 * dialog and calls {@link ClickLister#onSure()}, where the caller starts the system request.
 */
public class PermissionsDialog extends DialogFragment {
    /**
     * Null until setClickLister is called; the button then only dismisses the dialog.
     */
    private ClickLister mClickLister;

    public interface ClickLister {
        void onSure();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme 0 lets DialogFragment pick a theme for the style, and STYLE_NO_TITLE drops the
        // dialog title bar so the card is the whole content.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizing goes to ApplyLinkDialog.fitWindow on every start, when the dialog for this
        // fragment already exists.
        ApplyLinkDialog.fitWindow(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Pixel sizes below are dp times density, truncated by the int casts; for example 14 dp at
        // density 2.625 gives 36.75, stored as 36 px.
        float density = getResources().getDisplayMetrics().density;
        // Every view below is appended to this card in turn, so the title stays first and the
        // button last.
        LinearLayout root = ApplyLinkDialog.createCard(getContext());

        TextView title = new TextView(getContext());
        title.setGravity(Gravity.CENTER);
        title.setText(R.string.libs_permissions_title);
        title.setTextColor(0xFF222222);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        root.addView(title);

        // With no arguments or no "mList" entry the list is null, and the dialog shows only the
        // title and the button; the key must match the one the caller put in the Bundle.
        ArrayList<PermissionsModel> list = getArguments() == null ? null : getArguments().<PermissionsModel>getParcelableArrayList("mList");
        if (list != null) {
            for (PermissionsModel model : list) {
                LinearLayout row = new LinearLayout(getContext());
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setGravity(Gravity.CENTER_VERTICAL);
                row.setPadding(0, (int) (14 * density), 0, 0);
                ImageView icon = new ImageView(getContext());
                // A drawable id of 0 means no icon, but the empty 36 dp square is still added so
                // the text columns of all rows line up.
                if (model.drawable != 0) {
                    icon.setImageResource(model.drawable);
                }
                row.addView(icon, new LinearLayout.LayoutParams((int) (36 * density), (int) (36 * density)));
                LinearLayout texts = new LinearLayout(getContext());
                texts.setOrientation(LinearLayout.VERTICAL);
                texts.setPadding((int) (12 * density), 0, 0, 0);
                TextView name = new TextView(getContext());
                name.setText(model.title);
                name.setTextColor(0xFF222222);
                name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                TextView use = new TextView(getContext());
                use.setText(model.content);
                use.setTextColor(0xFF999999);
                use.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                texts.addView(name);
                texts.addView(use);
                // Width 0 with weight 1 gives the text column all the width right of the icon, so
                // long descriptions wrap inside the card.
                row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                root.addView(row);
            }
        }

        TextView sure = new TextView(getContext());
        sure.setGravity(Gravity.CENTER);
        sure.setText(R.string.libs_permissions_sure);
        sure.setTextColor(0xFFF55971);
        sure.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // The button spans the full card width, is 40 dp tall and sits 16 dp below the last row.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (40 * density));
        lp.topMargin = (int) (16 * density);
        root.addView(sure, lp);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismissAllowingStateLoss closes the dialog even after the host has saved its
                // state, where dismiss would throw; onSure runs only after the dismissal has been
                // requested.
                dismissAllowingStateLoss();
                if (mClickLister != null) {
                    mClickLister.onSure();
                }
            }
        });
        return root;
    }

    /**
     * Replaces any earlier listener; null leaves a button that only dismisses.
     */
    public void setClickLister(ClickLister clickLister) {
        mClickLister = clickLister;
    }
}
