/*
 * Connects UserContactsSelectCateActivity's title, root and list fields and its back-click method
 * to views in its layout, and releases them in unbind. The constructor finds each required view by
 * id and attaches a click listener to prv_click; unbind nulls the fields, detaches the listener
 * and may be called only once.
 */
package com.obtevik.dedhql.wy.View.Activity.Mine.Contacts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtevik.dedhql.wy.R;

public class UserContactsSelectCateActivity_ViewBinding implements Unbinder {
  private UserContactsSelectCateActivity target;

  private View prvClickView;

  @UiThread
  public UserContactsSelectCateActivity_ViewBinding(UserContactsSelectCateActivity target) {
    // Lookups search from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserContactsSelectCateActivity_ViewBinding(final UserContactsSelectCateActivity target,
      View source) {
    this.target = target;

    View view;
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.g_main_title, "field 'mainTitle'", TextView.class);
    // The view with id root_name is bound to the mainRoot field.
    target.mainRoot = Utils.findRequiredViewAsType(source, R.id.root_name, "field 'mainRoot'", RelativeLayout.class);
    target.contactsSelect = Utils.findRequiredViewAsType(source, R.id.user_contacts_select, "field 'contactsSelect'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.prv_click, "method 'prvClick'");
    prvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast to LinearLayout to match prvClick's parameter, so prv_click
        // must be a LinearLayout.
        target.prvClick(Utils.castParam(p0, "doClick", 0, "prvClick", 0, LinearLayout.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserContactsSelectCateActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainTitle = null;
    target.mainRoot = null;
    target.contactsSelect = null;

    // Detaching the listener stops the view from calling into the released activity.
    prvClickView.setOnClickListener(null);
    prvClickView = null;
  }
}
