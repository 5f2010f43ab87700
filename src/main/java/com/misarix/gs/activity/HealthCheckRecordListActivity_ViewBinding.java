/*
 * Assigns the activity's RecyclerView from the layout id recyclerView under the given root, which
 * the one-argument constructor takes from the window's decor view. The lookup fails at once if the
 * view is missing or is not a RecyclerView. unbind() nulls that single field after checking that
 * the binding is still live.
 */
package com.misarix.gs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misarix.gs.R;

/**
 * Binds HealthCheckRecordListActivity's view fields. unbind() reverses this and may run only once.
 */
public class HealthCheckRecordListActivity_ViewBinding implements Unbinder {
  private HealthCheckRecordListActivity target;

  @UiThread
  public HealthCheckRecordListActivity_ViewBinding(HealthCheckRecordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthCheckRecordListActivity_ViewBinding(HealthCheckRecordListActivity target, View source) {
    this.target = target;

    // The error text names mRecyclerView, the activity field, rather than the layout id.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthCheckRecordListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
