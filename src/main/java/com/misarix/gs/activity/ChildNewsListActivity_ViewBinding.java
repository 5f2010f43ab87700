/*
 * Binds ChildNewsListActivity's list, swipe-refresh layout and empty-state layout from a source
 * view by id, failing if any is missing or of another type, and clears all three fields on unbind,
 * which may run only once per binding.
 */
package com.misarix.gs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misarix.gs.R;

public class ChildNewsListActivity_ViewBinding implements Unbinder {
  private ChildNewsListActivity target;

  @UiThread
  public ChildNewsListActivity_ViewBinding(ChildNewsListActivity target) {
    // With no explicit source the window's decor view is searched, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChildNewsListActivity_ViewBinding(ChildNewsListActivity target, View source) {
    this.target = target;

    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.sw = Utils.findRequiredViewAsType(source, R.id.sw, "field 'sw'", SwipeRefreshLayout.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'empty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildNewsListActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv = null;
    target.sw = null;
    target.empty = null;
  }
}
