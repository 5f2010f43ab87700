/*
 * Assigns HospitalDescriptionActivity's webView field from the view with id webView under a root
 * view, by default the window's decor view. The lookup throws at bind time if that view is missing
 * or is not a WebView.
 */
package com.misarix.gs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misarix.gs.R;

/**
 * Binds HospitalDescriptionActivity's view fields. unbind() reverses this and may run only once.
 */
public class HospitalDescriptionActivity_ViewBinding implements Unbinder {
  private HospitalDescriptionActivity target;

  @UiThread
  public HospitalDescriptionActivity_ViewBinding(HospitalDescriptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HospitalDescriptionActivity_ViewBinding(HospitalDescriptionActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalDescriptionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so it acts as the guard for the field clearing below.
    this.target = null;

    target.webView = null;
  }
}
