/*
 * Inflates item_recycler rows and marks each one checked or not from a static position set read at
 * every bind. Taps and long taps go to one optional listener. The adapter never changes the set
 * itself, so after the set is edited the rows must be rebound before the chip changes. Subclasses
 * swap the set by overriding selectedPositions.
 */
package cn.telrelix.app.v2.anchor.module.activity.room.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.TestBean;
import cn.telrelix.app.v2.anchor.module.activity.room.ApplyChatRoomActivity;
import cn.telrelix.app.v2.anchor.view.CheckableLayout;

import java.util.List;
import java.util.Set;

/**
 * Chips of the room categories (skills) on the apply screen. A chip is checked when its position
 * is in ApplyChatRoomActivity.selectedSkillPositions; a tap goes to the listener, which toggles it.
 */
public class SkilledClsAdapter extends RecyclerView.Adapter<SkilledClsAdapter.ViewHolder> {
    private final Context mContext;
    private final List<TestBean> beans;
    /**
     * Null until set; while it is null, taps and long taps are ignored.
     */
    private OnItemClickListener itemClickListener;

    public SkilledClsAdapter(Context context, List<TestBean> beans) {
        mContext = context;
        this.beans = beans;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /** The positions shown as checked. */
    protected Set<Integer> selectedPositions() {
        // The set holds positions, not ids, so inserting or removing a bean shifts which chips
        // appear checked.
        return ApplyChatRoomActivity.selectedSkillPositions;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false: the parent supplies the layout params, and RecyclerView attaches
        // the view itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_recycler, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Example: with the set {0, 2}, chips 0 and 2 get the checked layout and white text, and
        // the rest get C1C7CF text.
        boolean checked = selectedPositions().contains(position);
        holder.rootLayout.setChecked(checked);
        holder.typeText.setTextColor(mContext.getResources().getColor(checked ? R.color.white : R.color.color_C1C7CF));
        holder.typeText.setText(beans.get(position).getTagName());
        // Listeners are replaced at every bind. The position is read from the holder at tap time,
        // so a row that has moved since binding reports where it is now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemLongClick(holder.itemView, holder.getLayoutPosition());
                }
                // Returning true consumes the long press, so no ordinary click follows it, whether
                // or not a listener is set.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return beans == null ? 0 : beans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView typeText;
        final CheckableLayout rootLayout;

        ViewHolder(View itemView) {
            super(itemView);
            // Both ids must exist in item_recycler; otherwise these fields are null and binding
            // throws.
            typeText = itemView.findViewById(R.id.alive_type_tv);
            rootLayout = itemView.findViewById(R.id.root_layout);
        }
    }
}
