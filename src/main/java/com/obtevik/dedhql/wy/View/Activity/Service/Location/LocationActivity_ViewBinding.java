/*
 * Looks up LocationActivity's title, root layout and community XRecyclerView in the given view
 * tree and stores each one in the matching field of the activity. Taps on prv_click go to the
 * activity's no-argument onViewClicked. unbind clears those fields and removes the listener, and
 * it throws if the binding was already cleared.
 */
package com.obtevik.dedhql.wy.View.Activity.Service.Location;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.obtevik.dedhql.wy.R;

/**
 * view2131231128 is named after R.id.prv_click's value, which public.xml pins to that number.
 */
public class LocationActivity_ViewBinding implements Unbinder {
  private LocationActivity target;

  private View view2131231128;

  @UiThread
  public LocationActivity_ViewBinding(LocationActivity target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationActivity_ViewBinding(final LocationActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the quoted field if the id is missing or the view has
    // another type.
    target.mGMainTitle = Utils.findRequiredViewAsType(source, R.id.g_main_title, "field 'mGMainTitle'", TextView.class);
    target.mMainRoot = Utils.findRequiredViewAsType(source, R.id.main_root, "field 'mMainRoot'", RelativeLayout.class);
    target.mCommunityList = Utils.findRequiredViewAsType(source, R.id.community_list, "field 'mCommunityList'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.prv_click, "method 'onViewClicked'");
    view2131231128 = view;
    // Debounced, so a double tap calls onViewClicked only once.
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
    LocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so a second unbind throws at the check above.
    this.target = null;

    target.mGMainTitle = null;
    target.mMainRoot = null;
    target.mCommunityList = null;

    view2131231128.setOnClickListener(null);
    view2131231128 = null;
  }
}
