/*
 * Connects HospitalLocationNearbyActivity to its layout. It stores the map view and the first type
 * button in the activity's fields. Each of the three type buttons gets a debounced listener that
 * forwards to onClick. unbind clears the fields and listeners once.
 */
package com.misarix.gs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.misarix.gs.R;

public class HospitalLocationNearbyActivity_ViewBinding implements Unbinder {
  private HospitalLocationNearbyActivity target;

  private View llType1View;
  private View llType2View;
  private View llType3View;

  @UiThread
  public HospitalLocationNearbyActivity_ViewBinding(HospitalLocationNearbyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HospitalLocationNearbyActivity_ViewBinding(final HospitalLocationNearbyActivity target,
      View source) {
    this.target = target;

    View view;
    // The map view is only stored, and no click listener is attached.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    // Only ll_type1 is stored as a field, because the activity calls performClick on it after the
    // data loads.
    view = Utils.findRequiredView(source, R.id.ll_type1, "field 'llType1' and method 'onClick'");
    target.llType1 = Utils.castView(view, R.id.ll_type1, "field 'llType1'", LinearLayout.class);
    llType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_type2 and ll_type3 are used only for clicks, so they set no activity field.
    view = Utils.findRequiredView(source, R.id.ll_type2, "method 'onClick'");
    llType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type3, "method 'onClick'");
    llType3View = view;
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
    HospitalLocationNearbyActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.llType1 = null;

    // Detaching each listener drops the reference that the anonymous listener holds to the
    // activity.
    llType1View.setOnClickListener(null);
    llType1View = null;
    llType2View.setOnClickListener(null);
    llType2View = null;
    llType3View.setOnClickListener(null);
    llType3View = null;
  }
}
