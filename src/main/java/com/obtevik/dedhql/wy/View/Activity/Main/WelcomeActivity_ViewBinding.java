/*
 * Fills three WelcomeActivity fields by id, namely the root layout, the welcome_page ViewPager and
 * the welcome_page_potion LinearLayout; unbind, allowed once, nulls them again. No click handlers
 * are attached.
 */
package com.obtevik.dedhql.wy.View.Activity.Main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtevik.dedhql.wy.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or its view has another class, so a layout mismatch
    // shows up as soon as the screen opens.
    target.activityWelcome = Utils.findRequiredViewAsType(source, R.id.activity_welcome, "field 'activityWelcome'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.welcome_page, "field 'viewPager'", ViewPager.class);
    target.pagePotion = Utils.findRequiredViewAsType(source, R.id.welcome_page_potion, "field 'pagePotion'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityWelcome = null;
    target.viewPager = null;
    target.pagePotion = null;
  }
}
