/*
 * Fills the activity's three view fields from a root view and keeps a handle on the commit button.
 * The one-argument constructor uses the window's decor view as that root. unbind() nulls the
 * fields and detaches the button's listener. Because target is cleared on the first call, a second
 * call throws.
 */
package com.misarix.gs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.gs.R;

/**
 * Binds the rating bar, tag list and comment field and routes the commit button to onViewClicked.
 */
public class DoctorEvaluateActivity2_ViewBinding implements Unbinder {
  private DoctorEvaluateActivity2 target;

  /**
   * Held only so unbind() can remove the commit button's listener.
   */
  private View view2131361870;

  @UiThread
  public DoctorEvaluateActivity2_ViewBinding(DoctorEvaluateActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorEvaluateActivity2_ViewBinding(final DoctorEvaluateActivity2 target, View source) {
    this.target = target;

    View view;
    // Required, typed lookup: a missing id or a view of another type fails here. The quoted text
    // names the field in that error.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    view2131361870 = view;
    // The debouncing listener ignores a second tap that arrives before it re-enables itself, so a
    // quick double tap does not post feedback twice.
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
    DoctorEvaluateActivity2 target = this.target;
    // target doubles as the bound flag: null after the first unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratingBar = null;
    target.recyclerView = null;
    target.etContent = null;

    view2131361870.setOnClickListener(null);
    view2131361870 = null;
  }
}
