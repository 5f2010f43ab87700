/*
 * Wires the views of one inflated layout to the view fields of a BodyCompositionFragment and later
 * clears them. The constructor looks up every id in the given source view and stores each match
 * straight into the fragment's fields, keeping the fragment in the target field. unbind then nulls
 * the same set of fields and drops target. The calls must come in that order, and unbind may run
 * only once per binding, because a cleared target is how a repeated call is detected.
 */
package com.misarix.gs.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misarix.gs.R;

/**
 * Implements ButterKnife's Unbinder so the fragment can hold this object and release all of its
 * view references through the single unbind method.
 */
public class BodyCompositionFragment_ViewBinding implements Unbinder {
	/**
	 * Fragment whose fields are filled here. It is non-null from construction until the first
	 * unbind, and null afterwards marks the binding as spent.
	 */
	private BodyCompositionFragment target;

	/**
	 * Must run on the UI thread. source is the root view to search, so every id below must exist
	 * somewhere under it. Each lookup either returns a view of the requested class or throws, so a
	 * layout missing any one of these ids fails here, during binding, rather than later when the
	 * field is used.
	 */
	@UiThread
	public BodyCompositionFragment_ViewBinding(BodyCompositionFragment target,
			View source) {
		// Stored before any lookup so that unbind can reach the same fragment. If a lookup throws,
		// the constructor never completes and no binding object is returned.
		this.target = target;

		// findRequiredViewAsType searches source for the id. The quoted field description is used
		// only in the exception message when the view is absent or is not a TextView.
		target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left,
				"field 'tvLeft'", TextView.class);
		target.tvLeftBottom = Utils.findRequiredViewAsType(source,
				R.id.tv_left_bottom, "field 'tvLeftBottom'", TextView.class);
		target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right,
				"field 'tvRight'", TextView.class);
		target.tvRightBottom = Utils.findRequiredViewAsType(source,
				R.id.tv_right_bottom, "field 'tvRightBottom'", TextView.class);
		target.tvBodyBottom = Utils.findRequiredViewAsType(source,
				R.id.tv_body_bottom, "field 'tvBodyBottom'", TextView.class);
		// Container rows are requested as LinearLayout, so the layout must declare these ids on
		// LinearLayout elements or subclasses of it, otherwise the type check throws.
		target.llBodyCompositionT8 = Utils.findRequiredViewAsType(source,
				R.id.ll_body_composition_t8, "field 'llBodyCompositionT8'",
				LinearLayout.class);
		// Fields with an E3 suffix form a separate set from the T8 ones above. No lookup here is
		// optional, so both sets must be present in the same layout.
		target.tvBodyFatValueE3 = Utils.findRequiredViewAsType(source,
				R.id.tv_body_fat_value_e3, "field 'tvBodyFatValueE3'",
				TextView.class);
		target.tvBodyFatReferenceValueE3 = Utils.findRequiredViewAsType(
				source, R.id.tv_body_fat_reference_value_e3,
				"field 'tvBodyFatReferenceValueE3'", TextView.class);
		target.tvMetabolismValueE3 = Utils.findRequiredViewAsType(source,
				R.id.tv_metabolism_value_e3, "field 'tvMetabolismValueE3'",
				TextView.class);
		target.tvMetabolismReferenceValueE3 = Utils.findRequiredViewAsType(
				source, R.id.tv_metabolism_reference_value_e3,
				"field 'tvMetabolismReferenceValueE3'", TextView.class);
		target.tvBodyQualityE3 = Utils.findRequiredViewAsType(source,
				R.id.tv_body_quality_e3, "field 'tvBodyQualityE3'",
				TextView.class);
		target.tvBodyShapeE3 = Utils.findRequiredViewAsType(source,
				R.id.tv_body_shape_e3, "field 'tvBodyShapeE3'", TextView.class);
		target.llBodyCompositionE3 = Utils.findRequiredViewAsType(source,
				R.id.ll_body_composition_e3, "field 'llBodyCompositionE3'",
				LinearLayout.class);
		target.llObesityAnalysis = Utils.findRequiredViewAsType(source,
				R.id.ll_obesity_analysis, "field 'llObesityAnalysis'",
				LinearLayout.class);
		target.tvBodyFatPercentage = Utils.findRequiredViewAsType(source,
				R.id.tv_body_fat_percentage, "field 'tvBodyFatPercentage'",
				TextView.class);
		target.tvBodyFatMass = Utils.findRequiredViewAsType(source,
				R.id.tv_body_fat_mass, "field 'tvBodyFatMass'", TextView.class);
		target.tvMuscleMass = Utils.findRequiredViewAsType(source,
				R.id.tv_muscle_mass, "field 'tvMuscleMass'", TextView.class);
		target.tvBodyWaterRate = Utils.findRequiredViewAsType(source,
				R.id.tv_body_water_rate, "field 'tvBodyWaterRate'",
				TextView.class);
		target.tvInternalFatGrade = Utils.findRequiredViewAsType(source,
				R.id.tv_internal_fat_grade, "field 'tvInternalFatGrade'",
				TextView.class);
		target.tvPerfectWeight = Utils.findRequiredViewAsType(source,
				R.id.tv_perfect_weight, "field 'tvPerfectWeight'",
				TextView.class);
		target.tvAdjustWeight = Utils.findRequiredViewAsType(source,
				R.id.tv_adjust_weight, "field 'tvAdjustWeight'",
				TextView.class);
		target.tvAdjustFat = Utils.findRequiredViewAsType(source,
				R.id.tv_adjust_fat, "field 'tvAdjustFat'", TextView.class);
		target.tvAdjustMuscle = Utils.findRequiredViewAsType(source,
				R.id.tv_adjust_muscle, "field 'tvAdjustMuscle'",
				TextView.class);
		target.tvShapeAssess = Utils.findRequiredViewAsType(source,
				R.id.tv_shape_assess, "field 'tvShapeAssess'", TextView.class);
		target.llBodyEvaluationT8 = Utils.findRequiredViewAsType(source,
				R.id.ll_body_evaluation_t8, "field 'llBodyEvaluationT8'",
				LinearLayout.class);
		target.tvWeightE3 = Utils.findRequiredViewAsType(source,
				R.id.tv_weight_e3, "field 'tvWeightE3'", TextView.class);
		target.tvHeightE3 = Utils.findRequiredViewAsType(source,
				R.id.tv_height_e3, "field 'tvHeightE3'", TextView.class);
		target.tvWaistE3 = Utils.findRequiredViewAsType(source,
				R.id.tv_waist_e3, "field 'tvWaistE3'", TextView.class);
		target.tvHiplineE3 = Utils.findRequiredViewAsType(source,
				R.id.tv_hipline_e3, "field 'tvHiplineE3'", TextView.class);
		target.tvShapeAssessE3 = Utils.findRequiredViewAsType(source,
				R.id.tv_shape_assess_e3, "field 'tvShapeAssessE3'",
				TextView.class);
		target.llBodyEvaluationE3 = Utils.findRequiredViewAsType(source,
				R.id.ll_body_evaluation_e3, "field 'llBodyEvaluationE3'",
				LinearLayout.class);
		target.tvMeasureTemperature = Utils.findRequiredViewAsType(source,
				R.id.tv_measure_temperature, "field 'tvMeasureTemperature'",
				TextView.class);
		target.tvReferenceValueOfBodyTemperature = Utils
				.findRequiredViewAsType(source,
						R.id.tv_reference_value_of_body_temperature,
						"field 'tvReferenceValueOfBodyTemperature'",
						TextView.class);
		target.tvTemperatureAssess = Utils.findRequiredViewAsType(source,
				R.id.tv_temperature_assess, "field 'tvTemperatureAssess'",
				TextView.class);
		target.llTemperature = Utils.findRequiredViewAsType(source,
				R.id.ll_temperature, "field 'llTemperature'",
				LinearLayout.class);
		target.llStandardRangeOfBodyFatRate = Utils.findRequiredViewAsType(source,
				R.id.ll_standard_range_of_body_fat_rate, "field 'llStandardRangeOfBodyFatRate'",
				LinearLayout.class);
		target.tvExceptFatContent = Utils.findRequiredViewAsType(source,
				R.id.tv_except_fat_content, "field 'tvExceptFatContent'",
				TextView.class);
		target.tvMuscleContent = Utils.findRequiredViewAsType(source,
				R.id.tv_muscle_content, "field 'tvMuscleContent'",
				TextView.class);
		target.tvBodyBodyWaterContent = Utils.findRequiredViewAsType(source,
				R.id.tv_body_body_water_content, "field 'tvBodyBodyWaterContent'",
				TextView.class);
		target.tvIntracellularFluidContent = Utils.findRequiredViewAsType(source,
				R.id.tv_intracellular_fluid_content, "field 'tvIntracellularFluidContent'",
				TextView.class);
		target.tvExtracellularFluidContent = Utils.findRequiredViewAsType(source,
				R.id.tv_extracellular_fluid_content, "field 'tvExtracellularFluidContent'",
				TextView.class);
		target.tvProteinContent = Utils.findRequiredViewAsType(source,
				R.id.tv_protein_content, "field 'tvProteinContent'",
				TextView.class);
		target.tvBonesContent = Utils.findRequiredViewAsType(source,
				R.id.tv_bones_content, "field 'tvBonesContent'",
				TextView.class);
		target.tvFatContent = Utils.findRequiredViewAsType(source,
				R.id.tv_fat_content, "field 'tvFatContent'",
				TextView.class);
		target.tvMetabolismValue = Utils.findRequiredViewAsType(source,
				R.id.tv_metabolism_value, "field 'tvMetabolismValue'",
				TextView.class);
		target.tvMetabolismReferenceValue = Utils
				.findRequiredViewAsType(source,
						R.id.tv_metabolism_reference_value,
						"field 'tvMetabolismReferenceValue'", TextView.class);
		target.llBodyCompositionAnalysis = Utils.findRequiredViewAsType(source,
				R.id.ll_body_composition_analysis, "field 'llBodyCompositionAnalysis'",
				LinearLayout.class);
		// This is the only WebView binding. The requested class is WebView, so a plain view
		// carrying this id would fail the type check.
		target.webAnnualFatRate = Utils.findRequiredViewAsType(
				source, R.id.web_annual_fat_rate,
				"field 'webAnnualFatRate'", WebView.class);
		target.llAnnualBodyFatPercentage = Utils.findRequiredViewAsType(source,
				R.id.ll_annual_body_fat_percentage, "field 'llAnnualBodyFatPercentage'",
				LinearLayout.class);
		target.tvHealthAdvice = Utils.findRequiredViewAsType(source, R.id.tv_health_advice,
				"field 'tvHealthAdvice'", TextView.class);
		target.llHealthAdvice = Utils.findRequiredViewAsType(source, R.id.ll_health_advice,
				"field 'llHealthAdvice'", LinearLayout.class);
		target.ll = Utils.findRequiredViewAsType(source, R.id.ll,
				"field 'll'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// Read into a local first so the fields can still be cleared after the member itself is
		// nulled.
		BodyCompositionFragment target = this.target;
		// A second call finds target already null and throws, so each binding must be paired with
		// exactly one unbind.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		// Cleared before the per-field nulling, so from here on the binding no longer references
		// the fragment.
		this.target = null;

		// Each field assigned in the constructor is nulled here, so the fragment stops holding
		// views from the old layout. A field added to the constructor needs a matching line in
		// this list, or its view stays referenced after unbind.
		target.tvLeft = null;
		target.tvLeftBottom = null;
		target.tvRight = null;
		target.tvRightBottom = null;
		target.tvBodyBottom = null;
		target.llBodyCompositionT8 = null;
		target.tvBodyFatValueE3 = null;
		target.tvBodyFatReferenceValueE3 = null;
		target.tvMetabolismValueE3 = null;
		target.tvMetabolismReferenceValueE3 = null;
		target.tvBodyQualityE3 = null;
		target.tvBodyShapeE3 = null;
		target.llBodyCompositionE3 = null;
		target.llObesityAnalysis = null;
		target.tvBodyFatPercentage = null;
		target.tvBodyFatMass = null;
		target.tvMuscleMass = null;
		target.tvBodyWaterRate = null;
		target.tvInternalFatGrade = null;
		target.tvPerfectWeight = null;
		target.tvAdjustWeight = null;
		target.tvAdjustFat = null;
		target.tvAdjustMuscle = null;
		target.tvShapeAssess = null;
		target.llBodyEvaluationT8 = null;
		target.tvWeightE3 = null;
		target.tvHeightE3 = null;
		target.tvWaistE3 = null;
		target.tvHiplineE3 = null;
		target.tvShapeAssessE3 = null;
		target.llBodyEvaluationE3 = null;
		target.tvMeasureTemperature = null;
		target.tvReferenceValueOfBodyTemperature = null;
		target.tvTemperatureAssess = null;
		target.llTemperature = null;
		target.llStandardRangeOfBodyFatRate = null;
		target.tvExceptFatContent = null;
		target.tvMuscleContent = null;
		target.tvBodyBodyWaterContent = null;
		target.tvIntracellularFluidContent = null;
		target.tvExtracellularFluidContent = null;
		target.tvProteinContent = null;
		target.tvBonesContent = null;
		target.tvFatContent = null;
		target.tvMetabolismValue = null;
		target.tvMetabolismReferenceValue = null;
		target.llBodyCompositionAnalysis = null;
		// The WebView reference is only dropped like the text views. Nothing here destroys the
		// WebView itself.
		target.webAnnualFatRate = null;
		target.llAnnualBodyFatPercentage = null;
		target.tvHealthAdvice = null;
		target.llHealthAdvice = null;
		target.ll = null;
	}
}
