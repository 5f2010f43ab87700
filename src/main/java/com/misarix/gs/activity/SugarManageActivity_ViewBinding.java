/*
 * Connects SugarManageActivity to its layout: it looks up the two tab icons and the pager into the
 * activity's fields. It gives the tab icons, plus the add and guide views, click listeners that
 * forward to onViewClicked. Each view that got a listener is kept in a field so unbind can detach
 * the listener and drop every reference.
 */
package com.misarix.gs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.gs.R;
import com.misarix.gs.widget.NoScrollViewPager;

public class SugarManageActivity_ViewBinding implements Unbinder {
  private SugarManageActivity target;

  /**
   * Holds the iv_calendar view so unbind can remove its listener; the three fields below do the
   * same for iv_data, iv_add and tv_guide.
   */
  private View view2131362113;

  private View view2131362119;

  private View view2131362106;

  private View view2131362885;

  @UiThread
  public SugarManageActivity_ViewBinding(SugarManageActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SugarManageActivity_ViewBinding(final SugarManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing and uses the description text in its message;
    // castView then checks the view's type before the field is assigned.
    view = Utils.findRequiredView(source, R.id.iv_calendar, "field 'ivCalendar' and method 'onViewClicked'");
    target.ivCalendar = Utils.castView(view, R.id.iv_calendar, "field 'ivCalendar'", ImageView.class);
    view2131362113 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick, which
    // forwards the view to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_data, "field 'ivData' and method 'onViewClicked'");
    target.ivData = Utils.castView(view, R.id.iv_data, "field 'ivData'", ImageView.class);
    view2131362119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pager only needs a typed lookup and has no listener, so it is not kept for unbind.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
    view2131362106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guide, "method 'onViewClicked'");
    view2131362885 = view;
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
    SugarManageActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCalendar = null;
    target.ivData = null;
    target.viewpager = null;

    // Detaches every listener so the views no longer hold the activity through the forwarding
    // callbacks.
    view2131362113.setOnClickListener(null);
    view2131362113 = null;
    view2131362119.setOnClickListener(null);
    view2131362119 = null;
    view2131362106.setOnClickListener(null);
    view2131362106 = null;
    view2131362885.setOnClickListener(null);
    view2131362885 = null;
  }
}
