/*
 * Lists the patrol points of one route, each row showing the point's name, its description and
 * whether it has been inspected, and opens WorkRecordActivity when a row is tapped. setData stores
 * the points together with the route id. Every row's click handler sends that route id along with
 * its own point, so the points and the route id always come from the same setData call.
 */
package com.obtevik.dedhql.wy.View.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.obtevik.dedhql.wy.Action.PatrolDetailAction;
import com.obtevik.dedhql.wy.R;
import com.obtevik.dedhql.wy.View.Activity.Daily.Device.WorkRecordActivity;

import java.util.List;

/**
 * Patrol points of one route. Tapping a point opens WorkRecordActivity to record it.
 */
public class RecyclerPatrolAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<PatrolDetailAction.DataBean.ListBean> points;
    /**
     * Sent to WorkRecordActivity under the extra key "rotesid"; it stays null until setData is
     * called.
     */
    private String routeId;

    public RecyclerPatrolAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<PatrolDetailAction.DataBean.ListBean> points, String routeId) {
        this.points = points;
        this.routeId = routeId;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_patrol_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        final PatrolDetailAction.DataBean.ListBean point = points.get(position);
        viewHolder.name.setText(point.getPointName());
        viewHolder.desc.setText(point.getAdddesc());
        // signature carries the time of the point's last check-in, empty before the first.
        viewHolder.time.setText(TextUtils.isEmpty(point.getSignature()) ? "未巡检" : "已巡检 " + point.getSignature());
        // Each bind replaces the row's listener, so a recycled row opens the point it currently
        // shows; point is final so that the anonymous class can capture it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, WorkRecordActivity.class);
                // The point is sent under the key "data" as a fastjson string.
                intent.putExtra("data", JSON.toJSONString(point));
                intent.putExtra("rotesid", routeId);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 before setData, so the RecyclerView can lay out with no data.
        return points != null ? points.size() : 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name, desc, time;

        public MyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.patrol_item_name);
            desc = view.findViewById(R.id.patrol_item_desc);
            time = view.findViewById(R.id.patrol_item_time);
        }
    }
}
