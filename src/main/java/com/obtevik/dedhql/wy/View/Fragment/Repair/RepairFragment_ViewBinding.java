package com.obtevik.dedhql.wy.View.Fragment.Repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtevik.dedhql.wy.R;

public class RepairFragment_ViewBinding implements Unbinder {
  private RepairFragment target;

  private View repairListenerView;

  private View repairItemView;

  private View repairButtonView;

  @UiThread
  public RepairFragment_ViewBinding(final RepairFragment target, View source) {
    this.target = target;

    target.mRootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'mRootView'", RelativeLayout.class);
    target.mRepairItemText = Utils.findRequiredViewAsType(source, R.id.repair_item_text, "field 'mRepairItemText'", TextView.class);
    target.recordImg = Utils.findRequiredViewAsType(source, R.id.record_img, "field 'recordImg'", RecyclerView.class);
    target.mRepairEditmore = Utils.findRequiredViewAsType(source, R.id.repair_editmore, "field 'mRepairEditmore'", EditText.class);
    target.mRepairTextNum = Utils.findRequiredViewAsType(source, R.id.repair_text_num, "field 'mRepairTextNum'", TextView.class);
    target.mTimeDisplay = Utils.findRequiredViewAsType(source, R.id.time_display, "field 'mTimeDisplay'", Chronometer.class);
    target.mMicIcon = Utils.findRequiredViewAsType(source, R.id.mic_icon, "field 'mMicIcon'", ImageView.class);
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", TextView.class);
    target.mAudioLayout = Utils.findRequiredViewAsType(source, R.id.audio_layout, "field 'mAudioLayout'", RelativeLayout.class);
    target.mRepairSay = Utils.findRequiredViewAsType(source, R.id.repair_say, "field 'mRepairSay'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.repair_listener, "field 'mRepairListener' and method 'onViewClicked'");
    target.mRepairListener = Utils.castView(view, R.id.repair_listener, "field 'mRepairListener'", TextView.class);
    repairListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.repair_item, "method 'onViewClicked'");
    repairItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.repair_button, "method 'onViewClicked'");
    repairButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mRepairItemText = null;
    target.recordImg = null;
    target.mRepairEditmore = null;
    target.mRepairTextNum = null;
    target.mTimeDisplay = null;
    target.mMicIcon = null;
    target.mTvInfo = null;
    target.mAudioLayout = null;
    target.mRepairSay = null;
    target.mRepairListener = null;

    repairListenerView.setOnClickListener(null);
    repairListenerView = null;
    repairItemView.setOnClickListener(null);
    repairItemView = null;
    repairButtonView.setOnClickListener(null);
    repairButtonView = null;
  }
}
