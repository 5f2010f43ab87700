/*
 * Sets JiuZhenActivity's webView field from the view with id webView found under a root view. The
 * one-argument constructor takes the window's decor view as that root, so it must run after the
 * layout is set. A missing view, or one of another type, throws while binding.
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
 * Binds JiuZhenActivity's view fields. unbind() reverses this and may run only once.
 */
public class JiuZhenActivity_ViewBinding implements Unbinder {
  private JiuZhenActivity target;

  @UiThread
  public JiuZhenActivity_ViewBinding(JiuZhenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiuZhenActivity_ViewBinding(JiuZhenActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JiuZhenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
