/*
 * Shows one row per LockAction, titled with its building number, with a tappable entry beneath it
 * for each door lock. The per-lock entries are built inside onBindViewHolder. Each bind therefore
 * empties the holder's container first, then inflates fresh entries, each tagged with its lock's
 * device id. A tap passes that id to the listener's openKey. The list starts empty; Add appends
 * without refreshing, while both Del overloads and clear call notifyDataSetChanged.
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

import com.obtevik.dedhql.wy.Action.DoorLockAction;
import com.obtevik.dedhql.wy.Action.LockAction;
import com.obtevik.dedhql.wy.Common.Comm;
import com.obtevik.dedhql.wy.R;

import java.util.ArrayList;
import java.util.List;

public class RecyclerLockListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    Context mContext;
    List<LockAction> mActionList;

    private OnRecyclerContactsClick onRecyclerContactsClick;
    public RecyclerLockListAdapter(Context context) {

        mContext = context;
    mActionList = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_lock_list, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;

         // A recycled holder still holds the entries of its previous row. Without this, a building
         // with 2 locks shown in a holder that last showed 3 would list 5.
         viewHolder.mendaoList.removeAllViews();
        LockAction lockAction = mActionList.get(position);
        // String.valueOf turns the building number into text whatever its type. Passed an int
        // directly, setText would read it as a resource id.
        viewHolder.mendaoTitle.setText(String.valueOf(lockAction.getBuildingNo()));
        final   int size = lockAction.getDoorlock().size();
        for (int i = 0; i < size; i++) {
            final DoorLockAction doorLock = lockAction.getDoorlock().get(i);
            // Each lock entry is inflated without a parent, so it gets its layout params when
            // addView attaches it to mendaoList.
            View v = View.inflate(mContext, R.layout.lock_liner_item, null);
            final TextView textView = v.findViewById(R.id.recyclerview_contacts_text);
            final RelativeLayout  click = Comm.findViewById(v, R.id.recyclerview_click);
            // The device id is kept in the tag and read back on click, so the listener gets the id
            // of the lock this entry was built for.
            click.setTag(doorLock.getDeviceId());
            click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener must be set before a tap, and the cast expects getDeviceId to
                    // have returned a String.
                    onRecyclerContactsClick.openKey(((String) click.getTag()));
                }
            });
            textView.setText(doorLock.getLockName());
            viewHolder.mendaoList.addView(v);
        }



    }



    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mendao_title)
        TextView mendaoTitle;
        @BindView(R.id.mendao_list)
        LinearLayout mendaoList;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnRecyclerContactsClick(OnRecyclerContactsClick o){
        onRecyclerContactsClick=o;
    }
    /**
     * Add does not call notifyDataSetChanged, so callers refresh the view themselves after adding.
     */
    public void Add(LockAction action){
        mActionList.add(action);
    }
    public void Del(LockAction action){
        mActionList.remove(action);
        notifyDataSetChanged();
    }
    public void Del(int position){
        mActionList.remove(position);
        notifyDataSetChanged();
    }
    public void clear(){
        mActionList.clear();
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return mActionList.size();
    }
    /**
     * Receives the device id of the lock entry that was tapped.
     */
    public interface OnRecyclerContactsClick{
        void openKey(String deviceId);
    }
}
