/*
 * Binds DeviceActivity's annotated view fields and click methods to views found under a given
 * root, or under the window's decor view when only the activity is given. Each field is looked up
 * by id and checked against its expected type. The two clickable views are held in their own
 * fields so unbind can detach their listeners. unbind clears every bound field and listener once,
 * and a second call throws.
 */
package com.obtevik.dedhql.wy.View.Activity.Daily.Device;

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

public class DeviceActivity_ViewBinding implements Unbinder {
  private DeviceActivity target;

  private View view2131230959;

  private View view2131231128;

  @UiThread
  public DeviceActivity_ViewBinding(DeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceActivity_ViewBinding(final DeviceActivity target, View source) {
    this.target = target;

    View view;
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.g_main_title, "field 'mainTitle'", TextView.class);
    target.gMainOthenTitle = Utils.findRequiredViewAsType(source, R.id.g_main_othen_title, "field 'gMainOthenTitle'", TextView.class);
    // gMainOthen's view is looked up once and serves both the field and the mainOthenClick
    // listener.
    view = Utils.findRequiredView(source, R.id.g_main_othen, "field 'gMainOthen' and method 'mainOthenClick'");
    target.gMainOthen = Utils.castView(view, R.id.g_main_othen, "field 'gMainOthen'", LinearLayout.class);
    view2131230959 = view;
    // DebouncingOnClickListener passes a tap through to the activity method while filtering out
    // rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mainOthenClick();
      }
    });
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_work_tw, "field 'xRecyclerView'", XRecyclerView.class);
    target.mainRoot = Utils.findRequiredViewAsType(source, R.id.main_root, "field 'mainRoot'", RelativeLayout.class);
    // prv_click has no field, only the prvClick handler, so this view is kept here solely for
    // unbind.
    view = Utils.findRequiredView(source, R.id.prv_click, "method 'prvClick'");
    view2131231128 = view;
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
    DeviceActivity target = this.target;
    // target doubles as the bound flag: null means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainTitle = null;
    target.gMainOthenTitle = null;
    target.gMainOthen = null;
    target.xRecyclerView = null;
    target.mainRoot = null;

    view2131230959.setOnClickListener(null);
    view2131230959 = null;
    view2131231128.setOnClickListener(null);
    view2131231128 = null;
  }
}
