/*
 * Shows a list of messages with title, body, creator and read time, and marks unread ones with a
 * dot. Tapping a row's content area first reports the message to the OnItemClick listener. It then
 * sets the message's isread flag to 1 and redraws, which hides the dot. The layout with id right
 * reports the message and its EasySwipeMenuLayout to the onDeleteItemClick listener. Rows are
 * removed only when the caller invokes delete or clear, and each of these refreshes the list.
 */
package com.obtevik.dedhql.wy.View.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.obtevik.dedhql.wy.Action.MessageAction;
import com.obtevik.dedhql.wy.R;

import java.util.ArrayList;
import java.util.List;

public class RecyclerMessageAdpter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    Context mContext;


    /**
     * Starts as an empty ArrayList. setData replaces it by reference with the caller's list, which
     * delete and clear then modify.
     */
    List<MessageAction.DataBean> mActionList ;
    private OnItemClick itemClickListener;
    private onDeleteItemClick  onDel;

    /**
     * Removes the first element equal to messageAction. If none matches, the list is unchanged but
     * the view still redraws.
     */
    public void delete(MessageAction.DataBean messageAction){

        mActionList.remove(messageAction);

        notifyDataSetChanged();
    }
    public void clear(){
        mActionList.clear();
        notifyDataSetChanged();
    }

    public RecyclerMessageAdpter(Context context) {
        mContext = context;
        mActionList= new ArrayList<>();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_message_list, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final     MyViewHolder viewHolder = (MyViewHolder) holder;

        final   MessageAction.DataBean  mess = mActionList.get(position);

        viewHolder.messageGong.setText(mess.getTitle());
        viewHolder.messageContent.setText(mess.getMsgcontent());
        viewHolder.messageGly.setText(mess.getCreatuser());
        viewHolder.messageTime.setText(mess.getReadtime());

        // isread 0 shows the dot and any other value hides it. Both branches are needed because
        // recycled holders keep their last visibility.
        if (mess.getIsread()==0){
            viewHolder.mMessgaeDot.setVisibility(View.VISIBLE);
        }else {
            viewHolder.mMessgaeDot.setVisibility(View.GONE);
        }
        // The position stored here is read back on click to choose which element to mark as read.
        viewHolder.content.setTag(position);
        viewHolder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            // The listener runs before the flag changes, so it still sees isread as the row showed
            // it.
            if (itemClickListener!=null){
                itemClickListener.OnItemClick(mess);
            }

               int position= (int) v.getTag();

                mActionList.get(position).setIsread(1);

                // Redrawing the whole list rebinds this row with isread 1, which hides its dot.
                notifyDataSetChanged();

            }
        });

        viewHolder.mRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDel!=null){
                    // The holder's swipe layout goes along with the message; nothing is removed
                    // from the list here.
                    onDel.onItemDeleteClick(mess,viewHolder.mSwipLayout);
                }

            }
        });
    }
    @Override
    public void onClick(View v) {
        MessageAction.DataBean  mAction = (MessageAction.DataBean) v.getTag();
        itemClickListener.OnItemClick(mAction);
    }



    public void setOnItemClickClick(OnItemClick o){
        itemClickListener=o;
    }
    public void setOnItemDeleteClick(onDeleteItemClick o){
      this.onDel=o;
    }

    /**
     * Keeps the given list itself rather than a copy, so delete and clear act on the caller's
     * list.
     */
    public void setData(List<MessageAction.DataBean>list){

        mActionList=list;
        notifyDataSetChanged();
    }


    public interface OnItemClick {
        void OnItemClick(MessageAction.DataBean m);
    }
    public interface onDeleteItemClick {
        void onItemDeleteClick(MessageAction.DataBean m,EasySwipeMenuLayout swipeMenuLayout);
    }



    @Override
    public int getItemCount() {
        return mActionList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.message_gong)
        TextView messageGong;
        @BindView(R.id.message_content)
        TextView messageContent;
        @BindView(R.id.message_gly)
        TextView messageGly;
        @BindView(R.id.message_time)
        TextView messageTime;
        @BindView(R.id.SwipLayout)
        EasySwipeMenuLayout mSwipLayout;
        @BindView(R.id.right)
        LinearLayout mRight;
        @BindView(R.id.content)
        LinearLayout content;
        @BindView(R.id.messgae_dot)
        View mMessgaeDot;
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
