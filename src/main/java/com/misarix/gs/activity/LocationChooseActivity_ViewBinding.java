/*
 * Connects LocationChooseActivity's view fields to the views in its layout and the back icon to
 * its click handler, and later undoes that. The constructor looks up each view by id in a source
 * view, casting where the field has a concrete type; a missing view makes ButterKnife's lookup
 * throw with the field name in the message. unbind clears every field and the back icon's
 * listener, and may run only once.
 */
package com.misarix.gs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.misarix.gs.R;

public class LocationChooseActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between binding and unbind; unbind uses null to detect a second call.
   */
  private LocationChooseActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View ivBackView;

  @UiThread
  public LocationChooseActivity_ViewBinding(LocationChooseActivity target) {
    // With no source given, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationChooseActivity_ViewBinding(final LocationChooseActivity target, View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    // iv_back serves both a field and a click method, so the view is fetched once untyped, then
    // cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener keeps a quick double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.edInput = Utils.findRequiredViewAsType(source, R.id.ed_input, "field 'edInput'", EditText.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    // These two are plain View fields, so no cast is needed.
    target.viewCenter = Utils.findRequiredView(source, R.id.view_center, "field 'viewCenter'");
    target.viewLocat = Utils.findRequiredView(source, R.id.view_locat, "field 'viewLocat'");
    target.recycViewBottom = Utils.findRequiredViewAsType(source, R.id.recycView_bottom, "field 'recycViewBottom'", RecyclerView.class);
    target.llMap = Utils.findRequiredViewAsType(source, R.id.ll_map, "field 'llMap'", LinearLayout.class);
    target.recycViewSearch = Utils.findRequiredViewAsType(source, R.id.recycView_search, "field 'recycViewSearch'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationChooseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind reaches the exception above.
    this.target = null;

    target.mapView = null;
    target.ivBack = null;
    target.edInput = null;
    target.rlSearch = null;
    target.viewCenter = null;
    target.viewLocat = null;
    target.recycViewBottom = null;
    target.llMap = null;
    target.recycViewSearch = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
