/*
 * Runs a two-tab meter-reading screen and turns a scanned QR code into a device id. Tabs and
 * ViewPager keep each other in step through Select and the page listener. The QR icon starts a
 * capture activity for a result. onActivityResult parses the returned text as JSON, switches to
 * page 0 and posts a MeterInfoEvent on the default EventBus.
 */
package com.obtevik.dedhql.wy.View.Activity.Daily.MeterRead;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.obtevik.dedhql.wy.Action.DeviceInfoEntity;
import com.obtevik.dedhql.wy.Action.PageClassAction;
import com.obtevik.dedhql.wy.Event.MeterInfoEvent;
import com.obtevik.dedhql.wy.R;
import com.obtevik.dedhql.wy.Sys.Utils.TextUtil;
import com.obtevik.dedhql.wy.Sys.Utils.ToastUtils;
import com.obtevik.dedhql.wy.View.Activity.Base.BaseFragmentActivity;
import com.obtevik.dedhql.wy.View.Adapter.FragmentPagerAdapter;
import com.obtevik.dedhql.wy.View.Fragment.Daily.MeterRead.MeterAddFragment;
import com.obtevik.dedhql.wy.View.Fragment.Daily.MeterRead.MeterListFragment;
import com.obtevik.dedhql.wy.View.UiView.PageClassView;

import io.github.xudaojie.qrcodelib.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import qiu.niorgai.StatusBarCompat;

public class MeterreadActivity extends BaseFragmentActivity implements PageClassView.OnSelectListener {

    @BindView(R.id.g_main_title)
    TextView mainTitle;
    @BindView(R.id.page_class)
    PageClassView pageClassView;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.iv_qr)
    ImageView ivQr;

    private List<Fragment> fragmentList;
    /**
     * Request code for the capture activity; onActivityResult only acts on results that come back
     * with this value, 1.
     */
    private int ZXingCode = 0x00000001;
    /**
     * Last raw scan text, overwritten by each successful capture result, including text that later
     * fails to parse.
     */
    private String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meterread);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.main_color));
        ButterKnife.bind(this);
        initView();
        PageViewInit();
    }

    private void initView() {
        fragmentList = new ArrayList<>();
        mainTitle.setText("抄表管理");
        // Two labels in order; index 0 pairs with MeterAddFragment and index 1 with
        // MeterListFragment in PageViewInit.
        pageClassView.setRowLen(2)
                .setView("抄表任务", "mkdz")
                .setView("抄表记录", "dys")
                .initialse().setPotion(0);
        pageClassView.addOnSelectListener(this);
    }

    private void PageViewInit() {
        fragmentList.add(MeterAddFragment.getInstance());
        fragmentList.add(MeterListFragment.getInstance());
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), fragmentList));
        // A limit of 2 covers both pages, so neither fragment is destroyed when the user swipes
        // between them.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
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
        viewPager.setCurrentItem(potion);
    }

    @OnClick(R.id.iv_qr)
    public void onViewClicked() {
        Intent intent = new Intent(mContext, CaptureActivity.class);
        // Started for a result so the scanned text comes back to onActivityResult tagged with
        // ZXingCode.
        startActivityForResult(intent, ZXingCode);
    }

    @OnClick(R.id.prv_click)
    public void prvClick(LinearLayout linearLayout) {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled scans, other request codes and a null Intent all fall through without any
        // feedback.
        if (resultCode == RESULT_OK && requestCode == ZXingCode) {
            if (data != null) {
                code = data.getStringExtra("result");
                try {
                    // Text that is not valid JSON makes parseObject throw, and a null entity makes
                    // getJjdevice throw; both land in the catch below and show the same
                    // invalid-code toast.
                    DeviceInfoEntity deviceInfoEntity = JSONObject.parseObject(code, DeviceInfoEntity.class);
                    String deviceId = deviceInfoEntity.getJjdevice();
                    // An entity whose id is empty or missing shows the toast and leaves the
                    // current page unchanged.
                    if (TextUtil.isEmpty(deviceId)) {
                        ToastUtils.error("无效二维码");
                    } else {
                        // The first page is brought into view before the event carrying the device
                        // id is posted.
                        viewPager.setCurrentItem(0);
                        EventBus.getDefault().post(new MeterInfoEvent(deviceId));
                    }
                } catch (Exception e) {
                    ToastUtils.error("无效二维码");
                    e.printStackTrace();
                }
            }
        }

    }

    private void getMeterInfo(String deviceId) {
    }
}
