/*
 * Binds four fields of the meter activity and two click handlers, and removes them again in
 * unbind. A single lookup of the QR icon serves both the ivQr field and its click handler. Both
 * clicked views are kept so unbind can clear their listeners, and a second unbind call throws.
 */
package com.obtevik.dedhql.wy.View.Activity.Daily.MeterRead;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtevik.dedhql.wy.R;
import com.obtevik.dedhql.wy.View.UiView.PageClassView;

public class MeterreadActivity_ViewBinding implements Unbinder {
  private MeterreadActivity target;

  private View ivQrView;

  private View prvClickView;

  @UiThread
  public MeterreadActivity_ViewBinding(MeterreadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeterreadActivity_ViewBinding(final MeterreadActivity target, View source) {
    this.target = target;

    View view;
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.g_main_title, "field 'mainTitle'", TextView.class);
    target.pageClassView = Utils.findRequiredViewAsType(source, R.id.page_class, "field 'pageClassView'", PageClassView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    // One required lookup for iv_qr: the view is reused as the click source, so a missing id fails
    // with a message naming both the field and the method.
    view = Utils.findRequiredView(source, R.id.iv_qr, "field 'ivQr' and method 'onViewClicked'");
    // castView throws if the view at iv_qr is not an ImageView.
    target.ivQr = Utils.castView(view, R.id.iv_qr, "field 'ivQr'", ImageView.class);
    ivQrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so the clicked view is neither passed nor cast, unlike
        // prvClick below.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.prv_click, "method 'prvClick'");
    prvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // prvClick needs a LinearLayout; if the prv_click view has another type, the cast throws
        // when it is clicked.
        target.prvClick(Utils.castParam(p0, "doClick", 0, "prvClick", 0, LinearLayout.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeterreadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainTitle = null;
    target.pageClassView = null;
    target.viewPager = null;
    target.ivQr = null;

    // Listeners are detached before the view references are dropped; otherwise the views would
    // keep the anonymous listeners and, through their captured target, the activity.
    ivQrView.setOnClickListener(null);
    ivQrView = null;
    prvClickView.setOnClickListener(null);
    prvClickView = null;
  }
}
