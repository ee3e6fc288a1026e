/*
 * Fills the four view fields of RecyclerContactsListAdapter.MyViewHolder from one inflated row and
 * clears them in unbind. The constructor runs from ButterKnife.bind in the holder's constructor,
 * and each lookup throws if the id is missing or the view has the wrong type.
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

public class RecyclerContactsListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RecyclerContactsListAdapter.MyViewHolder target;

  @UiThread
  public RecyclerContactsListAdapter$MyViewHolder_ViewBinding(RecyclerContactsListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.listName = Utils.findRequiredViewAsType(source, R.id.recyclerview_contacts_list_name, "field 'listName'", TextView.class);
    target.listPhone = Utils.findRequiredViewAsType(source, R.id.recyclerview_contacts_list_phone, "field 'listPhone'", TextView.class);
    target.listIcon = Utils.findRequiredViewAsType(source, R.id.recyclerview_contacts_list_icon, "field 'listIcon'", ImageView.class);
    target.fregmentClick = Utils.findRequiredViewAsType(source, R.id.fregment_click, "field 'fregmentClick'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerContactsListAdapter.MyViewHolder target = this.target;
    // Taking the target and nulling it first makes a second unbind throw instead of repeating the
    // work. @CallSuper means a subclass override must call this.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listName = null;
    target.listPhone = null;
    target.listIcon = null;
    target.fregmentClick = null;
  }
}
