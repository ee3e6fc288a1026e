/*
 * Connects ApprovalListActivity's bound fields and its back-button click to views, and undoes this
 * in unbind. The one-argument constructor uses the window's decor view as the source. The other
 * looks up each field with findRequiredViewAsType, which throws if a view is absent or of another
 * type. It then hooks prv_click to onViewClicked through a debouncing listener.
 */
package com.obtevik.dedhql.wy.View.Activity.Mine.Approval;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.obtevik.dedhql.wy.R;

public class ApprovalListActivity_ViewBinding implements Unbinder {
  private ApprovalListActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View view2131231128;

  @UiThread
  public ApprovalListActivity_ViewBinding(ApprovalListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovalListActivity_ViewBinding(final ApprovalListActivity target, View source) {
    this.target = target;

    View view;
    target.gMainTitle = Utils.findRequiredViewAsType(source, R.id.g_main_title, "field 'gMainTitle'", TextView.class);
    target.approvalList = Utils.findRequiredViewAsType(source, R.id.approval_list, "field 'approvalList'", XRecyclerView.class);
    target.mMainRoot = Utils.findRequiredViewAsType(source, R.id.main_root, "field 'mMainRoot'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.prv_click, "method 'onViewClicked'");
    view2131231128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalListActivity target = this.target;
    // Only one unbind is allowed; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gMainTitle = null;
    target.approvalList = null;
    target.mMainRoot = null;

    view2131231128.setOnClickListener(null);
    view2131231128 = null;
  }
}
