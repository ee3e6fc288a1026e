/*
 * Binds the five row views of an ApprovalListAapter holder to its fields by id. The constructor
 * must find every view with the expected type. Unbind nulls the same fields and the holder
 * reference, so a second unbind throws.
 */
package com.obtevik.dedhql.wy.View.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtevik.dedhql.wy.R;

public class ApprovalListAapter$MyViewHolder_ViewBinding implements Unbinder {
  private ApprovalListAapter.MyViewHolder target;

  @UiThread
  public ApprovalListAapter$MyViewHolder_ViewBinding(ApprovalListAapter.MyViewHolder target,
      View source) {
    this.target = target;

    // itemClick is the RelativeLayout that receives row taps in the adapter, not a listener.
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", ImageView.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.topContent = Utils.findRequiredViewAsType(source, R.id.top_content, "field 'topContent'", TextView.class);
    target.timeStr = Utils.findRequiredViewAsType(source, R.id.time_str, "field 'timeStr'", TextView.class);
    target.itemClick = Utils.findRequiredViewAsType(source, R.id.item_click, "field 'itemClick'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalListAapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call fails the check above.
    this.target = null;

    target.userAvatar = null;
    target.topTitle = null;
    target.topContent = null;
    target.timeStr = null;
    target.itemClick = null;
  }
}
