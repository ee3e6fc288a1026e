/*
 * Fills a list row for a message-type entry, showing its class name; context and list come from
 * BaseListAdapter.
 */
package com.obtevik.dedhql.wy.View.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtevik.dedhql.wy.Action.MessageTypeAction;
import com.obtevik.dedhql.wy.Common.Comm;
import com.obtevik.dedhql.wy.R;

public class PopMessageAdapter extends BaseListAdapter<MessageTypeAction.DataBean> {

    @Override
    public View getItemView(int i, View view, ViewGroup viewGroup) {
        // Inflates a new row on every call rather than reusing the view passed in, so the
        // ViewHolder is built afresh each time.
        view = LayoutInflater.from(context).inflate(R.layout.pop_item_view,viewGroup,false);

        ViewHolder viewHolder = new ViewHolder(view);

        viewHolder.item.setText(list.get(i).getClassName());
        return view;
    }

    public static class ViewHolder {

        TextView item;

        public ViewHolder(View view) {
            item = Comm.findViewById(view,R.id.item_view_text);
        }
    }
}
