/*
 * Connects PregnantActivity's two entry icons and two entry labels to onViewClicked. The
 * constructor finds each view by id under the given root and gives it a debounced listener. It
 * keeps each view only so unbind can remove those listeners later. No activity fields are
 * assigned, and a second unbind call throws.
 */
package com.misarix.gs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.gs.R;

public class PregnantActivity_ViewBinding implements Unbinder {
  private PregnantActivity target;

  private View view2131362173;

  private View view2131363014;

  private View view2131362107;

  private View view2131362670;

  @UiThread
  public PregnantActivity_ViewBinding(PregnantActivity target) {
    // Searching the decor view means all four ids must be present in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PregnantActivity_ViewBinding(final PregnantActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting the method text, if an id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_pregnancy, "method 'onViewClicked'");
    view2131362173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pregnancy, "method 'onViewClicked'");
    view2131363014 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_baby, "method 'onViewClicked'");
    view2131362107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baby, "method 'onViewClicked'");
    view2131362670 = view;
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
    PregnantActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each listener releases the anonymous classes that hold the activity.
    view2131362173.setOnClickListener(null);
    view2131362173 = null;
    view2131363014.setOnClickListener(null);
    view2131363014 = null;
    view2131362107.setOnClickListener(null);
    view2131362107 = null;
    view2131362670.setOnClickListener(null);
    view2131362670 = null;
  }
}
