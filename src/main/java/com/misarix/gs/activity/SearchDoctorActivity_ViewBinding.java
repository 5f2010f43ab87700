/*
 * Connects SearchDoctorActivity to its search box, result list and empty layout. Taps on the back
 * icon and the search text go to onViewClicked, which branches on the view id. Both clickable
 * views are kept in fields so unbind can remove their listeners. The list and box get no listener
 * here, since the activity sets those itself.
 */
package com.misarix.gs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.gs.R;

/**
 * Binds the search field, result list and empty view and routes back and search to onViewClicked.
 */
public class SearchDoctorActivity_ViewBinding implements Unbinder {
  private SearchDoctorActivity target;

  /**
   * Holds the back view found for its click listener; unbind needs it after the activity's fields
   * are gone.
   */
  private View view2131362108;

  private View view2131363200;

  @UiThread
  public SearchDoctorActivity_ViewBinding(SearchDoctorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchDoctorActivity_ViewBinding(final SearchDoctorActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'empty'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131362108 = view;
    // Debouncing drops a repeat click that arrives before clicks are re-enabled, so a double tap
    // on back or search runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view2131363200 = view;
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
    SearchDoctorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.lv = null;
    target.empty = null;

    // Detaching each listener before dropping the reference ends the view's hold on the activity
    // through that listener.
    view2131362108.setOnClickListener(null);
    view2131362108 = null;
    view2131363200.setOnClickListener(null);
    view2131363200 = null;
  }
}
