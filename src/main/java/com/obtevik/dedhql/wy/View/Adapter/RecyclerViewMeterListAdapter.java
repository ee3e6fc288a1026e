/*
 * Lists meter-reading records as rows and reports taps on a whole row to one listener. The data
 * list is null until setData is called. setData replaces the list and asks the RecyclerView to
 * redraw everything, and getItemCount reports 0 while the list is null. onBindViewHolder fills the
 * text fields from one record and tags the row with it. The adapter itself is the row's
 * OnClickListener: onClick reads the tag back and forwards it to the listener set through
 * AddRecyclerViewItemClickListener.
 */
package com.obtevik.dedhql.wy.View.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtevik.dedhql.wy.Action.MeterListAction;
import com.obtevik.dedhql.wy.R;

import java.util.List;

public class RecyclerViewMeterListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener{
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Null until setData runs, and never set by the constructor.
     */
    List<MeterListAction.DataBean> list;
    private Context mContext;

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, MeterListAction.DataBean tag);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.meter_number)
        TextView mMeterNumber;
        @BindView(R.id.meter_name)
        TextView mMeterName;
        @BindView(R.id.meter_address)
        TextView mMeterAddress;

        @BindView(R.id.meter_item)
        TextView mMeterItem;
        @BindView(R.id.meter_creator)
        TextView mMeterCreator;
        @BindView(R.id.meter_time)
        TextView mMeterTime;
        @BindView(R.id.meter_valueA)
        TextView mMeterValueA;
        @BindView(R.id.meter_valueB)
        TextView mMeterValueB;

        public MyViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Keeps the caller's list itself, not a copy, then triggers a full rebind. Passing null
     * empties the view, because getItemCount treats null as 0.
     */
    public void setData(List<MeterListAction.DataBean> list){
        this.list = list;
        notifyDataSetChanged();
    }

    public RecyclerViewMeterListAdapter(Context context){
        mContext = context;
    }

    @Override
    public RecyclerViewMeterListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_meter_list,parent,false);
        return new RecyclerViewMeterListAdapter.MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        RecyclerViewMeterListAdapter.MyViewHolder holder = (RecyclerViewMeterListAdapter.MyViewHolder)holder1;
        // Safe to index only because getItemCount returned 0 while list was null, so no bind
        // happens before setData.
        MeterListAction.DataBean meter = list.get(position);
        holder.mMeterName.setText(meter.getUserName());
        // Only the community name gets a space after it; the other parts are joined directly. For
        // example, community "Park", building "3", floor "2" and house "05" give "Park 3205".
        holder.mMeterAddress.setText(
                meter.getCommunityName() + " " + meter.getBuildingNo() + meter.getFloorNo() + meter.getHouseNo()
        );
        holder.mMeterItem.setText(meter.getInsName());
        holder.mMeterCreator.setText("抄表员: " + meter.getCreator());
        holder.mMeterTime.setText(meter.getCreateDate());
        holder.mMeterNumber.setText(meter.getAmount());

        // Both readings are shown with a fixed label in front of the raw value returned by
        // getValueA and getValueB.
        holder.mMeterValueA.setText("上月读数: " + meter.getValueA());
        holder.mMeterValueB.setText("本月读数: " + meter.getValueB());
        // The whole row is clickable here. The tag is reset on each bind, so a reused row reports
        // the record it currently shows.
        holder.itemView.setOnClickListener(this);
        holder.itemView.setTag(meter);
    }

    @Override
    public void onClick(View v) {
        // Casting the tag gives back the record bound to this row, which the listener receives
        // instead of a position.
        MeterListAction.DataBean meter = (MeterListAction.DataBean)v.getTag();
        if (mOnItemClickListener!=null){
            mOnItemClickListener.onItemClick(v,meter);
        }
    }

    @Override
    public int getItemCount() {
        // Guards the window between construction and the first setData.
        return list != null ? list.size() : 0;
    }

    public void AddRecyclerViewItemClickListener(RecyclerViewMeterListAdapter.OnRecyclerViewItemClickListener listener){
        mOnItemClickListener = listener;
    }
}
