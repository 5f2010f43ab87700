/*
 * Holds one field, recyclerView, found in the source view by id and typed as a RecyclerView.
 */
package com.misarix.gs.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misarix.gs.R;

/**
 * Binds HospitalLocationFragment's view fields. unbind() reverses this and may run only once.
 */
public class HospitalLocationFragment_ViewBinding implements Unbinder {
  private HospitalLocationFragment target;

  @UiThread
  public HospitalLocationFragment_ViewBinding(HospitalLocationFragment target, View source) {
    this.target = target;

    // The lookup throws with 'field recyclerView' in its message when the layout lacks that view
    // or it has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalLocationFragment target = this.target;
    // target is nulled before the field, so a repeated unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
