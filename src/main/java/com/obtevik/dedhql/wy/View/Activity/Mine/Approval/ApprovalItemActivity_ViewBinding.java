/*
 * Wires ApprovalItemActivity to its layout: four views go into the activity's fields, prv_click
 * calls the no-argument onViewClicked, and line_sub_no and line_sub_ok call onViewClicked with the
 * clicked view, so the activity needs both overloads. unbind, allowed once, nulls the fields and
 * removes the three listeners.
 */
package com.obtevik.dedhql.wy.View.Activity.Mine.Approval;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.obtevik.dedhql.wy.R;

public class ApprovalItemActivity_ViewBinding implements Unbinder {
  private ApprovalItemActivity target;

  private View view2131231128;

  private View lineSubNoView;

  private View lineSubOkView;

  @UiThread
  public ApprovalItemActivity_ViewBinding(ApprovalItemActivity target) {
    // Without a given root, ids are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovalItemActivity_ViewBinding(final ApprovalItemActivity target, View source) {
    this.target = target;

    View view;
    // Each typed lookup throws if the id is missing or the view has a different class.
    target.mGMainTitle = Utils.findRequiredViewAsType(source, R.id.g_main_title, "field 'mGMainTitle'", TextView.class);
    target.liuList = Utils.findRequiredViewAsType(source, R.id.liu_list, "field 'liuList'", XRecyclerView.class);
    target.lineLinear = Utils.findRequiredViewAsType(source, R.id.line_linear, "field 'lineLinear'", LinearLayout.class);
    target.mMainRoot = Utils.findRequiredViewAsType(source, R.id.main_root, "field 'mMainRoot'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.prv_click, "method 'onViewClicked'");
    // view2131231128 keeps the clicked view so unbind can detach its listener.
    view2131231128 = view;
    // DebouncingOnClickListener drops repeat clicks that come before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Both submit buttons go to the same method; the view argument tells them apart.
    view = Utils.findRequiredView(source, R.id.line_sub_no, "method 'onViewClicked'");
    lineSubNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_sub_ok, "method 'onViewClicked'");
    lineSubOkView = view;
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
    ApprovalItemActivity target = this.target;
    // Throws on a second unbind instead of touching a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGMainTitle = null;
    target.liuList = null;
    target.lineLinear = null;
    target.mMainRoot = null;

    view2131231128.setOnClickListener(null);
    view2131231128 = null;
    lineSubNoView.setOnClickListener(null);
    lineSubNoView = null;
    lineSubOkView.setOnClickListener(null);
    lineSubOkView = null;
  }
}
