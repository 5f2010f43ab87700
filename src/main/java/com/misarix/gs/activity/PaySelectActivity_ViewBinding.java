/*
 * Binds PaySelectActivity's views for ButterKnife. The constructor looks up each required view
 * under the source view, stores it in the activity's fields, and gives the four payment controls
 * debounced click listeners that all call target.onClick. The listened-to views are also kept in
 * this binding's own fields, so unbind can detach their listeners after it has nulled the
 * activity's fields. Call unbind once only: it clears target, and a second call throws.
 */
package com.misarix.gs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.gs.R;
import com.misarix.gs.widget.SmileyLoadingView;

public class PaySelectActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are already
   * gone.
   */
  private PaySelectActivity target;

  /**
   * Holds the btn_buy view only so unbind can remove its listener.
   */
  private View view2131361867;

  private View view2131362410;

  private View view2131362467;

  private View view2131362445;

  @UiThread
  public PaySelectActivity_ViewBinding(PaySelectActivity target) {
    // Searches from the window's decor view, so every bound id must be inside the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySelectActivity_ViewBinding(final PaySelectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if btn_buy is absent; the message names the field and method for
    // that error.
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onClick'");
    target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", Button.class);
    view2131361867 = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap on buy reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_alipay, "field 'rlAlipay' and method 'onClick'");
    target.rlAlipay = Utils.castView(view, R.id.rl_alipay, "field 'rlAlipay'", RelativeLayout.class);
    view2131362410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wxpayment, "field 'rlWxpayment' and method 'onClick'");
    target.rlWxpayment = Utils.castView(view, R.id.rl_wxpayment, "field 'rlWxpayment'", RelativeLayout.class);
    view2131362467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_offline_payment, "field 'rlOfflinePayment' and method 'onClick'");
    target.rlOfflinePayment = Utils.castView(view, R.id.rl_offline_payment, "field 'rlOfflinePayment'", RelativeLayout.class);
    view2131362445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two views get no listener, so no view field is kept for them.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", SmileyLoadingView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySelectActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBuy = null;
    target.rlAlipay = null;
    target.rlWxpayment = null;
    target.rlOfflinePayment = null;
    target.loadingView = null;
    target.rlLoading = null;

    // The activity's fields are already null here, so the kept views are the only way to reach the
    // listeners.
    view2131361867.setOnClickListener(null);
    view2131361867 = null;
    view2131362410.setOnClickListener(null);
    view2131362410 = null;
    view2131362467.setOnClickListener(null);
    view2131362467 = null;
    view2131362445.setOnClickListener(null);
    view2131362445 = null;
  }
}
