/*
 * Binds UserSetingActivity's title, root layout and settings list. It also routes clicks on
 * prv_click to prvClick and clicks on user_seting_button to setingButtonClick. Views are found in
 * the window's decor view or in a given root, and each lookup is required. unbind nulls the
 * fields, detaches both listeners, and may run only once.
 */
package com.obtevik.dedhql.wy.View.Activity.Mine.Setting;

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
import com.obtevik.dedhql.wy.View.UiView.GmainListLinearView;

public class UserSetingActivity_ViewBinding implements Unbinder {
  private UserSetingActivity target;

  /**
   * This field and viewSetingButton are kept only so unbind can remove their click listeners.
   */
  private View viewPrvClick;

  private View viewSetingButton;

  @UiThread
  public UserSetingActivity_ViewBinding(UserSetingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSetingActivity_ViewBinding(final UserSetingActivity target, View source) {
    this.target = target;

    View view;
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.g_main_title, "field 'mainTitle'", TextView.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", RelativeLayout.class);
    // The list is cast to GmainListLinearView, so the layout must declare that view type for this
    // id.
    target.userSetingList = Utils.findRequiredViewAsType(source, R.id.user_seting_list, "field 'userSetingList'", GmainListLinearView.class);
    view = Utils.findRequiredView(source, R.id.prv_click, "method 'prvClick'");
    viewPrvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // castParam turns the clicked view into a LinearLayout for prvClick. It fails with a
        // message naming both methods if the type differs.
        target.prvClick(Utils.castParam(v, "doClick", 0, "prvClick", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.user_seting_button, "method 'setingButtonClick'");
    viewSetingButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Same cast, to Button, for setingButtonClick's parameter.
        target.setingButtonClick(Utils.castParam(v, "doClick", 0, "setingButtonClick", 0, Button.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSetingActivity target = this.target;
    // A second unbind throws, which makes a double release visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainTitle = null;
    target.mRootView = null;
    target.userSetingList = null;

    // Clearing the listeners drops the anonymous listeners' references to the activity.
    viewPrvClick.setOnClickListener(null);
    viewPrvClick = null;
    viewSetingButton.setOnClickListener(null);
    viewSetingButton = null;
  }
}
