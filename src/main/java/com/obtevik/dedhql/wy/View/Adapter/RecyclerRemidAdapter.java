/*
 * Keeps its own list of RemidAction.DataBean items and shows each as a row with alarm text and
 * time, plus edit and delete controls. setData clears that list, copies the new items in and then
 * does a full refresh, so later changes to the caller's list do not reach the display. Each bind
 * sets three click listeners that pass the bound item to onOpen, onEdit or onDelete of the
 * listener given at construction. The adapter never removes items itself, so a deletion shows only
 * after the caller calls setData again.
 */
package com.obtevik.dedhql.wy.View.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtevik.dedhql.wy.Action.RemidAction;
import com.obtevik.dedhql.wy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Reminder rows: text and time; tapping the row, "修改" or "删除" goes to the listener.
 */
public class RecyclerRemidAdapter extends RecyclerView.Adapter<RecyclerRemidAdapter.Holder> {

    public interface OnRemidClick {
        void onOpen(RemidAction.DataBean item);

        void onEdit(RemidAction.DataBean item);

        void onDelete(RemidAction.DataBean item);
    }

    /**
     * Final and owned by the adapter; its contents are replaced only through setData.
     */
    private final List<RemidAction.DataBean> list = new ArrayList<>();
    private final OnRemidClick listener;

    public RecyclerRemidAdapter(OnRemidClick listener) {
        this.listener = listener;
    }

    public void setData(List<RemidAction.DataBean> data) {
        list.clear();
        // addAll throws on a null argument, so callers pass an empty list to show nothing. The
        // clear before it means a repeated call does not double the rows.
        list.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_remid_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final RemidAction.DataBean item = list.get(position);
        holder.text.setText(item.getAlarmText());
        holder.time.setText(item.getATime());
        // Listeners are reset on each bind and capture the item for this position, so a recycled
        // holder reports the item it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOpen(item);
            }
        });
        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onEdit(item);
            }
        });
        holder.del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDelete(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        /**
         * edit and del are TextViews that act as buttons. All four views are looked up once per
         * holder, not on each bind.
         */
        final TextView text, time, edit, del;

        Holder(View v) {
            super(v);
            text = v.findViewById(R.id.remid_text);
            time = v.findViewById(R.id.remid_time);
            edit = v.findViewById(R.id.remid_edit);
            del = v.findViewById(R.id.remid_del);
        }
    }
}
