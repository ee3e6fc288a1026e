/*
 * Looks up UserContactsActivity's title, root layout, the group and native RecyclerViews and the
 * native section title in the given view tree, and stores each one in the matching field of the
 * activity. It then sends taps on prv_click to the activity's prvClick. Those fields and the
 * listener stay set until unbind clears them, and unbind may run only once per binding.
 */
package com.obtevik.dedhql.wy.View.Activity.Mine.Contacts;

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

/**
 * Binds UserContactsActivity's views and wires prv_click to prvClick.
 */
public class UserContactsActivity_ViewBinding implements Unbinder {
  private UserContactsActivity target;

  /**
   * Kept only so that unbind can remove the listener this binding puts on prv_click.
   */
  private View prvClickView;

  @UiThread
  public UserContactsActivity_ViewBinding(UserContactsActivity target) {
    // The lookups search the window's decor view, so the activity must call setContentView before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserContactsActivity_ViewBinding(final UserContactsActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view has another type, findRequiredViewAsType throws an
    // exception naming the quoted field, so a layout change fails here rather than as a later
    // null.
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.g_main_title, "field 'mainTitle'", TextView.class);
    target.mainRoot = Utils.findRequiredViewAsType(source, R.id.main_root, "field 'mainRoot'", RelativeLayout.class);
    target.groupList = Utils.findRequiredViewAsType(source, R.id.user_contacts_group, "field 'groupList'", RecyclerView.class);
    target.nativeTitle = Utils.findRequiredViewAsType(source, R.id.user_contacts_native_title, "field 'nativeTitle'", TextView.class);
    target.nativeList = Utils.findRequiredViewAsType(source, R.id.user_contacts_native, "field 'nativeList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.prv_click, "method 'prvClick'");
    prvClickView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a double tap runs prvClick once.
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
    UserContactsActivity target = this.target;
    // The target is nulled right after this check, so a second unbind throws here instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainTitle = null;
    target.mainRoot = null;
    target.groupList = null;
    target.nativeTitle = null;
    target.nativeList = null;

    prvClickView.setOnClickListener(null);
    prvClickView = null;
  }
}
