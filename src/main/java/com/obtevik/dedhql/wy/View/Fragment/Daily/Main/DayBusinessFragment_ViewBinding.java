/*
 * Attaches DayBusinessFragment's recyclerView to the XRecyclerView with id fragment_pro_ser_list
 * in the given root view, and clears that field again in unbind. The lookup throws if the view is
 * missing or has another type, and unbind may run only once.
 */
package com.obtevik.dedhql.wy.View.Fragment.Daily.Main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.obtevik.dedhql.wy.R;

public class DayBusinessFragment_ViewBinding implements Unbinder {
  private DayBusinessFragment target;

  @UiThread
  public DayBusinessFragment_ViewBinding(DayBusinessFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_pro_ser_list, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DayBusinessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
