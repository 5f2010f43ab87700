/*
 * Wires AddChildRecordActivity's views: the date TextView is both a field and a click target that
 * calls onClick(), and the three EditTexts are plain fields. unbind clears all four fields and
 * removes the date listener; it can run once, and a second call throws.
 */
package com.misarix.gs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.gs.R;

public class AddChildRecordActivity_ViewBinding implements Unbinder {
  private AddChildRecordActivity target;

  /**
   * Kept so that unbind can detach the listener placed on the date view.
   */
  private View viewTvDate;

  @UiThread
  public AddChildRecordActivity_ViewBinding(AddChildRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddChildRecordActivity_ViewBinding(final AddChildRecordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onClick'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    viewTvDate = view;
    // A debouncing listener drops further taps until the first has been handled, so one burst of
    // taps opens one date dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // Each lookup fails with an error naming the field when the view is missing or of the wrong
    // type.
    target.etHeight = Utils.findRequiredViewAsType(source, R.id.et_height, "field 'etHeight'", EditText.class);
    target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", EditText.class);
    target.etHead = Utils.findRequiredViewAsType(source, R.id.et_head, "field 'etHead'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddChildRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.etHeight = null;
    target.etWeight = null;
    target.etHead = null;

    viewTvDate.setOnClickListener(null);
    viewTvDate = null;
  }
}
