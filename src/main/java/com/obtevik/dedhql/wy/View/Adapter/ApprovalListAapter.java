/*
 * Shows ApprovalListAction entries in a RecyclerView, one tappable row each with user name,
 * process name, creation time and a circular avatar. Rows are inflated and bound through
 * MyViewHolder. A tap reads the action stored on the row's tag and hands it to the
 * ApprovaItemClick listener when one is set. AddAll notifies the adapter itself, while Add, both
 * Del methods and clear leave notifying to the caller.
 */
package com.obtevik.dedhql.wy.View.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obtevik.dedhql.wy.Action.ApprovalListAction;
import com.obtevik.dedhql.wy.Org.GlideCircleTransform;
import com.obtevik.dedhql.wy.R;

import java.util.ArrayList;
import java.util.List;

public class ApprovalListAapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;
    private List<ApprovalListAction> actions;
    /**
     * May stay null; taps are then ignored.
     */
    private ApprovaItemClick itemClick;

    public ApprovalListAapter(Context context) {

        mContext = context;
        actions = new ArrayList<>();
    }

    public void setItemClick(ApprovaItemClick listener) {
        this.itemClick = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_approval_list, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);

        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        MyViewHolder myViewHolder = (MyViewHolder) holder;

        ApprovalListAction action = actions.get(position);

        myViewHolder.topTitle.setText(action.getUserName());

        myViewHolder.topContent.setText(action.getProcessName());

        myViewHolder.timeStr.setText(action.getCreatTime());

        Glide.with(mContext).load(action.getHeadurl()).transform(new GlideCircleTransform(mContext)).into(myViewHolder.userAvatar);

        // The listener reads the action back from this tag, so a tap always reports the item the
        // row was last bound to.
        myViewHolder.itemClick.setTag(action);

        // A fresh listener replaces the previous one on each bind. itemClick is read at tap time,
        // so a listener set after binding still receives taps.
        myViewHolder.itemClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ApprovalListAction action = (ApprovalListAction) view.getTag();
                if (itemClick != null) {
                    itemClick.Click(action);
                }
            }
        });


    }

    public void Add(ApprovalListAction action) {
        actions.add(action);
    }

    public void AddAll(List<ApprovalListAction> list) {

        actions.addAll(list);

        notifyDataSetChanged();

    }

    /**
     * Removes the first element equal to action by equals; no match leaves the list unchanged.
     */
    public void Del(ApprovalListAction action){
        actions.remove(action);
    }

    /**
     * Java picks this overload for an int argument, so it removes by position and throws on an
     * index outside the list.
     */
    public void Del(int index){
        actions.remove(index);
    }

    public void clear(){
        actions.clear();
    }

    @Override
    public int getItemCount() {

        return actions.size();
    }

    public interface ApprovaItemClick {
        void Click(ApprovalListAction approvalListAction);
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.user_avatar)
        ImageView userAvatar;
        @BindView(R.id.top_title)
        TextView topTitle;
        @BindView(R.id.top_content)
        TextView topContent;
        @BindView(R.id.time_str)
        TextView timeStr;
        @BindView(R.id.item_click)
        RelativeLayout itemClick;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
