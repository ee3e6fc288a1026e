/*
 * Binds the activity's annotated view fields to the views with matching ids, and connects the back
 * and submit buttons to onBack and onSubmit. unbind reverses this by nulling every field and
 * clearing both click listeners. It can run only once per binding instance.
 */
package com.obtevik.dedhql.wy.View.Activity.Mine.Approval;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtevik.dedhql.wy.R;

public class ApprovalChuliActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees null and throws.
   */
  private ApprovalChuliActivity target;

  /**
   * Kept so unbind can remove the listener later.
   */
  private View viewPrvClick;

  private View viewApprovalButton;

  @UiThread
  public ApprovalChuliActivity_ViewBinding(ApprovalChuliActivity target) {
    // Uses the window's decor view as the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovalChuliActivity_ViewBinding(final ApprovalChuliActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field if the id is missing or the view has a different
    // type.
    target.gMainTitle = Utils.findRequiredViewAsType(source, R.id.g_main_title, "field 'gMainTitle'", TextView.class);
    target.spText = Utils.findRequiredViewAsType(source, R.id.sp_text, "field 'spText'", EditText.class);
    target.activityMeterread = Utils.findRequiredViewAsType(source, R.id.activity_meterread, "field 'activityMeterread'", LinearLayout.class);
    target.recyclerSq = Utils.findRequiredViewAsType(source, R.id.recycler_sq, "field 'recyclerSq'", RecyclerView.class);
    target.mBackSupport = Utils.findRequiredViewAsType(source, R.id.back_support, "field 'mBackSupport'", CheckBox.class);
    target.mSupportBox = Utils.findRequiredViewAsType(source, R.id.support_box, "field 'mSupportBox'", LinearLayout.class);
    target.mIsendbox = Utils.findRequiredViewAsType(source, R.id.isendbox, "field 'mIsendbox'", CheckBox.class);
    target.mMainRoot = Utils.findRequiredViewAsType(source, R.id.main_root, "field 'mMainRoot'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.prv_click, "method 'onBack'");
    viewPrvClick = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not trigger two
    // handlers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.approval_button, "method 'onSubmit'");
    viewApprovalButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on as onSubmit's parameter.
        target.onSubmit(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalChuliActivity target = this.target;
    // Guards against clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gMainTitle = null;
    target.spText = null;
    target.activityMeterread = null;
    target.recyclerSq = null;
    target.mBackSupport = null;
    target.mSupportBox = null;
    target.mIsendbox = null;
    target.mMainRoot = null;

    // Removing the listeners drops their references to the activity.
    viewPrvClick.setOnClickListener(null);
    viewPrvClick = null;
    viewApprovalButton.setOnClickListener(null);
    viewApprovalButton = null;
  }
}
