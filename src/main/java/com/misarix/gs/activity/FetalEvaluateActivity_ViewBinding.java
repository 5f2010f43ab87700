/*
 * Binds FetalEvaluateActivity's four input fields to their layout views and routes clicks on
 * tv_evaluate to the activity's no-argument onViewClicked(); unbind() clears the fields and the
 * listener once.
 */
package com.misarix.gs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.gs.R;

public class FetalEvaluateActivity_ViewBinding implements Unbinder {
  private FetalEvaluateActivity target;

  /**
   * tv_evaluate has no activity field, so this is the only reference through which unbind() can
   * remove its listener.
   */
  private View tvEvaluateClickView;

  /**
   * Searches under the window's decor view, so the activity's content view must already be set.
   */
  @UiThread
  public FetalEvaluateActivity_ViewBinding(FetalEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FetalEvaluateActivity_ViewBinding(final FetalEvaluateActivity target, View source) {
    this.target = target;

    View view;
    target.etPregnantWeek = Utils.findRequiredViewAsType(source, R.id.et_pregnant_week, "field 'etPregnantWeek'", AppCompatEditText.class);
    target.etBpd = Utils.findRequiredViewAsType(source, R.id.et_bpd, "field 'etBpd'", AppCompatEditText.class);
    target.etAc = Utils.findRequiredViewAsType(source, R.id.et_ac, "field 'etAc'", AppCompatEditText.class);
    target.etFl = Utils.findRequiredViewAsType(source, R.id.et_fl, "field 'etFl'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_evaluate, "method 'onViewClicked'");
    tvEvaluateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler takes no view argument, since only this one view is wired to it.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FetalEvaluateActivity target = this.target;
    // A second unbind() fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPregnantWeek = null;
    target.etBpd = null;
    target.etAc = null;
    target.etFl = null;

    tvEvaluateClickView.setOnClickListener(null);
    tvEvaluateClickView = null;
  }
}
