/*
 * Connects UserPostCheckActivity's annotated fields and click methods to the views under a root
 * view. The one-argument constructor uses the activity window's decor view as that root. Every
 * field lookup is a required one, so a missing id or a view of the wrong class fails during
 * binding rather than leaving a null field. The four clickable views are kept so that unbind can
 * remove their listeners, and unbind clears target, which makes a second unbind call throw.
 */
package com.obtevik.dedhql.wy.View.Activity.Mine.Check;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtevik.dedhql.wy.R;

public class UserPostCheckActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind, which marks the bindings as released.
   */
  private UserPostCheckActivity target;

  /**
   * Each of these view fields keeps a view that received a click listener, so unbind can detach it
   * later.
   */
  private View view2131230959;

  private View view2131231115;

  private View view2131231118;

  private View view2131231128;

  @UiThread
  public UserPostCheckActivity_ViewBinding(UserPostCheckActivity target) {
    // Uses the whole window as the search root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserPostCheckActivity_ViewBinding(final UserPostCheckActivity target, View source) {
    this.target = target;

    View view;
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.g_main_title, "field 'mainTitle'", TextView.class);
    target.mainOthenTitle = Utils.findRequiredViewAsType(source, R.id.g_main_othen_title, "field 'mainOthenTitle'", TextView.class);
    // g_main_othen is both a field and a click target, so it is looked up once, then cast into the
    // field and given a listener.
    view = Utils.findRequiredView(source, R.id.g_main_othen, "field 'mainOthen' and method 'mainOthenClick'");
    target.mainOthen = Utils.castView(view, R.id.g_main_othen, "field 'mainOthen'", LinearLayout.class);
    view2131230959 = view;
    // The debouncing listener ignores quick repeated taps, so a double tap does not run
    // mainOthenClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mainOthenClick();
      }
    });
    target.postWeek = Utils.findRequiredViewAsType(source, R.id.post_week, "field 'postWeek'", TextView.class);
    target.postCheckTime = Utils.findRequiredViewAsType(source, R.id.post_check_time, "field 'postCheckTime'", TextView.class);
    target.postCheckJdAction = Utils.findRequiredViewAsType(source, R.id.post_check_jd_action, "field 'postCheckJdAction'", LinearLayout.class);
    target.postCheckJdText = Utils.findRequiredViewAsType(source, R.id.post_check_jd_text, "field 'postCheckJdText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.post_check_jd_button, "field 'postCheckJdButton' and method 'onClick'");
    target.postCheckJdButton = Utils.castView(view, R.id.post_check_jd_button, "field 'postCheckJdButton'", Button.class);
    view2131231115 = view;
    // Both buttons forward the tapped view to the same onClick, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.postCheckJtAction = Utils.findRequiredViewAsType(source, R.id.post_check_jt_action, "field 'postCheckJtAction'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.post_check_jt_button, "field 'postCheckJtButton' and method 'onClick'");
    target.postCheckJtButton = Utils.castView(view, R.id.post_check_jt_button, "field 'postCheckJtButton'", Button.class);
    view2131231118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.postCheckJtText = Utils.findRequiredViewAsType(source, R.id.post_check_jt_text, "field 'postCheckJtText'", TextView.class);
    // prv_click has a click method but no field, and castParam converts the tapped view to the
    // LinearLayout that prvClick takes as its parameter.
    view = Utils.findRequiredView(source, R.id.prv_click, "method 'prvClick'");
    view2131231128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.prvClick(Utils.castParam(p0, "doClick", 0, "prvClick", 0, LinearLayout.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserPostCheckActivity target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainTitle = null;
    target.mainOthenTitle = null;
    target.mainOthen = null;
    target.postWeek = null;
    target.postCheckTime = null;
    target.postCheckJdAction = null;
    target.postCheckJdText = null;
    target.postCheckJdButton = null;
    target.postCheckJtAction = null;
    target.postCheckJtButton = null;
    target.postCheckJtText = null;

    // Removing the listeners stops the views from keeping references to the released activity.
    view2131230959.setOnClickListener(null);
    view2131230959 = null;
    view2131231115.setOnClickListener(null);
    view2131231115 = null;
    view2131231118.setOnClickListener(null);
    view2131231118 = null;
    view2131231128.setOnClickListener(null);
    view2131231128 = null;
  }
}
