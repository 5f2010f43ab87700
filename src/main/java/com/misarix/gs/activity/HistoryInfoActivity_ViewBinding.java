/*
 * Binds HistoryInfoActivity's annotated view fields and wires the two tab rows to its onClick. The
 * constructor finds each required view in the source view, assigns it to the activity, and
 * attaches click listeners to ll_list and ll_curve that forward the clicked view. unbind reverses
 * this by nulling the fields and the listeners, and it can succeed only once per binding.
 */
package com.misarix.gs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.gs.R;

public class HistoryInfoActivity_ViewBinding implements Unbinder {
  private HistoryInfoActivity target;

  private View viewLlList;
  private View viewLlCurve;

  @UiThread
  public HistoryInfoActivity_ViewBinding(HistoryInfoActivity target) {
    // Uses the window's decor view as the search root, so it must run after setContentView, or the
    // required views are not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryInfoActivity_ViewBinding(final HistoryInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvList = Utils.findRequiredViewAsType(source, R.id.tv_list, "field 'tvList'", TextView.class);
    target.viewLeft = Utils.findRequiredView(source, R.id.view_left, "field 'viewLeft'");
    target.tvCurve = Utils.findRequiredViewAsType(source, R.id.tv_curve, "field 'tvCurve'", TextView.class);
    target.viewRight = Utils.findRequiredView(source, R.id.view_right, "field 'viewRight'");
    // ll_list is both a field and a click source, so the one lookup is cast for the field and kept
    // for the listener.
    view = Utils.findRequiredView(source, R.id.ll_list, "field 'llList' and method 'onClick'");
    target.llList = Utils.castView(view, R.id.ll_list, "field 'llList'", LinearLayout.class);
    viewLlList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_curve has only a click method and no field, so it is kept just to clear its listener
    // later.
    view = Utils.findRequiredView(source, R.id.ll_curve, "method 'onClick'");
    viewLlCurve = view;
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
    HistoryInfoActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvList = null;
    target.viewLeft = null;
    target.tvCurve = null;
    target.viewRight = null;
    target.llList = null;

    // The listeners are removed so the views no longer call back into the cleared activity.
    viewLlList.setOnClickListener(null);
    viewLlList = null;
    viewLlCurve.setOnClickListener(null);
    viewLlCurve = null;
  }
}
