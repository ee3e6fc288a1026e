/*
 * Shows vote options as rows, each with a name and a vote count. The constructor starts with an
 * empty list, so the adapter reports 0 rows before any data arrives. Add, AddAll, the two Del
 * overloads and clear change that list without notifying the RecyclerView. A caller must notify it
 * after each change before the rows update. There is no click handling here.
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

import com.obtevik.dedhql.wy.Action.VoteAction;
import com.obtevik.dedhql.wy.R;
import com.obtevik.dedhql.wy.View.UiView.EllipsizeText;

import java.util.ArrayList;
import java.util.List;

public class RecyclerVoteInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    List<VoteAction.ListBean> options;
    private Context mContext;

    public RecyclerVoteInfoAdapter(Context context){
        mContext = context;
        // Starting with an empty list, not null, lets getItemCount and the mutators work before
        // any data is added.
        options = new ArrayList<VoteAction.ListBean>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // Reuses the work-list row layout. Its content and time views are bound but never filled
        // here.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_work_list,parent,false);
        return new RecyclerVoteInfoAdapter.MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VoteAction.ListBean option = options.get(position);
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.workListName.setText(option.getOptionName());
        // The count is followed by the vote character, so a count of 12 shows as "12票".
        myViewHolder.workListType.setText(option.getCount() + "票");
        // An option has no content, time or status, so the badge is hidden.
        myViewHolder.workListButton.setVisibility(View.GONE);
    }
    @Override
    public int getItemCount() {
        return options.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.work_list_name)
        TextView workListName;
        @BindView(R.id.work_list_content)
        EllipsizeText workListContent;
        @BindView(R.id.work_list_type)
        TextView workListType;
        @BindView(R.id.work_list_button)
        TextView workListButton;
        @BindView(R.id.recycler_time)
        TextView recyclerTime;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void Add(VoteAction.ListBean voteAction){
        options.add(voteAction);
    }

    public void AddAll(List<VoteAction.ListBean> data){
        // Appends after the existing options without removing them, so calling this twice with the
        // same data shows every option twice.
        options.addAll(data);
    }

    /**
     * Removes the first option that equals the argument. If none matches, the list stays as it
     * was.
     */
    public void Del(VoteAction.ListBean voteAction){
        options.remove(voteAction);
    }

    /**
     * Removes by position. An index outside the list throws IndexOutOfBoundsException.
     */
    public void Del(int i){
        options.remove(i);
    }

    public void clear(){
        options.clear();
    }
}
