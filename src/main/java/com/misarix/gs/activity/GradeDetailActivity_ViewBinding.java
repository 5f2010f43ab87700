/*
 * Looks up the three text views of a GradeDetailActivity by id inside a root view and stores them
 * in the activity's fields, then sets them back to null on unbind. The one-argument constructor
 * uses the window's decor view as that root.
 */
package com.misarix.gs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misarix.gs.R;

public class GradeDetailActivity_ViewBinding implements Unbinder {
  private GradeDetailActivity target;

  @UiThread
  public GradeDetailActivity_ViewBinding(GradeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GradeDetailActivity_ViewBinding(GradeDetailActivity target, View source) {
    this.target = target;

    // The lookup throws if the id is absent or is not a TextView, and the quoted field name goes
    // into that error message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GradeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that a second unbind call is caught by the null
    // check above.
    this.target = null;

    target.tvName = null;
    target.tvTime = null;
    target.tvDes = null;
  }
}
