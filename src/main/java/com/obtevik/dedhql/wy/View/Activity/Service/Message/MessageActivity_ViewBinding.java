/*
 * Connects a MessageActivity to its views: it looks up msg_list and main_root into its fields and
 * makes the prv_click and delAllMessage views call PrvClick and DelAllMessage. The one-argument
 * constructor searches the activity window's decor view. unbind clears the fields and both
 * listeners, and can run only once.
 */
package com.obtevik.dedhql.wy.View.Activity.Service.Message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.obtevik.dedhql.wy.R;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  /**
   * Kept so unbind can take the click listener off the prv_click view.
   */
  private View view2131231128;

  /**
   * Kept so unbind can take the click listener off the delAllMessage view.
   */
  private View view2131230884;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type, naming the field in the message.
    target.msgList = Utils.findRequiredViewAsType(source, R.id.msg_list, "field 'msgList'", XRecyclerView.class);
    target.mMainRoot = Utils.findRequiredViewAsType(source, R.id.main_root, "field 'mMainRoot'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.prv_click, "method 'PrvClick'");
    view2131231128 = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first,
    // so a double tap calls the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.PrvClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.delAllMessage, "method 'DelAllMessage'");
    view2131230884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.DelAllMessage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    // A second call fails here, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msgList = null;
    target.mMainRoot = null;

    view2131231128.setOnClickListener(null);
    view2131231128 = null;
    view2131230884.setOnClickListener(null);
    view2131230884 = null;
  }
}
