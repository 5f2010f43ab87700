/*
 * Connects HospitalLocationNearbyFragment's annotated fields to views in its layout, and sends
 * clicks on the three type rows to its onViewClicked method. The constructor looks up each view by
 * id and assigns it to the fragment's field. It keeps the three clickable views so that unbind can
 * later remove their listeners and set every bound field back to null.
 */
package com.misarix.gs.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.misarix.gs.R;

public class HospitalLocationNearbyFragment_ViewBinding implements Unbinder {
  private HospitalLocationNearbyFragment target;

  /**
   * The clickable views are kept here so that unbind can remove their click listeners.
   */
  private View llType1View;

  private View llType2View;

  private View llType3View;

  /**
   * Each required lookup fails with an exception that names the field if its id is missing from
   * the source view.
   */
  @UiThread
  public HospitalLocationNearbyFragment_ViewBinding(final HospitalLocationNearbyFragment target,
      View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.ll_type1, "field 'llType1' and method 'onViewClicked'");
    target.llType1 = Utils.castView(view, R.id.ll_type1, "field 'llType1'", LinearLayout.class);
    llType1View = view;
    // The debouncing listener drops rapid repeat clicks and passes the rest to the fragment's
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type2, "field 'llType2' and method 'onViewClicked'");
    target.llType2 = Utils.castView(view, R.id.ll_type2, "field 'llType2'", LinearLayout.class);
    llType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type3, "field 'llType3' and method 'onViewClicked'");
    target.llType3 = Utils.castView(view, R.id.ll_type3, "field 'llType3'", LinearLayout.class);
    llType3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalLocationNearbyFragment target = this.target;
    // A second call to unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting these fields to null is what the fragment's llType1 null check in its response
    // callback detects.
    target.mapView = null;
    target.llType1 = null;
    target.llType2 = null;
    target.llType3 = null;
    target.llParent = null;

    // The listeners are removed so the views no longer refer back to the fragment.
    llType1View.setOnClickListener(null);
    llType1View = null;
    llType2View.setOnClickListener(null);
    llType2View = null;
    llType3View.setOnClickListener(null);
    llType3View = null;
  }
}
