/*
 * Binds ChinaDeviceReportDetailsActivity's bridge web view from a source view by id, failing if it
 * is missing or of another type, and nulls it on unbind, which throws if called twice.
 */
package com.misarix.gs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misarix.gs.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public class ChinaDeviceReportDetailsActivity_ViewBinding implements Unbinder {
  private ChinaDeviceReportDetailsActivity target;

  @UiThread
  public ChinaDeviceReportDetailsActivity_ViewBinding(ChinaDeviceReportDetailsActivity target) {
    // Uses the window's decor view as the source, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChinaDeviceReportDetailsActivity_ViewBinding(ChinaDeviceReportDetailsActivity target,
      View source) {
    this.target = target;

    target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", BridgeWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChinaDeviceReportDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv = null;
  }
}
