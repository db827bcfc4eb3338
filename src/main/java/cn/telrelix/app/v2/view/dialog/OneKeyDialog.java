package cn.telrelix.app.v2.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.DialogOneKeyLikeBinding;
import cn.telrelix.app.v2.module.homepage.model.CommonUserListInfo;

import com.lang.common.base.ui.BaseDialogFragment;
import com.lang.common.utils.UiUtil;
import com.lang.common.utils.image.ImageDisplayHelper;

import java.util.ArrayList;

/**
 * "One-key like": the recommended users (argument "userList"), all picked at first; tapping one
 * drops or picks it again. The greeting can be edited. "一键表白" passes the picked users and
 * the greeting to onLike and closes the dialog; closing always reports onDismiss.
 */
public class OneKeyDialog extends BaseDialogFragment<DialogOneKeyLikeBinding> {
    private static final String DEFAULT_GREETING = "你好呀，看了你的资料很喜欢，可以认识一下吗？";
    private final ArrayList<CommonUserListInfo> users = new ArrayList<>();
    private final ArrayList<CommonUserListInfo> picked = new ArrayList<>();
    private DismissListener dismissListener;
    private OnLikeListener onLikeListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_one_key_like;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ArrayList<CommonUserListInfo> list = getArguments() != null
                ? getArguments().getParcelableArrayList("userList") : null;
        if (list == null || list.isEmpty()) {
            dismissAllowingStateLoss();
            return;
        }
        users.clear();
        users.addAll(list);
        picked.clear();
        picked.addAll(list);

        ViewGroup root = (ViewGroup) getBinding().getRoot();
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(UiUtil.dip2px(12));
        root.setBackground(background);
        root.setPadding(UiUtil.dip2px(16), UiUtil.dip2px(16), UiUtil.dip2px(16), UiUtil.dip2px(16));

        TextView title = new TextView(mContext);
        title.setText("一键表白");
        title.setTextColor(Color.parseColor("#333333"));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setGravity(Gravity.CENTER);
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        RecyclerView recyclerView = new RecyclerView(mContext);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.setAdapter(new UserAdapter());
        LinearLayout.LayoutParams listParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        listParams.topMargin = UiUtil.dip2px(12);
        root.addView(recyclerView, listParams);

        EditText greeting = new EditText(mContext);
        greeting.setText(DEFAULT_GREETING);
        greeting.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LinearLayout.LayoutParams greetingParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        greetingParams.topMargin = UiUtil.dip2px(10);
        root.addView(greeting, greetingParams);

        TextView likeButton = new TextView(mContext);
        likeButton.setText("一键表白");
        likeButton.setTextColor(Color.WHITE);
        likeButton.setGravity(Gravity.CENTER);
        GradientDrawable buttonBackground = new GradientDrawable();
        buttonBackground.setColor(Color.parseColor("#FC3D93"));
        buttonBackground.setCornerRadius(UiUtil.dip2px(22));
        likeButton.setBackground(buttonBackground);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtil.dip2px(44));
        buttonParams.topMargin = UiUtil.dip2px(14);
        root.addView(likeButton, buttonParams);
        likeButton.setOnClickListener(v -> {
            if (picked.isEmpty()) {
                MessageToast.show(mContext, "请至少选择一位");
                return;
            }
            String content = greeting.getText().toString().trim();
            if (onLikeListener != null) {
                onLikeListener.onLike(new ArrayList<>(picked), TextUtils.isEmpty(content) ? DEFAULT_GREETING : content);
            }
            dismissAllowingStateLoss();
        });
    }

    @Override
    public void updateData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = UiUtil.getDisplayWidth() - UiUtil.dip2px(60);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setOnLikeListener(OnLikeListener onLikeListener) {
        this.onLikeListener = onLikeListener;
    }

    public interface DismissListener {
        void onDismiss();
    }

    public interface OnLikeListener {
        void onLike(ArrayList<CommonUserListInfo> likeList, String sayHelloContent);
    }

    private class UserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            LinearLayout cell = new LinearLayout(context);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            cell.setPadding(0, UiUtil.dip2px(6), 0, UiUtil.dip2px(6));
            cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageView avatar = new ImageView(context);
            cell.addView(avatar, new LinearLayout.LayoutParams(UiUtil.dip2px(56), UiUtil.dip2px(56)));
            TextView name = new TextView(context);
            name.setSingleLine(true);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            name.setGravity(Gravity.CENTER);
            cell.addView(name);
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            CommonUserListInfo info = users.get(position);
            LinearLayout cell = (LinearLayout) holder.itemView;
            ImageView avatar = (ImageView) cell.getChildAt(0);
            TextView name = (TextView) cell.getChildAt(1);
            boolean isPicked = picked.contains(info);
            if (info.first != null) {
                ImageDisplayHelper.getInstance().loadCircleImage(mContext, info.first.headerImg, avatar);
                name.setText(info.first.nickname);
            }
            name.setTextColor(Color.parseColor(isPicked ? "#FC3D93" : "#999999"));
            avatar.setAlpha(isPicked ? 1f : 0.4f);
            cell.setOnClickListener(v -> {
                if (picked.contains(info)) {
                    picked.remove(info);
                } else {
                    picked.add(info);
                }
                notifyItemChanged(holder.getAdapterPosition());
            });
        }

        @Override
        public int getItemCount() {
            return users.size();
        }
    }
}
