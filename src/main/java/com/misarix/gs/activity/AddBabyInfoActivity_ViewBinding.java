/*
 * Connects AddBabyInfoActivity to its layout and routes every click target to onViewClicked: the
 * portrait, both picker fields, back and save. The first three are also stored in the activity's
 * fields. unbind clears those fields, the name field and all five listeners, and may run only
 * once.
 */
package com.misarix.gs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.gs.R;

public class AddBabyInfoActivity_ViewBinding implements Unbinder {
  private AddBabyInfoActivity target;

  /**
   * The five click targets are kept so unbind can detach their listeners.
   */
  private View view2131362170;

  private View view2131362576;

  private View view2131362585;

  private View view2131362108;

  private View view2131361883;

  @UiThread
  public AddBabyInfoActivity_ViewBinding(AddBabyInfoActivity target) {
    // Binds against the decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBabyInfoActivity_ViewBinding(final AddBabyInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing and castView throws when the view has another
    // type, so a layout that does not match fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_pic, "field 'ivPic' and method 'onViewClicked'");
    target.ivPic = Utils.castView(view, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    view2131362170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The name field has no click handler; it is only looked up and cast to its type.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_1, "field 'tv1' and method 'onViewClicked'");
    target.tv1 = Utils.castView(view, R.id.tv_1, "field 'tv1'", TextView.class);
    view2131362576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2, "field 'tv2' and method 'onViewClicked'");
    target.tv2 = Utils.castView(view, R.id.tv_2, "field 'tv2'", TextView.class);
    view2131362585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131362108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Save clicks are debounced, so a fast double tap sends one save request, not two.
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
    AddBabyInfoActivity target = this.target;
    // Called twice, this throws instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.etName = null;
    target.tv1 = null;
    target.tv2 = null;

    view2131362170.setOnClickListener(null);
    view2131362170 = null;
    view2131362576.setOnClickListener(null);
    view2131362576 = null;
    view2131362585.setOnClickListener(null);
    view2131362585 = null;
    view2131362108.setOnClickListener(null);
    view2131362108 = null;
    view2131361883.setOnClickListener(null);
    view2131361883 = null;
  }
}
