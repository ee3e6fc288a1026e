/*
 * Fills the four view fields of an ApprovaPeopleApapter row holder from its item view by required
 * id lookups, so a row layout missing any of them fails at bind time, and nulls them again in
 * unbind. The holder is its only state, and it attaches no listeners.
 */
package com.obtevik.dedhql.wy.View.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtevik.dedhql.wy.R;
import com.obtevik.dedhql.wy.View.UiView.CircleView;

public class ApprovaPeopleApapter$MyViewHolder_ViewBinding implements Unbinder {
  private ApprovaPeopleApapter.MyViewHolder target;

  @UiThread
  public ApprovaPeopleApapter$MyViewHolder_ViewBinding(ApprovaPeopleApapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.phoneAdd = Utils.findRequiredViewAsType(source, R.id.phone_add, "field 'phoneAdd'", LinearLayout.class);
    target.phoneCirclerView = Utils.findRequiredViewAsType(source, R.id.phone_circlerView, "field 'phoneCirclerView'", CircleView.class);
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'phoneText'", TextView.class);
    target.phoneRelative = Utils.findRequiredViewAsType(source, R.id.phone_relative, "field 'phoneRelative'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovaPeopleApapter.MyViewHolder target = this.target;
    // A nulled target marks bindings as cleared, so only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneAdd = null;
    target.phoneCirclerView = null;
    target.phoneText = null;
    target.phoneRelative = null;
  }
}
