/*
 * Horizontally scrolling tab strip in which each tab takes a fixed fraction of the screen width
 * and a thin colored bar underneath tracks the selected tab. Callers configure it with setRowLen
 * and setView, then call initialse, which builds the scroll container, the bar and one tab per
 * stored title. setPotion, setPotionPage and tab clicks all depend on initialse having run first.
 * Vbetin holds the bar's last x offset so each move starts where the previous one ended. Clicking
 * a tab recolors the titles, moves the bar and reports the PageClassAction and its index to
 * OnSelectListener.
 */
package com.obtevik.dedhql.wy.View.UiView;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtevik.dedhql.wy.Action.PageClassAction;
import com.obtevik.dedhql.wy.Common.Comm;
import com.obtevik.dedhql.wy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 可横向滚动的标题切换view
 */

public class PageClassView extends RelativeLayout implements View.OnClickListener{

    private LinearLayout _lLayoutContent;
    private Context mContext;
    /**每行Item的数量*/
    private int RowLen =4;
    private List<PageClassAction> pageClassActions;
    /**
     * Bar's current left offset in pixels; passed as the start of the next Comm.moveFrontBg call
     * and then overwritten with the new target.
     */
    private int Vbetin;
    /**
     * Width of one tab in pixels, set in initContext as screen width divided by RowLen; for
     * example 1080 / 4 = 270.
     */
    private int RowWith;
    private int appWidth;
    private View rollerView;
    private OnSelectListener onSelectListener;
    private HorizontalScrollView horizontalScrollView;

    public PageClassView(Context context) {
        this(context,null);
    }

    public PageClassView(Context context, AttributeSet attrs) {
        super(context, attrs,0);
        mContext = context;
        pageClassActions = new ArrayList<>();
        Vbetin = 0;
    }

    private void initContext() {
        DisplayMetrics dm2 = getResources().getDisplayMetrics();
        appWidth = dm2.widthPixels;
        // Integer division drops any remainder pixels; RowLen must be set before initialse and
        // must not be zero.
        RowWith = appWidth/RowLen;
        ScrollView();
        RelativeLayout _rRelativeLayout = new RelativeLayout(mContext);
        horizontalScrollView.addView(_rRelativeLayout);
        _lLayoutContent = new LinearLayout(mContext);
        _lLayoutContent.setOrientation(LinearLayout.HORIZONTAL);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
        _rRelativeLayout.addView(_lLayoutContent,layoutParams);
        rollerView = new View(mContext);
        rollerView.setBackgroundResource(R.color.main);
        // The bar is one tab wide and 1dp high, pinned to the bottom of the inner layout beneath
        // the tabs.
        RelativeLayout.LayoutParams RollerParams = new RelativeLayout.LayoutParams(RowWith,Comm.dip2px(mContext,1));
        RollerParams.addRule(ALIGN_PARENT_BOTTOM);
        _rRelativeLayout.addView(rollerView,RollerParams );
        _rRelativeLayout.setBackgroundResource(android.R.color.white);
    }

    public void addOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * 每行的数量
     */
    public PageClassView setRowLen(int rowLen) {
        RowLen = rowLen;
        return this;
    }

    public PageClassView setView(String title,String code) {
        PageClassAction pageClassAction = new PageClassAction();
        pageClassAction.setTitle(title);
        pageClassAction.setCode(code);
        pageClassActions.add(pageClassAction);
        return this;
    }

