/*
 * Looks up the two image views of a RecordPhoneApapter row by id into the holder. Unbind nulls
 * them and the holder reference, so it can run only once.
 */
package com.obtevik.dedhql.wy.View.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtevik.dedhql.wy.R;

public class RecordPhoneApapter$MyViewHolder_ViewBinding implements Unbinder {
  private RecordPhoneApapter.MyViewHolder target;

  @UiThread
  public RecordPhoneApapter$MyViewHolder_ViewBinding(RecordPhoneApapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Both lookups fail at once if the view is missing or is not an ImageView.
    target.recordImgX = Utils.findRequiredViewAsType(source, R.id.record_img_x, "field 'recordImgX'", ImageView.class);
    target.updateImgX = Utils.findRequiredViewAsType(source, R.id.update_img_x, "field 'updateImgX'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordPhoneApapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Null marks the binding cleared.
    this.target = null;

    target.recordImgX = null;
    target.updateImgX = null;
  }
}
