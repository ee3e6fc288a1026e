/*
 * Shows a list of RecoredPhone entries, each as one of two image views chosen by its type. The
 * adapter is its own click listener: each bound row stores its record in the tag, and a tap hands
 * that record to OnRecyclerClick if one is set. List changes through Add, Del, Delatst, clear or
 * setContactBean do not notify the adapter, so the caller must.
 */
package com.obtevik.dedhql.wy.View.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obtevik.dedhql.wy.Action.RecoredPhone;
import com.obtevik.dedhql.wy.R;

import java.util.ArrayList;
import java.util.List;

public class RecordPhoneApapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    Context mContext;
    /**
     * Public, so outside code may also change it directly; setContactBean replaces it with the
     * caller's list.
     */
    public List<RecoredPhone> mActionList;

    public RecordPhoneApapter(Context context) {
        this.mContext = context;
        this.mActionList = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_record_update, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);

        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        MyViewHolder viewHolder = (MyViewHolder) holder;

        RecoredPhone recoredPhone = mActionList.get(position);

        // Both views are reset to visible first because a recycled row may carry the GONE state
        // from an earlier item.
        viewHolder.updateImgX.setVisibility(View.VISIBLE);
        viewHolder.recordImgX.setVisibility(View.VISIBLE);

        // Type 1 loads the image into recordImgX and hides updateImgX. Type 0 hides recordImgX.
        // Any other type shows both.
        if (recoredPhone.getType() == 1) {
            Glide.with(mContext).load(recoredPhone.getImg()).centerCrop().into(viewHolder.recordImgX);
            viewHolder.updateImgX.setVisibility(View.GONE);
        }

        if (recoredPhone.getType() == 0) {
            viewHolder.recordImgX.setVisibility(View.GONE);
        }


        viewHolder.itemView.setTag(recoredPhone);
        viewHolder.itemView.setOnClickListener(this);
    }

    public void setContactBean(List<RecoredPhone> list) {
        mActionList = list;
    }

    private OnRecyclerClick onRecyclerClick;

    public void setOnRecyclerClick(OnRecyclerClick listener) {
        onRecyclerClick = listener;
    }

    public void Add(RecoredPhone record) {
        mActionList.add(record);
    }

    public void Del(RecoredPhone record) {
        mActionList.remove(record);
    }

    /**
     * Removes the last entry; on an empty list size() - 1 is -1 and the call throws
     * IndexOutOfBoundsException.
     */
    public void Delatst() {
        mActionList.remove(mActionList.size() - 1);
    }

    /**
     * With an int argument this overload removes by position, while Del(RecoredPhone) removes by
     * equality.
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

    @Override
    public void onClick(View view) {
        if (onRecyclerClick != null) {
            onRecyclerClick.OnItemClick((RecoredPhone) view.getTag());
        }

    }

    public interface OnRecyclerClick {
        void OnItemClick(RecoredPhone record);
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.record_img_x)
        ImageView recordImgX;
        @BindView(R.id.update_img_x)
        ImageView updateImgX;

        public MyViewHolder(View view) {

            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
