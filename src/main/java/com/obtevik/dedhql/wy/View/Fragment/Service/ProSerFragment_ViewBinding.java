package com.obtevik.dedhql.wy.View.Fragment.Service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.obtevik.dedhql.wy.R;

public class ProSerFragment_ViewBinding implements Unbinder {
  private ProSerFragment target;

  @UiThread
  public ProSerFragment_ViewBinding(ProSerFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_pro_ser_list, "field 'recyclerView'", XRecyclerView.class);
    target.mMainRoot = Utils.findRequiredViewAsType(source, R.id.main_root, "field 'mMainRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProSerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mMainRoot = null;
  }
}
