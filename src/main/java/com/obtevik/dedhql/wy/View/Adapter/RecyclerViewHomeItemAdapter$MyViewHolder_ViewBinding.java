/*
 * Wires the five view fields of a home-list row holder to views looked up by id under the row's
 * root view, and clears them again. The constructor keeps the holder and fills each field. unbind
 * nulls the same fields and drops the holder reference, so each binding can be unbound only once.
 */
package com.obtevik.dedhql.wy.View.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtevik.dedhql.wy.R;

public class RecyclerViewHomeItemAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RecyclerViewHomeItemAdapter.MyViewHolder target;

  @UiThread
  public RecyclerViewHomeItemAdapter$MyViewHolder_ViewBinding(RecyclerViewHomeItemAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing under source or the view has another type,
    // and the quoted field name goes into that error message. The row layout must therefore hold
    // all five ids.
    target.itemIcon = Utils.findRequiredViewAsType(source, R.id.recycler_view_home_item_icon, "field 'itemIcon'", ImageView.class);
    target.itemText = Utils.findRequiredViewAsType(source, R.id.recycler_view_home_item_text, "field 'itemText'", TextView.class);
    target.itemPev = Utils.findRequiredViewAsType(source, R.id.recycler_view_home_item_pev, "field 'itemPev'", LinearLayout.class);
    // itemViewTop is only ever hidden or shown, so it is fetched as a plain View with no cast.
    target.itemViewTop = Utils.findRequiredView(source, R.id.item_top, "field 'itemViewTop'");
    target.fregment_click = Utils.findRequiredViewAsType(source, R.id.fregment_click, "field 'fregment_click'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerViewHomeItemAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws, which keeps one binding from being
    // cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIcon = null;
    target.itemText = null;
    target.itemPev = null;
    target.itemViewTop = null;
    target.fregment_click = null;
  }
}
