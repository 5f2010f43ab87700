/*
 * Sets the dialog's content text view from a root view and puts debouncing click listeners on the
 * cancel and confirm views. Both listeners call the same onViewClicked, which tells them apart by
 * view id. The one-argument constructor uses the window's decor view as root. unbind() nulls the
 * text field, removes both listeners, and throws if the binding was already cleared.
 */
package com.misarix.gs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.gs.R;

public class DrugNotificationDialog_ViewBinding implements Unbinder {
  private DrugNotificationDialog target;

  /**
   * Both button views are held only so unbind() can detach their listeners.
   */
  private View viewTvCancel;

  private View viewTvSure;

  @UiThread
  public DrugNotificationDialog_ViewBinding(DrugNotificationDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DrugNotificationDialog_ViewBinding(final DrugNotificationDialog target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    viewTvCancel = view;
    // Debouncing drops a rapid second tap, so one double tap on confirm does not send the request
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    viewTvSure = view;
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
    DrugNotificationDialog target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;

    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
  }
}
