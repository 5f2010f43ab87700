/*
 * Finds two clickable layouts under a root view, by default the window's decor view, and sends
 * taps on either one to the activity's onClick along with the tapped view. onClick therefore has
 * to tell them apart by id. No activity fields are assigned; the views are kept only so unbind()
 * can remove their listeners.
 */
package com.misarix.gs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.gs.R;

/**
 * Routes HealthHouseActivity's clicks to onClick. unbind() reverses this and may run only once.
 */
public class HealthHouseActivity_ViewBinding implements Unbinder {
  private HealthHouseActivity target;

  private View viewLlAio;

  private View viewLlChinaDevice;

  @UiThread
  public HealthHouseActivity_ViewBinding(HealthHouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthHouseActivity_ViewBinding(final HealthHouseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_aio, "method 'onClick'");
    viewLlAio = view;
    // The debouncing listener ignores a quick repeat tap on either layout.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_china_device, "method 'onClick'");
    viewLlChinaDevice = view;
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
    HealthHouseActivity target = this.target;
    // Clearing target first means a second unbind() call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewLlAio.setOnClickListener(null);
    viewLlAio = null;
    viewLlChinaDevice.setOnClickListener(null);
    viewLlChinaDevice = null;
  }
}
