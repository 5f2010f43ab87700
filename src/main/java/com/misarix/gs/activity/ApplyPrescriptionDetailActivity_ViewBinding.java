/*
 * Looks up the eleven views that ApplyPrescriptionDetailActivity fills and assigns them to its
 * fields. No listeners are set, so unbind() only has to null those same eleven fields.
 */
package com.misarix.gs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misarix.gs.R;

/**
 * The target reference doubles as the bound/unbound flag for this object.
 */
public class ApplyPrescriptionDetailActivity_ViewBinding implements Unbinder {
  private ApplyPrescriptionDetailActivity target;

  /**
   * Searches the whole window through the decor view, so it works only after setContentView.
   */
  @UiThread
  public ApplyPrescriptionDetailActivity_ViewBinding(ApplyPrescriptionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyPrescriptionDetailActivity_ViewBinding(ApplyPrescriptionDetailActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws, and the quoted
    // text names the field in the message.
    target.tvDisease = Utils.findRequiredViewAsType(source, R.id.tv_disease, "field 'tvDisease'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvNotify = Utils.findRequiredViewAsType(source, R.id.tv_notify, "field 'tvNotify'", TextView.class);
    target.llPrescription = Utils.findRequiredViewAsType(source, R.id.ll_prescription, "field 'llPrescription'", LinearLayout.class);
    target.tvPatient = Utils.findRequiredViewAsType(source, R.id.tv_patient, "field 'tvPatient'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvDiagnosis = Utils.findRequiredViewAsType(source, R.id.tv_diagnosis, "field 'tvDiagnosis'", TextView.class);
    target.tvAllergy = Utils.findRequiredViewAsType(source, R.id.tv_allergy, "field 'tvAllergy'", TextView.class);
    target.llMedicines = Utils.findRequiredViewAsType(source, R.id.ll_medicines, "field 'llMedicines'", LinearLayout.class);
    target.tvDoctor = Utils.findRequiredViewAsType(source, R.id.tv_doctor, "field 'tvDoctor'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyPrescriptionDetailActivity target = this.target;
    // A second unbind() throws here instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity holding the views after unbinding; any later use of
    // them would throw a NullPointerException.
    target.tvDisease = null;
    target.tvStatus = null;
    target.tvNotify = null;
    target.llPrescription = null;
    target.tvPatient = null;
    target.tvCode = null;
    target.tvDiagnosis = null;
    target.tvAllergy = null;
    target.llMedicines = null;
    target.tvDoctor = null;
    target.tvTime = null;
  }
}
