/*
 * Shows PostCheckListAction rows with the role name and mobile, and reports taps to a single
 * registered listener. The adapter itself is the click handler for all rows: onBindViewHolder tags
 * each row view with its current action, and onClick reads that tag back. The listener therefore
 * gets the item the row shows at the moment of the tap. AddAll only appends, so repeated calls add
 * up.
 */
package com.obtevik.dedhql.wy.View.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtevik.dedhql.wy.Action.PostCheckListAction;
import com.obtevik.dedhql.wy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * People whose post can be checked: role name and mobile. A tap reports the row's action.
 */
public class RecyclerPostCheckListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    Context mContext;
    List<PostCheckListAction> mActionList;
    /**
     * Only one listener is kept, so a second call to addOnRecyclerViewItemClickListener replaces
     * the first.
     */
    private OnRecyclerViewItemClickListener onOnRecyclerViewItemClick;

    public RecyclerPostCheckListAdapter(Context context) {
        mContext = context;
        mActionList = new ArrayList<>();
    }

    /**
     * Does not notify; the caller refreshes the adapter.
     */
    public void AddAll(List<PostCheckListAction> actions) {
        // New items go after the existing ones and nothing is cleared, so passing the same list
        // twice shows its items twice.
        mActionList.addAll(actions);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_post_check_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        PostCheckListAction action = mActionList.get(position);
        viewHolder.roleName.setText(action.getRoleName());
        viewHolder.mobile.setText(action.getMobile());
        // The tag set on the next line is refreshed on every bind, which keeps a recycled row
        // pointing at its present item.
        holder.itemView.setOnClickListener(this);
        holder.itemView.setTag(action);
    }

    @Override
    public int getItemCount() {
        return mActionList.size();
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View v, PostCheckListAction data);
    }

    public void addOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener listener) {
        onOnRecyclerViewItemClick = listener;
    }

    @Override
    public void onClick(View view) {
        // Taps made before a listener is registered are ignored.
        if (onOnRecyclerViewItemClick == null)
            return;
        onOnRecyclerViewItemClick.onItemClick(view, (PostCheckListAction) view.getTag());
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView roleName, mobile;

        public MyViewHolder(View view) {
            super(view);
            roleName = view.findViewById(R.id.post_check_item_role);
            mobile = view.findViewById(R.id.post_check_item_mobile);
        }
    }
}
