/*
 * Finds the SmartTabLayout and the ViewPager in StationInforActivity's layout and stores them on
 * the activity. It fails with an exception at bind time if either id is missing or has another
 * type. There are no click bindings, so unbind only nulls the two fields.
 */
package com.misarix.gs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misarix.gs.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * Binds StationInforActivity's view fields. unbind() reverses this and may run only once.
 */
public class StationInforActivity_ViewBinding implements Unbinder {
  private StationInforActivity target;

  @UiThread
  public StationInforActivity_ViewBinding(StationInforActivity target) {
    // The window's decor view is the lookup root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StationInforActivity_ViewBinding(StationInforActivity target, View source) {
    this.target = target;

    target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StationInforActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpagertab = null;
    target.viewpager = null;
  }
}
