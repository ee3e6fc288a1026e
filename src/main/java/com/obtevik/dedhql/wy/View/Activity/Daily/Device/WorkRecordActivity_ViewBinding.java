/*
 * Binds WorkRecordActivity's views by id, wires its two click handlers, and undoes both in unbind.
 * The one-argument constructor looks the ids up in the window's decor view. Each required lookup
 * fails if its view is missing or has the wrong type. The two view fields keep the clicked views
 * so that unbind can clear their listeners.
 */
package com.obtevik.dedhql.wy.View.Activity.Daily.Device;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtevik.dedhql.wy.R;

public class WorkRecordActivity_ViewBinding implements Unbinder {
  private WorkRecordActivity target;

  private View view2131231138;

  private View view2131231128;

  @UiThread
  public WorkRecordActivity_ViewBinding(WorkRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkRecordActivity_ViewBinding(final WorkRecordActivity target, View source) {
    this.target = target;

    View view;
    target.recordEdit = Utils.findRequiredViewAsType(source, R.id.record_edit, "field 'recordEdit'", EditText.class);
    target.recordPhone = Utils.findRequiredViewAsType(source, R.id.record_phone, "field 'recordPhone'", RecyclerView.class);
    target.mGMainTitle = Utils.findRequiredViewAsType(source, R.id.g_main_title, "field 'mGMainTitle'", TextView.class);
    target.mMainRoot = Utils.findRequiredViewAsType(source, R.id.main_root, "field 'mMainRoot'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.record_button, "field 'recordButton' and method 'onClick'");
    target.recordButton = Utils.castView(view, R.id.record_button, "field 'recordButton'", Button.class);
    view2131231138 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one press of the record button calls
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mFlagImg = Utils.findRequiredViewAsType(source, R.id.flagImg, "field 'mFlagImg'", ImageView.class);
    // prv_click has no field on the activity; only its listener is bound, and it calls prvClick.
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
    WorkRecordActivity target = this.target;
    // A second call to unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recordEdit = null;
    target.recordPhone = null;
    target.mGMainTitle = null;
    target.mMainRoot = null;
    target.recordButton = null;
    target.mFlagImg = null;

    // The listeners are detached so that the views no longer refer back to the activity.
    view2131231138.setOnClickListener(null);
    view2131231138 = null;
    view2131231128.setOnClickListener(null);
    view2131231128 = null;
  }
}
