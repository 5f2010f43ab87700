/*
 * Looks up each view that DailyMonitorActivity marks with @BindView and stores it in the matching
 * field, then clears those fields again on unbind. The one-argument constructor searches from the
 * window's decor view, so every view in the content layout is reachable. findRequiredViewAsType
 * fails when an id is absent or has the wrong type, and its message includes the quoted field
 * name.
 */
package com.misarix.gs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misarix.gs.R;

public class DailyMonitorActivity_ViewBinding implements Unbinder {
  private DailyMonitorActivity target;

  @UiThread
  public DailyMonitorActivity_ViewBinding(DailyMonitorActivity target) {
    // Delegates to the two-argument form with the decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailyMonitorActivity_ViewBinding(DailyMonitorActivity target, View source) {
    this.target = target;

    // Each id must exist in activity_daily_monitor with the listed class, or binding fails at this
    // line.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvBlood = Utils.findRequiredViewAsType(source, R.id.tv_blood, "field 'tvBlood'", TextView.class);
    target.tvBloodSugar = Utils.findRequiredViewAsType(source, R.id.tv_blood_sugar, "field 'tvBloodSugar'", TextView.class);
    target.tvBloodOxygen = Utils.findRequiredViewAsType(source, R.id.tv_blood_oxygen, "field 'tvBloodOxygen'", TextView.class);
    target.tvHeightWeight = Utils.findRequiredViewAsType(source, R.id.tv_height_weight, "field 'tvHeightWeight'", TextView.class);
    target.tvEcg = Utils.findRequiredViewAsType(source, R.id.tv_ecg, "field 'tvEcg'", TextView.class);
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
    target.llMyself = Utils.findRequiredViewAsType(source, R.id.ll_myself, "field 'llMyself'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyMonitorActivity target = this.target;
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so the binder holds no reference to the activity
    // afterwards.
    this.target = null;

    target.recyclerView = null;
    target.tvDate = null;
    target.tvBlood = null;
    target.tvBloodSugar = null;
    target.tvBloodOxygen = null;
    target.tvHeightWeight = null;
    target.tvEcg = null;
    target.tvTemperature = null;
    target.llMyself = null;
  }
}
