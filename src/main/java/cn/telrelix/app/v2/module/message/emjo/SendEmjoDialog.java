/*
 * Builds its grid in code inside the layout's root and reads the emoji list synchronously from
 * assets in initData. Each item is a 56dp image loaded from an asset URL. Taps go straight to the
 * listener set through setSendEmojiListener; the dialog does nothing else with the choice. Each
 * time the dialog starts, the window is pinned to the bottom at full width.
 */
package cn.telrelix.app.v2.module.message.emjo;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogSendEmjoBinding;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lang.common.base.ui.BaseDialogFragment;
import com.lang.common.log.LogUtils;
import com.lang.common.model.AnimEmjoModel;
import com.lang.common.utils.UiUtil;
import com.lang.common.utils.image.ImageDisplayHelper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The room's animated emojis, four to a row at the bottom of the screen. The emojis are the
 * {@link AnimEmjoModel} list in {@link #EMOJI_LIST} under the assets folder (their pictures are
 * assets too); a tap hands the chosen one to the {@link OnSendEmjoListener}, which sends it and
 * closes the dialog.
 */
public class SendEmjoDialog extends BaseDialogFragment<DialogSendEmjoBinding> {

    static final String EMOJI_LIST = "emoji/emoji.json";

    private OnSendEmjoListener sendEmojiListener;

    public void setSendEmojiListener(OnSendEmjoListener sendEmojiListener) {
        this.sendEmojiListener = sendEmojiListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_send_emjo;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizing is done in onStart after super so it applies to the created dialog window; if
        // getDialog() or its window is null, the defaults stay.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The grid is added to the binding root rather than declared in the layout, so the root
        // must be a ViewGroup or the cast fails.
        RecyclerView recyclerView = new RecyclerView(mContext);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        // loadEmojis reads the asset on the calling thread; on failure the adapter gets an empty
        // list and the grid shows nothing.
        recyclerView.setAdapter(new EmojiAdapter(loadEmojis()));
        ((ViewGroup) getBinding().getRoot()).addView(recyclerView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void updateData() {
    }

    /** The emoji list from the assets; none when the file is absent or unreadable. */
    private List<AnimEmjoModel> loadEmojis() {
        // try-with-resources closes the asset stream on both the success path and the exception
        // path.
        try (InputStream in = mContext.getAssets().open(EMOJI_LIST)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at end of stream, which ends the loop. All bytes are gathered first,
            // so multi-byte UTF-8 characters split across 4096-byte reads still decode correctly.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // The anonymous TypeToken keeps the generic element type, so Gson builds AnimEmjoModel
            // objects rather than maps.
            List<AnimEmjoModel> list = new Gson().fromJson(out.toString("UTF-8"),
                    new TypeToken<List<AnimEmjoModel>>() {
                    }.getType());
            return list == null ? new ArrayList<AnimEmjoModel>() : list;
        } catch (Exception e) {
            LogUtils.e(e);
            return new ArrayList<>();
        }
    }

    /** Picture shown for an emoji: its still image when it has one, else its animation. */
    private static String preview(AnimEmjoModel model) {
        if (model.getImages() != null && !model.getImages().isEmpty()) {
            return model.getImages().get(0);
        }
        return model.getAnimation();
    }

    private class EmojiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<AnimEmjoModel> emojis;

        EmojiAdapter(List<AnimEmjoModel> emojis) {
            this.emojis = emojis;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            // Each cell is 56dp high and fills its column width; FIT_CENTER keeps the picture's
            // aspect ratio within it.
            int size = UiUtil.dip2px(56);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size);
            imageView.setLayoutParams(params);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final AnimEmjoModel model = emojis.get(position);
            ImageView imageView = (ImageView) holder.itemView;
            // preview returns a path relative to the assets root, which is turned into an asset
            // URL for the image loader.
            ImageDisplayHelper.getInstance().display(mContext, imageView, "file:///android_asset/" + preview(model));
            // The listener is set anew on every bind, so a recycled view reports its current
            // model. sendEmojiListener is read at tap time, so setting it after the dialog opens
            // still works.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (sendEmojiListener != null) {
                        sendEmojiListener.onSendEmoji(model);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return emojis.size();
        }
    }
}
