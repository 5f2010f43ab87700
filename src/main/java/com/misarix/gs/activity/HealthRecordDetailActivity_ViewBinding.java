/*
 * Wires HealthRecordDetailActivity to its layout. Six view fields are looked up under a root view
 * and assigned to the activity, and six clickable views each get a listener that forwards to the
 * activity's onClick. The clickable views are also kept here so unbind() can detach their
 * listeners and drop every reference. unbind() works only once: it clears target first, so a
 * second call finds it null and throws.
 */
package com.misarix.gs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.gs.R;

public class HealthRecordDetailActivity_ViewBinding implements Unbinder {
  private HealthRecordDetailActivity target;

  /**
   * Kept only so unbind() can remove this view's listener; the other five view fields below serve
   * the same purpose.
   */
  private View viewTvTab0;

  private View viewTvTab1;

  private View viewTvTab2;

  private View viewTvTab3;

  private View viewTvTab4;

  private View viewTvTrend;

  @UiThread
  public HealthRecordDetailActivity_ViewBinding(HealthRecordDetailActivity target) {
    // Without an explicit root, lookups run against the window's decor view, which holds the
    // content set in onCreate, so binding must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthRecordDetailActivity_ViewBinding(final HealthRecordDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.tvSuggest = Utils.findRequiredViewAsType(source, R.id.tv_suggest, "field 'tvSuggest'", TextView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.flBody = Utils.findRequiredViewAsType(source, R.id.fl_body, "field 'flBody'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_tab_0, "method 'onClick'");
    viewTvTab0 = view;
    // The debouncing listener ignores a click that follows another too closely, so a quick double
    // tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners pass the clicked view, and onClick tells them apart by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_1, "method 'onClick'");
    viewTvTab1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_2, "method 'onClick'");
    viewTvTab2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_3, "method 'onClick'");
    viewTvTab3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_4, "method 'onClick'");
    viewTvTab4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_trend, "method 'onClick'");
    viewTvTrend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthRecordDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llData = null;
    target.tvItem = null;
    target.tvValue = null;
    target.tvSuggest = null;
    target.tvNoData = null;
    target.flBody = null;

    // Listeners are removed before the references are dropped, so these views stop calling back
    // into the activity.
    viewTvTab0.setOnClickListener(null);
    viewTvTab0 = null;
    viewTvTab1.setOnClickListener(null);
    viewTvTab1 = null;
    viewTvTab2.setOnClickListener(null);
    viewTvTab2 = null;
    viewTvTab3.setOnClickListener(null);
    viewTvTab3 = null;
    viewTvTab4.setOnClickListener(null);
    viewTvTab4 = null;
    viewTvTrend.setOnClickListener(null);
    viewTvTrend = null;
  }
}
