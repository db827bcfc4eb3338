/*
 * Shows a link passed to its constructor as a selectable text view added under the layout's root,
 * and keeps that link across recreation through the saved state.
 */
package cn.telrelix.app.v2.module.live;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lang.common.base.ui.BaseDialogFragment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogLiveShareBinding;

/**
 * The room's share sheet: shows the user's invite link that the room screen fetched.
 */
public class LiveShareDialog extends BaseDialogFragment<DialogLiveShareBinding> {

    private String url = "";

    /**
     * The framework rebuilds a restored fragment with this constructor, so url keeps its default
     * until initData reads it back from the saved state.
     */
    public LiveShareDialog() {
    }

    public LiveShareDialog(String url) {
        this.url = url;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_live_share;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under "url", the key initData reads back from.
        outState.putString("url", url);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            url = savedInstanceState.getString("url", url);
        }
        // The layout's root must be a ViewGroup for this view to be added to it.
        TextView urlView = new TextView(getContext());
        urlView.setText(url);
        urlView.setTextIsSelectable(true);
        ((ViewGroup) getBinding().getRoot()).addView(urlView);
    }

    @Override
    public void updateData() {
    }
}
