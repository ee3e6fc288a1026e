/*
 * Connects UserRemidAddActivity's five view fields and four click handlers to its views when
 * ButterKnife.bind is called, and undoes that in unbind. Each required view is looked up by id and
 * type. Each clickable view is kept in a field and given a debounced listener that forwards to the
 * activity method, casting the view where that method takes a narrower type.
 */
package com.obtevik.dedhql.wy.View.Activity.Mine.Remind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtevik.dedhql.wy.R;

public class UserRemidAddActivity_ViewBinding implements Unbinder {
  private UserRemidAddActivity target;

  /**
   * The four fields below hold, in order, the back row, the type selector, the time row and the
   * save button, so that unbind can detach their listeners.
   */
  private View view2131231128;

  private View view2131231363;

  private View view2131231137;

  private View view2131231362;

  @UiThread
  public UserRemidAddActivity_ViewBinding(UserRemidAddActivity target) {
    // Views are searched from the window's decor view, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserRemidAddActivity_ViewBinding(final UserRemidAddActivity target, View source) {
    this.target = target;

    View view;
    // Any missing id or wrong view type throws an IllegalStateException, so the layout must supply
    // all five views.
    target.editextRemid = Utils.findRequiredViewAsType(source, R.id.edittext_remid, "field 'editextRemid'", TextView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.g_main_title, "field 'mainTitle'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.userRemidType = Utils.findRequiredViewAsType(source, R.id.user_remid_type, "field 'userRemidType'", TextView.class);
    target.mMainRoot = Utils.findRequiredViewAsType(source, R.id.main, "field 'mMainRoot'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.prv_click, "method 'prvClick'");
    view2131231128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.prvClick(Utils.castParam(p0, "doClick", 0, "prvClick", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.user_remid_select_type, "method 'userRemidSelectTypeClick'");
    view2131231363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // userRemidSelectTypeClick takes a plain View, so no cast is needed here.
        target.userRemidSelectTypeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reative_tick, "method 'reativeTickClick'");
    view2131231137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The time row must be a RelativeLayout and the save view below it a Button, or castParam
        // throws on click.
        target.reativeTickClick(Utils.castParam(p0, "doClick", 0, "reativeTickClick", 0, RelativeLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.user_remid_save, "method 'userRemidSave'");
    view2131231362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userRemidSave(Utils.castParam(p0, "doClick", 0, "userRemidSave", 0, Button.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserRemidAddActivity target = this.target;
    // unbind works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editextRemid = null;
    target.mainTitle = null;
    target.textTime = null;
    target.userRemidType = null;
    target.mMainRoot = null;

    view2131231128.setOnClickListener(null);
    view2131231128 = null;
    view2131231363.setOnClickListener(null);
    view2131231363 = null;
    view2131231137.setOnClickListener(null);
    view2131231137 = null;
    view2131231362.setOnClickListener(null);
    view2131231362 = null;
  }
}
