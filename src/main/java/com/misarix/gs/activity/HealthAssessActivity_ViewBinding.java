/*
 * Looks up the list, title and right-hand text views of a HealthAssessActivity and wires clicks on
 * tv_right and ll_detail to the activity's onClick. Both views are kept in fields so that unbind
 * can detach their listeners after clearing the activity's view fields.
 */
package com.misarix.gs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.gs.R;

public class HealthAssessActivity_ViewBinding implements Unbinder {
  private HealthAssessActivity target;

  private View tvRightView;
  private View llDetailView;

  @UiThread
  public HealthAssessActivity_ViewBinding(HealthAssessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthAssessActivity_ViewBinding(final HealthAssessActivity target, View source) {
    this.target = target;

    View view;
    target.lvAdvice = Utils.findRequiredViewAsType(source, R.id.lv_advice, "field 'lvAdvice'", ListView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // One lookup serves two purposes here, so the error message names both the field and the click
    // method.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding the view to onClick,
    // where the switch on its id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_detail has no field in the activity, so this saved reference is the only way unbind can
    // reach it.
    view = Utils.findRequiredView(source, R.id.ll_detail, "method 'onClick'");
    llDetailView = view;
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
    HealthAssessActivity target = this.target;
    // A second call to unbind throws, because the target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvAdvice = null;
    target.tvTitle = null;
    target.tvRight = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous classes.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    llDetailView.setOnClickListener(null);
    llDetailView = null;
  }
}
