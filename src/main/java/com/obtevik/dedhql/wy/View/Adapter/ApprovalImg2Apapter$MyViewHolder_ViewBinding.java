/*
 * Sets the single image field of an ApprovalImg2Apapter row holder from its item view with a
 * required lookup, failing at bind time if img_view_img is absent. unbind clears the field, and a
 * nulled target makes a second unbind throw.
 */
package com.obtevik.dedhql.wy.View.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtevik.dedhql.wy.R;

public class ApprovalImg2Apapter$MyViewHolder_ViewBinding implements Unbinder {
  private ApprovalImg2Apapter.MyViewHolder target;

  @UiThread
  public ApprovalImg2Apapter$MyViewHolder_ViewBinding(ApprovalImg2Apapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.imgViewImg = Utils.findRequiredViewAsType(source, R.id.img_view_img, "field 'imgViewImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalImg2Apapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgViewImg = null;
  }
}
