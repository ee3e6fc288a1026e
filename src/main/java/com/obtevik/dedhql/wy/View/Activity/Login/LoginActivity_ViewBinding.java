/*
 * Wires LoginActivity's views by id. The constructor fills the two EditText fields and sends
 * clicks on the login button to ButtonClick through a debouncing listener, and unbind reverses
 * both. The one-argument constructor searches under the window's decor view, so setContentView
 * must already have run.
 */
package com.obtevik.dedhql.wy.View.Activity.Login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtevik.dedhql.wy.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    private View loginButton;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails at bind time if the id is missing or has the wrong type,
        // naming the field in the message.
        target.loginUser = Utils.findRequiredViewAsType(source, R.id.activity_login_user, "field 'loginUser'", EditText.class);
        target.loginPassword = Utils.findRequiredViewAsType(source, R.id.activity_login_password, "field 'loginPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.activity_login_button, "method 'ButtonClick'");
        loginButton = view;
        // The debouncing listener filters rapid repeat clicks, which limits duplicate login
        // requests from double taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // castParam checks that the clicked view is a Button before handing it to
                // ButtonClick.
                target.ButtonClick(Utils.castParam(p0, "doClick", 0, "ButtonClick", 0, Button.class));
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loginUser = null;
        target.loginPassword = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        loginButton.setOnClickListener(null);
        loginButton = null;
    }
}
