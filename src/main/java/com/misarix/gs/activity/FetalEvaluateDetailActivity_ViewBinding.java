/*
 * Binds FetalEvaluateDetailActivity's point view and three text views to their layout views and
 * clears them again in unbind(); no click listeners are attached, so the binding keeps no state
 * besides the target.
 */
package com.misarix.gs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misarix.gs.R;
import com.misarix.gs.widget.WeightPointView;

public class FetalEvaluateDetailActivity_ViewBinding implements Unbinder {
  private FetalEvaluateDetailActivity target;

  @UiThread
  public FetalEvaluateDetailActivity_ViewBinding(FetalEvaluateDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FetalEvaluateDetailActivity_ViewBinding(FetalEvaluateDetailActivity target, View source) {
    this.target = target;

    // Each lookup both finds the id and checks the view's type, failing at bind time with the
    // field name if the layout differs.
    target.pointView = Utils.findRequiredViewAsType(source, R.id.pointView, "field 'pointView'", WeightPointView.class);
    target.tvNumResult = Utils.findRequiredViewAsType(source, R.id.tv_num_result, "field 'tvNumResult'", AppCompatTextView.class);
    target.tvTextResult = Utils.findRequiredViewAsType(source, R.id.tv_text_result, "field 'tvTextResult'", AppCompatTextView.class);
    target.tvResultDetail = Utils.findRequiredViewAsType(source, R.id.tv_result_detail, "field 'tvResultDetail'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FetalEvaluateDetailActivity target = this.target;
    // Throws on a repeated unbind(), since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pointView = null;
    target.tvNumResult = null;
    target.tvTextResult = null;
    target.tvResultDetail = null;
  }
}
