/*
 * Binds ChinaDeviceActivity's recycler view and empty layout from a source view by id, failing if
 * either is missing or of another type, and nulls both fields on unbind.
 */
package com.misarix.gs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misarix.gs.R;

public class ChinaDeviceActivity_ViewBinding implements Unbinder {
  private ChinaDeviceActivity target;

  @UiThread
  public ChinaDeviceActivity_ViewBinding(ChinaDeviceActivity target) {
    // Uses the window's decor view as the source, so call this after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChinaDeviceActivity_ViewBinding(ChinaDeviceActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChinaDeviceActivity target = this.target;
    // Calling unbind a second time throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.empty = null;
  }
}
