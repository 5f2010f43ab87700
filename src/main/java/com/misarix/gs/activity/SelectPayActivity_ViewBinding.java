/*
 * Binds the payment screen's pay text, the two images iv1 and iv2, a loading layout and a
 * SmileyLoadingView. Taps on the pay text and on the rl_ali and rl_wx layouts go to one
 * onViewClicked that must switch on the view id. Each clickable view is stored here for unbind,
 * which first clears the activity's fields and then removes the three listeners.
 */
package com.misarix.gs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.gs.R;
import com.misarix.gs.widget.SmileyLoadingView;

/**
 * Binds SelectPayActivity's view fields and routes its clicks to onViewClicked. unbind() reverses
 * this and may run only once.
 */
public class SelectPayActivity_ViewBinding implements Unbinder {
  private SelectPayActivity target;

  private View viewRlAli;

  private View viewRlWx;

  private View viewTvPay;

  @UiThread
  public SelectPayActivity_ViewBinding(SelectPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPayActivity_ViewBinding(final SelectPayActivity target, View source) {
    this.target = target;

    View view;
    // tv_pay is needed as a field and as a click source, so the view is found once, cast for tvPay
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    viewTvPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", SmileyLoadingView.class);
    // rl_ali and rl_wx get listeners but no activity field; viewRlAli and viewRlWx are the only
    // references unbind has to them.
    view = Utils.findRequiredView(source, R.id.rl_ali, "method 'onViewClicked'");
    viewRlAli = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wx, "method 'onViewClicked'");
    viewRlWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPayActivity target = this.target;
    // Clearing target first makes any later unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPay = null;
    target.iv1 = null;
    target.iv2 = null;
    target.rlLoading = null;
    target.loadingView = null;

    // The order of removal does not matter; each kept view loses its listener and then its
    // reference.
    viewRlAli.setOnClickListener(null);
    viewRlAli = null;
    viewRlWx.setOnClickListener(null);
    viewRlWx = null;
    viewTvPay.setOnClickListener(null);
    viewTvPay = null;
  }
}
