/*
 * Fills and clears the view fields of RecyclerContactsSelectAdapter.MyViewHolder. The constructor
 * finds the text view and the clickable RelativeLayout by id in the row view. unbind nulls the
 * held holder and then its two fields, so each binding can be cleared only once.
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

public class RecyclerContactsSelectAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RecyclerContactsSelectAdapter.MyViewHolder target;

  @UiThread
  public RecyclerContactsSelectAdapter$MyViewHolder_ViewBinding(RecyclerContactsSelectAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class; the quoted field name goes into that error message.
    target.ContactsText = Utils.findRequiredViewAsType(source, R.id.recyclerview_contacts_text, "field 'ContactsText'", TextView.class);
    target.recyclerviewClick = Utils.findRequiredViewAsType(source, R.id.recyclerview_click, "field 'recyclerviewClick'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerContactsSelectAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws here instead of touching the holder
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ContactsText = null;
    target.recyclerviewClick = null;
  }
}
