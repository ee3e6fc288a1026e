/*
 * Renders a list of GmainListAction items as 50dp-high clickable rows stacked vertically, each
 * showing the item's title and, when present, its tap text. addList stores the list and builds the
 * rows, and notifyDataAfterClearCache edits one item and rebuilds every row from the stored list.
 * Row taps go to the registered OnViewItemClickListener together with the item carried in the
 * row's tag.
 */
package com.obtevik.dedhql.wy.View.UiView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtevik.dedhql.wy.Action.GmainListAction;
import com.obtevik.dedhql.wy.Common.Comm;
import com.obtevik.dedhql.wy.R;

import java.util.List;

public class GmainListLinearView extends LinearLayout implements View.OnClickListener {

    List<GmainListAction> gmainListActions;
    Context mContext;
    private OnViewItemClickListener onViewItemClickListener;

    /**
     *
     * @param Potion 列表多个对象下，设置哪一个对象的状态
     */
    public void notifyDataAfterClearCache(int Potion){
        gmainListActions.get(Potion).setTap("0k");
        this.removeAllViews();
        init();
    }

    public GmainListLinearView(Context context) {
        this(context,null);
    }

    public GmainListLinearView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public GmainListLinearView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    public void addOnViewItemClickListener(OnViewItemClickListener listener){
        onViewItemClickListener = listener;
    }

    /**
     * The list is kept by reference and existing rows are not removed here, so calling addList a
     * second time appends a second set of rows.
     */
    public void addList(List<GmainListAction> g){
        gmainListActions =g;
        init();
    }

    private void init(){
        this.setOrientation(LinearLayout.VERTICAL);
        int Count = gmainListActions.size();
        // j counts from 1, so it equals Count on the last item: with 3 items the third row's
        // divider is hidden and the list ends without a trailing line.
        int j=0;
        for (GmainListAction g:gmainListActions) {
            j++;
            // Inflated without a parent, so the row's root layout params come only from the
            // explicit MATCH_PARENT by 50dp params passed to addView.
            View view = this.inflate(mContext, R.layout.g_main_list,null);
            TextView textView = view.findViewById(R.id.g_main_item_text);
            textView.setText(g.getTitle());
            if (g.getTap()!=null){
                TextView gmaintag = view.findViewById(R.id.g_main_tag);
                gmaintag.setText(g.getTap());
            }
            if (Count==j){
                View divider = view.findViewById(R.id.g_main_item_view);
                divider.setVisibility(View.GONE);
            }
            LinearLayout linearLayout = view.findViewById(R.id.g_main_click);
            linearLayout.setTag(g);
            linearLayout.setOnClickListener(this);
            ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Comm.dip2px(mContext,50));
            this.addView(view,layoutParams);
        }
    }

    @Override
    public void onClick(View v) {
        if (onViewItemClickListener!=null){
            // The cast holds because init only tags rows with GmainListAction items.
            onViewItemClickListener.onItemClick(v, (GmainListAction) v.getTag());
        }
    }

    public interface OnViewItemClickListener{
        void onItemClick(View v,GmainListAction action);
    }
}
