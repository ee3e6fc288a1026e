/*
 * Shows contacts as rows grouped by the first letter of their pinyin. Each row has a colored
 * circle, the phone number and a short form of the name, and the first row of each group also gets
 * a letter header. onBindViewHolder uses getSectionForPosition and getPositionForSection to decide
 * where headers go. It also stores each ContactBeanAction as the tag of the clickable area, which
 * onClick hands to the optional listener.
 */
package com.obtevik.dedhql.wy.View.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtevik.dedhql.wy.Action.ContactBeanAction;
import com.obtevik.dedhql.wy.R;
import com.obtevik.dedhql.wy.View.UiView.CircleView;

import java.util.List;

public class RecyclerContactsNativeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    Context mContext;
    /**
     * Held by reference. Add, Del, clear and setContactBean change or replace it without
     * notifying, so callers must call a notify method afterwards.
     */
    List<ContactBeanAction> mActionList;

    public RecyclerContactsNativeAdapter(Context context, List<ContactBeanAction> mActions) {
        mContext = context;
        mActionList = mActions;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_contacts_native, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        ContactBeanAction beanAction = mActionList.get(position);

        // A header shows only on the first row whose pinyin starts with this row's letter, so each
        // letter needs its rows adjacent. With the pinyins "li", "liu" and "wang", the sections
        // are 76, 76 and 87, and headers appear at positions 0 and 2.
        int section = getSectionForPosition(position);
        if (position == getPositionForSection(section)) {
            viewHolder.pinyinLiner.setVisibility(View.VISIBLE);
            viewHolder.pinyinText.setText(beanAction.getPinyin());
        } else
            viewHolder.pinyinLiner.setVisibility(View.GONE);

        // Only the last two characters of the display name go in the row, so "Alice" shows "ce".
        // Names of two characters or fewer are shown whole.
        String nameStr, vStr = beanAction.getDesplayName();
        if (vStr.length() > 2)
            nameStr = vStr.substring(vStr.length() - 2, vStr.length());
        else
            nameStr = vStr;

        viewHolder.circleView.setColor(beanAction.getColor());
        viewHolder.mobileText.setText(beanAction.getPhoneNum());
        viewHolder.nameText.setText(nameStr);
        viewHolder.contactBookClick.setOnClickListener(this);
        viewHolder.contactBookClick.setTag(beanAction);
    }


    public void setContactBean(List<ContactBeanAction> beans) {
        this.mActionList = beans;
    }


    /**
     * Returns the char code of the pinyin's first character, uppercased as getPositionForSection
     * compares it. For example, "zhang" gives 90 ('Z').
     */
    public int getSectionForPosition(int position) {
        return mActionList.get(position).getPinyin().toUpperCase().charAt(0);
    }

    /**
     * Scans from the start for the first row whose uppercased pinyin begins with the section
     * character, so each bind costs a pass over the list up to that row. Returns -1 when no row
     * matches.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < mActionList.size(); i++) {
            String sortStr = mActionList.get(i).getPinyin();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    private OnRecyclerContactsClick onRecyclerContactsClick;

    public void setOnRecyclerContactsClick(OnRecyclerContactsClick listener) {
        onRecyclerContactsClick = listener;
    }

    public interface OnRecyclerContactsClick {
        void OnItemClick(ContactBeanAction actions);
    }

    public void Add(ContactBeanAction action) {
        mActionList.add(action);
    }

    public void Del(ContactBeanAction action) {
        mActionList.remove(action);
    }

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

    @Override
    public void onClick(View view) {
        if (onRecyclerContactsClick != null)
            onRecyclerContactsClick.OnItemClick((ContactBeanAction) view.getTag());
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recyclerview_contacts_circlerView)
        CircleView circleView;
        @BindView(R.id.recyclerview_contacts_pinyin)
        TextView pinyinText;
        @BindView(R.id.recyclerview_contacts_pinyin_liner)
        LinearLayout pinyinLiner;
        @BindView(R.id.recyclerview_contacts_mobile)
        TextView mobileText;
        @BindView(R.id.recyclerview_contacts_name_text)
        TextView nameText;
        @BindView(R.id.recyclerview_contacts_book_click)
        RelativeLayout contactBookClick;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
