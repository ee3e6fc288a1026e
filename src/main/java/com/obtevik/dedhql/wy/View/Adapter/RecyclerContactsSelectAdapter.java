/*
 * Shows a list of ContactsCateAction entries, one name per row, and reports which entry was
 * tapped. onBindViewHolder writes the name, stores the entry itself as the tag of the row's click
 * area, and uses the adapter as that area's listener. onClick reads the tag back and hands the
 * entry to the OnRecyclerContactsClick set through the setter. The list passed to the constructor
 * is kept and changed in place by Add, Del and clear. None of these calls notifyDataSetChanged, so
 * the caller must refresh the view afterwards.
 */
package com.obtevik.dedhql.wy.View.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtevik.dedhql.wy.Action.ContactsCateAction;
import com.obtevik.dedhql.wy.R;

import java.util.List;

public class RecyclerContactsSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{
    Context mContext;
    List<ContactsCateAction> mActionList;

    private   OnRecyclerContactsClick onRecyclerContactsClick;
    public RecyclerContactsSelectAdapter(Context context, List<ContactsCateAction> ActionList) {
        mContext = context;
        mActionList = ActionList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_contacts_select, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        MyViewHolder viewHolder = (MyViewHolder) holder;
        final ContactsCateAction contactsMAction = mActionList.get(position);
        viewHolder.ContactsText.setText(contactsMAction.getName());
        // One listener serves every row, and the tag set next is what tells the rows apart. Both
        // are reset on each bind, so a recycled holder carries the entry for its current position.
        viewHolder.recyclerviewClick.setOnClickListener(this);
        viewHolder.recyclerviewClick.setTag(contactsMAction);
    }

    @Override
    public void onClick(View v) {
            // The listener must be set before any row is tapped; the cast relies on the tag stored
            // in onBindViewHolder.
            ContactsCateAction mAction = (ContactsCateAction) v.getTag();
            onRecyclerContactsClick.OnItemClick(mAction);
    }


    public void setOnRecyclerContactsClick(OnRecyclerContactsClick o){
        onRecyclerContactsClick=o;
    }
    public void Add(ContactsCateAction action){
        mActionList.add(action);
    }
    public void Del(ContactsCateAction action){
        mActionList.remove(action);
    }
    /**
     * Removes by index, while the overload above removes the first element equal to the given
     * entry.
     */
    public void Del(int position){
        mActionList.remove(position);
    }
    public void clear(){
        mActionList.clear();
    }



    @Override
    public int getItemCount() {
        return mActionList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recyclerview_contacts_text)
        TextView ContactsText;
        @BindView(R.id.recyclerview_click)
        RelativeLayout recyclerviewClick;
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnRecyclerContactsClick{
        void OnItemClick(ContactsCateAction action);
    }
}
