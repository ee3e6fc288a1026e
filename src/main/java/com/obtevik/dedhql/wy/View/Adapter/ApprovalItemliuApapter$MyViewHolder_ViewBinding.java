/*
 * Wires the row views of an ApprovalItemliuApapter holder to the holder's fields. The constructor
 * looks up six views in the row by id and casts each to its expected widget type. Unbind drops the
 * holder reference and nulls the same six fields, so it can run only once per binding.
 */
package com.obtevik.dedhql.wy.View.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtevik.dedhql.wy.R;

public class ApprovalItemliuApapter$MyViewHolder_ViewBinding implements Unbinder {
  private ApprovalItemliuApapter.MyViewHolder target;

  @UiThread
  public ApprovalItemliuApapter$MyViewHolder_ViewBinding(ApprovalItemliuApapter.MyViewHolder target,
      View source) {
    // Kept so that unbind can reach the same holder; null afterwards marks the binding as cleared.
    this.target = target;

    // Each lookup fails at once if the id is missing from the row or names a view of another type,
    // with the quoted field name in the message.
    target.mAppScore = Utils.findRequiredViewAsType(source, R.id.app_score, "field 'mAppScore'", TextView.class);
    target.appStatus = Utils.findRequiredViewAsType(source, R.id.app_status, "field 'appStatus'", ImageView.class);
    target.appName = Utils.findRequiredViewAsType(source, R.id.app_name, "field 'appName'", TextView.class);
    target.appContent = Utils.findRequiredViewAsType(source, R.id.app_content, "field 'appContent'", TextView.class);
    target.appTime = Utils.findRequiredViewAsType(source, R.id.app_time, "field 'appTime'", TextView.class);
    target.appAvatar = Utils.findRequiredViewAsType(source, R.id.app_avatar, "field 'appAvatar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalItemliuApapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppScore = null;
    target.appStatus = null;
    target.appName = null;
    target.appContent = null;
    target.appTime = null;
    target.appAvatar = null;
  }
}
