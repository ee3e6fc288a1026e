/*
 * Connects a MessageInfoActivity to its views: it fills its five view fields by id and makes the
 * prv_click view call onViewClicked. The one-argument constructor searches the activity window's
 * decor view. unbind sets every field back to null and removes the listener, and a second call
 * throws instead of running again.
 */
package com.obtevik.dedhql.wy.View.Activity.Service.Message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtevik.dedhql.wy.R;

public class MessageInfoActivity_ViewBinding implements Unbinder {
  private MessageInfoActivity target;

  /**
   * Held only so unbind can take the click listener off the prv_click view.
   */
  private View view2131231128;

  @UiThread
  public MessageInfoActivity_ViewBinding(MessageInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageInfoActivity_ViewBinding(final MessageInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, naming the field in the
    // message. All five ids must therefore exist in the view passed in.
    target.gMainTitle = Utils.findRequiredViewAsType(source, R.id.g_main_title, "field 'gMainTitle'", TextView.class);
    target.messageInfoTitle = Utils.findRequiredViewAsType(source, R.id.message_info_title, "field 'messageInfoTitle'", TextView.class);
    target.messageInfoTime = Utils.findRequiredViewAsType(source, R.id.message_info_time, "field 'messageInfoTime'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.mMainRoot = Utils.findRequiredViewAsType(source, R.id.main_root, "field 'mMainRoot'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.prv_click, "method 'onViewClicked'");
    view2131231128 = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first,
    // so finish is called once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageInfoActivity target = this.target;
    // Fails on a second call, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gMainTitle = null;
    target.messageInfoTitle = null;
    target.messageInfoTime = null;
    target.webView = null;
    target.mMainRoot = null;

    view2131231128.setOnClickListener(null);
    view2131231128 = null;
  }
}
