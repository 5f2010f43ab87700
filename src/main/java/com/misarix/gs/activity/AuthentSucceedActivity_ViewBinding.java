/*
 * Looks up three TextViews by id, either under the activity's decor view or under a given root,
 * and stores them on the activity's fields. There are no click listeners, so clearing means only
 * nulling those fields.
 */
package com.misarix.gs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misarix.gs.R;

/**
 * Binds AuthentSucceedActivity's three text rows. unbind() reverses this and may run only once.
 */
public class AuthentSucceedActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(); that null is how a repeated call is detected.
   */
  private AuthentSucceedActivity target;

  @UiThread
  public AuthentSucceedActivity_ViewBinding(AuthentSucceedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthentSucceedActivity_ViewBinding(AuthentSucceedActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView, naming the field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthentSucceedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvIdCard = null;
    target.tvPhone = null;
  }
}
