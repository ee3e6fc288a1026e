/*
 * Assigns LockFragment's two bound views, the main layout and the list, by looking up their ids in
 * the fragment's root view, and clears them again in unbind. A lookup throws if its id is missing
 * or its view has another class. A second unbind throws because the target has already been
 * released.
 */
package com.obtevik.dedhql.wy.View.Fragment.Daily.Lock;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.obtevik.dedhql.wy.R;

public class LockFragment_ViewBinding implements Unbinder {
  private LockFragment target;

  @UiThread
  public LockFragment_ViewBinding(LockFragment target, View source) {
    this.target = target;

    target.raltMain = Utils.findRequiredViewAsType(source, R.id.realt_main, "field 'raltMain'", RelativeLayout.class);
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_pro_ser_list, "field 'xRecyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LockFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.raltMain = null;
    target.xRecyclerView = null;
  }
}
