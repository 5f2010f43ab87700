/*
 * Links MyInfoActivity's annotated fields and clickable rows to views found under a root view. The
 * constructor looks up each view by id and stores the text and layout views in the activity's
 * fields. It also gives eleven rows a listener that forwards to target.onClick and keeps each of
 * those rows in a field here. unbind reverses all of this: it nulls the activity's fields and
 * removes the eleven listeners. unbind may run only once, because a second call finds target null
 * and throws.
 */
package com.misarix.gs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.gs.R;

/**
 * 描述：  我的资料
 */
public class MyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private MyInfoActivity target;

  /**
   * Each of these eleven fields keeps one clickable row so that unbind can later remove its
   * listener.
   */
  private View view2131362423;
  private View view2131362407;
  private View view2131362433;
  private View view2131362464;
  private View view2131362428;
  private View view2131362444;
  private View view2131362442;
  private View view2131362456;
  private View view2131362414;
  private View view2131362429;
  private View view2131362448;

  @UiThread
  public MyInfoActivity_ViewBinding(MyInfoActivity target) {
    // Uses the activity's decor view as the root, so any view in its window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInfoActivity_ViewBinding(final MyInfoActivity target, View source) {
    this.target = target;

    View view;
    // If the view is missing or of another type, the lookup fails with an error that names the
    // quoted field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvBirth = Utils.findRequiredViewAsType(source, R.id.tv_birth, "field 'tvBirth'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    // A row that is both a field and a click target is looked up once, cast for the field, then
    // given its listener. The quoted text names both uses in any error.
    view = Utils.findRequiredView(source, R.id.rl_height, "field 'rlHeight' and method 'onClick'");
    target.rlHeight = Utils.castView(view, R.id.rl_height, "field 'rlHeight'", RelativeLayout.class);
    view2131362428 = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // fast double tap normally reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every row calls the same onClick, which decides what to do by the view's id.
        target.onClick(p0);
      }
    });
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_weight, "field 'rlWeight' and method 'onClick'");
    target.rlWeight = Utils.castView(view, R.id.rl_weight, "field 'rlWeight'", RelativeLayout.class);
    view2131362464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_job, "field 'rlJob' and method 'onClick'");
    target.rlJob = Utils.castView(view, R.id.rl_job, "field 'rlJob'", RelativeLayout.class);
    view2131362433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_education, "field 'rlEducation' and method 'onClick'");
    target.rlEducation = Utils.castView(view, R.id.rl_education, "field 'rlEducation'", RelativeLayout.class);
    view2131362423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llFromFamilyCircle = Utils.findRequiredViewAsType(source, R.id.ll_from_family_circle, "field 'llFromFamilyCircle'", LinearLayout.class);
    // Rows bound only for clicks have no field in the activity, so they only get a listener.
    view = Utils.findRequiredView(source, R.id.rl_nick_name, "method 'onClick'");
    view2131362444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_name, "method 'onClick'");
    view2131362442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sex, "method 'onClick'");
    view2131362456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_birth, "method 'onClick'");
    view2131362414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_idcard, "method 'onClick'");
    view2131362429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The phone row is wired too, although onClick takes no action for it.
    view = Utils.findRequiredView(source, R.id.rl_phone_num, "method 'onClick'");
    view2131362448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'onClick'");
    view2131362407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInfoActivity target = this.target;
    // A second unbind, or one after a failed bind, stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released, so any later unbind hits the guard above.
    this.target = null;

    // Nulling the fields stops the activity from holding views after it is unbound.
    target.tvName = null;
    target.tvSex = null;
    target.tvPhone = null;
    target.tvIdcard = null;
    target.tvAddress = null;
    target.tvNickName = null;
    target.tvBirth = null;
    target.tvHeight = null;
    target.rlHeight = null;
    target.tvWeight = null;
    target.rlWeight = null;
    target.tvJob = null;
    target.rlJob = null;
    target.tvEducation = null;
    target.rlEducation = null;
    target.llFromFamilyCircle = null;

    // Removing each listener means no view keeps a reference to the activity through the anonymous
    // listener.
    view2131362428.setOnClickListener(null);
    view2131362428 = null;
    view2131362464.setOnClickListener(null);
    view2131362464 = null;
    view2131362433.setOnClickListener(null);
    view2131362433 = null;
    view2131362423.setOnClickListener(null);
    view2131362423 = null;
    view2131362444.setOnClickListener(null);
    view2131362444 = null;
    view2131362442.setOnClickListener(null);
    view2131362442 = null;
    view2131362456.setOnClickListener(null);
    view2131362456 = null;
    view2131362414.setOnClickListener(null);
    view2131362414 = null;
    view2131362429.setOnClickListener(null);
    view2131362429 = null;
    view2131362448.setOnClickListener(null);
    view2131362448 = null;
    view2131362407.setOnClickListener(null);
    view2131362407 = null;
  }
}
