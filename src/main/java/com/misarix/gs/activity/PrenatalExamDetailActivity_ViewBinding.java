/*
 * Looks up the prenatal exam detail screen's views in a root view and stores them in the
 * activity's fields. Two of those views, iv_choose and ll_title_four, get click listeners that
 * forward to the activity's onViewClicked. The one-argument constructor uses the window's decor
 * view as that root. unbind reverses the work: it clears every field and detaches both listeners,
 * and it may run only once per binding.
 */
package com.misarix.gs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.gs.R;

public class PrenatalExamDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared, so a second unbind throws
   * instead of running again.
   */
  private PrenatalExamDetailActivity target;

  /**
   * Kept only so that unbind can remove the click listener attached to this view.
   */
  private View ivChooseView;

  private View llTitleFourView;

  @UiThread
  public PrenatalExamDetailActivity_ViewBinding(PrenatalExamDetailActivity target) {
    // Delegates with the window's decor view as the search root, so views are found anywhere in
    // the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrenatalExamDetailActivity_ViewBinding(final PrenatalExamDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws with a message naming the field when the id is missing or the
    // view has another type, so a layout change fails here at once rather than later with a null.
    target.tvExamNum = Utils.findRequiredViewAsType(source, R.id.tv_exam_num, "field 'tvExamNum'", AppCompatTextView.class);
    View view;
    // One lookup serves both the ivChoose field and its listener; the description names both uses
    // so a missing view reports them together.
    view = Utils.findRequiredView(source, R.id.iv_choose, "field 'ivChoose' and method 'onViewClicked'");
    target.ivChoose = Utils.castView(view, R.id.iv_choose, "field 'ivChoose'", AppCompatImageView.class);
    ivChooseView = view;
    // The debouncing listener drops taps that arrive while a click is being delivered, so rapid
    // repeated taps do not all reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvExamStatus = Utils.findRequiredViewAsType(source, R.id.tv_exam_status, "field 'tvExamStatus'", AppCompatTextView.class);
    // ll_title_four is looked up twice: here only to attach the listener, and again below as a
    // typed LinearLayoutCompat field.
    view = Utils.findRequiredView(source, R.id.ll_title_four, "method 'onViewClicked'");
    llTitleFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSuitableWeek = Utils.findRequiredViewAsType(source, R.id.tv_suitableWeek, "field 'tvSuitableWeek'", AppCompatTextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", AppCompatTextView.class);
    target.tvExplainOne = Utils.findRequiredViewAsType(source, R.id.tv_explain_one, "field 'tvExplainOne'", AppCompatTextView.class);
    target.llTitleOne = Utils.findRequiredViewAsType(source, R.id.ll_title_one, "field 'llTitleOne'", LinearLayoutCompat.class);
    target.tvExplainTwo = Utils.findRequiredViewAsType(source, R.id.tv_explain_two, "field 'tvExplainTwo'", AppCompatTextView.class);
    target.llTitleTwo = Utils.findRequiredViewAsType(source, R.id.ll_title_two, "field 'llTitleTwo'", LinearLayoutCompat.class);
    target.tvExplainThree = Utils.findRequiredViewAsType(source, R.id.tv_explain_three, "field 'tvExplainThree'", AppCompatTextView.class);
    target.llTitleThree = Utils.findRequiredViewAsType(source, R.id.ll_title_three, "field 'llTitleThree'", LinearLayoutCompat.class);
    target.tvExplainFour = Utils.findRequiredViewAsType(source, R.id.tv_explain_four, "field 'tvExplainFour'", AppCompatTextView.class);
    // This is the same view as llTitleFourView; the typed lookup throws if it is not a
    // LinearLayoutCompat.
    target.llTitleFour = Utils.findRequiredViewAsType(source, R.id.ll_title_four, "field 'llTitleFour'", LinearLayoutCompat.class);
    target.tvExplainFive = Utils.findRequiredViewAsType(source, R.id.tv_explain_five, "field 'tvExplainFive'", AppCompatTextView.class);
    target.llTitleFive = Utils.findRequiredViewAsType(source, R.id.ll_title_five, "field 'llTitleFive'", LinearLayoutCompat.class);
    target.tvExplainSix = Utils.findRequiredViewAsType(source, R.id.tv_explain_six, "field 'tvExplainSix'", AppCompatTextView.class);
    target.llTitleSix = Utils.findRequiredViewAsType(source, R.id.ll_title_six, "field 'llTitleSix'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other work, so a
    // repeated unbind hits the exception instead of clearing twice.
    PrenatalExamDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExamNum = null;
    target.ivChoose = null;
    target.tvExamStatus = null;
    target.tvSuitableWeek = null;
    target.tvDate = null;
    target.tvExplainOne = null;
    target.llTitleOne = null;
    target.tvExplainTwo = null;
    target.llTitleTwo = null;
    target.tvExplainThree = null;
    target.llTitleThree = null;
    target.tvExplainFour = null;
    target.llTitleFour = null;
    target.tvExplainFive = null;
    target.llTitleFive = null;
    target.tvExplainSix = null;
    target.llTitleSix = null;

    // Listeners are removed before the references are dropped, so the views no longer hold a
    // callback into the released activity.
    ivChooseView.setOnClickListener(null);
    ivChooseView = null;
    llTitleFourView.setOnClickListener(null);
    llTitleFourView = null;
  }
}
