/*
 * Connects BabyVaccineListActivity's view fields to the views in its layout by id, and sends
 * clicks on the add-baby text, both selection views and the back button to the activity's
 * onViewClicked. The constructor makes every assignment and listener once, and unbind undoes all
 * of them, after which the binding can't be used again.
 */
package com.misarix.gs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.gs.R;

public class BabyVaccineListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; unbind uses a null here to detect a second call.
   */
  private BabyVaccineListActivity target;

  /**
   * Click views are stored only so unbind can remove the listeners set on them.
   */
  private View tvAddBabyClickView;

  private View llSelect1ClickView;

  private View llSelect2ClickView;

  private View ivBackClickView;

  @UiThread
  public BabyVaccineListActivity_ViewBinding(BabyVaccineListActivity target) {
    // Uses the window's decor view as the root, so views are found only after the activity has
    // called setContentView; onCreate binds right after doing so.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BabyVaccineListActivity_ViewBinding(final BabyVaccineListActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife throws, naming the field, when the id is missing from the layout or the view has
    // another type, so a layout change fails at bind time instead of leaving a null.
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.ivIcon1 = Utils.findRequiredViewAsType(source, R.id.iv_icon1, "field 'ivIcon1'", ImageView.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
    target.tvSex1 = Utils.findRequiredViewAsType(source, R.id.tv_sex1, "field 'tvSex1'", TextView.class);
    target.ivIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_icon2, "field 'ivIcon2'", ImageView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    target.tvSex2 = Utils.findRequiredViewAsType(source, R.id.tv_sex2, "field 'tvSex2'", TextView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    // A view that both fills a field and takes a click is looked up once, cast into the field,
    // then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_add_baby, "field 'tvAddBaby' and method 'onViewClicked'");
    target.tvAddBaby = Utils.castView(view, R.id.tv_add_baby, "field 'tvAddBaby'", TextView.class);
    tvAddBabyClickView = view;
    // The debouncing listener passes one click through and ignores more until a task it posts to
    // the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select1, "field 'llSelect1' and method 'onViewClicked'");
    target.llSelect1 = Utils.castView(view, R.id.ll_select1, "field 'llSelect1'", LinearLayout.class);
    llSelect1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select2, "field 'llSelect2' and method 'onViewClicked'");
    target.llSelect2 = Utils.castView(view, R.id.ll_select2, "field 'llSelect2'", LinearLayout.class);
    llSelect2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button is bound for its click alone; the activity keeps no field for it, so
    // ivBackClickView is the only reference.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackClickView = view;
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
    BabyVaccineListActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, and code that still uses them would fail.
    target.lv = null;
    target.ivIcon = null;
    target.tvName = null;
    target.tvSex = null;
    target.ll1 = null;
    target.ivIcon1 = null;
    target.tvName1 = null;
    target.tvSex1 = null;
    target.ivIcon2 = null;
    target.tvName2 = null;
    target.tvSex2 = null;
    target.ll2 = null;
    target.tvAddBaby = null;
    target.llSelect1 = null;
    target.llSelect2 = null;

    // Removing each listener drops the view's reference back to the activity through the anonymous
    // listener.
    tvAddBabyClickView.setOnClickListener(null);
    tvAddBabyClickView = null;
    llSelect1ClickView.setOnClickListener(null);
    llSelect1ClickView = null;
    llSelect2ClickView.setOnClickListener(null);
    llSelect2ClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
