/*
 * Connects HospitalLocationActivity to its layout. It looks up each required view under a root
 * view, stores the tab layout and pager in the activity's fields, and gives all five views a
 * debounced click listener that forwards to the activity's onClick. unbind reverses this exactly
 * once.
 */
package com.misarix.gs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.gs.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class HospitalLocationActivity_ViewBinding implements Unbinder {
  private HospitalLocationActivity target;

  private View viewpagertabView;
  private View viewpagerView;
  private View ivRightView;

  private View tvTitleView;
  private View tvRightView;

  @UiThread
  public HospitalLocationActivity_ViewBinding(HospitalLocationActivity target) {
    // With no root given, the whole activity window is searched, so this must run after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HospitalLocationActivity_ViewBinding(final HospitalLocationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, using the description text in its message;
    // castView throws if the view is not the expected type.
    view = Utils.findRequiredView(source, R.id.viewpagertab, "field 'viewpagertab' and method 'onClick'");
    target.viewpagertab = Utils.castView(view, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
    // Kept only so that unbind can detach the listener later.
    viewpagertabView = view;
    // The debouncing listener drops rapid repeat taps, so, for example, a double tap on iv_right
    // does not start two permission checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewpager, "field 'viewpager' and method 'onClick'");
    target.viewpager = Utils.castView(view, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    viewpagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_right, tv_title and tv_right are used only for clicks, so they set no activity field.
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onClick'");
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "method 'onClick'");
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalLocationActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpagertab = null;
    target.viewpager = null;

    // Removing each listener drops the anonymous class's reference to the activity, so the views
    // no longer hold it.
    viewpagertabView.setOnClickListener(null);
    viewpagertabView = null;
    viewpagerView.setOnClickListener(null);
    viewpagerView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
