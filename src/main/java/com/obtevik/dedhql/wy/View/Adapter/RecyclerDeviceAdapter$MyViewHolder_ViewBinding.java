/*
 * Looks up the four view fields of RecyclerDeviceAdapter.MyViewHolder by id in the row view. On
 * unbind it clears them and the held holder reference. Each lookup throws when the id is absent or
 * the view has the wrong type, so the row layout must contain all four.
 */
package com.obtevik.dedhql.wy.View.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtevik.dedhql.wy.R;
import com.lzy.ninegrid.NineGridView;

public class RecyclerDeviceAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RecyclerDeviceAdapter.MyViewHolder target;

  @UiThread
  public RecyclerDeviceAdapter$MyViewHolder_ViewBinding(RecyclerDeviceAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.deveceTitle = Utils.findRequiredViewAsType(source, R.id.devece_title, "field 'deveceTitle'", TextView.class);
    target.deveceContent = Utils.findRequiredViewAsType(source, R.id.devece_content, "field 'deveceContent'", TextView.class);
    target.deveceTime = Utils.findRequiredViewAsType(source, R.id.devece_time, "field 'deveceTime'", TextView.class);
    // The image grid is typed as the ninegrid library's NineGridView, so the view with this id
    // must be of that class.
    target.mDeviceNineGrid = Utils.findRequiredViewAsType(source, R.id.nineGridView, "field 'mDeviceNineGrid'", NineGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerDeviceAdapter.MyViewHolder target = this.target;
    // Clearing target first makes any repeated unbind throw here rather than null the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deveceTitle = null;
    target.deveceContent = null;
    target.deveceTime = null;
    target.mDeviceNineGrid = null;
  }
}
