/*
 * Binds the calendar fragment's views. The constructor finds a date label and a calendar widget in
 * the inflated layout and assigns them to the fragment's fields, then wires the previous-month and
 * next-month arrows to the fragment's click handler. unbind reverses this once, clearing the
 * fields and detaching both listeners.
 */
package com.misarix.gs.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.gs.R;
import com.haibin.calendarview.CalendarView;

public class HypertensionCalendarFragment_ViewBinding implements Unbinder {
  private HypertensionCalendarFragment target;

  private View view2131362172;

  private View view2131362163;

  @UiThread
  public HypertensionCalendarFragment_ViewBinding(final HypertensionCalendarFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    // Both arrows call the same onViewClicked(View), so the fragment tells them apart by the view
    // it receives; DebouncingOnClickListener drops a click that arrives right after another.
    view = Utils.findRequiredView(source, R.id.iv_pre_month, "method 'onViewClicked'");
    view2131362172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next_month, "method 'onViewClicked'");
    view2131362163 = view;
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
    HypertensionCalendarFragment target = this.target;
    // A second unbind call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.calendarView = null;

    view2131362172.setOnClickListener(null);
    view2131362172 = null;
    view2131362163.setOnClickListener(null);
    view2131362163 = null;
  }
}
