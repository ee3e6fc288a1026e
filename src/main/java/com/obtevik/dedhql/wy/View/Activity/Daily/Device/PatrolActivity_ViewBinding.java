/*
 * Connects PatrolActivity to its layout: three required views are stored in the activity's fields,
 * and prv_click calls the no-argument onViewClicked. unbind, allowed once, nulls those fields and
 * removes the listener kept in view2131231128.
 */
package com.obtevik.dedhql.wy.View.Activity.Daily.Device;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.obtevik.dedhql.wy.R;

public class PatrolActivity_ViewBinding implements Unbinder {
  private PatrolActivity target;

  private View view2131231128;

  @UiThread
  public PatrolActivity_ViewBinding(PatrolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatrolActivity_ViewBinding(final PatrolActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // naming the field in the message.
    target.mGMainTitle = Utils.findRequiredViewAsType(source, R.id.g_main_title, "field 'mGMainTitle'", TextView.class);
    target.mPatrolList = Utils.findRequiredViewAsType(source, R.id.patrol_list, "field 'mPatrolList'", XRecyclerView.class);
    target.mMainRoot = Utils.findRequiredViewAsType(source, R.id.main_root, "field 'mMainRoot'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.prv_click, "method 'onViewClicked'");
    view2131231128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PatrolActivity target = this.target;
    // Calling unbind twice throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGMainTitle = null;
    target.mPatrolList = null;
    target.mMainRoot = null;

    // The click view is kept in a field only so its listener can be removed here.
    view2131231128.setOnClickListener(null);
    view2131231128 = null;
  }
}
