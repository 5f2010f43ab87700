/*
 * Looks up 29 views in the sign-up layout and stores each in a same-named field of
 * SignForOldActivity. It attaches debounced click listeners to 20 of them, and every one forwards
 * the clicked view to the activity's single onClick, which must branch on the view itself. The
 * binder keeps its own reference to each clicked view, because three of them (the insurance row,
 * the region row and the protocol link) have no activity field. The constructor must run after the
 * layout is set. After unbind, the activity's 29 bound fields are null, so code that touches them
 * afterwards gets null.
 */
package com.misarix.gs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.GridLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.gs.R;

/**
 * Binds SignForOldActivity's view fields and routes its clicks to onClick. unbind() reverses this
 * and may run only once.
 */
public class SignForOldActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value here is how unbind detects a
   * repeat call.
   */
  private SignForOldActivity target;

  /**
   * Each view* field keeps one clicked view only so that unbind can remove its listener; these
   * fields are written once in the constructor and nulled in unbind.
   */
  private View viewTvNotSign;

  private View viewTvSigned;

  private View viewTvHighBlood;

  private View viewTvDiabetes;

  private View viewTvMentalDisease;

  private View viewTvTuberculosis;

  private View viewBtnAuthentication;

  private View viewRlInsurance;

  /**
   * The nine numbered views tv_1 through tv_9 are both stored on the activity and clickable, so
   * each has a holder here as well as an activity field.
   */
  private View viewTv1;

  private View viewTv2;

  private View viewTv3;

  private View viewTv4;

  private View viewTv5;

  private View viewTv6;

  private View viewTv7;

  private View viewTv8;

  private View viewTv9;

  /**
   * The region row has no activity field, so this holder is the only reference the binder keeps to
   * it.
   */
  private View viewRlRegion;

  private View viewTvRegisterProtocol;

  /**
   * Declared last but bound first in the constructor, and cleared last in unbind; the order of the
   * clear calls does not matter because each view's listener is independent.
   */
  private View viewTvGetCode;

  @UiThread
  public SignForOldActivity_ViewBinding(SignForOldActivity target) {
    // The decor view is the lookup root, so this overload needs setContentView to have run;
    // otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignForOldActivity_ViewBinding(final SignForOldActivity target, View source) {
    this.target = target;

    // view is reused for each clickable lookup: the view is found untyped first, so one lookup
    // serves both the field cast and the listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is missing
    // from the layout or the view is not of the given class, so a layout change shows up at bind
    // time rather than as a later null.
    target.gridLayout = Utils.findRequiredViewAsType(source, R.id.gridLayout, "field 'gridLayout'", GridLayout.class);
    // etName is typed as TextView while etPhone, etIdCard and etCode are EditText; an EditText in
    // the layout still fits because EditText extends TextView, but the activity only gets the
    // TextView API through this field.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // The description string names both the field and the method, so a failed lookup reports which
    // binding needed the view.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    viewTvGetCode = view;
    // DebouncingOnClickListener drops a click that arrives while a previous debounced click is
    // still pending, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // The six condition views from tv_not_sign to tv_tuberculosis each get a field and a listener;
    // onClick receives the view itself, so it can compare it with the stored fields or its id.
    view = Utils.findRequiredView(source, R.id.tv_not_sign, "field 'tvNotSign' and method 'onClick'");
    target.tvNotSign = Utils.castView(view, R.id.tv_not_sign, "field 'tvNotSign'", TextView.class);
    viewTvNotSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_signed, "field 'tvSigned' and method 'onClick'");
    target.tvSigned = Utils.castView(view, R.id.tv_signed, "field 'tvSigned'", TextView.class);
    viewTvSigned = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_high_blood, "field 'tvHighBlood' and method 'onClick'");
    target.tvHighBlood = Utils.castView(view, R.id.tv_high_blood, "field 'tvHighBlood'", TextView.class);
    viewTvHighBlood = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_diabetes, "field 'tvDiabetes' and method 'onClick'");
    target.tvDiabetes = Utils.castView(view, R.id.tv_diabetes, "field 'tvDiabetes'", TextView.class);
    viewTvDiabetes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mental_disease, "field 'tvMentalDisease' and method 'onClick'");
    target.tvMentalDisease = Utils.castView(view, R.id.tv_mental_disease, "field 'tvMentalDisease'", TextView.class);
    viewTvMentalDisease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tuberculosis, "field 'tvTuberculosis' and method 'onClick'");
    target.tvTuberculosis = Utils.castView(view, R.id.tv_tuberculosis, "field 'tvTuberculosis'", TextView.class);
    viewTvTuberculosis = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvOther is looked up but gets no listener, so this binder makes no click on it reach the
    // activity.
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
    // btn_authentication is cast to Button rather than TextView, so the layout must use a Button
    // or a subclass of it for this id.
    view = Utils.findRequiredView(source, R.id.btn_authentication, "field 'btnAuthentication' and method 'onClick'");
    target.btnAuthentication = Utils.castView(view, R.id.btn_authentication, "field 'btnAuthentication'", Button.class);
    viewBtnAuthentication = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The region, address, insurance and selected-item views below are plain fields; their rows
    // are made clickable separately near the end.
    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
    target.etDetailedAddress = Utils.findRequiredViewAsType(source, R.id.et_detailed_address, "field 'etDetailedAddress'", EditText.class);
    target.tvInsurance = Utils.findRequiredViewAsType(source, R.id.tv_insurance, "field 'tvInsurance'", TextView.class);
    target.EtSelected = Utils.findRequiredViewAsType(source, R.id.et_selected, "field 'EtSelected'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_1, "field 'tv1' and method 'onClick'");
    target.tv1 = Utils.castView(view, R.id.tv_1, "field 'tv1'", TextView.class);
    viewTv1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2, "field 'tv2' and method 'onClick'");
    target.tv2 = Utils.castView(view, R.id.tv_2, "field 'tv2'", TextView.class);
    viewTv2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3, "field 'tv3' and method 'onClick'");
    target.tv3 = Utils.castView(view, R.id.tv_3, "field 'tv3'", TextView.class);
    viewTv3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_4, "field 'tv4' and method 'onClick'");
    target.tv4 = Utils.castView(view, R.id.tv_4, "field 'tv4'", TextView.class);
    viewTv4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_5, "field 'tv5' and method 'onClick'");
    target.tv5 = Utils.castView(view, R.id.tv_5, "field 'tv5'", TextView.class);
    viewTv5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_6, "field 'tv6' and method 'onClick'");
    target.tv6 = Utils.castView(view, R.id.tv_6, "field 'tv6'", TextView.class);
    viewTv6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_7, "field 'tv7' and method 'onClick'");
    target.tv7 = Utils.castView(view, R.id.tv_7, "field 'tv7'", TextView.class);
    viewTv7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_8, "field 'tv8' and method 'onClick'");
    target.tv8 = Utils.castView(view, R.id.tv_8, "field 'tv8'", TextView.class);
    viewTv8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_9, "field 'tv9' and method 'onClick'");
    target.tv9 = Utils.castView(view, R.id.tv_9, "field 'tv9'", TextView.class);
    viewTv9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // recyclerView and the CheckBox cb get fields only; any listeners on them are left to the
    // activity.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    // The last three clickable views are found with findRequiredView and are never cast, since
    // they have no activity field; only the local holders keep them.
    view = Utils.findRequiredView(source, R.id.rl_insurance, "method 'onClick'");
    viewRlInsurance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_region, "method 'onClick'");
    viewRlRegion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_protocol, "method 'onClick'");
    viewTvRegisterProtocol = view;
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
    // Reads target into a local before nulling the field, so the rest of unbind can still write to
    // the activity.
    SignForOldActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 29 fields the constructor set, which releases the views from the activity; any
    // activity code that reads them afterwards gets null.
    target.gridLayout = null;
    target.etName = null;
    target.etPhone = null;
    target.tvGetCode = null;
    target.etIdCard = null;
    target.etCode = null;
    target.tvNotSign = null;
    target.tvSigned = null;
    target.tvHighBlood = null;
    target.tvDiabetes = null;
    target.tvMentalDisease = null;
    target.tvTuberculosis = null;
    target.tvOther = null;
    target.btnAuthentication = null;
    target.tvRegion = null;
    target.etDetailedAddress = null;
    target.tvInsurance = null;
    target.EtSelected = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.tv8 = null;
    target.tv9 = null;
    target.recyclerView = null;
    target.cb = null;

    // Detaches each of the 20 listeners, so the views no longer reference the anonymous listeners,
    // which hold the activity through their captured target.
    viewTvNotSign.setOnClickListener(null);
    viewTvNotSign = null;
    viewTvSigned.setOnClickListener(null);
    viewTvSigned = null;
    viewTvHighBlood.setOnClickListener(null);
    viewTvHighBlood = null;
    viewTvDiabetes.setOnClickListener(null);
    viewTvDiabetes = null;
    viewTvMentalDisease.setOnClickListener(null);
    viewTvMentalDisease = null;
    viewTvTuberculosis.setOnClickListener(null);
    viewTvTuberculosis = null;
    viewBtnAuthentication.setOnClickListener(null);
    viewBtnAuthentication = null;
    viewRlInsurance.setOnClickListener(null);
    viewRlInsurance = null;
    viewTv1.setOnClickListener(null);
    viewTv1 = null;
    viewTv2.setOnClickListener(null);
    viewTv2 = null;
    viewTv3.setOnClickListener(null);
    viewTv3 = null;
    viewTv4.setOnClickListener(null);
    viewTv4 = null;
    viewTv5.setOnClickListener(null);
    viewTv5 = null;
    viewTv6.setOnClickListener(null);
    viewTv6 = null;
    viewTv7.setOnClickListener(null);
    viewTv7 = null;
    viewTv8.setOnClickListener(null);
    viewTv8 = null;
    viewTv9.setOnClickListener(null);
    viewTv9 = null;
    viewRlRegion.setOnClickListener(null);
    viewRlRegion = null;
    viewTvRegisterProtocol.setOnClickListener(null);
    viewTvRegisterProtocol = null;
    viewTvGetCode.setOnClickListener(null);
    viewTvGetCode = null;
  }
}
