/*
 * Shows the top level of a contacts screen with one row per ContactsMAction, where a row either
 * forwards its click or expands a nested ContactsListView of categories or departments.
 * onBindViewHolder sets each row from its action and stores the action as the tag of the clickable
 * area, so the shared onClick can read it back. Clicks on expandable rows flip the action's open
 * flag and rebind every row. Clicks inside a nested list arrive through contactsListClick and go
 * to the one OnRecyclerContactsClick listener with a type code: 1 for a category, 2 for a
 * department and 3 for a plain row.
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

import com.obtevik.dedhql.wy.Action.ContactsCateAction;
import com.obtevik.dedhql.wy.Action.ContactsDepAtcion;
import com.obtevik.dedhql.wy.Action.ContactsMAction;
import com.obtevik.dedhql.wy.R;
import com.obtevik.dedhql.wy.View.UiView.ContactsListView;

import java.util.List;

public class RecyclerContactsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    Context mContext;
    /**
     * Held by reference, not copied, so the caller and Add, Del and clear change the same list.
     * Those methods only change the list, so callers must notify the adapter afterwards.
     */
    List<ContactsMAction> mActionList;

    public RecyclerContactsAdapter(Context context, List<ContactsMAction> mActions) {
        mContext = context;
        mActionList = mActions;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_contacts, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        ContactsMAction contactsMAction = mActionList.get(position);
        viewHolder.ContactsText.setText(contactsMAction.getTitle());
        viewHolder.ContactsIcon.setImageResource(contactsMAction.getIcon_png());

        // Open type 1 rows get the tip arrow and no inner list. Their click is forwarded in
        // onClick with type 3.
        if (contactsMAction.getOpenType() == 1) {
            viewHolder.ContactsImgTip.setImageResource(R.mipmap.icon_prve);
            viewHolder.ContactsList.setVisibility(View.GONE);
        }
        // Open type 2 rows show an up or down arrow and the nested list according to isOpen, which
        // onClick flips.
        if (contactsMAction.getOpenType() == 2) {
            if (contactsMAction.isOpen()) {
                viewHolder.ContactsImgTip.setImageResource(R.mipmap.icon_pve_top);
                viewHolder.ContactsList.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ContactsImgTip.setImageResource(R.mipmap.icon_pve_button);
                viewHolder.ContactsList.setVisibility(View.GONE);
            }
        }

        if (contactsMAction.getOpenType() == 2) {
            if (contactsMAction.getContactsCate() != null) {
                // If an action has both categories and departments, this block runs first and the
                // department block after it, so the list ends set to type 2 with department data.
                viewHolder.ContactsList.setCateType(1);
                viewHolder.ContactsList.setContactsCateActions(contactsMAction.getContactsCate());
                viewHolder.ContactsList.Run();
            }
            if (contactsMAction.getContactsDep() != null) {
                viewHolder.ContactsList.setCateType(2);
                viewHolder.ContactsList.setContactsDepActions(contactsMAction.getContactsDep());
                viewHolder.ContactsList.Run();
            }
        }
        // Every row gets the same adapter-wide listeners. The tag tells onClick which action was
        // pressed, and it is set again on each bind because holders are reused for other
        // positions.
        viewHolder.recyclerviewClick.setOnClickListener(this);
        viewHolder.ContactsList.setContactsListClick(contactsListClick);
        viewHolder.recyclerviewClick.setTag(contactsMAction);
    }


    @Override
    public void onClick(View view) {
        ContactsMAction mAction = (ContactsMAction) view.getTag();
        if (mAction.getOpenType() == 2) {
            if (mAction.isOpen())
                mAction.setOpen(false);
            else
                mAction.setOpen(true);

            // The open flag lives on the action itself, so it survives view recycling.
            // notifyDataSetChanged rebinds all rows to redraw the arrow and the nested list.
            notifyDataSetChanged();
        }

        if (mAction.getOpenType() == 1) {
            onRecyclerContactsClick.OnItemClick(null, 3);
        }
    }


    private OnRecyclerContactsClick onRecyclerContactsClick;

    public void setOnRecyclerContactsClick(OnRecyclerContactsClick listener) {
        onRecyclerContactsClick = listener;
    }

    public interface OnRecyclerContactsClick {
        void OnItemClick(Object o, int type);
    }

    /**
     * Translates nested list clicks by the clicked object's class: ContactsCateAction becomes type
     * 1 and ContactsDepAtcion becomes type 2. Objects of other classes are dropped, as is any
     * click while no listener is set.
     */
    private ContactsListView.ContactsListClick contactsListClick = new ContactsListView.ContactsListClick() {
        @Override
        public void Click(Object o) {
            if (onRecyclerContactsClick != null) {

                if (o instanceof ContactsCateAction)
                    onRecyclerContactsClick.OnItemClick(o, 1);

                if (o instanceof ContactsDepAtcion)
                    onRecyclerContactsClick.OnItemClick(o, 2);
            }
        }
    };

    public void Add(ContactsMAction action) {
        mActionList.add(action);
    }

    public void Del(ContactsMAction action) {
        mActionList.remove(action);
    }

    /**
     * Removes by position, unlike Del(ContactsMAction), which removes the first equal action.
     */
    public void Del(int index) {
        mActionList.remove(index);
    }

    public void clear() {
        mActionList.clear();
    }

    @Override
    public int getItemCount() {
        return mActionList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recyclerview_contacts_icon)
        ImageView ContactsIcon;
        @BindView(R.id.recyclerview_contacts_text)
        TextView ContactsText;
        @BindView(R.id.recyclerview_contacts_img_tip)
        ImageView ContactsImgTip;
        @BindView(R.id.recyclerview_contacts_list)
        ContactsListView ContactsList;
        @BindView(R.id.recyclerview_click)
        RelativeLayout recyclerviewClick;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
