/*
 * Wires VoteActivity's view fields and its back click by looking each id up under a source view,
 * and undoes that wiring in unbind. Each lookup is required, so a layout lacking any of these ids
 * fails at bind time rather than leaving a null field. The click view is kept in prvClickView so
 * unbind can detach its listener.
 */
package com.obtevik.dedhql.wy.View.Activity.Service.Vote;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtevik.dedhql.wy.R;

public class VoteActivity_ViewBinding implements Unbinder {
  private VoteActivity target;

  private View prvClickView;

  @UiThread
  public VoteActivity_ViewBinding(VoteActivity target) {
    // With no source given, the lookup root is the window's decor view, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoteActivity_ViewBinding(final VoteActivity target, View source) {
    this.target = target;

    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.g_main_title, "field 'mainTitle'", TextView.class);
    target.toupText = Utils.findRequiredViewAsType(source, R.id.toup_text, "field 'toupText'", TextView.class);
    target.bTime = Utils.findRequiredViewAsType(source, R.id.b_time, "field 'bTime'", TextView.class);
    target.eTime = Utils.findRequiredViewAsType(source, R.id.e_time, "field 'eTime'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.toupiao = Utils.findRequiredViewAsType(source, R.id.toupiao, "field 'toupiao'", RecyclerView.class);
    target.activityVote = Utils.findRequiredViewAsType(source, R.id.activity_vote, "field 'activityVote'", LinearLayout.class);
    target.mMainRoot = Utils.findRequiredViewAsType(source, R.id.main_root, "field 'mMainRoot'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.prv_click, "method 'prvClick'");
    prvClickView = view;
    // Forwards taps on prv_click to the activity's prvClick through ButterKnife's debouncing
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.prvClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VoteActivity target = this.target;
    // target doubles as the bound flag: it is nulled right away, so a second unbind throws instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainTitle = null;
    target.toupText = null;
    target.bTime = null;
    target.eTime = null;
    target.webView = null;
    target.toupiao = null;
    target.activityVote = null;
    target.mMainRoot = null;

    // Removing the listener drops the view's hold on the activity through the anonymous listener.
    prvClickView.setOnClickListener(null);
    prvClickView = null;
  }
}
