/*
 * Wires AuthenticationActivity's layout into its view fields and forwards clicks from eleven views
 * to its single onViewClicked handler, and unbind later undoes all of it. Each view is looked up
 * by id under a root view and stored straight into the activity's field. Views that take clicks
 * are also kept in private fields here, so unbind can detach their listeners after the activity's
 * fields are cleared. unbind may run only once, since a second call throws.
 */
package com.misarix.gs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.gs.R;

public class AuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null by unbind, and that null is what marks the
   * bindings as already cleared.
   */
  private AuthenticationActivity target;

  /**
   * These view fields keep each clickable view so unbind can remove its listener; nothing else
   * reads them.
   */
  private View view2131362879;

  private View view2131361865;

  private View view2131362908;

  private View view2131362792;

  private View view2131362957;

  private View view2131363128;

  private View view2131362977;

  private View view2131363068;

  private View view2131362998;

  private View view2131362451;

  private View view2131362431;

  @UiThread
  public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
    // The window's decor view is the root of the whole view tree, so every id in the activity's
    // layout can be found under it; setContentView must already have run, or the required lookups
    // below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationActivity_ViewBinding(AuthenticationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found or the view is not of the given class,
    // and the quoted description goes into that error message.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
    target.etDetailedAddress = Utils.findRequiredViewAsType(source, R.id.et_detailed_address, "field 'etDetailedAddress'", EditText.class);
    // A view that is both a field and a click source is found once, cast for the field, stored for
    // unbind, then given a listener, so the same instance serves all three.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    view2131362879 = view;
    // Every listener calls the same onViewClicked with the clicked view, so the activity has to
    // tell the sources apart by view id; the debouncing base class drops a repeat click that
    // arrives before the previous one has been re-enabled, so a quick double tap runs the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_authentication, "field 'btnAuthentication' and method 'onViewClicked'");
    target.btnAuthentication = Utils.castView(view, R.id.btn_authentication, "field 'btnAuthentication'", Button.class);
    view2131361865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_high_blood, "field 'tvHighBlood' and method 'onViewClicked'");
    target.tvHighBlood = Utils.castView(view, R.id.tv_high_blood, "field 'tvHighBlood'", TextView.class);
    view2131362908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_diabetes, "field 'tvDiabetes' and method 'onViewClicked'");
    target.tvDiabetes = Utils.castView(view, R.id.tv_diabetes, "field 'tvDiabetes'", TextView.class);
    view2131362792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mental_disease, "field 'tvMentalDisease' and method 'onViewClicked'");
    target.tvMentalDisease = Utils.castView(view, R.id.tv_mental_disease, "field 'tvMentalDisease'", TextView.class);
    view2131362957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tuberculosis, "field 'tvTuberculosis' and method 'onViewClicked'");
    target.tvTuberculosis = Utils.castView(view, R.id.tv_tuberculosis, "field 'tvTuberculosis'", TextView.class);
    view2131363128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_not_sign, "field 'tvNotSign' and method 'onViewClicked'");
    target.tvNotSign = Utils.castView(view, R.id.tv_not_sign, "field 'tvNotSign'", TextView.class);
    view2131362977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_signed, "field 'tvSigned' and method 'onViewClicked'");
    target.tvSigned = Utils.castView(view, R.id.tv_signed, "field 'tvSigned'", TextView.class);
    view2131363068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_other, "field 'tvOther' and method 'onViewClicked'");
    target.tvOther = Utils.castView(view, R.id.tv_other, "field 'tvOther'", TextView.class);
    view2131362998 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvInsurance = Utils.findRequiredViewAsType(source, R.id.tv_insurance, "field 'tvInsurance'", TextView.class);
    // rl_region and rl_insurance have click handlers but no activity fields, so the view fields
    // here are the only references kept to them.
    view = Utils.findRequiredView(source, R.id.rl_region, "method 'onViewClicked'");
    view2131362451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_insurance, "method 'onViewClicked'");
    view2131362431 = view;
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
    AuthenticationActivity target = this.target;
    // After the first unbind, target is null, so a second call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the binding's own reference first means the activity is no longer held through this
    // object once unbind returns.
    this.target = null;

    // Nulling the activity's fields stops stale views being used after the layout is gone; these
    // seventeen fields match the ones assigned in the constructor.
    target.etName = null;
    target.etIdCard = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvRegion = null;
    target.etDetailedAddress = null;
    target.tvGetCode = null;
    target.btnAuthentication = null;
    target.tvHighBlood = null;
    target.tvDiabetes = null;
    target.tvMentalDisease = null;
    target.tvTuberculosis = null;
    target.tvNotSign = null;
    target.tvSigned = null;
    target.tvOther = null;
    target.recyclerView = null;
    target.tvInsurance = null;

    // Each listener captures target, so removing the listeners breaks the path from the views back
    // to the activity.
    view2131362879.setOnClickListener(null);
    view2131362879 = null;
    view2131361865.setOnClickListener(null);
    view2131361865 = null;
    view2131362908.setOnClickListener(null);
    view2131362908 = null;
    view2131362792.setOnClickListener(null);
    view2131362792 = null;
    view2131362957.setOnClickListener(null);
    view2131362957 = null;
    view2131363128.setOnClickListener(null);
    view2131363128 = null;
    view2131362977.setOnClickListener(null);
    view2131362977 = null;
    view2131363068.setOnClickListener(null);
    view2131363068 = null;
    view2131362998.setOnClickListener(null);
    view2131362998 = null;
    view2131362451.setOnClickListener(null);
    view2131362451 = null;
    view2131362431.setOnClickListener(null);
    view2131362431 = null;
  }
}
