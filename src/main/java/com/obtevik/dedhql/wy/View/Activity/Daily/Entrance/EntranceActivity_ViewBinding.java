/*
 * Wires the entrance activity's annotated fields and its back-button click to views, and undoes
 * that wiring on unbind. The one-argument constructor searches the window's decor view. The
 * two-argument one fills four fields and keeps the clicked view so unbind can detach its listener.
 * unbind clears all of them and may run only once.
 */
package com.obtevik.dedhql.wy.View.Activity.Daily.Entrance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtevik.dedhql.wy.R;
import com.obtevik.dedhql.wy.View.UiView.PageClassView;

public class EntranceActivity_ViewBinding implements Unbinder {
  private EntranceActivity target;

  private View prvClickView;

  @UiThread
  public EntranceActivity_ViewBinding(EntranceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntranceActivity_ViewBinding(final EntranceActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.g_main_title, "field 'mainTitle'", TextView.class);
    target.pageClassView = Utils.findRequiredViewAsType(source, R.id.page_class, "field 'pageClassView'", PageClassView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.mMainRoot = Utils.findRequiredViewAsType(source, R.id.main_root, "field 'mMainRoot'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.prv_click, "method 'prvClick'");
    prvClickView = view;
    // The debouncing listener drops repeat clicks that arrive before the main thread re-enables
    // clicking, so a quick double tap reaches prvClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast to LinearLayout for prvClick's parameter; a view of another
        // type throws here.
        target.prvClick(Utils.castParam(p0, "doClick", 0, "prvClick", 0, LinearLayout.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EntranceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of touching fields that are
    // already null.
    this.target = null;

    target.mainTitle = null;
    target.pageClassView = null;
    target.viewPager = null;
    target.mMainRoot = null;

    prvClickView.setOnClickListener(null);
    prvClickView = null;
  }
}
