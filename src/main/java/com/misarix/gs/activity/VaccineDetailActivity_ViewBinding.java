/*
 * Binds VaccineDetailActivity's five text views and makes tv_done a debounced button whose clicks
 * call the no-argument onClick. unbind() nulls the fields, removes the listener and throws if it
 * runs twice.
 */
package com.misarix.gs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.gs.R;

public class VaccineDetailActivity_ViewBinding implements Unbinder {
  private VaccineDetailActivity target;

  /**
   * Separate holder for tv_done, so unbind can still detach its listener after clearing the
   * activity's field.
   */
  private View viewTvDone;

  @UiThread
  public VaccineDetailActivity_ViewBinding(VaccineDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VaccineDetailActivity_ViewBinding(final VaccineDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    // tv_done is both a field and a click target, so it is found once untyped and then cast; a
    // missing id or a view that is not a TextView throws here.
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'tvDone' and method 'onClick'");
    target.tvDone = Utils.castView(view, R.id.tv_done, "field 'tvDone'", TextView.class);
    viewTvDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the activity's onClick takes no parameter.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VaccineDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvStatus = null;
    target.tvDate = null;
    target.tvDescription = null;
    target.tvDone = null;

    viewTvDone.setOnClickListener(null);
    viewTvDone = null;
  }
}
