/*
 * Binds PasswordActivity's title and three password fields. It also routes clicks on prv_click to
 * prvClick and clicks on user_pass_button to passButton. The fields are looked up in the window's
 * decor view or in a given root, and each lookup is required. unbind nulls the fields, detaches
 * both listeners, and can run only once.
 */
package com.obtevik.dedhql.wy.View.Activity.Mine.Setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtevik.dedhql.wy.R;

public class PasswordActivity_ViewBinding implements Unbinder {
  private PasswordActivity target;

  /**
   * This field and viewPassButton are kept only so unbind can remove the click listeners.
   */
  private View viewPrvClick;

  private View viewPassButton;

  @UiThread
  public PasswordActivity_ViewBinding(PasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordActivity_ViewBinding(final PasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.g_main_title, "field 'mainTitle'", TextView.class);
    target.userPassOld = Utils.findRequiredViewAsType(source, R.id.user_pass_old, "field 'userPassOld'", EditText.class);
    target.userPassNew = Utils.findRequiredViewAsType(source, R.id.user_pass_new, "field 'userPassNew'", EditText.class);
    target.userPassNewd = Utils.findRequiredViewAsType(source, R.id.user_pass_new_d, "field 'userPassNewd'", EditText.class);
    // The description text names the target method in the error raised when the id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.prv_click, "method 'prvClick'");
    viewPrvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // castParam casts the clicked view to LinearLayout for prvClick. If the view has another
        // type, it fails with a message naming both methods.
        target.prvClick(Utils.castParam(v, "doClick", 0, "prvClick", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.user_pass_button, "method 'passButton'");
    viewPassButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Same cast, to Button, for passButton's parameter.
        target.passButton(Utils.castParam(v, "doClick", 0, "passButton", 0, Button.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainTitle = null;
    target.userPassOld = null;
    target.userPassNew = null;
    target.userPassNewd = null;

    // Clearing the listeners drops the anonymous listeners' references to the activity.
    viewPrvClick.setOnClickListener(null);
    viewPrvClick = null;
    viewPassButton.setOnClickListener(null);
    viewPassButton = null;
  }
}
