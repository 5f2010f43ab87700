/*
 * Connects ApplyPrescriptionActivity to its layout. Ten view fields are looked up in the source
 * hierarchy and assigned on the target. Six clickable views get a debounced listener that forwards
 * to the target's single onClick. Each listener view is also kept in a private field of this
 * binding, because that field is the only reference unbind() has for detaching it. unbind() undoes
 * both steps once, and a second call throws.
 */
package com.misarix.gs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.gs.R;

public class ApplyPrescriptionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() treats null here as a repeated call.
   */
  private ApplyPrescriptionActivity target;

  /**
   * Holds the tv_more view for unbind(); the same view is also stored in target.tvMore.
   */
  private View viewTvMore;

  /**
   * Holds rl_disease, which has a listener but no field on the target; this is the only path
   * unbind() has to it.
   */
  private View viewRlDisease;

  private View viewRlAllergy;

  private View viewTvSearch;

  private View viewTvClear;

  private View viewTvCommit;

  /**
   * Uses the window's decor view as the search root, so the activity must already have set its
   * content view or the required lookups fail.
   */
  @UiThread
  public ApplyPrescriptionActivity_ViewBinding(ApplyPrescriptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyPrescriptionActivity_ViewBinding(final ApplyPrescriptionActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing under source or the view is not of
    // the given class; the quoted text names the field in that error.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tvUserInfo'", TextView.class);
    target.tvDisease = Utils.findRequiredViewAsType(source, R.id.tv_disease, "field 'tvDisease'", TextView.class);
    target.tvAllergy = Utils.findRequiredViewAsType(source, R.id.tv_allergy, "field 'tvAllergy'", TextView.class);
    target.llMedicine = Utils.findRequiredViewAsType(source, R.id.ll_medicine, "field 'llMedicine'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
    target.rvDrugs = Utils.findRequiredViewAsType(source, R.id.rv_drugs, "field 'rvDrugs'", RecyclerView.class);
    // tv_more is both a field and a click target, so it is fetched once untyped and then cast, and
    // the one view serves both roles.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onClick'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    viewTvMore = view;
    // The debounced listener drops clicks that arrive before an earlier debounced click has been
    // handled. For each of the six sources, p0 is the clicked view handed to the same onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_disease is looked up only for its click, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.rl_disease, "method 'onClick'");
    viewRlDisease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_allergy, "method 'onClick'");
    viewRlAllergy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onClick'");
    viewTvClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    viewTvCommit = view;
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
    ApplyPrescriptionActivity target = this.target;
    // Checked before anything is touched, so a second unbind() fails here instead of dereferencing
    // the listener views it already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding counts as released even if a later step throws.
    this.target = null;

    // Only the ten target fields are nulled here; the listener-only views were never stored on the
    // target.
    target.tvUserName = null;
    target.tvUserInfo = null;
    target.tvDisease = null;
    target.tvAllergy = null;
    target.llMedicine = null;
    target.etSearch = null;
    target.llHistory = null;
    target.rvHistory = null;
    target.rvDrugs = null;
    target.tvMore = null;

    // Each listener is removed before its reference is dropped, since afterwards the view is no
    // longer reachable from here; removing it stops the view from calling into the target.
    viewTvMore.setOnClickListener(null);
    viewTvMore = null;
    viewRlDisease.setOnClickListener(null);
    viewRlDisease = null;
    viewRlAllergy.setOnClickListener(null);
    viewRlAllergy = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewTvClear.setOnClickListener(null);
    viewTvClear = null;
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
  }
}
