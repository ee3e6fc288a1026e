/*
 * Connects UserPostCheckListActivity's title, list and root-layout fields to their views under a
 * root view, which is the window's decor view when only the activity is given. It also sends taps
 * on prv_click to onViewClicked. unbind clears the fields, removes that click listener and marks
 * the binding as released.
 */
package com.obtevik.dedhql.wy.View.Activity.Mine.Check;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtevik.dedhql.wy.R;

public class UserPostCheckListActivity_ViewBinding implements Unbinder {
  private UserPostCheckListActivity target;

  /**
   * Keeps the prv_click view so unbind can remove its listener.
   */
  private View view2131231128;

  @UiThread
  public UserPostCheckListActivity_ViewBinding(UserPostCheckListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserPostCheckListActivity_ViewBinding(final UserPostCheckListActivity target, View source) {
    this.target = target;

    View view;
    target.gMainTitle = Utils.findRequiredViewAsType(source, R.id.g_main_title, "field 'gMainTitle'", TextView.class);
    target.postCheckList = Utils.findRequiredViewAsType(source, R.id.post_check_list, "field 'postCheckList'", RecyclerView.class);
    target.mainRoot = Utils.findRequiredViewAsType(source, R.id.main_root, "field 'mainRoot'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.prv_click, "method 'onViewClicked'");
    view2131231128 = view;
    // The debouncing listener keeps a quick double tap from calling onViewClicked twice.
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
    UserPostCheckListActivity target = this.target;
    // target is null after the first unbind, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gMainTitle = null;
    target.postCheckList = null;
    target.mainRoot = null;

    view2131231128.setOnClickListener(null);
    view2131231128 = null;
  }
}
