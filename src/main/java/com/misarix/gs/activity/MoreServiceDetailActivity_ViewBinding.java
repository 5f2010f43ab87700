/*
 * Connects MoreServiceDetailActivity's six view fields and its onViewClicked handler to the
 * layout, and undoes that on unbind. Six views, rl_ye, tv_pay, tv_submit, i_back, rl_wx and
 * rl_zfb, each get a debouncing listener that forwards the clicked view to onViewClicked, which
 * tells them apart by id. Each of those views is kept in its own field so unbind can remove its
 * listener.
 */
package com.misarix.gs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.gs.R;

public class MoreServiceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks a binding that was already released.
   */
  private MoreServiceDetailActivity target;

  private View view2131363001;

  private View view2131362468;

  private View view2131363086;

  private View view2131362081;

  private View view2131362465;

  private View view2131362469;

  /**
   * Searches from the window's decor view, so the activity's content view must be set before this
   * runs.
   */
  @UiThread
  public MoreServiceDetailActivity_ViewBinding(MoreServiceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreServiceDetailActivity_ViewBinding(final MoreServiceDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing or the view has another type, naming
    // the field in the error.
    target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WebView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
    // Click views are found without a cast, since only setOnClickListener is needed; the quoted
    // text names the handler in any missing-view error.
    view = Utils.findRequiredView(source, R.id.rl_ye, "method 'onViewClicked'");
    view2131362468 = view;
    // The debouncing listener drops extra clicks that arrive in quick succession, so a rapid
    // double tap is delivered once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onViewClicked'");
    view2131363001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view2131363086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.i_back, "method 'onViewClicked'");
    view2131362081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wx, "method 'onViewClicked'");
    view2131362465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zfb, "method 'onViewClicked'");
    view2131362469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local, checking it, then nulling the field makes a second call throw
    // instead of repeating the cleanup.
    MoreServiceDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv = null;
    target.tvPrice = null;
    target.llPay = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;

    // Removing each stored view's listener drops that listener's reference to the activity.
    view2131362468.setOnClickListener(null);
    view2131362468 = null;
    view2131363001.setOnClickListener(null);
    view2131363001 = null;
    view2131363086.setOnClickListener(null);
    view2131363086 = null;
    view2131362081.setOnClickListener(null);
    view2131362081 = null;
    view2131362465.setOnClickListener(null);
    view2131362465 = null;
    view2131362469.setOnClickListener(null);
    view2131362469 = null;
  }
}
