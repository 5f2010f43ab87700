/*
 * Binds the views of PregnantManagerActivity's layout to its fields and routes clicks on seven
 * views to its single onViewClicked handler, then undoes both on unbind. The constructor looks
 * each view up by id in the source view and assigns sixteen typed fields on the target. It also
 * keeps its own reference to every clickable view so unbind can later detach their listeners. The
 * target reference is the shared state: it is set once in the constructor and cleared first in
 * unbind, which makes a second unbind call fail.
 */
package com.misarix.gs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.HorizontalScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.gs.R;

public class PregnantManagerActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind, and null afterwards, which is how unbind detects a
   * repeated call.
   */
  private PregnantManagerActivity target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners; of the seven, only
   * tvToday is also exposed as a field on the target.
   */
  private View tvTodayView;
  private View llPrenatalExamView;
  private View llBUltrasonicView;
  private View llFetalEvaluateView;
  private View llPrenatalExamExplainView;
  private View llTipView;
  private View tvRightView;

  @UiThread
  public PregnantManagerActivity_ViewBinding(PregnantManagerActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found; the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PregnantManagerActivity_ViewBinding(final PregnantManagerActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view looked up below.
    View view;
    // Each lookup throws an exception naming the field if the id is absent from source, and the
    // AsType variant also fails if the view found is not of the given class.
    target.horScrollView = Utils.findRequiredViewAsType(source, R.id.horScrollView, "field 'horScrollView'", HorizontalScrollView.class);
    target.tvPregnancyLong = Utils.findRequiredViewAsType(source, R.id.tv_pregnancy_long, "field 'tvPregnancyLong'", AppCompatTextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", AppCompatTextView.class);
    target.ivBaby = Utils.findRequiredViewAsType(source, R.id.iv_baby, "field 'ivBaby'", AppCompatImageView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", AppCompatTextView.class);
    target.tvExpectedChildbirth = Utils.findRequiredViewAsType(source, R.id.tv_expected_childbirth, "field 'tvExpectedChildbirth'", AppCompatTextView.class);
    target.tvChildbirthLong = Utils.findRequiredViewAsType(source, R.id.tv_childbirth_long, "field 'tvChildbirthLong'", AppCompatTextView.class);
    target.tvChangeTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_change_title_one, "field 'tvChangeTitleOne'", AppCompatTextView.class);
    target.tvChangeExplainOne = Utils.findRequiredViewAsType(source, R.id.tv_change_explain_one, "field 'tvChangeExplainOne'", AppCompatTextView.class);
    target.tvChangeTitleTwo = Utils.findRequiredViewAsType(source, R.id.tv_change_title_two, "field 'tvChangeTitleTwo'", AppCompatTextView.class);
    target.tvChangeExplainTwo = Utils.findRequiredViewAsType(source, R.id.tv_change_explain_two, "field 'tvChangeExplainTwo'", AppCompatTextView.class);
    target.tvPrenatalExamExplain = Utils.findRequiredViewAsType(source, R.id.tv_prenatal_exam_explain, "field 'tvPrenatalExamExplain'", AppCompatTextView.class);
    target.tvPrenatalExamExplainTime = Utils.findRequiredViewAsType(source, R.id.tv_prenatal_exam_explain_time, "field 'tvPrenatalExamExplainTime'", AppCompatTextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", AppCompatTextView.class);
    target.tvTipExplain = Utils.findRequiredViewAsType(source, R.id.tv_tip_explain, "field 'tvTipExplain'", AppCompatTextView.class);
    // tvToday is both a field and a click source, so it is found once, cast separately, and the
    // same instance is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_today, "field 'tvToday' and method 'onViewClicked'");
    target.tvToday = Utils.castView(view, R.id.tv_today, "field 'tvToday'", AppCompatTextView.class);
    tvTodayView = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself on the main
    // thread's next pass, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards the clicked view itself, so onViewClicked must tell the seven
        // sources apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    // The views from here on are bound only for clicks; no target field receives them, so the
    // description string names just the method.
    view = Utils.findRequiredView(source, R.id.ll_prenatal_exam, "method 'onViewClicked'");
    llPrenatalExamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_b_ultrasonic, "method 'onViewClicked'");
    llBUltrasonicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fetal_evaluate, "method 'onViewClicked'");
    llFetalEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_prenatal_exam_explain, "method 'onViewClicked'");
    llPrenatalExamExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tip, "method 'onViewClicked'");
    llTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    tvRightView = view;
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
    PregnantManagerActivity target = this.target;
    // The field is read into a local and nulled before any other work, so a second call throws
    // here instead of clearing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields stops the target from keeping the old view hierarchy reachable after
    // unbind.
    target.horScrollView = null;
    target.tvPregnancyLong = null;
    target.tvHeight = null;
    target.ivBaby = null;
    target.tvWeight = null;
    target.tvExpectedChildbirth = null;
    target.tvChildbirthLong = null;
    target.tvChangeTitleOne = null;
    target.tvChangeExplainOne = null;
    target.tvChangeTitleTwo = null;
    target.tvChangeExplainTwo = null;
    target.tvPrenatalExamExplain = null;
    target.tvPrenatalExamExplainTime = null;
    target.tvTip = null;
    target.tvTipExplain = null;
    target.tvToday = null;

    // Each listener holds the final target captured by the constructor, so removing it breaks the
    // link from these views back to the target.
    tvTodayView.setOnClickListener(null);
    tvTodayView = null;
    llPrenatalExamView.setOnClickListener(null);
    llPrenatalExamView = null;
    llBUltrasonicView.setOnClickListener(null);
    llBUltrasonicView = null;
    llFetalEvaluateView.setOnClickListener(null);
    llFetalEvaluateView = null;
    llPrenatalExamExplainView.setOnClickListener(null);
    llPrenatalExamExplainView = null;
    llTipView.setOnClickListener(null);
    llTipView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
