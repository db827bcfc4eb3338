/*
 * Builds each row as a padded TextView in code, with no layout file, and labels it with the bean's
 * tag name. The list field is the very list the caller passed.
 */
package cn.telrelix.app.v2.anchor.module.activity.message;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.anchor.model.TestBean;

import java.util.List;

/**
 * Rows of the mic audit list, one name per row. The list is the caller's: after changing it the
 * caller calls notifyDataSetChanged.
 */
public class AuditOfWheatAdapter extends RecyclerView.Adapter<AuditOfWheatAdapter.ViewHolder> {

    private final Context mContext;
    private final List<TestBean> mList;

    public AuditOfWheatAdapter(Context context, List<TestBean> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(mContext);
        // Padding is given in dp and turned into pixels, truncated by the cast: density 2.0 gives
        // 32 and 24 px, and density 2.625 gives 42 and 31 px.
        float density = mContext.getResources().getDisplayMetrics().density;
        int horizontal = (int) (16 * density);
        int vertical = (int) (12 * density);
        textView.setPadding(horizontal, vertical, horizontal, vertical);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // Rows span the list's width and are as tall as their padded text.
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TestBean bean = mList.get(position);
        holder.nameView.setText(bean.getTagName());
        // The bean is stored as the row view's tag, so code holding only the view can get its
        // item.
        holder.itemView.setTag(bean);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is ever bound.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView nameView;

        ViewHolder(TextView itemView) {
            super(itemView);
            nameView = itemView;
        }
    }
}
