/*
 * Wires ApprovalActivity to its layout: gMainTitle is the only stored view, and four views get
 * click listeners that call prvClick, onClick, or onViewClicked with the clicked view for both
 * approval_me and approval_wait. Each clicked view is kept in a field so unbind can remove its
 * listener; unbind may run only once.
 */
package com.obtevik.dedhql.wy.View.Activity.Mine.Approval;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtevik.dedhql.wy.R;

public class ApprovalActivity_ViewBinding implements Unbinder {
  private ApprovalActivity target;

  private View gMainPrvView;

  private View newApprovalView;

  private View approvalMeView;

  private View approvalWaitView;

  @UiThread
  public ApprovalActivity_ViewBinding(ApprovalActivity target) {
    // The activity's decor view is the root for every lookup below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovalActivity_ViewBinding(final ApprovalActivity target, View source) {
    this.target = target;

    View view;
    target.gMainTitle = Utils.findRequiredViewAsType(source, R.id.g_main_title, "field 'gMainTitle'", TextView.class);
    // findRequiredView throws if the id is missing; the description names the method that would
    // have been bound.
    view = Utils.findRequiredView(source, R.id.g_main_prv, "method 'prvClick'");
    gMainPrvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.prvClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.new_approval, "method 'onClick'");
    newApprovalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // approval_me and approval_wait share onViewClicked, which receives the view and must
    // distinguish them by id.
    view = Utils.findRequiredView(source, R.id.approval_me, "method 'onViewClicked'");
    approvalMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.approval_wait, "method 'onViewClicked'");
    approvalWaitView = view;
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
    ApprovalActivity target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gMainTitle = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into a finished activity.
    gMainPrvView.setOnClickListener(null);
    gMainPrvView = null;
    newApprovalView.setOnClickListener(null);
    newApprovalView = null;
    approvalMeView.setOnClickListener(null);
    approvalMeView = null;
    approvalWaitView.setOnClickListener(null);
    approvalWaitView = null;
  }
}