    /**
     * Each tab is tagged with its index in pageClassActions, which onClick uses both to select the
     * tab and to fetch the matching action.
     */
    public PageClassView initialse() {
        initContext();
        if (pageClassActions.size()>0) {
            int i =0;
            for (PageClassAction p:pageClassActions) {
                RelativeLayout relatview = new RelativeLayout(mContext);
                TextView t = new TextView(mContext);
                t.setText(p.getTitle());
                t.setTextSize(TypedValue.COMPLEX_UNIT_PX,Comm.sp2px(mContext,16));
                RelativeLayout.LayoutParams textLayout = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
                textLayout.addRule(CENTER_VERTICAL);
                textLayout.addRule(CENTER_HORIZONTAL);
                relatview.addView(t,textLayout);
                View v = new View(mContext);
                v.setBackgroundResource(R.color.login_stroe);
                // A 1px divider on each tab's right edge, inset 3dp at top and bottom.
                RelativeLayout.LayoutParams vLayout = new RelativeLayout.LayoutParams(1,LayoutParams.MATCH_PARENT);
                vLayout.setMargins(0,Comm.dip2px(mContext,3),0,Comm.dip2px(mContext,3));
                vLayout.addRule(ALIGN_PARENT_RIGHT);
                relatview.addView(v,vLayout);
                relatview.setTag(i);
                LinearLayout.LayoutParams RootLayout = new LinearLayout.LayoutParams(RowWith,LayoutParams.MATCH_PARENT);
                relatview.setClickable(true);
                relatview.setOnClickListener(this);
                _lLayoutContent.addView(relatview,RootLayout);
                i++;
            }
        }
        return this;
    }
    /**
     * 是控制器在Scrollview的offsetPX
     * OffsetPX+RowWidth>appWidth 左移到最大终点
     * OffsetPX+RowWidth<appWidth 移到顶点
     */
    private void ScrollTo(int OffsetPX) {
        // Keeps the bar on screen: when its right edge v passes the screen width, the strip
        // scrolls by the overflow, otherwise back to the start. For example appWidth 1080, RowWith
        // 270 and offset 900 give v 1170 and a scroll to 90.
        int v = OffsetPX+RowWith;
        if (v>appWidth){
            int l = v - appWidth;
            horizontalScrollView.smoothScrollTo(l,0);
        } else {
            horizontalScrollView.smoothScrollTo(0,0);
        }
    }



    private void ScrollView() {
        View Scollview = View.inflate(mContext,R.layout.page_class_view,null);
        horizontalScrollView = Scollview.findViewById(R.id.page_class_scrollview);
        this.addView(Scollview);
    }

    /**
     * 设置外部通过序号选择
     */
    public void setPotion(int roly) {
        // getChildAt(0) is the title TextView because initialse adds it before the divider; the
        // chosen index gets the main color and every other tab the stroke color.
        for (int i=0;i<_lLayoutContent.getChildCount();i++) {
            View child = _lLayoutContent.getChildAt(i);
            if (child instanceof RelativeLayout) {
                TextView textView = (TextView) ((RelativeLayout) child).getChildAt(0);
                if (roly==i){
                    textView.setTextColor(ContextCompat.getColor(mContext,R.color.main));
                } else {
                    textView.setTextColor(ContextCompat.getColor(mContext,R.color.login_stroe));
                }
            }
        }
        // The bar's target x is the tab index times the tab width; unlike setPotionPage, this does
        // not scroll the strip.
        int Ebetin = RowWith*roly;
        Comm.moveFrontBg(rollerView,Vbetin+0,Ebetin+0,0,0);
        Vbetin =RowWith*roly;
    }

    public void setPotionPage (int Potion ,float potionPage) {
        // Adds the fractional page offset to the tab position so the bar follows a swipe between
        // pages; for example Potion 1, potionPage 0.5 and RowWith 270 give 270 + 135 = 405.
        int Ebetin = RowWith*Potion+((int)(RowWith*potionPage));
        Comm.moveFrontBg(rollerView,Vbetin+0,Ebetin+0,0,0);
        Vbetin =Ebetin;
        ScrollTo(Vbetin);
    }

    @Override
    public void onClick(View v) {
        // The tag is the Integer index assigned in initialse.
        int id = (int) v.getTag();
        setPotion(id);
        if (onSelectListener!=null) {
            onSelectListener.Select(pageClassActions.get(id),id);
        }
    }


    public interface OnSelectListener {
        void Select (PageClassAction action,int roly);
    }
}
