/*
 * Fills the five view fields of RecyclerContactsAdapter.MyViewHolder from an inflated row and
 * clears them again. ButterKnife.bind in the holder's constructor looks up this class by its name
 * and calls its constructor with the row view. unbind is the reverse and may run only once.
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
import com.obtevik.dedhql.wy.View.UiView.ContactsListView;

public class RecyclerContactsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled. unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private RecyclerContactsAdapter.MyViewHolder target;

  @UiThread
  public RecyclerContactsAdapter$MyViewHolder_ViewBinding(RecyclerContactsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another type, and the
    // quoted field name goes into that message.
    target.ContactsIcon = Utils.findRequiredViewAsType(source, R.id.recyclerview_contacts_icon, "field 'ContactsIcon'", ImageView.class);
    target.ContactsText = Utils.findRequiredViewAsType(source, R.id.recyclerview_contacts_text, "field 'ContactsText'", TextView.class);
    target.ContactsImgTip = Utils.findRequiredViewAsType(source, R.id.recyclerview_contacts_img_tip, "field 'ContactsImgTip'", ImageView.class);
    target.ContactsList = Utils.findRequiredViewAsType(source, R.id.recyclerview_contacts_list, "field 'ContactsList'", ContactsListView.class);
    target.recyclerviewClick = Utils.findRequiredViewAsType(source, R.id.recyclerview_click, "field 'recyclerviewClick'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerContactsAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ContactsIcon = null;
    target.ContactsText = null;
    target.ContactsImgTip = null;
    target.ContactsList = null;
    target.recyclerviewClick = null;
  }
}
