/*
 * ButterKnife binding for UiAlertDialog: it finds the title and both buttons in the dialog's view
 * tree, assigns them to the dialog's fields and routes both button clicks to AlertClick. unbind
 * reverses this by nulling those fields and removing the click listeners.
 */
package com.obtevik.dedhql.wy.View.UiView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtevik.dedhql.wy.R;

public class UiAlertDialog_ViewBinding implements Unbinder {
  private UiAlertDialog target;

  private View alertNoView;
  private View alertOkView;

  @UiThread
  public UiAlertDialog_ViewBinding(UiAlertDialog target) {
    // Uses the dialog window's decor view as the root, so setContentView must have run before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UiAlertDialog_ViewBinding(final UiAlertDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException carrying the given description when the id is
    // absent from the layout.
    target.alertTitle = Utils.findRequiredViewAsType(source, R.id.alert_title, "field 'alertTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.alert_no, "field 'alertNo' and method 'AlertClick'");
    target.alertNo = Utils.castView(view, R.id.alert_no, "field 'alertNo'", Button.class);
    alertNoView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the main thread
    // re-enables it, so a fast double tap reaches AlertClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.AlertClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alert_ok, "field 'alertOk' and method 'AlertClick'");
    target.alertOk = Utils.castView(view, R.id.alert_ok, "field 'alertOk'", Button.class);
    alertOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.AlertClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UiAlertDialog target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alertTitle = null;
    target.alertNo = null;
    target.alertOk = null;

    // Removing the listeners drops the anonymous listeners' reference to the dialog.
    alertNoView.setOnClickListener(null);
    alertNoView = null;
    alertOkView.setOnClickListener(null);
    alertOkView = null;
  }
}
