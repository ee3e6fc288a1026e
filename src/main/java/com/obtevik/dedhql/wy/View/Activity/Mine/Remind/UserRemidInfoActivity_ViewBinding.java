/*
 * Binds the views of UserRemidInfoActivity's layout to that activity's fields and sends clicks on
 * prv_click to its onViewClicked method. unbind reverses the binding. The one-argument constructor
 * searches the activity window's decor view, and the two-argument one searches any root it is
 * given. Every lookup is required, so binding must happen after the layout is set. unbind may run
 * once per binding.
 */
package com.obtevik.dedhql.wy.View.Activity.Mine.Remind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtevik.dedhql.wy.R;

public class UserRemidInfoActivity_ViewBinding implements Unbinder {
  /**
   * Lets unbind reach the activity. unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private UserRemidInfoActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View viewPrvClick;

  @UiThread
  public UserRemidInfoActivity_ViewBinding(UserRemidInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserRemidInfoActivity_ViewBinding(final UserRemidInfoActivity target, View source) {
    this.target = target;

    View view;
    target.gMainTitle = Utils.findRequiredViewAsType(source, R.id.g_main_title, "field 'gMainTitle'", TextView.class);
    target.mainRoot = Utils.findRequiredViewAsType(source, R.id.main_root, "field 'mainRoot'", RelativeLayout.class);
    target.timeTexv = Utils.findRequiredViewAsType(source, R.id.time_texv, "field 'timeTexv'", TextView.class);
    target.timeType = Utils.findRequiredViewAsType(source, R.id.time_type, "field 'timeType'", TextView.class);
    target.timeTtx = Utils.findRequiredViewAsType(source, R.id.time_ttx, "field 'timeTtx'", TextView.class);
    target.timeMeStr = Utils.findRequiredViewAsType(source, R.id.time_meStr, "field 'timeMeStr'", TextView.class);
    target.timeMTime = Utils.findRequiredViewAsType(source, R.id.time_m_time, "field 'timeMTime'", TextView.class);
    target.timeMez = Utils.findRequiredViewAsType(source, R.id.time_mez, "field 'timeMez'", TextView.class);
    // The description text names the target method in the error that Utils raises when the id is
    // not in the layout.
    view = Utils.findRequiredView(source, R.id.prv_click, "method 'onViewClicked'");
    viewPrvClick = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so one quick double tap leads to a
    // single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserRemidInfoActivity target = this.target;
    // A repeated unbind throws instead of passing silently, so a double unbind shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gMainTitle = null;
    target.mainRoot = null;
    target.timeTexv = null;
    target.timeType = null;
    target.timeTtx = null;
    target.timeMeStr = null;
    target.timeMTime = null;
    target.timeMez = null;

    // Removing the listener drops the anonymous listener's reference to the activity, so the view
    // no longer holds it.
    viewPrvClick.setOnClickListener(null);
    viewPrvClick = null;
  }
}
