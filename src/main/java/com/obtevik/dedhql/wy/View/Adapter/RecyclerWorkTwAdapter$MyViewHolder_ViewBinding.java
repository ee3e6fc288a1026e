/*
 * Fills and clears the view fields of a RecyclerWorkTwAdapter row holder. The constructor looks up
 * six views by id in the row's root view and assigns each to the matching holder field. unbind
 * sets those same fields back to null and can run only once, since a second call finds the target
 * gone and throws.
 */
package com.obtevik.dedhql.wy.View.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtevik.dedhql.wy.R;
import com.obtevik.dedhql.wy.View.UiView.EllipsizeText;

public class RecyclerWorkTwAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RecyclerWorkTwAdapter.MyViewHolder target;

  @UiThread
  public RecyclerWorkTwAdapter$MyViewHolder_ViewBinding(RecyclerWorkTwAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing from the row layout or the view has
    // another class. The quoted field name ends up in that error message.
    target.workListName = Utils.findRequiredViewAsType(source, R.id.work_list_name, "field 'workListName'", TextView.class);
    target.workListContent = Utils.findRequiredViewAsType(source, R.id.work_list_content, "field 'workListContent'", EllipsizeText.class);
    target.workListType = Utils.findRequiredViewAsType(source, R.id.work_list_type, "field 'workListType'", TextView.class);
    target.workListButton = Utils.findRequiredViewAsType(source, R.id.work_list_button, "field 'workListButton'", TextView.class);
    target.recyclerTime = Utils.findRequiredViewAsType(source, R.id.recycler_time, "field 'recyclerTime'", TextView.class);
    target.workAsx = Utils.findRequiredViewAsType(source, R.id.work_Asx, "field 'workAsx'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerWorkTwAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released before the fields are cleared, so a later unbind call hits the check
    // above instead of clearing twice.
    this.target = null;

    target.workListName = null;
    target.workListContent = null;
    target.workListType = null;
    target.workListButton = null;
    target.recyclerTime = null;
    target.workAsx = null;
  }
}
