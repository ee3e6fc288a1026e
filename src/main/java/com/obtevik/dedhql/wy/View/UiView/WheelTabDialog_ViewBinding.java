/*
 * Binds a WheelTabDialog's views from an inflated source view and wires two debounced click
 * handlers, then undoes all of it in unbind. The constructor looks up each required view by id,
 * casts two of them to LinearLayout and stores all four into the target's fields. It also keeps
 * its own references to the two clickable views so unbind can detach their listeners. unbind may
 * run only once after construction; a second call throws.
 */
package com.obtevik.dedhql.wy.View.UiView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtevik.dedhql.wy.R;

public class WheelTabDialog_ViewBinding implements Unbinder {
  private WheelTabDialog target;

  private View viewDiaoXwheeviewOk;

  private View viewDiaoXwheeviewClose;

  @UiThread
  public WheelTabDialog_ViewBinding(WheelTabDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if source lacks this id, so a layout
    // missing it fails here at construction rather than on a later click.
    view = Utils.findRequiredView(source, R.id.diao_xwheeview_ok, "field 'diaoXwheeviewOk' and method 'onClick2'");
    target.diaoXwheeviewOk = Utils.castView(view, R.id.diao_xwheeview_ok, "field 'diaoXwheeviewOk'", LinearLayout.class);
    // Held apart from the target's field so unbind can still reach the view and clear its listener
    // after the target's fields are nulled.
    viewDiaoXwheeviewOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2();
      }
    });
    view = Utils.findRequiredView(source, R.id.diao_xwheeview_close, "field 'diaoXwheeviewClose' and method 'onClick'");
    target.diaoXwheeviewClose = Utils.castView(view, R.id.diao_xwheeview_close, "field 'diaoXwheeviewClose'", LinearLayout.class);
    viewDiaoXwheeviewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.selectWhwile = Utils.findRequiredViewAsType(source, R.id.select_whwile, "field 'selectWhwile'", LinearLayout.class);
    target.diaoBg = Utils.findRequiredView(source, R.id.diao_bg, "field 'diaoBg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WheelTabDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeat call hit the guard above instead of touching the
    // cleared fields again.
    this.target = null;

    target.diaoXwheeviewOk = null;
    target.diaoXwheeviewClose = null;
    target.selectWhwile = null;
    target.diaoBg = null;

    viewDiaoXwheeviewOk.setOnClickListener(null);
    viewDiaoXwheeviewOk = null;
    viewDiaoXwheeviewClose.setOnClickListener(null);
    viewDiaoXwheeviewClose = null;
  }
}
