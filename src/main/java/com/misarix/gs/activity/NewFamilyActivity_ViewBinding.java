/*
 * Sets the activity's recyclerView field from the layout and clears it again on unbind. The
 * one-argument constructor searches the window's decor view, so setContentView has to run first.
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
 * Binds NewFamilyActivity's view fields. unbind() reverses this and may run only once.
 */
public class NewFamilyActivity_ViewBinding implements Unbinder {
  private NewFamilyActivity target;

  @UiThread
  public NewFamilyActivity_ViewBinding(NewFamilyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewFamilyActivity_ViewBinding(NewFamilyActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewFamilyActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
