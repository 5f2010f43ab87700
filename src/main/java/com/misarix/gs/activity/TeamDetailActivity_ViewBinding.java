/*
 * Connects a TeamDetailActivity to the views of its window. The constructor finds each required
 * view by id, casts it to the declared widget type and stores it in the matching activity field.
 * It also routes clicks on the sign, unsign, final-unsign and cancel-notify views to the
 * activity's single onViewClicked handler. The object holds the activity from construction until
 * unbind, which undoes all of this and may run only once.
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

import com.brioal.starbar.StarBarView;
import com.misarix.gs.R;
import com.misarix.gs.widget.CustomGridView;
import com.misarix.gs.widget.CustomHorizonView;
import com.kyleduo.switchbutton.SwitchButton;

public class TeamDetailActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; non-null from construction until unbind, which uses null as its
   * already-cleared marker.
   */
  private TeamDetailActivity target;

  /**
   * The four click-source views are kept so unbind can detach their listeners; tv_unsign and
   * tv_cancel_notify can be reached only through these fields, since the activity has no field for
   * them.
   */
  private View viewTvSign;
  private View viewTvUnsign;
  private View viewTvFinalUnsign;
  private View viewTvCancelNotify;

  @UiThread
  public TeamDetailActivity_ViewBinding(TeamDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamDetailActivity_ViewBinding(final TeamDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // missing from source, and a view of the wrong class also fails with that description, so a
    // layout mismatch surfaces here rather than as a later null field.
    target.gvDoctor = Utils.findRequiredViewAsType(source, R.id.gv_doctor, "field 'gvDoctor'", CustomGridView.class);
    target.tvSkill = Utils.findRequiredViewAsType(source, R.id.tv_skill, "field 'tvSkill'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.gvTag = Utils.findRequiredViewAsType(source, R.id.gv_tag, "field 'gvTag'", CustomGridView.class);
    // tv_sign is both a field and a click source, so it is fetched untyped first, cast for the
    // field, and then given its listener.
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onViewClicked'");
    target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", TextView.class);
    viewTvSign = view;
    // A debouncing listener drops a click that arrives while an earlier debounced click is still
    // being handled, so a quick double tap reaches onViewClicked once; all four click views share
    // that handler, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlSign = Utils.findRequiredViewAsType(source, R.id.rl_sign, "field 'rlSign'", RelativeLayout.class);
    target.llSet = Utils.findRequiredViewAsType(source, R.id.ll_set, "field 'llSet'", LinearLayout.class);
    target.v_bottom = Utils.findRequiredView(source, R.id.v_bottom, "field 'v_bottom'");
    target.starBar = Utils.findRequiredViewAsType(source, R.id.starBar, "field 'starBar'", StarBarView.class);
    target.cv1 = Utils.findRequiredViewAsType(source, R.id.cv_1, "field 'cv1'", CustomHorizonView.class);
    target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num_1, "field 'tvNum1'", TextView.class);
    target.cv2 = Utils.findRequiredViewAsType(source, R.id.cv_2, "field 'cv2'", CustomHorizonView.class);
    target.tvNum2 = Utils.findRequiredViewAsType(source, R.id.tv_num_2, "field 'tvNum2'", TextView.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", TextView.class);
    target.sb = Utils.findRequiredViewAsType(source, R.id.sb, "field 'sb'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.tv_final_unsign, "field 'tvFinalUnsign' and method 'onViewClicked'");
    target.tvFinalUnsign = Utils.castView(view, R.id.tv_final_unsign, "field 'tvFinalUnsign'", TextView.class);
    viewTvFinalUnsign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlWaitSure = Utils.findRequiredViewAsType(source, R.id.rl_wait_sure, "field 'rlWaitSure'", RelativeLayout.class);
    // No cast here: this id only needs a click route, not an activity field.
    view = Utils.findRequiredView(source, R.id.tv_unsign, "method 'onViewClicked'");
    viewTvUnsign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_notify, "method 'onViewClicked'");
    viewTvCancelNotify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamDetailActivity target = this.target;
    // A second unbind call fails here instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from referencing the views of its torn-down layout.
    target.gvDoctor = null;
    target.tvSkill = null;
    target.tvInfo = null;
    target.gvTag = null;
    target.tvSign = null;
    target.rlSign = null;
    target.llSet = null;
    target.v_bottom = null;
    target.starBar = null;
    target.cv1 = null;
    target.tvNum1 = null;
    target.cv2 = null;
    target.tvNum2 = null;
    target.tvStar = null;
    target.sb = null;
    target.tvFinalUnsign = null;
    target.rlWaitSure = null;

    // Removing each listener releases the anonymous listener's captured reference to the activity.
    viewTvSign.setOnClickListener(null);
    viewTvSign = null;
    viewTvFinalUnsign.setOnClickListener(null);
    viewTvFinalUnsign = null;
    viewTvUnsign.setOnClickListener(null);
    viewTvUnsign = null;
    viewTvCancelNotify.setOnClickListener(null);
    viewTvCancelNotify = null;
  }
}
