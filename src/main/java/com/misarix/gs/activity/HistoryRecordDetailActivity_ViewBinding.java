/*
 * Binds HistoryRecordDetailActivity's web view field from the source view. The constructor fills
 * wv, and unbind nulls it and the stored target. A second unbind throws.
 */
package com.misarix.gs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misarix.gs.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public class HistoryRecordDetailActivity_ViewBinding implements Unbinder {
  private HistoryRecordDetailActivity target;

  @UiThread
  public HistoryRecordDetailActivity_ViewBinding(HistoryRecordDetailActivity target) {
    // The decor view is the lookup root, so this works only after setContentView has inflated
    // R.id.wv.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryRecordDetailActivity_ViewBinding(HistoryRecordDetailActivity target, View source) {
    this.target = target;

    target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", BridgeWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryRecordDetailActivity target = this.target;
    // The null check makes repeated unbinding fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the field is cleared. The web view itself is not touched.
    target.wv = null;
  }
}
