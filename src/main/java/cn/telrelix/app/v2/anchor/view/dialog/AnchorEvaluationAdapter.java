/*
 * Shows a list of tag names as checkable cells in a RecyclerView and reports taps to an
 * OnItemClickListener. Which cells look checked is not stored here: each bind reads the static
 * selectedTagPositions of AnchorEvaluationActivity, so whatever updates that set must also refresh
 * the adapter for the look to change. Data comes in through the constructor and can be appended
 * later with update.
 */
package cn.telrelix.app.v2.anchor.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.TestBean;
import cn.telrelix.app.v2.anchor.module.activity.room.AnchorEvaluationActivity;
import cn.telrelix.app.v2.anchor.module.activity.room.adapter.OnItemClickListener;
import cn.telrelix.app.v2.anchor.view.CheckableLayout;

import java.util.ArrayList;
import java.util.List;

public class AnchorEvaluationAdapter extends RecyclerView.Adapter {


    /**
     * The constructor replaces this with the caller's list, so the adapter works on that same list
     * object, not a copy.
     */
    private List<TestBean> beans = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener itemClickListener;


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder is made by inflateViewHolder.
        bindItem((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return inflateViewHolder(viewGroup, i);
    }

    public AnchorEvaluationAdapter(Context context, List<TestBean> beans) {
        mContext = context;
        this.beans = beans;
    }

    public void setItemClickListener(OnItemClickListener listener) {

        itemClickListener = listener;
    }

    public void update(List<TestBean> mLists) {
        // Appends rather than replaces, and a null or empty list is ignored with no refresh. If
        // beans is null it is created first; for example, appending two tags to an empty adapter
        // makes getItemCount return 2.
        if (mLists != null && mLists.size() > 0) {
            if (beans == null) {
                beans = new ArrayList<>();
            }
            beans.addAll(mLists);
            notifyDataSetChanged();
        }
    }


    public ViewHolder inflateViewHolder(ViewGroup viewGroup, int i) {
        // Falls back to the parent's context when the constructor was given null, because bindItem
        // also needs mContext to look up colors.
        if (mContext == null) {
            mContext = viewGroup.getContext();
        }
        View itemView;
        itemView = LayoutInflater.from(mContext).inflate(R.layout.item_recycler, viewGroup, false);
        return new ViewHolder(itemView);
    }


    public void bindItem(ViewHolder holder, int position) {
        // If position 3 is in the set, cell 3 is checked with white text; otherwise it is
        // unchecked with the grey color.
        if (AnchorEvaluationActivity.selectedTagPositions.contains(position)) {
            holder.rootLayout.setChecked(true);
            holder.typeText.setTextColor(mContext.getResources().getColor(R.color.white));

        } else {
            holder.rootLayout.setChecked(false);
            holder.typeText.setTextColor(mContext.getResources().getColor(R.color.color_C1C7CF));
        }
        TestBean bean = beans.get(position);
        holder.typeText.setText(bean.getTagName());
        // The click listener is attached only if a listener was set before this bind, so setting
        // one later affects only items bound afterwards.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time, because the holder may have been rebound
                    // to another row since this listener was made.
                    int pos = holder.getLayoutPosition();
                    itemClickListener.onItemClick(holder.itemView, pos);
                    // Only this cell is checked here; other cells keep their look until they are
                    // rebound from selectedTagPositions.
                    holder.rootLayout.setChecked(true);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return beans != null ? beans.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView typeText;
        CheckableLayout rootLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            typeText = itemView.findViewById(R.id.alive_type_tv);
            rootLayout = itemView.findViewById(R.id.root_layout);
        }
    }
}
