/*
 * Connects CheckMapActivity's root layout and title fields, and its back-button click, to views,
 * and undoes this in unbind. The decor-view constructor delegates to the source-view one.
 * findRequiredViewAsType throws when a view is absent or mistyped. prv_click calls onViewClicked
 * through a debouncing listener. The map view is looked up by the activity itself.
 */
package com.obtevik.dedhql.wy.View.Activity.Mine.Check;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtevik.dedhql.wy.R;

public class CheckMapActivity_ViewBinding implements Unbinder {
  private CheckMapActivity target;

  /**
   * Kept so unbind can detach the listener.
   */
  private View view2131231128;

  @UiThread
  public CheckMapActivity_ViewBinding(CheckMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckMapActivity_ViewBinding(final CheckMapActivity target, View source) {
    this.target = target;

    View view;
    target.mainRoot = Utils.findRequiredViewAsType(source, R.id.main_root, "field 'mainRoot'", RelativeLayout.class);
    target.mGMainTitle = Utils.findRequiredViewAsType(source, R.id.g_main_title, "field 'mGMainTitle'", TextView.class);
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
    CheckMapActivity target = this.target;
    // A second unbind throws here, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainRoot = null;
    target.mGMainTitle = null;

    view2131231128.setOnClickListener(null);
    view2131231128 = null;
  }
}
