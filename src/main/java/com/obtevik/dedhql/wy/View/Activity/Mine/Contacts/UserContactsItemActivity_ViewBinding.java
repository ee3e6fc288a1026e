/*
 * Looks up UserContactsItemActivity's title, avatar and five text views in the given view tree and
 * stores each one in the activity's field of the same name. It wires three taps: prv_click to
 * prvClick, contacts_item_call to callClick and contacts_item_save to saveClick. The fields and
 * listeners stay set until unbind clears them, and unbind throws if it is called a second time.
 */
package com.obtevik.dedhql.wy.View.Activity.Mine.Contacts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtevik.dedhql.wy.R;

/**
 * Binds UserContactsItemActivity's views and wires the back, call and save clicks.
 */
public class UserContactsItemActivity_ViewBinding implements Unbinder {
  private UserContactsItemActivity target;

  /**
   * This and the two views below are kept only so that unbind can remove their listeners.
   */
  private View prvClickView;

  private View callView;

  private View saveView;

  @UiThread
  public UserContactsItemActivity_ViewBinding(UserContactsItemActivity target) {
    // Searches the decor view, so it works only after setContentView, which
    // UserContactsItemActivity calls before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserContactsItemActivity_ViewBinding(final UserContactsItemActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view fails here with an exception that names the quoted field.
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.g_main_title, "field 'mainTitle'", TextView.class);
    target.itemIcon = Utils.findRequiredViewAsType(source, R.id.contacts_item_icon, "field 'itemIcon'", ImageView.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.contacts_item_name, "field 'itemName'", TextView.class);
    target.itemPhone = Utils.findRequiredViewAsType(source, R.id.contacts_item_phone, "field 'itemPhone'", TextView.class);
    target.itemPlace = Utils.findRequiredViewAsType(source, R.id.contacts_item_place, "field 'itemPlace'", TextView.class);
    target.itemEmail = Utils.findRequiredViewAsType(source, R.id.contacts_item_email, "field 'itemEmail'", TextView.class);
    target.itemRemark = Utils.findRequiredViewAsType(source, R.id.contacts_item_remark, "field 'itemRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.prv_click, "method 'prvClick'");
    prvClickView = view;
    // Debounced, so a fast double tap runs prvClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.prvClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.contacts_item_call, "method 'callClick'");
    callView = view;
    // Debouncing matters here because each callClick run writes a history row and opens the
    // dialer.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.contacts_item_save, "method 'saveClick'");
    saveView = view;
    // Without debouncing, a double tap would open the category picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserContactsItemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are, so a second unbind hits the check above.
    this.target = null;

    target.mainTitle = null;
    target.itemIcon = null;
    target.itemName = null;
    target.itemPhone = null;
    target.itemPlace = null;
    target.itemEmail = null;
    target.itemRemark = null;

    // Removing each listener drops the reference the view would otherwise keep to the activity.
    prvClickView.setOnClickListener(null);
    prvClickView = null;
    callView.setOnClickListener(null);
    callView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
