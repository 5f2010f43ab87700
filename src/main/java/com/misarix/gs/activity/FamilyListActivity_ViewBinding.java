/*
 * Assigns the header image, name text, member list and empty-state text from a root view. Clicks
 * on the own-entry layout go to onClick, which takes no arguments, so the tapped view is dropped.
 * The one-argument constructor uses the window's decor view as root. unbind() nulls all four
 * fields and detaches the listener; a second call throws because target is cleared first.
 */
package com.misarix.gs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.gs.R;

public class FamilyListActivity_ViewBinding implements Unbinder {
  private FamilyListActivity target;

  /**
   * Kept only so unbind() can remove its listener; the layout is not a field on the activity.
   */
  private View viewLlMe;

  @UiThread
  public FamilyListActivity_ViewBinding(FamilyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyListActivity_ViewBinding(final FamilyListActivity target, View source) {
    this.target = target;

    View view;
    target.ivMe = Utils.findRequiredViewAsType(source, R.id.iv_me, "field 'ivMe'", ImageView.class);
    target.tvMe = Utils.findRequiredViewAsType(source, R.id.tv_me, "field 'tvMe'", TextView.class);
    target.lvFamily = Utils.findRequiredViewAsType(source, R.id.lv_family, "field 'lvFamily'", ListView.class);
    target.tvNoFamily = Utils.findRequiredViewAsType(source, R.id.tv_no_family, "field 'tvNoFamily'", TextView.class);
    // Required lookup: if ll_me is missing, construction fails with an error naming the onClick
    // method.
    view = Utils.findRequiredView(source, R.id.ll_me, "method 'onClick'");
    viewLlMe = view;
    // The debouncing listener ignores a quick second tap, so one double tap opens one chooser
    // dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMe = null;
    target.tvMe = null;
    target.lvFamily = null;
    target.tvNoFamily = null;

    viewLlMe.setOnClickListener(null);
    viewLlMe = null;
  }
}
