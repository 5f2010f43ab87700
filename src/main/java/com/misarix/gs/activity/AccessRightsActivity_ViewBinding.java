/*
 * Connects AccessRightsActivity to its layout. The three switch fields are filled from the given
 * root view and both click targets are routed to onClick; unbind clears all of them.
 */
package com.misarix.gs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.gs.R;
import com.kyleduo.switchbutton.SwitchButton;

public class AccessRightsActivity_ViewBinding implements Unbinder {
  private AccessRightsActivity target;

  /**
   * Both click targets are kept so unbind can remove their listeners.
   */
  private View view2131362108;

  private View view2131361871;

  @UiThread
  public AccessRightsActivity_ViewBinding(AccessRightsActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccessRightsActivity_ViewBinding(final AccessRightsActivity target, View source) {
    this.target = target;

    View view;
    target.sb1 = Utils.findRequiredViewAsType(source, R.id.sb_1, "field 'sb1'", SwitchButton.class);
    target.sb2 = Utils.findRequiredViewAsType(source, R.id.sb_2, "field 'sb2'", SwitchButton.class);
    target.sb3 = Utils.findRequiredViewAsType(source, R.id.sb_3, "field 'sb3'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131362108 = view;
    // DebouncingOnClickListener drops a click that follows an earlier one too closely, so a quick
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onClick'");
    view2131361871 = view;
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
    AccessRightsActivity target = this.target;
    // A second unbind fails here instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sb1 = null;
    target.sb2 = null;
    target.sb3 = null;

    view2131362108.setOnClickListener(null);
    view2131362108 = null;
    view2131361871.setOnClickListener(null);
    view2131361871 = null;
  }
}
