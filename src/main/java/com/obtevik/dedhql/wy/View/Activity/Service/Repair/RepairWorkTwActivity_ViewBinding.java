/*
 * Looks up RepairWorkTwActivity's title, root layout and work XRecyclerView in the given view tree
 * and stores each one in the matching field of the activity. Taps on prv_click go to prvClick. The
 * activity binds after setContentView. unbind clears the fields and the listener, and it throws if
 * it is called again.
 */
package com.obtevik.dedhql.wy.View.Activity.Service.Repair;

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

/**
 * Binds RepairWorkTwActivity's title, root and list, and wires prv_click to prvClick.
 */
public class RepairWorkTwActivity_ViewBinding implements Unbinder {
  private RepairWorkTwActivity target;

  private View prvClickView;

  @UiThread
  public RepairWorkTwActivity_ViewBinding(RepairWorkTwActivity target) {
    // Searches the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairWorkTwActivity_ViewBinding(final RepairWorkTwActivity target, View source) {
    this.target = target;

    View view;
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.g_main_title, "field 'mainTitle'", TextView.class);
    target.mainRoot = Utils.findRequiredViewAsType(source, R.id.main_root, "field 'mainRoot'", RelativeLayout.class);
    // Throws an exception naming workList if the view is missing or is not an XRecyclerView.
    target.workList = Utils.findRequiredViewAsType(source, R.id.work_tw_list, "field 'workList'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.prv_click, "method 'prvClick'");
    prvClickView = view;
    // Debounced, so a double tap runs prvClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.prvClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairWorkTwActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainTitle = null;
    target.mainRoot = null;
    target.workList = null;

    // Removing the listener drops the reference prv_click would otherwise keep to the activity.
    prvClickView.setOnClickListener(null);
    prvClickView = null;
  }
}
