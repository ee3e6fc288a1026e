/*
 * Finds the web view and root layout of a MessageWebActivity in a view tree and stores them in the
 * activity's fields. It also sets a debounced click on the prv_click view that calls the
 * activity's onPrv(). unbind() clears those fields and removes the listener.
 */
package com.obtevik.dedhql.wy.View.Activity.Service.Message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtevik.dedhql.wy.R;

public class MessageWebActivity_ViewBinding implements Unbinder {
  private MessageWebActivity target;

  /**
   * Kept so that unbind() can remove the click listener it set on this view.
   */
  private View prvClickView;

  @UiThread
  public MessageWebActivity_ViewBinding(MessageWebActivity target) {
    // The window's decor view is the search root, so any view in the activity's content layout can
    // be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageWebActivity_ViewBinding(final MessageWebActivity target, View source) {
    this.target = target;

    View view;
    target.mMessageWeb = Utils.findRequiredViewAsType(source, R.id.message_web, "field 'mMessageWeb'", WebView.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'mRootView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.prv_click, "method 'onPrv'");
    prvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrv();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageWebActivity target = this.target;
    // target is set to null on the first call, so a second unbind() throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMessageWeb = null;
    target.mRootView = null;

    prvClickView.setOnClickListener(null);
    prvClickView = null;
  }
}
