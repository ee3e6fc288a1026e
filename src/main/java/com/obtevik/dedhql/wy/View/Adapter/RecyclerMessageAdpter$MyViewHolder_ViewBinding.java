/*
 * Connects the eight view fields of RecyclerMessageAdpter.MyViewHolder to the views with matching
 * ids in the row. These are four text views, the EasySwipeMenuLayout, the layouts with ids right
 * and content, and the unread marker. unbind nulls the held holder before its fields, so the
 * binding can be cleared only once; a later call throws IllegalStateException.
 */
package com.obtevik.dedhql.wy.View.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.obtevik.dedhql.wy.R;

public class RecyclerMessageAdpter$MyViewHolder_ViewBinding implements Unbinder {
  private RecyclerMessageAdpter.MyViewHolder target;

  @UiThread
  public RecyclerMessageAdpter$MyViewHolder_ViewBinding(RecyclerMessageAdpter.MyViewHolder target,
      View source) {
    this.target = target;

    target.messageGong = Utils.findRequiredViewAsType(source, R.id.message_gong, "field 'messageGong'", TextView.class);
    target.messageContent = Utils.findRequiredViewAsType(source, R.id.message_content, "field 'messageContent'", TextView.class);
    target.messageGly = Utils.findRequiredViewAsType(source, R.id.message_gly, "field 'messageGly'", TextView.class);
    target.messageTime = Utils.findRequiredViewAsType(source, R.id.message_time, "field 'messageTime'", TextView.class);
    // This must be an EasySwipeMenuLayout, since the adapter passes it to the delete listener.
    target.mSwipLayout = Utils.findRequiredViewAsType(source, R.id.SwipLayout, "field 'mSwipLayout'", EasySwipeMenuLayout.class);
    target.mRight = Utils.findRequiredViewAsType(source, R.id.right, "field 'mRight'", LinearLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    // findRequiredView only checks that the id exists and returns a plain View; the adapter only
    // changes this marker's visibility.
    target.mMessgaeDot = Utils.findRequiredView(source, R.id.messgae_dot, "field 'mMessgaeDot'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerMessageAdpter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageGong = null;
    target.messageContent = null;
    target.messageGly = null;
    target.messageTime = null;
    target.mSwipLayout = null;
    target.mRight = null;
    target.content = null;
    target.mMessgaeDot = null;
  }
}
