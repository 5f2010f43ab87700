/*
 * Binds only lv and vBottom of DailyTestListActivity, looked up from the decor view or a given
 * root, and nulls them on unbind. The popup views and the empty view are found by hand in the
 * activity and are not handled here. unbind works once, then throws.
 */
package com.misarix.gs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misarix.gs.R;
import com.misarix.gs.widget.PinnedSectionListView;

public class DailyTestListActivity_ViewBinding implements Unbinder {
  private DailyTestListActivity target;

  @UiThread
  public DailyTestListActivity_ViewBinding(DailyTestListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailyTestListActivity_ViewBinding(DailyTestListActivity target, View source) {
    this.target = target;

    // Both ids must exist in activity_daily_list with these classes, or binding fails here.
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", PinnedSectionListView.class);
    target.vBottom = Utils.findRequiredViewAsType(source, R.id.v_bottom, "field 'vBottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyTestListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv = null;
    target.vBottom = null;
  }
}
