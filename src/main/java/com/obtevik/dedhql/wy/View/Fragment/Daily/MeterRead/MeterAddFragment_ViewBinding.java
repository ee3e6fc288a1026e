/*
 * Binds MeterAddFragment's views and click handlers to a source view. The constructor looks up
 * each required view by id and stores it in the fragment's fields. It also attaches debounced
 * click listeners to three views, which call meterAddLouhaoClick, metertype and submitNotify.
 * unbind reverses this once: it nulls the fragment's fields, detaches the three listeners and
 * forgets the fragment, so a second call throws.
 */
package com.obtevik.dedhql.wy.View.Fragment.Daily.MeterRead;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtevik.dedhql.wy.R;

public class MeterAddFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private MeterAddFragment target;

  /**
   * Views that got a click listener are kept so unbind can remove the listener again.
   */
  private View meterAddLouhaoView;

  private View meterAddMeterView;

  private View loginButtonView;

  @UiThread
  public MeterAddFragment_ViewBinding(final MeterAddFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, when the id is missing or the view
    // has another type, so the layout must contain every id used here.
    target.raltMain = Utils.findRequiredViewAsType(source, R.id.realt_main, "field 'raltMain'", RelativeLayout.class);
    target.meterLouhaoText = Utils.findRequiredViewAsType(source, R.id.meter_louhao_text, "field 'meterLouhaoText'", TextView.class);
    target.meterPrvTotal = Utils.findRequiredViewAsType(source, R.id.meter_prv_total, "field 'meterPrvTotal'", TextView.class);
    target.meterTotalInput = Utils.findRequiredViewAsType(source, R.id.meter_total_input, "field 'meterTotalInput'", EditText.class);
    target.meterTotalSj = Utils.findRequiredViewAsType(source, R.id.meter_total_sj, "field 'meterTotalSj'", TextView.class);
    target.meterTotalPrice = Utils.findRequiredViewAsType(source, R.id.meter_total_price, "field 'meterTotalPrice'", TextView.class);
    target.mPayOk = Utils.findRequiredViewAsType(source, R.id.pay_ok, "field 'mPayOk'", RadioButton.class);
    target.mMeterType = Utils.findRequiredViewAsType(source, R.id.meter_type, "field 'mMeterType'", TextView.class);
    // Only the click handler is needed for this view, so it is looked up untyped and kept in its
    // field for unbind.
    view = Utils.findRequiredView(source, R.id.meter_add_louhao, "method 'meterAddLouhaoClick'");
    meterAddLouhaoView = view;
    // The debouncing listener ignores a click that follows another too quickly, so a double tap
    // calls the fragment's handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.meterAddLouhaoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.meter_add_meter, "method 'metertype'");
    meterAddMeterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.metertype();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_login_button, "method 'submitNotify'");
    loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitNotify();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeterAddFragment target = this.target;
    // Reading and clearing target first makes any later call fail here before touching views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.raltMain = null;
    target.meterLouhaoText = null;
    target.meterPrvTotal = null;
    target.meterTotalInput = null;
    target.meterTotalSj = null;
    target.meterTotalPrice = null;
    target.mPayOk = null;
    target.mMeterType = null;

    // Removing each listener drops the anonymous class's hold on the fragment, so the released
    // views no longer call into it.
    meterAddLouhaoView.setOnClickListener(null);
    meterAddLouhaoView = null;
    meterAddMeterView.setOnClickListener(null);
    meterAddMeterView = null;
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
  }
}
