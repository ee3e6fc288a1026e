/*
 * Connects CrashActivity to its layout: the constructor looks up three views by id, stores
 * error_detail in mErrorDetail, and routes clicks on all three to onViewClicked with the clicked
 * view, which must tell them apart by id. unbind undoes this once; the view fields exist so it can
 * detach the listeners.
 */
package com.obtevik.dedhql.wy.View.Activity.Crash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtevik.dedhql.wy.R;

public class CrashActivity_ViewBinding implements Unbinder {
  private CrashActivity target;

  private View errorDetailView;

  private View restartView;

  private View closeView;

  @UiThread
  public CrashActivity_ViewBinding(CrashActivity target) {
    // Without an explicit root, the activity's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CrashActivity_ViewBinding(final CrashActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, quoting this description; castView then
    // checks that the view is a Button.
    view = Utils.findRequiredView(source, R.id.error_detail, "field 'mErrorDetail' and method 'onViewClicked'");
    target.mErrorDetail = Utils.castView(view, R.id.error_detail, "field 'mErrorDetail'", Button.class);
    errorDetailView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive before the previous one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.restart, "method 'onViewClicked'");
    restartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    closeView = view;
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
    CrashActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mErrorDetail = null;

    errorDetailView.setOnClickListener(null);
    errorDetailView = null;
    restartView.setOnClickListener(null);
    restartView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
