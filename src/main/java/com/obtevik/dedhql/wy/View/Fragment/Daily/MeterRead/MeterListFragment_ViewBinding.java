/*
 * When constructed, wires MeterListFragment's three view fields from the given root view: the
 * main_root layout, the fragment_memter_list XRecyclerView and the empty_view text. unbind sets
 * all three back to null.
 */
package com.obtevik.dedhql.wy.View.Fragment.Daily.MeterRead;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.obtevik.dedhql.wy.R;

public class MeterListFragment_ViewBinding implements Unbinder {
  private MeterListFragment target;

  @UiThread
  public MeterListFragment_ViewBinding(MeterListFragment target, View source) {
    this.target = target;

    target.mMainRoot = Utils.findRequiredViewAsType(source, R.id.main_root, "field 'mMainRoot'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_memter_list, "field 'recyclerView'", XRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeterListFragment target = this.target;
    // A second unbind finds target already null and throws, so unbind must be called exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // fragment.
    this.target = null;

    target.mMainRoot = null;
    target.recyclerView = null;
    target.emptyView = null;
  }
}
