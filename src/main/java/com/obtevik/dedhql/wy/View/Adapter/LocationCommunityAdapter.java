/*
 * Shows LocationCommunityAction entries as rows of community name and address and reports taps by
 * position. setData swaps in the caller's list and context and redraws. Rows inflate through that
 * context, so setData must come before any row is created. Each row's container is tagged with its
 * bound position, and a tap passes that position to the Listener.
 */
package com.obtevik.dedhql.wy.View.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtevik.dedhql.wy.Action.LocationCommunityAction;
import com.obtevik.dedhql.wy.R;

import java.util.ArrayList;
import java.util.List;

public class LocationCommunityAdapter extends RecyclerView.Adapter{
    public void setData(Context context,List<LocationCommunityAction> data){
        mContext = context;
        // Keeps the caller's list itself, so later changes to it show up only after a notify call.
        list = data;
        notifyDataSetChanged();
    }

    Context mContext;

    List<LocationCommunityAction> list = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.location_community_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        LocationCommunityAction item = list.get(position);

        viewHolder.mCommunityName.setText(item.getCommunityName());

        viewHolder.mCommunityTag.setText(item.getAddress());

        // Boxed as Integer and cast back to int in onClick; the value is the position at bind
        // time.
        viewHolder.box.setTag(position);

        viewHolder.box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires a listener set through setOnItemClickListener before any tap; otherwise
                // this call throws NullPointerException.
                listener.onListener((int) v.getTag());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout box;

        TextView mCommunityName;

        TextView mCommunityTag;

        public ViewHolder(View itemView) {
            super(itemView);
            mCommunityName = itemView.findViewById(R.id.community_name);
            mCommunityTag = itemView.findViewById(R.id.community_tag);
            box = itemView.findViewById(R.id.community_item);
        }
    }


    Listener listener;

    public void setOnItemClickListener(Listener listener){
        this.listener = listener;
    }



    public interface Listener{
        void onListener(int i);
    }
}
