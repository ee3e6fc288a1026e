/*
 * Lists device working records; each row shows a name, content, date and a grid of attached
 * images. setData swaps in a new list and asks the RecyclerView to redraw everything.
 * onBindViewHolder turns each record's attr entries into ImageInfo objects, gives them to a
 * NineGridViewClickAdapter, and hides the grid when there are none. Until setData is called the
 * list is null and getItemCount reports zero rows.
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

import com.obtevik.dedhql.wy.Action.DeviceDetilAction;
import com.obtevik.dedhql.wy.R;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import java.util.ArrayList;
import java.util.List;

public class RecyclerDeviceAdapter extends RecyclerView.Adapter {


    private Context mContext;
    /**
     * Null until setData is called; setData stores the caller's list by reference.
     */
    List<DeviceDetilAction.DataBean> deviceActions;
    public RecyclerDeviceAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setData(List<DeviceDetilAction.DataBean> list){
        this.deviceActions = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recyclerview_device_list, viewGroup, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder myViewHolder, int i) {

        MyViewHolder viewHolder = (MyViewHolder) myViewHolder;
        DeviceDetilAction.DataBean device = deviceActions.get(i);

        viewHolder.deveceTitle.setText(device.getWorkingName());
        viewHolder.deveceContent.setText(device.getWorkingCotent());
        viewHolder.deveceTime.setText(device.getWorkingDate());

        List<DeviceDetilAction.DataBean.AttrBean> attr = device.getAttr();

        int size = attr.size();
        // Both branches are needed because a recycled holder keeps the visibility set for its
        // previous row.
        if (size==0){
            viewHolder.mDeviceNineGrid.setVisibility(View.GONE);
        }else{
            viewHolder.mDeviceNineGrid.setVisibility(View.VISIBLE);
        }
        List<ImageInfo> imglist = new ArrayList<>();
        // Each attachment URL serves as both the thumbnail and the full-size image. For 3
        // attachments the grid receives 3 entries, each with two matching URLs.
        for (int j = 0; j < size; j++) {
            String url = attr.get(j).getFileUrl();
            ImageInfo imgInfo = new ImageInfo();
            imgInfo.setThumbnailUrl(url);
            imgInfo.setBigImageUrl(url);
            imglist.add(imgInfo);

        }

        // A new grid adapter is built on every bind, replacing the images the recycled holder
        // showed before; it uses the mContext given to the constructor.
        viewHolder.mDeviceNineGrid.setAdapter(new NineGridViewClickAdapter(mContext, imglist));

    }

    @Override
    public int getItemCount() {
        // The null check covers the time before setData, and it also covers a later setData(null);
        // both report zero rows.
        return deviceActions!=null ? deviceActions.size() : 0 ;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.devece_title)
        TextView deveceTitle;
        @BindView(R.id.devece_content)
        TextView deveceContent;
        @BindView(R.id.devece_time)
        TextView deveceTime;
        @BindView(R.id.nineGridView)
        NineGridView mDeviceNineGrid;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
