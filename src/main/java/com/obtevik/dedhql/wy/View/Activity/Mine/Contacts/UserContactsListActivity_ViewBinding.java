/*
 * Connects UserContactsListActivity's annotated view fields and click methods to the views in its
 * layout, and later releases them. The constructor looks up each required view by id, assigns it
 * to the activity's field, and attaches click listeners that call SearchLayoutClick and prvClick.
 * unbind clears those fields and listeners and may be called only once.
 */
package com.obtevik.dedhql.wy.View.Activity.Mine.Contacts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.obtevik.dedhql.wy.R;

public class UserContactsListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private UserContactsListActivity target;

  /**
   * Listener-bearing views are kept so unbind can detach their listeners.
   */
  private View searchLayout01View;

  private View prvClickView;

  @UiThread
  public UserContactsListActivity_ViewBinding(UserContactsListActivity target) {
    // The window's decor view serves as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserContactsListActivity_ViewBinding(final UserContactsListActivity target,
      View source) {
    this.target = target;

    View view;
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.g_main_title, "field 'mainTitle'", TextView.class);
    target.mainRoot = Utils.findRequiredViewAsType(source, R.id.main_root, "field 'mainRoot'", RelativeLayout.class);
    target.contactsItemList = Utils.findRequiredViewAsType(source, R.id.user_contacts_item_list, "field 'contactsItemList'", XRecyclerView.class);
    // search_layout_01 is both a field and a click target, so it is found once, then cast for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.search_layout_01, "field 'searchLayout01' and method 'SearchLayoutClick'");
    target.searchLayout01 = Utils.castView(view, R.id.search_layout_01, "field 'searchLayout01'", LinearLayout.class);
    searchLayout01View = view;
    // The debouncing listener filters out repeated clicks in quick succession before calling the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.SearchLayoutClick();
      }
    });
    target.searchLayout02 = Utils.findRequiredViewAsType(source, R.id.search_layout_02, "field 'searchLayout02'", LinearLayout.class);
    target.searchInput = Utils.findRequiredViewAsType(source, R.id.search_input, "field 'searchInput'", EditText.class);
    // prv_click has no field in the activity; only its view is kept, for detaching the listener.
    view = Utils.findRequiredView(source, R.id.prv_click, "method 'prvClick'");
    prvClickView = view;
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
    UserContactsListActivity target = this.target;
    // A second call throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainTitle = null;
    target.mainRoot = null;
    target.contactsItemList = null;
    target.searchLayout01 = null;
    target.searchLayout02 = null;
    target.searchInput = null;

    // Detaching listeners stops the views from calling back into the released activity.
    searchLayout01View.setOnClickListener(null);
    searchLayout01View = null;
    prvClickView.setOnClickListener(null);
    prvClickView = null;
  }
}
