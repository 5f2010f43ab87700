/*
 * Connects PayCompletedActivity's onClick to the iv_icon and btn_back views and detaches both on
 * unbind. It keeps its own references to the two views so that unbind can remove their listeners.
 */
package com.misarix.gs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.gs.R;

public class PayCompletedActivity_ViewBinding implements Unbinder {
  private PayCompletedActivity target;

  private View ivIcon;

  private View btnBack;

  @UiThread
  public PayCompletedActivity_ViewBinding(PayCompletedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayCompletedActivity_ViewBinding(final PayCompletedActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_icon, "method 'onClick'");
    ivIcon = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap reaches onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    btnBack = view;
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
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed before the references are dropped, so the views stop holding callbacks
    // into the activity.
    ivIcon.setOnClickListener(null);
    ivIcon = null;
    btnBack.setOnClickListener(null);
    btnBack = null;
  }
}
