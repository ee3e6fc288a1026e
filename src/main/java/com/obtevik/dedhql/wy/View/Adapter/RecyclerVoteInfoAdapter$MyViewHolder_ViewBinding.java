/*
 * Links the five fields of a vote-info row holder to views found by id under the row's root view,
 * and clears them again. The constructor stores the holder and fills each field with a cast view.
 * unbind nulls the fields and drops the holder, and throws if it is called again.
 */
package com.obtevik.dedhql.wy.View.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtevik.dedhql.wy.R;
import com.obtevik.dedhql.wy.View.UiView.EllipsizeText;

public class RecyclerVoteInfoAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RecyclerVoteInfoAdapter.MyViewHolder target;

  @UiThread
  public RecyclerVoteInfoAdapter$MyViewHolder_ViewBinding(RecyclerVoteInfoAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.workListName = Utils.findRequiredViewAsType(source, R.id.work_list_name, "field 'workListName'", TextView.class);
    // workListContent must be an EllipsizeText in the layout, not just any TextView. Otherwise the
    // typed lookup fails with the quoted field name in its message.
    target.workListContent = Utils.findRequiredViewAsType(source, R.id.work_list_content, "field 'workListContent'", EllipsizeText.class);
    target.workListType = Utils.findRequiredViewAsType(source, R.id.work_list_type, "field 'workListType'", TextView.class);
    target.workListButton = Utils.findRequiredViewAsType(source, R.id.work_list_button, "field 'workListButton'", TextView.class);
    target.recyclerTime = Utils.findRequiredViewAsType(source, R.id.recycler_time, "field 'recyclerTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerVoteInfoAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.workListName = null;
    target.workListContent = null;
    target.workListType = null;
    target.workListButton = null;
    target.recyclerTime = null;
  }
}
