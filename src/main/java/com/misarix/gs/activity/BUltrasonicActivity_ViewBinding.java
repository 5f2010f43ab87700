/*
 * Binds BUltrasonicActivity's pregnancy-week header, row container and grid into its fields, and
 * sends header clicks to onViewClicked through a debouncing listener. unbind clears the three
 * fields and removes that listener, and it throws if it is called a second time.
 */
package com.misarix.gs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.gs.R;

public class BUltrasonicActivity_ViewBinding implements Unbinder {
  private BUltrasonicActivity target;

  private View view2131363016;

  @UiThread
  public BUltrasonicActivity_ViewBinding(BUltrasonicActivity target) {
    // The decor view is used as the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BUltrasonicActivity_ViewBinding(BUltrasonicActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_pregnant_week, "field 'tvPregnantWeek' and method 'onViewClicked'");
    target.tvPregnantWeek = Utils.castView(view, R.id.tv_pregnant_week, "field 'tvPregnantWeek'", AppCompatTextView.class);
    // Only this view takes clicks, so it is the only view kept for detaching its listener in
    // unbind.
    view2131363016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llContain = Utils.findRequiredViewAsType(source, R.id.ll_contain, "field 'llContain'", LinearLayoutCompat.class);
    target.recycContain = Utils.findRequiredViewAsType(source, R.id.recyc_contain, "field 'recycContain'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BUltrasonicActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPregnantWeek = null;
    target.llContain = null;
    target.recycContain = null;

    // The listener captures target, so removing it stops the header view from holding on to the
    // activity.
    view2131363016.setOnClickListener(null);
    view2131363016 = null;
  }
}
