/*
 * Binds tvWho, ll2 and ll3 into the health record menu screen. It attaches a debouncing click
 * listener to ll_1, ll_2 and ll_3, each forwarding the tapped view to the activity's onClick,
 * which branches on the view's id. The three clickable views are kept so that unbind can detach
 * their listeners after clearing the fields. A second unbind throws.
 */
package com.misarix.gs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.gs.R;

public class Record2Activity_ViewBinding implements Unbinder {
  private Record2Activity target;

  private View ll2View;

  private View ll3View;

  /**
   * ll_1 has a listener but no activity field, so this reference is the only handle unbind has for
   * detaching it.
   */
  private View ll1View;

  @UiThread
  public Record2Activity_ViewBinding(Record2Activity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Record2Activity_ViewBinding(final Record2Activity target, View source) {
    this.target = target;

    target.tvWho = Utils.findRequiredViewAsType(source, R.id.tv_who, "field 'tvWho'", TextView.class);
    View view;
    // One lookup serves both the ll2 field and its listener; castView throws if the view is not a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_2, "field 'll2' and method 'onClick'");
    target.ll2 = Utils.castView(view, R.id.ll_2, "field 'll2'", LinearLayout.class);
    ll2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_3, "field 'll3' and method 'onClick'");
    target.ll3 = Utils.castView(view, R.id.ll_3, "field 'll3'", LinearLayout.class);
    ll3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up only for its listener; its description names just the method because no field is
    // bound.
    view = Utils.findRequiredView(source, R.id.ll_1, "method 'onClick'");
    ll1View = view;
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
    Record2Activity target = this.target;
    // Clearing target first marks the binding as used up, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWho = null;
    target.ll2 = null;
    target.ll3 = null;

    // Detaching the listeners stops the views from calling back into the released activity.
    ll2View.setOnClickListener(null);
    ll2View = null;
    ll3View.setOnClickListener(null);
    ll3View = null;
    ll1View.setOnClickListener(null);
    ll1View = null;
  }
}
