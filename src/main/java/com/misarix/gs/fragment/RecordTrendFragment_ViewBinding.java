/*
 * Sets RecordTrendFragment's webView field from the inflated layout and clears it on unbind.
 */
package com.misarix.gs.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misarix.gs.R;

public class RecordTrendFragment_ViewBinding implements Unbinder {
  private RecordTrendFragment target;

  @UiThread
  public RecordTrendFragment_ViewBinding(RecordTrendFragment target, View source) {
    this.target = target;

    // Throws with the field name in the message if the layout has no WebView with id webView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordTrendFragment target = this.target;
    // Only the first unbind passes, because target is nulled right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
