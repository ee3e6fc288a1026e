/*
 * Fills the six view fields of RecyclerContactsNativeAdapter.MyViewHolder from one inflated
 * contact row and clears them in unbind. ButterKnife.bind in the holder's constructor creates it
 * with the row view, and unbind then nulls the fields once.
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

public class RecyclerContactsNativeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RecyclerContactsNativeAdapter.MyViewHolder target;

  @UiThread
  public RecyclerContactsNativeAdapter$MyViewHolder_ViewBinding(RecyclerContactsNativeAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row lacks the id or the view is not of the named type, such as the
    // CircleView here. The quoted field name is used in that message.
    target.circleView = Utils.findRequiredViewAsType(source, R.id.recyclerview_contacts_circlerView, "field 'circleView'", CircleView.class);
    target.pinyinText = Utils.findRequiredViewAsType(source, R.id.recyclerview_contacts_pinyin, "field 'pinyinText'", TextView.class);
    target.pinyinLiner = Utils.findRequiredViewAsType(source, R.id.recyclerview_contacts_pinyin_liner, "field 'pinyinLiner'", LinearLayout.class);
    target.mobileText = Utils.findRequiredViewAsType(source, R.id.recyclerview_contacts_mobile, "field 'mobileText'", TextView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.recyclerview_contacts_name_text, "field 'nameText'", TextView.class);
    target.contactBookClick = Utils.findRequiredViewAsType(source, R.id.recyclerview_contacts_book_click, "field 'contactBookClick'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerContactsNativeAdapter.MyViewHolder target = this.target;
    // A cleared target means unbind already ran, so a second call fails instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circleView = null;
    target.pinyinText = null;
    target.pinyinLiner = null;
    target.mobileText = null;
    target.nameText = null;
    target.contactBookClick = null;
  }
}
