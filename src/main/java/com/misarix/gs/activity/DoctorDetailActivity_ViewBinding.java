/*
 * Connects DoctorDetailActivity to its layout. Twenty-eight view fields, including a star bar, a
 * switch and two custom widget classes, are looked up and type-checked on the target. Eight views
 * get a debounced listener that forwards to onViewClicked. Seven of those clickable views are also
 * bound fields and are looked up a second time for their listener, while doctor_detail_click_7
 * exists here only as a click target. The eight listener views are kept in the numbered private
 * fields, so unbind() can detach them after nulling the twenty-eight target fields.
 */
package com.misarix.gs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.gs.R;
import com.brioal.starbar.StarBarView;
import com.kyleduo.switchbutton.SwitchButton;
import com.misarix.gs.widget.CustomGridView;
import com.misarix.gs.widget.CustomHorizonView;

/**
 * Binds DoctorDetailActivity's view fields and routes its clicks to onViewClicked. unbind()
 * reverses this and may run only once.
 */
public class DoctorDetailActivity_ViewBinding implements Unbinder {
  /**
   * Reset to null by unbind(); a null here marks the binding as released.
   */
  private DoctorDetailActivity target;

  /**
   * Holds the tv_sign view; like the seven fields after it, it exists only so unbind() can clear
   * that view's listener.
   */
  private View view2131363067;

  /**
   * Holds the tv_consult view.
   */
  private View view2131362772;

  /**
   * Holds the tv_call view.
   */
  private View view2131362724;

  /**
   * Holds the tv_evaluate view.
   */
  private View view2131362842;

  /**
   * Holds the tv_aptitude view.
   */
  private View view2131362650;

  /**
   * Holds the iv_back view.
   */
  private View view2131362108;

  /**
   * Holds the doctor_detail_click_7 view, which has no field on the target.
   */
  private View view2131362729;

  /**
   * Holds the tv_unsign view.
   */
  private View view2131363131;

  /**
   * Using the decor view as the root requires the content view to be set before binding.
   */
  @UiThread
  public DoctorDetailActivity_ViewBinding(DoctorDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorDetailActivity_ViewBinding(final DoctorDetailActivity target, View source) {
    this.target = target;

    View view;
    // Typed lookups throw when the id is missing or the class differs; the quoted text names the
    // field in the error.
    target.tvAptitude = Utils.findRequiredViewAsType(source, R.id.tv_aptitude, "field 'tvAptitude'", TextView.class);
    target.tvGroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tvGroup'", TextView.class);
    target.tvConsult = Utils.findRequiredViewAsType(source, R.id.tv_consult, "field 'tvConsult'", TextView.class);
    target.tvCall = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tvCall'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.llSet = Utils.findRequiredViewAsType(source, R.id.ll_set, "field 'llSet'", LinearLayout.class);
    target.tvUnsign = Utils.findRequiredViewAsType(source, R.id.tv_unsign, "field 'tvUnsign'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvSection = Utils.findRequiredViewAsType(source, R.id.tv_section, "field 'tvSection'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvSkill = Utils.findRequiredViewAsType(source, R.id.tv_skill, "field 'tvSkill'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    // starBar, sb, gvTag, cv1 and cv2 use library or custom widget classes, so the layout must
    // declare those classes or subclasses of them for the cast check to pass.
    target.starBar = Utils.findRequiredViewAsType(source, R.id.starBar, "field 'starBar'", StarBarView.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", TextView.class);
    target.cv1 = Utils.findRequiredViewAsType(source, R.id.cv_1, "field 'cv1'", CustomHorizonView.class);
    target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num_1, "field 'tvNum1'", TextView.class);
    target.cv2 = Utils.findRequiredViewAsType(source, R.id.cv_2, "field 'cv2'", CustomHorizonView.class);
    target.tvNum2 = Utils.findRequiredViewAsType(source, R.id.tv_num_2, "field 'tvNum2'", TextView.class);
    target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    target.sb = Utils.findRequiredViewAsType(source, R.id.sb, "field 'sb'", SwitchButton.class);
    target.gvTag = Utils.findRequiredViewAsType(source, R.id.gv_tag, "field 'gvTag'", CustomGridView.class);
    target.rlApply = Utils.findRequiredViewAsType(source, R.id.rl_apply, "field 'rlApply'", RelativeLayout.class);
    target.tvApply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'tvApply'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    // tv_sign is already in target.tvSign; this second, untyped lookup finds the same view for its
    // listener, and the description names only the method.
    view = Utils.findRequiredView(source, R.id.tv_sign, "method 'onViewClicked'");
    view2131363067 = view;
    // All eight listeners call the same onViewClicked with the clicked view; the debounce drops
    // clicks that come before an earlier debounced click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_consult, "method 'onViewClicked'");
    view2131362772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call, "method 'onViewClicked'");
    view2131362724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_evaluate, "method 'onViewClicked'");
    view2131362842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_aptitude, "method 'onViewClicked'");
    view2131362650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back is also a bound field, so it is looked up once per role.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131362108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // doctor_detail_click_7 has no target field, so view2131362729 is the only reference to it.
    view = Utils.findRequiredView(source, R.id.doctor_detail_click_7, "method 'onViewClicked'");
    view2131362729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unsign, "method 'onViewClicked'");
    view2131363131 = view;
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
    DoctorDetailActivity target = this.target;
    // A second unbind() fails here before touching any listener view, all of which are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the activity; the listener views are handled
    // separately below.
    target.tvAptitude = null;
    target.tvGroup = null;
    target.tvConsult = null;
    target.tvCall = null;
    target.ivBack = null;
    target.tvSign = null;
    target.llSet = null;
    target.tvUnsign = null;
    target.ll = null;
    target.ivIcon = null;
    target.tvName = null;
    target.tvNum = null;
    target.tvSection = null;
    target.ivSex = null;
    target.tvSkill = null;
    target.tvInfo = null;
    target.starBar = null;
    target.tvStar = null;
    target.cv1 = null;
    target.tvNum1 = null;
    target.cv2 = null;
    target.tvNum2 = null;
    target.tvEvaluate = null;
    target.sb = null;
    target.gvTag = null;
    target.rlApply = null;
    target.tvApply = null;
    target.scrollView = null;

    // Each listener is cleared before its reference is dropped, since the view cannot be reached
    // from here afterwards; this stops clicks from reaching the released target.
    view2131363067.setOnClickListener(null);
    view2131363067 = null;
    view2131362772.setOnClickListener(null);
    view2131362772 = null;
    view2131362724.setOnClickListener(null);
    view2131362724 = null;
    view2131362842.setOnClickListener(null);
    view2131362842 = null;
    view2131362650.setOnClickListener(null);
    view2131362650 = null;
    view2131362108.setOnClickListener(null);
    view2131362108 = null;
    view2131362729.setOnClickListener(null);
    view2131362729 = null;
    view2131363131.setOnClickListener(null);
    view2131363131 = null;
  }
}
