/*
 * Shows a list of HomeItemAction entries as rows and passes taps on a row's click area to one
 * listener. The constructor stores the caller's list. getItemCount, getItemViewType and
 * onBindViewHolder all read that list, so it must not be null. Each row is built from one layout,
 * and the holder's fields are filled by ButterKnife. onBindViewHolder sets the icon, title,
 * right-side button and top view from the item, then tags the click area with the item. The
 * adapter is its own OnClickListener: onClick reads that tag and hands it to the listener set
 * through AddRecyclerViewItemClickListener.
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

import com.obtevik.dedhql.wy.Action.HomeItemAction;
import com.obtevik.dedhql.wy.R;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewHomeItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener{
    /**
     * Stays null until AddRecyclerViewItemClickListener is called, and until then onClick drops
     * taps.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    List<HomeItemAction> homeItemActions;
    private Context mContext;

    /**
     * 定义接口
     */
    public interface OnRecyclerViewItemClickListener {

        void onItemClick(View view, HomeItemAction tag);

    }

    /**
     * An inner class, so each holder keeps a reference to its adapter. Its fields are filled by
     * the matching ViewBinding class.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.recycler_view_home_item_icon)
        ImageView itemIcon;//图标
        @BindView(R.id.recycler_view_home_item_text)
        TextView itemText;//文字说明
        @BindView(R.id.recycler_view_home_item_pev)
        LinearLayout itemPev;//右侧按钮
        @BindView(R.id.item_top)
        View itemViewTop;//顶部互数字段位置
        @BindView(R.id.fregment_click)
        LinearLayout fregment_click;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * adapter的构造方法
     * @param items 给予的数据
     */
    public RecyclerViewHomeItemAdapter(ArrayList<HomeItemAction> items, Context context){
        // Keeps the same list the caller passed in, so later changes to it show up here.
        homeItemActions = items;
        mContext = context;
    }

    /**
     * 添加监听事件
     */
    public void AddRecyclerViewItemClickListener(OnRecyclerViewItemClickListener listener){
        mOnItemClickListener = listener;
    }

    /**
     * 创建界面用的方法
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // Every view type gets this same layout, because the type argument is ignored.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_main_recyclerview_item,viewGroup,false);
        return new MyViewHolder(view);
    }

    /**
     * 加载新布局用的方法
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MyViewHolder holder = (MyViewHolder)viewHolder;
        // Only types 1 and 3 change the top view: 1 hides it and 3 shows it. For any other type,
        // the visibility the holder's view already had is kept.
        if (getItemViewType(i) == 1) {
            holder.itemViewTop.setVisibility(View.GONE);
        }
        if (getItemViewType(i) == 3) {
            holder.itemViewTop.setVisibility(View.VISIBLE);
        }
        HomeItemAction homeItem = homeItemActions.get(i);
        // The icon is set only for a positive resource id. For 0 the image view keeps what it
        // showed before.
        if(homeItem.getResource()>0){
            holder.itemIcon.setImageResource(homeItem.getResource());
        }
        if(!homeItem.isopen()){
            holder.itemPev.setVisibility(View.GONE);
        } else {
            holder.itemPev.setVisibility(View.VISIBLE);
        }
        holder.itemText.setText(homeItem.getTitle());
        // Only the fregment_click area reacts, not the whole row. The tag is rewritten on every
        // bind, so a reused holder always reports its current item.
        holder.fregment_click.setOnClickListener(this);
        holder.fregment_click.setTag(homeItem);
    }

    /**
     * 点击事件监听
     */
    @Override
    public void onClick(View v) {
        // The tag holds the HomeItemAction set in onBindViewHolder, so the listener gets the item
        // that was tapped, not a position.
        HomeItemAction item = (HomeItemAction)v.getTag();
        if (mOnItemClickListener!=null){
            mOnItemClickListener.onItemClick(v,item);
        }
    }

    /**
     * 总数
     */
    @Override
    public int getItemCount() {
        return homeItemActions.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own type becomes the view type, which is what the checks against 1 and 3 in
        // onBindViewHolder compare.
        return homeItemActions.get(position).getType();
    }
}
