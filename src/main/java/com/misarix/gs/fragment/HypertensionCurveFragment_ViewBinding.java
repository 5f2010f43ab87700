/*
 * Binds the curve fragment's WebView field and routes clicks on the send button to its no-argument
 * onViewClicked. unbind clears the field and the listener, and it may run only once.
 */
package com.misarix.gs.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.gs.R;

public class HypertensionCurveFragment_ViewBinding implements Unbinder {
  private HypertensionCurveFragment target;

  private View view2131361884;

  @UiThread
  public HypertensionCurveFragment_ViewBinding(final HypertensionCurveFragment target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "method 'onViewClicked'");
    // The button is kept in a field so that unbind can remove its listener later.
    view2131361884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HypertensionCurveFragment target = this.target;
    // Throwing here marks a repeated unbind as an error instead of a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    view2131361884.setOnClickListener(null);
    view2131361884 = null;
  }
}
