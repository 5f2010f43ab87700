/*
 * Finds the view with id web, checks that it is a WebView and stores it in the activity's web
 * field.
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
 * Binds BUlDetailActivity's view fields. unbind() reverses this and may run only once.
 */
public class BUlDetailActivity_ViewBinding implements Unbinder {
  private BUlDetailActivity target;

  @UiThread
  public BUlDetailActivity_ViewBinding(BUlDetailActivity target) {
    // Using the decor view as the root means the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BUlDetailActivity_ViewBinding(BUlDetailActivity target, View source) {
    this.target = target;

    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BUlDetailActivity target = this.target;
    // The field-null check makes any second call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web = null;
  }
}
