/*
 * Binds DiseaseInquiringActivity's banner and recyc fields and routes clicks on ll_search and
 * rl_find_doctor to onViewClicked. unbind reverses this and throws if called a second time.
 */
package com.misarix.gs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.gs.R;
import com.stx.xhb.xbanner.XBanner;

public class DiseaseInquiringActivity_ViewBinding implements Unbinder {
  private DiseaseInquiringActivity target;

  /**
   * These two views have no activity field; these references let unbind remove their listeners.
   */
  private View llSearchView;
  private View rlFindDoctorView;

  @UiThread
  public DiseaseInquiringActivity_ViewBinding(DiseaseInquiringActivity target) {
    // Searches the decor view, so it works only after setContentView has inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiseaseInquiringActivity_ViewBinding(final DiseaseInquiringActivity target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.recyc = Utils.findRequiredViewAsType(source, R.id.recyc, "field 'recyc'", RecyclerView.class);
    // A missing id throws IllegalStateException naming onViewClicked; the debouncing listener
    // drops rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_find_doctor, "method 'onViewClicked'");
    rlFindDoctorView = view;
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
    DiseaseInquiringActivity target = this.target;
    // A null target means unbind already ran; failing here avoids a NullPointerException on the
    // cleared listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.recyc = null;

    // The listeners capture target, so removing them drops the views' path back to the activity.
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    rlFindDoctorView.setOnClickListener(null);
    rlFindDoctorView = null;
  }
}
