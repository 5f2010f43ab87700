/*
 * Finds the required et_content field and the save button in SingleEtActivity's view tree, and
 * sends debounced save clicks to onViewClicked. unbind() clears the field and the listener, and
 * throws if it is called a second time.
 */
package com.misarix.gs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.gs.R;

/**
 * Binds the edit field and routes the save button to onViewClicked.
 */
public class SingleEtActivity_ViewBinding implements Unbinder {
  private SingleEtActivity target;

  /**
   * Holds the save button only so that unbind can remove its listener; the activity has no field
   * for it.
   */
  private View view2131361883;

  @UiThread
  public SingleEtActivity_ViewBinding(SingleEtActivity target) {
    // The lookup root is the decor view, so call this after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingleEtActivity_ViewBinding(final SingleEtActivity target, View source) {
    this.target = target;

    View view;
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    view2131361883 = view;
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
    SingleEtActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;

    view2131361883.setOnClickListener(null);
    view2131361883 = null;
  }
}
