/*
 * Binds the single RecyclerView of PrenatalExamActivity by id and clears it again on unbind. An
 * absent id makes the constructor throw, and a second unbind throws because the target is nulled
 * first.
 */
package com.misarix.gs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misarix.gs.R;

public class PrenatalExamActivity_ViewBinding implements Unbinder {
  private PrenatalExamActivity target;

  @UiThread
  public PrenatalExamActivity_ViewBinding(PrenatalExamActivity target) {
    // Searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrenatalExamActivity_ViewBinding(PrenatalExamActivity target, View source) {
    this.target = target;

    target.recyc = Utils.findRequiredViewAsType(source, R.id.recyc, "field 'recyc'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrenatalExamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyc = null;
  }
}
