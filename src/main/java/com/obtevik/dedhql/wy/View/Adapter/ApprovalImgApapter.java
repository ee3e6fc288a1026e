/*
 * Keeps picked photo paths in an in-memory list, shows each one as a centre-cropped Glide
 * thumbnail, and drops a photo when it is tapped. add, getStrAr and the rendered rows all use the
 * same list, so what a caller reads back from getStrAr already reflects removals made by taps. A
 * tap removes the photo by its path, redraws the whole list, and then tells the cancel listener,
 * if one is set.
 */
package com.obtevik.dedhql.wy.View.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obtevik.dedhql.wy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Picked photo paths. Tapping a photo removes it and calls onCancelListener.Cancel().
 */
public class ApprovalImgApapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContent;
    /**
     * getStrAr returns this same list object, so callers see its live contents and can change it.
     */
    List<String> list;
    private onCancelListener mCancelListener;

    public ApprovalImgApapter(Context context) {
        mContent = context;
        list = new ArrayList<>();
    }

    public interface onCancelListener {
        void Cancel();
    }

    public void setOncancelListener(onCancelListener l) {
        mCancelListener = l;
    }

    /**
     * Does not notify; the caller refreshes the adapter.
     */
    public void add(String path) {
        list.add(path);
    }

    public List<String> getStrAr() {
        return list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_approval_img, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        String path = list.get(position);
        Glide.with(mContent).load(path)
                .placeholder(R.mipmap.place_holder)
                .error(R.mipmap.no_img)
                .centerCrop().into(myViewHolder.img);
        // The row is read from the tag, since positions go stale once earlier rows are removed.
        holder.itemView.setTag(path);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing by object drops the first entry equal to this path, so if a path was
                // added twice, one tap removes only one copy.
                list.remove((String) v.getTag());
                // The whole list is redrawn because the index of the removed entry is not tracked
                // here.
                notifyDataSetChanged();
                if (mCancelListener != null)
                    mCancelListener.Cancel();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;

        public MyViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.approval_img_view);
        }
    }
}
