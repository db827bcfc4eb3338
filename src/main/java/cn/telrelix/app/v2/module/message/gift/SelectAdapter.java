/*
 * Supplies the rows of a send-count picker from a SendCountInfo list. A count of 0 marks a
 * text-only row, which shows content in tv_content2. Any other count shows the number and its
 * label and hides tv_content2.
 */
package cn.telrelix.app.v2.module.message.gift;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.SendCountInfo;

import java.util.List;

public class SelectAdapter extends BaseAdapter {

    private Context mContext;
    private List<SendCountInfo> sendCounts;

    public SelectAdapter(Context context, List<SendCountInfo> sendCounts) {
        this.mContext = context;
        this.sendCounts = sendCounts;
    }

    @Override
    public int getCount() {
        // A null list gives no rows; getItem and getView are then never asked for a position.
        return sendCounts == null ? 0 : sendCounts.size();
    }

    @Override
    public Object getItem(int position) {
        return sendCounts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a new row on every call and does not reuse convertView.
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.spinner_item, parent, false);
        TextView count = view.findViewById(R.id.tv_count);
        TextView content = view.findViewById(R.id.tv_content);
        TextView tv_content2 = view.findViewById(R.id.tv_content2);
        SendCountInfo sendCountInfo = sendCounts.get(position);
        // In this branch, content is shown through tv_content2 while the count and label views are
        // hidden.
        if (sendCountInfo.count == 0){
            count.setVisibility(View.GONE);
            content.setVisibility(View.GONE);
            tv_content2.setText(String.valueOf(sendCountInfo.content));
        }else {
            count.setText(String.valueOf(sendCountInfo.count));
            content.setText(String.valueOf(sendCountInfo.content));
            tv_content2.setVisibility(View.GONE);
        }
        return view;
    }
}
