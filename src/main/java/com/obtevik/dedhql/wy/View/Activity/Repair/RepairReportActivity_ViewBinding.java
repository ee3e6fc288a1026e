/*
 * Binds RepairReportActivity's annotated view fields and its back-button handler by looking up
 * each id in a view tree, and unbind undoes that. The fields must be assigned before the
 * activity's own code reads the views. unbind may be called only once.
 */
package com.obtevik.dedhql.wy.View.Activity.Repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtevik.dedhql.wy.R;

public class RepairReportActivity_ViewBinding implements Unbinder {
  private RepairReportActivity target;

  private View topPrevView;

  @UiThread
  public RepairReportActivity_ViewBinding(RepairReportActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairReportActivity_ViewBinding(final RepairReportActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view is of another type.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    target.mRepairViewPager = Utils.findRequiredViewAsType(source, R.id.repair_viewPager, "field 'mRepairViewPager'", ViewPager.class);
    target.mRepairMain = Utils.findRequiredViewAsType(source, R.id.repair_main, "field 'mRepairMain'", RelativeLayout.class);
    target.mRepairSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.repair_tabLayout, "field 'mRepairSlidingTabLayout'", TabLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.top_prev, "method 'prev'");
    topPrevView = view;
    // The debouncing listener ignores clicks that follow too closely on the last one, which keeps
    // prev from being driven by a burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.prev(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairReportActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitle = null;
    target.mRepairViewPager = null;
    target.mRepairMain = null;
    target.mRepairSlidingTabLayout = null;

    // The anonymous listener holds the target, so removing it drops that reference from the view.
    topPrevView.setOnClickListener(null);
    topPrevView = null;
  }
}
