/*
 * Connects UserInfoActivity's annotated fields and back handler to its views when ButterKnife.bind
 * is called, and undoes that in unbind. The constructor looks up each required view by id and type
 * and stores it in the matching activity field. It then attaches a debounced listener to the
 * prv_click view that forwards to prvClick. unbind nulls those fields and detaches the listener,
 * and may run only once.
 */
package com.obtevik.dedhql.wy.View.Activity.Mine.Info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtevik.dedhql.wy.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  /**
   * Keeps the prv_click view so that unbind can remove the listener set on it.
   */
  private View view2131231128;

  /**
   * With no source given, views are searched from the window's decor view, so the content view
   * must already be set.
   */
  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an IllegalStateException when the id is missing or the view has another
    // type, so the layout must contain every view listed here.
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.g_main_title, "field 'mainTitle'", TextView.class);
    target.userInfoName = Utils.findRequiredViewAsType(source, R.id.user_info_name, "field 'userInfoName'", TextView.class);
    target.userSexManImg = Utils.findRequiredViewAsType(source, R.id.use_sex_man_img, "field 'userSexManImg'", ImageView.class);
    target.userSexManText = Utils.findRequiredViewAsType(source, R.id.use_sex_man_text, "field 'userSexManText'", TextView.class);
    target.useSexGrilImg = Utils.findRequiredViewAsType(source, R.id.use_sex_gril_img, "field 'useSexGrilImg'", ImageView.class);
    target.userSexGrilText = Utils.findRequiredViewAsType(source, R.id.use_sex_gril_text, "field 'userSexGrilText'", TextView.class);
    target.useCompName = Utils.findRequiredViewAsType(source, R.id.use_comp_name, "field 'useCompName'", TextView.class);
    target.useCompText = Utils.findRequiredViewAsType(source, R.id.use_comp_text, "field 'useCompText'", TextView.class);
    target.useRoleName = Utils.findRequiredViewAsType(source, R.id.use_role_name, "field 'useRoleName'", TextView.class);
    target.useUserCode = Utils.findRequiredViewAsType(source, R.id.use_user_code, "field 'useUserCode'", TextView.class);
    target.useTelName = Utils.findRequiredViewAsType(source, R.id.use_tel_name, "field 'useTelName'", TextView.class);
    target.useEmail = Utils.findRequiredViewAsType(source, R.id.use_email, "field 'useEmail'", TextView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.prv_click, "method 'prvClick'");
    view2131231128 = view;
    // The debouncing listener shares one flag across all such listeners and drops clicks until a
    // task posted to the main thread resets it, so a fast double tap reaches prvClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to LinearLayout for prvClick and throws if it is some
        // other type.
        target.prvClick(Utils.castParam(p0, "doClick", 0, "prvClick", 0, LinearLayout.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // A second unbind throws instead of working on the already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainTitle = null;
    target.userInfoName = null;
    target.userSexManImg = null;
    target.userSexManText = null;
    target.useSexGrilImg = null;
    target.userSexGrilText = null;
    target.useCompName = null;
    target.useCompText = null;
    target.useRoleName = null;
    target.useUserCode = null;
    target.useTelName = null;
    target.useEmail = null;
    target.mIcon = null;

    view2131231128.setOnClickListener(null);
    view2131231128 = null;
  }
}
