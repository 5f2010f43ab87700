/*
 * Assigns the EditText with id et_content to AddAllergyActivity.etContent when constructed, and
 * unbind sets it back to null.
 */
package com.misarix.gs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misarix.gs.R;

/**
 * Binds AddAllergyActivity's view fields. unbind() reverses this and may run only once.
 */
public class AddAllergyActivity_ViewBinding implements Unbinder {
  private AddAllergyActivity target;

  @UiThread
  public AddAllergyActivity_ViewBinding(AddAllergyActivity target) {
    // With no root given, the window's decor view is searched, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAllergyActivity_ViewBinding(AddAllergyActivity target, View source) {
    this.target = target;

    // Fails with an error naming "field 'etContent'" when the view is missing or is not an
    // EditText.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAllergyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
  }
}
