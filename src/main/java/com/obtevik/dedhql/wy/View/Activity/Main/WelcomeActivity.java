/*
 * Three-page first-run guide that the splash screen opens when no guide flag exists for the
 * current SDK level. onCreate sets up the window and binds the views, then builds three pages from
 * one layout with different images, a matching row of three dot indicators, and a page listener
 * that lights the dot for the selected page. The adapter calls InitView whenever a page is
 * attached, and only the third page gets its start button; pressing it stores the SDK level under
 * the key the splash reads, then opens LoginActivity and closes the guide.
 */
package com.obtevik.dedhql.wy.View.Activity.Main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtevik.dedhql.wy.Common.Comm;
import com.obtevik.dedhql.wy.Org.SharedStorage;
import com.obtevik.dedhql.wy.R;
import com.obtevik.dedhql.wy.View.Activity.Base.BaseFragmentActivity;
import com.obtevik.dedhql.wy.View.Activity.Login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity extends BaseFragmentActivity {

    @BindView(R.id.activity_welcome)
    RelativeLayout activityWelcome;
    @BindView(R.id.welcome_page)
    ViewPager viewPager;
    @BindView(R.id.welcome_page_potion)
    LinearLayout pagePotion;
    private int sdkCode;//sdk系统版本
    SharedStorage sharedStorage;//缓存对象
    private boolean IsShowWecomleButton = false;//是否显示开启按钮

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //隐藏状态栏
        sdkCode = Comm.currentapiVersion();
        // Below API 19 the title bar and status bar are hidden; requestWindowFeature has to run
        // before setContentView or Android throws.
        if (sdkCode < 19) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题栏
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);//隐藏状态栏
        }
        //透明系统状态栏
        setContentView(R.layout.activity_welcome);
        // Added after the layout is set, so the content draws behind a transparent status bar.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Binding must come before Init, which uses viewPager and pagePotion.
        ButterKnife.bind(this);
        Init();
    }

    /**
     * 模块初始化入口
     */
    private void Init() {
        // The order here fixes the positions InitView checks: the third image is position 2, the
        // page that gets the button.
        List<View> list = new ArrayList<View>();
        list.add(GuideInImage(R.mipmap.guide_01));
        list.add(GuideInImage(R.mipmap.guide_02));
        list.add(GuideInImage(R.mipmap.guide_03));
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(list);
        viewPager.setAdapter(viewPagerAdapter);
        //加载pageview下的位图
        GridImgInit(3);
        //添加pageview的事件到pageview对象
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                //图标选中
                GridImgSelect(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Created last, but only read by the start button's click handler, which cannot fire
        // before this runs.
        sharedStorage = new SharedStorage(this);
    }

    /**
     * 加载显示的视图对象
     *
     * @param id
     * @return
     */
    private View GuideInImage(int id) {
        // Each call inflates a fresh copy of the layout, so every page has its own image view and
        // its own button.
        View view = View.inflate(this, R.layout.guide_01, null);
        ImageView bgwelcomeimg = view.findViewById(R.id.guilde_imageview);
        bgwelcomeimg.setImageResource(id);
        return view;
    }

    /**
     * 子view的初始函数
     *
     * @param v
     * @param option
     */
    private void InitView(View v, int option) {
        //第三张图片加载button
        if (option == 2) {
            Button welcome_page_button = v.findViewById(R.id.welcome_page_button);
            welcome_page_button.setVisibility(View.VISIBLE);
            // The pager may detach page 2 and attach it again as the user swipes back and forth,
            // calling InitView each time; this flag limits the three-second fade-in to the first
            // attach.
            if (!IsShowWecomleButton) {
                //动画效果
                AnimationSet animationSet = new AnimationSet(true);
                AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1f);
                alphaAnimation.setDuration(3000);
                animationSet.addAnimation(alphaAnimation);
                welcome_page_button.setAnimation(animationSet);
                IsShowWecomleButton = true;
            }
            //按钮事件
            welcome_page_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The stored value is sdkCode itself, always positive on a device, which the
                    // splash reads as guide seen; example: SDK 28 stores 28 under "welcomeSdk_28".
                    sharedStorage.Set("welcomeSdk_" + String.valueOf(sdkCode), sdkCode);
                    sharedStorage.commit();
                    final Intent intent = new Intent(WelcomeActivity.this, LoginActivity.class);
                    // SINGLE_TOP reuses a LoginActivity already on top instead of stacking a
                    // second one; finish removes the guide so Back does not return to it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    finish();
                }
            });
        }
    }

    /**
     * pageview下的位图函数
     *
     * @param count
     */
    private void GridImgInit(int count) {
        //增加底部的边距
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) pagePotion.getLayoutParams();
        // Lifts the dot row 10dp above the bottom; the cast requires pagePotion to sit in a
        // RelativeLayout.
        layoutParams.setMargins(0, 0, 0, Comm.dip2px(this, 10f));
        pagePotion.setLayoutParams(layoutParams);
        //添加位图
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(this);
            // The first dot starts lit to match the initial page 0; count must equal the page
            // count, because GridImgSelect lights dots by page position.
            if (i == 0) {
                imageView.setImageResource(R.mipmap.guilde_option_on);
            } else {
                imageView.setImageResource(R.mipmap.guilde_option);
            }
            LinearLayout.LayoutParams lpImg = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lpImg.setMargins(Comm.dip2px(this, 5f), 0, Comm.dip2px(this, 5f), 0);
            imageView.setLayoutParams(lpImg);
            pagePotion.addView(imageView);
        }
    }

    /**
     * 图片的选中函数
     *
     * @param position
     */
    private void GridImgSelect(int position) {
        for (int i = 0; i < pagePotion.getChildCount(); i++) {
            // Example: selecting position 1 lights dot 1 and dims dots 0 and 2.
            if (i == position) {
                ((ImageView) pagePotion.getChildAt(i)).setImageResource(R.mipmap.guilde_option_on);
            } else {
                ((ImageView) pagePotion.getChildAt(i)).setImageResource(R.mipmap.guilde_option);
            }
        }
    }

    /**
     * Serves the prebuilt page views directly, so each view doubles as the key object for its
     * page.
     */
    private class ViewPagerAdapter extends PagerAdapter {

        //界面列表
        private List<View> _list = null;

        public ViewPagerAdapter(List<View> _l) {
            this._list = _l;
        }


        @Override
        public int getCount() {
            return _list.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {

            // Identity comparison works because instantiateItem returns the view itself as the
            // key.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup view, int position) {
            InitView(_list.get(position), position);
            // A view can have only one parent, so this relies on destroyItem having removed the
            // same view before the pager attaches it again.
            view.addView(_list.get(position));
            return _list.get(position);
        }

        @Override
        public void destroyItem(ViewGroup view, int position, Object object) {
            // The view is removed from the pager but kept in _list, so the same object is added
            // back when the page returns.
            view.removeView(_list.get(position));
        }
    }
}
