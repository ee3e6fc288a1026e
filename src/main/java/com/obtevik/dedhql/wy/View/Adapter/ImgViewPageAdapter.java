/*
 * Feeds a ViewPager with ImageViews built by the caller, loading each one's image through Glide
 * when its page is instantiated and passing page taps to the close listener. The views are reused
 * rather than inflated, so instantiateItem first detaches a view from any old parent before adding
 * it, and destroyItem only removes it from the container.
 */
package com.obtevik.dedhql.wy.View.Adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obtevik.dedhql.wy.R;

import java.util.List;

/**
 * Pages of ImageViews whose tag R.id.tag_first holds the image url. Tapping a page calls Tap().
 */
public class ImgViewPageAdapter extends PagerAdapter {
    private List<View> imageViews;
    private Context mContext;
    private OnClickCloseListener onClickCloseListener;

    public ImgViewPageAdapter(List<View> imageViews, Context context) {
        this.imageViews = imageViews;
        this.mContext = context;
    }

    public interface OnClickCloseListener {
        void Tap();
    }

    public void SetOnClickCloseListener(OnClickCloseListener listener) {
        onClickCloseListener = listener;
    }

    @Override
    public int getCount() {
        return imageViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = imageViews.get(position);
        // A view can have only one parent, and adding it while it is still attached elsewhere
        // throws IllegalStateException.
        if (view.getParent() != null)
            ((ViewGroup) view.getParent()).removeView(view);
        container.addView(view);
        // The url is read from the tag on every instantiate, so the image loads again each time
        // the page comes back.
        Glide.with(mContext).load((String) view.getTag(R.id.tag_first))
                .placeholder(R.mipmap.place_holder)
                .error(R.mipmap.no_img)
                .into((ImageView) view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickCloseListener != null)
                    onClickCloseListener.Tap();
            }
        });
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
