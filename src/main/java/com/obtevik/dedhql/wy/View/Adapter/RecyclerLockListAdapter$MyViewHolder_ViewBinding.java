/*
 * Binds the title text and the LinearLayout of RecyclerLockListAdapter.MyViewHolder to views found
 * by id in the row, and clears both again on unbind. The held holder is set to null on the first
 * unbind, so a second call throws IllegalStateException.
 */
package com.obtevik.dedhql.wy.View.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtevik.dedhql.wy.R;

public class RecyclerLockListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RecyclerLockListAdapter.MyViewHolder target;

  @UiThread
  public RecyclerLockListAdapter$MyViewHolder_ViewBinding(RecyclerLockListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.mendaoTitle = Utils.findRequiredViewAsType(source, R.id.mendao_title, "field 'mendaoTitle'", TextView.class);
    // mendaoList must be a LinearLayout, because the adapter adds one child view per door lock to
    // it.
    target.mendaoList = Utils.findRequiredViewAsType(source, R.id.mendao_list, "field 'mendaoList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerLockListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mendaoTitle = null;
    target.mendaoList = null;
  }
}
