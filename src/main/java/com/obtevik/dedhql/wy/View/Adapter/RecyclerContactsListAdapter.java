/*
 * Lists ContactsAction entries as rows with a name, a phone number and a round avatar, and filters
 * them by title. mActionList is what the RecyclerView shows, while msearchList keeps the items
 * Search picks from, so one search can narrow the rows and a later one can widen them again.
 * Clicks on a row's clickable area reach one optional OnRecyclerViewItemClickListener, along with
 * the action stored in the view's tag.
 */
package com.obtevik.dedhql.wy.View.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obtevik.dedhql.wy.Action.ContactsAction;
import com.obtevik.dedhql.wy.Org.GlideCircleTransform;
import com.obtevik.dedhql.wy.R;

import java.util.ArrayList;
import java.util.List;

public class RecyclerContactsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    Context mContext;
    /**
     * mActionList is what is shown. msearchList is the pool Search filters from; it starts with the
     * constructor's items, and Add puts more items into it.
     */
    List<ContactsAction> mActionList, msearchList;

    public RecyclerContactsListAdapter(Context context, List<ContactsAction> mActions) {
        mContext = context;
        // The copy is taken from the caller's list while mActionList keeps that same list. When
        // Search clears mActionList it therefore empties the caller's list too, but the pool stays
        // intact.
        msearchList = new ArrayList<>(mActions);
        mActionList = mActions;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_contacts_list, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;

        ContactsAction contactsAction = mActionList.get(position);
        viewHolder.listName.setText(contactsAction.getTitle());
        viewHolder.listPhone.setText(contactsAction.getPhone());

        // Glide loads the avatar from getIconImg, crops it with GlideCircleTransform and falls
        // back to the user_avatar image if loading fails.
        Glide.with(mContext)
                .load(contactsAction.getIconImg())
                .error(R.mipmap.user_avatar)
                .transform(new GlideCircleTransform(mContext))
                .into(viewHolder.listIcon);

        viewHolder.fregmentClick.setOnClickListener(this);
        viewHolder.fregmentClick.setTag(contactsAction);
    }

    public void Add(ContactsAction action) {
        mActionList.add(action);
        msearchList.add(action);
    }

    public void Del(ContactsAction action) {
        // Removes the item only from the shown list, so msearchList still holds it and a later
        // Search can show it again.
        mActionList.remove(action);
    }

    public void Del(int index) {
        mActionList.remove(index);
    }

    public void clear() {
        mActionList.clear();
    }

    /**
     * Rebuilds the shown list from the pool in pool order, keeping each action whose title
     * contains keyword as an exact, case-sensitive substring. For example, the keyword "An" keeps
     * "Anna" but not "Dan". notifyDataSetChanged then redraws the rows.
     */
    public void Search(String keyword) {
        mActionList.clear();
        for (ContactsAction c : msearchList) {
            if (c.getTitle().indexOf(keyword) >= 0)
                mActionList.add(c);
        }
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recyclerview_contacts_list_name)
        TextView listName;
        @BindView(R.id.recyclerview_contacts_list_phone)
        TextView listPhone;
        @BindView(R.id.recyclerview_contacts_list_icon)
        ImageView listIcon;
        @BindView(R.id.fregment_click)
        LinearLayout fregmentClick;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private OnRecyclerViewItemClickListener onOnRecyclerViewItemClick;

    public void addOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener listener) {
        onOnRecyclerViewItemClick = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View v, ContactsAction data);
    }


    @Override
    public int getItemCount() {
        return mActionList.size();
    }

    /**
     * Does nothing while no listener is set. Otherwise it passes the pressed view and the tag set
     * on it in onBindViewHolder.
     */
    @Override
    public void onClick(View view) {
        if (onOnRecyclerViewItemClick == null)
            return;

        onOnRecyclerViewItemClick.onItemClick(view, (ContactsAction) view.getTag());
    }
}
