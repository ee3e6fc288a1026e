/*
 * Builds a four-tab access screen whose tab strip and ViewPager drive each other, and starts the
 * shared Bluetooth lock helper. onCreate binds views, fills the tab strip, stores a new
 * BluelockLok in the static Constants.bluelockLok and then builds the pages. Scanning starts at
 * once when CompatUser.BLUETOOTH reports true, or later from onRequestPermissionsResult. Tab taps
 * reach Select and move the pager, while pager scrolls and selections move the tab strip back.
 * onDestroy releases the shared helper.
 */
package com.obtevik.dedhql.wy.View.Activity.Daily.Entrance;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtevik.dedhql.wy.Action.PageClassAction;
import com.obtevik.dedhql.wy.Common.Comm;
import com.obtevik.dedhql.wy.Config.Constants;
import com.obtevik.dedhql.wy.Org.BluelockLok;
import com.obtevik.dedhql.wy.R;
import com.obtevik.dedhql.wy.Sys.Permission.CompatUser;
import com.obtevik.dedhql.wy.View.Activity.Base.BaseFragmentActivity;
import com.obtevik.dedhql.wy.View.Adapter.FragmentPagerAdapter;
import com.obtevik.dedhql.wy.View.Fragment.Daily.Lock.LockFragment;
import com.obtevik.dedhql.wy.View.UiView.PageClassView;

import java.util.ArrayList;
import java.util.List;

import qiu.niorgai.StatusBarCompat;

public class EntranceActivity extends BaseFragmentActivity implements PageClassView.OnSelectListener {

    @BindView(R.id.g_main_title)
    TextView mainTitle;
    @BindView(R.id.page_class)
    PageClassView pageClassView;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    /**
     * One LockFragment per tab, in the same order as the tab labels set in initView, so a pager
     * index and a tab index always name the same page.
     */
    private List<Fragment> fragmentList;
    @BindView(R.id.main_root)
    RelativeLayout mMainRoot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entrance);
        ButterKnife.bind(this);

        initView();
        // Must run before the scan check below, which reads this static field; the assignment
        // replaces any helper an earlier instance left there.
        Constants.bluelockLok=new BluelockLok(this);
        PageViewInit();

        // Already granted (BLUETOOTH is granted at install): no permission result follows, so scan now.
        if (CompatUser.BLUETOOTH(this)) Constants.bluelockLok.scanDevice();
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.main_color));

    }

    private void initView() {
        fragmentList = new ArrayList<>();
        mainTitle.setText("门禁管理");
        // Four labels are added in order, and indexes 0 to 3 must stay aligned with the four
        // fragments added in PageViewInit; setPotion(0) matches the pager's starting page.
        pageClassView.setView("楼号锁", "mkdz")
                .setView("通道锁", "dys")
                .setView("车位", "cws")
                .setView("车库", "ckdz")
                .initialse()
                .setPotion(0);
        pageClassView.addOnSelectListener(this);
    }

    private void PageViewInit() {
        fragmentList.add(LockFragment.newInstance("bui"));
        fragmentList.add(LockFragment.newInstance("channel"));
        fragmentList.add(LockFragment.newInstance("space"));
        fragmentList.add(LockFragment.newInstance("parking"));
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), fragmentList));
        // ViewPager raises any limit below 1 to 1, so the pages next to the current one are still
        // created and kept.
        viewPager.setOffscreenPageLimit(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Forwards the page index and the 0 to 1 drag offset, e.g. 1 and 0.5 when the drag
                // is halfway between the second and third page.
                pageClassView.setPotionPage(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                pageClassView.setPotion(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void Select(PageClassAction v, int potion) {
        // Moves the pager to the tapped tab; when the page changes, the pager's own listener then
        // calls setPotion, keeping both views in step.
        viewPager.setCurrentItem(potion);
    }

    @OnClick(R.id.prv_click)
    public void prvClick(LinearLayout linearLayout) {

       finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request code 106 only the first grant result is read; a cancelled request brings no
        // result and is left alone. Other codes reach only the base class.
        if (106  == requestCode && grantResults.length > 0) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Comm.Tip(mContext, "请赋予应用该权限");
                // Called again after a denial; its boolean result is not used here.
                CompatUser.BLUETOOTH(this);
            } else {
                // If the static field is null, a new helper is created first, so a scan starts in
                // both branches.
                if(Constants.bluelockLok!=null){
                    Constants.bluelockLok.scanDevice();
                }else {
                    Constants.bluelockLok=new BluelockLok(this);
                    Constants.bluelockLok.scanDevice();
                }
            }

        }
    }

    @Override
    protected void onDestroy() {
        // Releases the helper stored in onCreate before the base class tears the activity down.
        Constants.bluelockLok.onDestory();
        super.onDestroy();
    }
}
