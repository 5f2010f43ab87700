/*
 * Links SugarCalendarFragment to its inflated layout. It looks up the five TextView and
 * CalendarView fields by id and sets a debouncing click listener on each of the four clickable
 * views, each forwarding to onViewClicked. The clickable views are kept in fields so that unbind
 * can remove their listeners. unbind sets target to null first, so a second call throws
 * IllegalStateException.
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

public class SugarCalendarFragment_ViewBinding implements Unbinder {
  private SugarCalendarFragment target;

  /**
   * Views that received click listeners, kept only so that unbind can detach them.
   */
  private View view2131362172;

  private View view2131362163;

  private View view2131362413;

  private View view2131362408;

  @UiThread
  public SugarCalendarFragment_ViewBinding(final SugarCalendarFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or has the wrong view type; the quoted text
    // names the field in that error.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.tvDateBottom = Utils.findRequiredViewAsType(source, R.id.tv_date_bottom, "field 'tvDateBottom'", TextView.class);
    target.tvBefore = Utils.findRequiredViewAsType(source, R.id.tv_before, "field 'tvBefore'", TextView.class);
    target.tvAfter = Utils.findRequiredViewAsType(source, R.id.tv_after, "field 'tvAfter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_pre_month, "method 'onViewClicked'");
    view2131362172 = view;
    // DebouncingOnClickListener drops quick repeat clicks before passing a click on as doClick.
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
    view = Utils.findRequiredView(source, R.id.rl_before, "method 'onViewClicked'");
    view2131362413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_after, "method 'onViewClicked'");
    view2131362408 = view;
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
    SugarCalendarFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these is what lets the fragment's callbacks spot a destroyed view, as its
    // calendarView null check does.
    target.tvDate = null;
    target.calendarView = null;
    target.tvDateBottom = null;
    target.tvBefore = null;
    target.tvAfter = null;

    view2131362172.setOnClickListener(null);
    view2131362172 = null;
    view2131362163.setOnClickListener(null);
    view2131362163 = null;
    view2131362413.setOnClickListener(null);
    view2131362413 = null;
    view2131362408.setOnClickListener(null);
    view2131362408 = null;
  }
}
