/*
 * Connects RepairWorkChuliActivity's annotated fields and click methods to its views. The
 * constructor looks up each view by id, requiring it to exist and have the declared type, then
 * attaches debounced click listeners that call onback and onSubmit. unbind() reverses this by
 * nulling the fields and removing the listeners, and it may run only once per binding.
 */
package com.obtevik.dedhql.wy.View.Activity.Service.Repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtevik.dedhql.wy.R;

public class RepairWorkChuliActivity_ViewBinding implements Unbinder {
  private RepairWorkChuliActivity target;

  /**
   * The two clicked views are kept so unbind() can detach their listeners.
   */
  private View view2131231128;
  private View view2131230815;

  @UiThread
  public RepairWorkChuliActivity_ViewBinding(RepairWorkChuliActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set;
    // onCreate calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairWorkChuliActivity_ViewBinding(final RepairWorkChuliActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has another type; the message names
    // the field involved.
    target.gMainTitle = Utils.findRequiredViewAsType(source, R.id.g_main_title, "field 'gMainTitle'", TextView.class);
    target.spText = Utils.findRequiredViewAsType(source, R.id.sp_text, "field 'spText'", EditText.class);
    target.recyclerSq = Utils.findRequiredViewAsType(source, R.id.recycler_sq, "field 'recyclerSq'", RecyclerView.class);
    target.activityMeterread = Utils.findRequiredViewAsType(source, R.id.activity_meterread, "field 'activityMeterread'", RelativeLayout.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.repairZj = Utils.findRequiredViewAsType(source, R.id.repair_zj, "field 'repairZj'", LinearLayout.class);
    target.mMainRoot = Utils.findRequiredViewAsType(source, R.id.main_root, "field 'mMainRoot'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.prv_click, "method 'onback'");
    view2131231128 = view;
    // The debouncing listener ignores a click that follows too quickly after an earlier one, so a
    // fast double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onback();
      }
    });
    view = Utils.findRequiredView(source, R.id.approval_button, "method 'onSubmit'");
    view2131230815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Forwards the clicked view to onSubmit.
        target.onSubmit(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairWorkChuliActivity target = this.target;
    // A second call fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gMainTitle = null;
    target.spText = null;
    target.recyclerSq = null;
    target.activityMeterread = null;
    target.checkBox = null;
    target.repairZj = null;
    target.mMainRoot = null;

    view2131231128.setOnClickListener(null);
    view2131231128 = null;
    view2131230815.setOnClickListener(null);
    view2131230815 = null;
  }
}
