/*
 * Connects the eight text fields of a meter-list row holder to views found by id under the row's
 * root view, and clears them again. The constructor stores the holder and looks up each id as a
 * TextView. unbind nulls the same fields and forgets the holder. A second unbind throws instead of
 * doing nothing, so each binding is cleared exactly once.
 */
package com.obtevik.dedhql.wy.View.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtevik.dedhql.wy.R;

public class RecyclerViewMeterListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RecyclerViewMeterListAdapter.MyViewHolder target;

  @UiThread
  public RecyclerViewMeterListAdapter$MyViewHolder_ViewBinding(RecyclerViewMeterListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent from source or the view is not a TextView, and
    // the quoted field name appears in the error. The row layout must therefore contain all eight
    // ids.
    target.mMeterCreator = Utils.findRequiredViewAsType(source, R.id.meter_creator, "field 'mMeterCreator'", TextView.class);
    target.mMeterName = Utils.findRequiredViewAsType(source, R.id.meter_name, "field 'mMeterName'", TextView.class);
    target.mMeterAddress = Utils.findRequiredViewAsType(source, R.id.meter_address, "field 'mMeterAddress'", TextView.class);
    target.mMeterItem = Utils.findRequiredViewAsType(source, R.id.meter_item, "field 'mMeterItem'", TextView.class);
    target.mMeterNumber = Utils.findRequiredViewAsType(source, R.id.meter_number, "field 'mMeterNumber'", TextView.class);
    target.mMeterTime = Utils.findRequiredViewAsType(source, R.id.meter_time, "field 'mMeterTime'", TextView.class);
    target.mMeterValueA = Utils.findRequiredViewAsType(source, R.id.meter_valueA, "field 'mMeterValueA'", TextView.class);
    target.mMeterValueB = Utils.findRequiredViewAsType(source, R.id.meter_valueB, "field 'mMeterValueB'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerViewMeterListAdapter.MyViewHolder target = this.target;
    // Clearing this.target before nulling the fields is what makes a repeated unbind hit the
    // exception above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMeterCreator = null;
    target.mMeterName = null;
    target.mMeterAddress = null;
    target.mMeterItem = null;
    target.mMeterNumber = null;
    target.mMeterTime = null;
    target.mMeterValueA = null;
    target.mMeterValueB = null;
  }
}
