/*
 * Wires SugarRecordActivity to its layout: the constructor looks up each required view by id,
 * stores the input, date and two text views in the activity's fields, and gives four views a
 * debounced listener that calls onViewClicked with the clicked view. Those four views are kept
 * here so unbind can detach them. unbind must run at most once, after binding, and reverses
 * everything.
 */
package com.misarix.gs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.gs.R;

public class SugarRecordActivity_ViewBinding implements Unbinder {
  private SugarRecordActivity target;

  private View tvBeforeView;
  private View tvAfterView;
  private View rlChooseDateView;
  private View btnSaveView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set before this runs, or the required-view lookups throw.
   */
  @UiThread
  public SugarRecordActivity_ViewBinding(SugarRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SugarRecordActivity_ViewBinding(final SugarRecordActivity target, View source) {
    this.target = target;

    View view;
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // findRequiredView then castView is used instead of findRequiredViewAsType because the same
    // view is both stored in a field and given a listener; the quoted text only labels the error
    // raised if the id is absent or of the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_before, "field 'tvBefore' and method 'onViewClicked'");
    target.tvBefore = Utils.castView(view, R.id.tv_before, "field 'tvBefore'", TextView.class);
    tvBeforeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_after, "field 'tvAfter' and method 'onViewClicked'");
    target.tvAfter = Utils.castView(view, R.id.tv_after, "field 'tvAfter'", TextView.class);
    tvAfterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The date row and save button get a listener but no activity field, so these saved references
    // are the only handle unbind has on them.
    view = Utils.findRequiredView(source, R.id.rl_choose_date, "method 'onViewClicked'");
    rlChooseDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clearing target first makes a second call throw; afterwards the activity's four fields and all
   * four listeners are null, so the views no longer call back into the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    SugarRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInput = null;
    target.tvDate = null;
    target.tvBefore = null;
    target.tvAfter = null;

    tvBeforeView.setOnClickListener(null);
    tvBeforeView = null;
    tvAfterView.setOnClickListener(null);
    tvAfterView = null;
    rlChooseDateView.setOnClickListener(null);
    rlChooseDateView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
