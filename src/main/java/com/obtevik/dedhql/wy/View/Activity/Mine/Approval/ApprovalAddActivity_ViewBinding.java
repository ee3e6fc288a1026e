/*
 * Connects ApprovalAddActivity to its layout: the constructor looks up each required view, assigns
 * it to the matching activity field, and wires four clickable views to the activity's handlers.
 * unbind reverses that work by nulling the fields and listeners, and it may run only once per
 * binding.
 */
package com.obtevik.dedhql.wy.View.Activity.Mine.Approval;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtevik.dedhql.wy.R;

public class ApprovalAddActivity_ViewBinding implements Unbinder {
  private ApprovalAddActivity target;

  /**
   * The four clicked views are kept so unbind can detach their listeners.
   */
  private View view2131231128;

  private View view2131230818;

  private View view2131231137;

  private View view2131230815;

  @UiThread
  public ApprovalAddActivity_ViewBinding(ApprovalAddActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovalAddActivity_ViewBinding(final ApprovalAddActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time, naming the field in its message, if the id is missing or the
    // view has a different type.
    target.gMainTitle = Utils.findRequiredViewAsType(source, R.id.g_main_title, "field 'gMainTitle'", TextView.class);
    target.recyclerImg = Utils.findRequiredViewAsType(source, R.id.recycler_img, "field 'recyclerImg'", RecyclerView.class);
    target.recyclerSq = Utils.findRequiredViewAsType(source, R.id.recycler_sq, "field 'recyclerSq'", RecyclerView.class);
    target.approvalType = Utils.findRequiredViewAsType(source, R.id.approval_type, "field 'approvalType'", TextView.class);
    target.sqText = Utils.findRequiredViewAsType(source, R.id.sq_text, "field 'sqText'", EditText.class);
    target.sqContent = Utils.findRequiredViewAsType(source, R.id.sq_content, "field 'sqContent'", EditText.class);
    target.mMainRoot = Utils.findRequiredViewAsType(source, R.id.main_root, "field 'mMainRoot'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.prv_click, "method 'onClick'");
    view2131231128 = view;
    // DebouncingOnClickListener drops clicks that come right after another one, so a double tap
    // cannot run onButton's submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.approval_phone_button, "method 'onPhoneClick'");
    view2131230818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.reative_tick, "method 'onViewClicked'");
    view2131231137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.approval_button, "method 'onButton'");
    view2131230815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButton();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalAddActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gMainTitle = null;
    target.recyclerImg = null;
    target.recyclerSq = null;
    target.approvalType = null;
    target.sqText = null;
    target.sqContent = null;
    target.mMainRoot = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // to the activity.
    view2131231128.setOnClickListener(null);
    view2131231128 = null;
    view2131230818.setOnClickListener(null);
    view2131230818 = null;
    view2131231137.setOnClickListener(null);
    view2131231137 = null;
    view2131230815.setOnClickListener(null);
    view2131230815 = null;
  }
}
