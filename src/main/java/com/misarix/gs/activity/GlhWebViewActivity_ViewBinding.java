/*
 * Looks up the web view under a root view, by default the window's decor view, and assigns it to
 * the activity. The lookup is required and typed, so a missing id or a view that is not a WebView
 * fails at construction. With no click bindings, unbind() has just this one field to clear.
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
 * Binds GlhWebViewActivity's web view. unbind() reverses this and may run only once.
 */
public class GlhWebViewActivity_ViewBinding implements Unbinder {
  private GlhWebViewActivity target;

  @UiThread
  public GlhWebViewActivity_ViewBinding(GlhWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GlhWebViewActivity_ViewBinding(GlhWebViewActivity target, View source) {
    this.target = target;

    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GlhWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field so a repeated call finds null and throws.
    this.target = null;

    target.web = null;
  }
}
