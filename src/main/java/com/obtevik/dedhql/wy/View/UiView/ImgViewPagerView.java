package com.obtevik.dedhql.wy.View.UiView;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 *  对ViewPager的触摸事件捕捉数组越界等异常
 */
public class ImgViewPagerView extends ViewPager{
    Context mContext;

    public ImgViewPagerView(Context context) {
        super(context);
        mContext = context;
    }

    public ImgViewPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    /**
     * IllegalArgumentException and ArrayIndexOutOfBoundsException thrown while ViewPager
     * dispatches touches are swallowed. The event then counts as unhandled instead of crashing.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            return super.dispatchTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            // ignored, the event is reported as not handled
        } catch (ArrayIndexOutOfBoundsException e) {
            // ignored, the event is reported as not handled
        }
        return false;
    }
}
