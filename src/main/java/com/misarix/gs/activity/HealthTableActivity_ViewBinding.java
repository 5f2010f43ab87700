/*
 * Connects a HealthTableActivity to the views of its layout and later disconnects it. The
 * constructor finds each view by resource id under a root view, checks it against the declared
 * widget type and stores it in a field of the activity, and unbind later sets those same fields
 * back to null. One view, the back image, also gets a click listener that calls the activity's
 * onViewClicked. The binding must be built after the layout exists, because every lookup is
 * required and a missing view aborts the constructor. unbind may run only once per binding, and
 * the target and the back view are the only state kept between the two calls.
 */
package com.misarix.gs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.gs.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Implements butterknife's Unbinder so whoever holds this object can release the views with one
 * unbind call. An instance serves one bind and one unbind, and the non-null target field is what
 * marks its bindings as still live.
 */
public class HealthTableActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind reads it to reach the fields it must clear and
   * then sets it to null, which is how a second unbind call is detected and rejected.
   */
  private HealthTableActivity target;

  /**
   * Same view object as target.ivBack. It is kept here because unbind sets the activity field to
   * null before it detaches the click listener, and it still needs the view at that point.
   */
  private View ivBackView;

  @UiThread
  public HealthTableActivity_ViewBinding(HealthTableActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    // If this runs before the layout is inflated, no id is found and the first required lookup
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthTableActivity_ViewBinding(final HealthTableActivity target, View source) {
    // Stored before any lookup. If a lookup throws, the constructor aborts and no binding object
    // reaches the caller, so unbind can never see a partly built binding.
    this.target = target;

    // Temporary used only for the back image, the one view that needs both a field and a listener.
    // Every other lookup goes straight into an activity field.
    View view;
    // Each findRequiredViewAsType call finds the id under source and casts it to the given class.
    // A missing id or a wrong widget type throws IllegalStateException, and its message includes
    // the quoted field description. Lookups run top to bottom, so if the layout lacks
    // R.id.horiz_tab, flowlayout has already been assigned on the activity and nothing after it
    // has.
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", TagFlowLayout.class);
    // TabLayout from the design support library. The layout element with this id must be that
    // class or a subclass, or the cast check fails.
    target.horizTab = Utils.findRequiredViewAsType(source, R.id.horiz_tab, "field 'horizTab'", TabLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    // Looked up as a plain View first, so the listener can be attached without depending on the
    // cast. The description names both the field and the method, so a missing id reports both uses
    // in one message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView then checks that the same view is an ImageView and throws with the field
    // description if it is not. The field and ivBackView end up referring to one object.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a click that arrives before its posted re-enable has run on
    // the main thread, so a fast double tap reaches doClick once. The anonymous listener holds a
    // reference to target until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Delegates with no arguments, so onViewClicked cannot tell which view was tapped. It is
        // wired only to iv_back here, and giving another view the same handler would need its own
        // listener.
        target.onViewClicked();
      }
    });
    // From here on, views are grouped under LinearLayout section containers. generalSituation
    // comes first, followed by its value TextViews for vital signs, body measures and the four
    // elderly assessments. Only the value views are bound in this section, not their labels.
    target.generalSituation = Utils.findRequiredViewAsType(source, R.id.general_situation, "field 'generalSituation'", LinearLayout.class);
    target.tvTemperatureValue = Utils.findRequiredViewAsType(source, R.id.tv_temperature_value, "field 'tvTemperatureValue'", TextView.class);
    target.tvPulseRateValue = Utils.findRequiredViewAsType(source, R.id.tv_pulse_rate_value, "field 'tvPulseRateValue'", TextView.class);
    target.tvBreathingRateValue = Utils.findRequiredViewAsType(source, R.id.tv_breathing_rate_value, "field 'tvBreathingRateValue'", TextView.class);
    target.tvBloodPressureValue = Utils.findRequiredViewAsType(source, R.id.tv_blood_pressure_value, "field 'tvBloodPressureValue'", TextView.class);
    target.tvHeightValue = Utils.findRequiredViewAsType(source, R.id.tv_height_value, "field 'tvHeightValue'", TextView.class);
    target.tvWeightValue = Utils.findRequiredViewAsType(source, R.id.tv_weight_value, "field 'tvWeightValue'", TextView.class);
    target.tvWaistlineValue = Utils.findRequiredViewAsType(source, R.id.tv_waistline_value, "field 'tvWaistlineValue'", TextView.class);
    // If the layout lacks this id, the call throws with "field 'tvBmiValue'" in the message. The
    // earlier fields stay set on the activity, but the binding object is never returned, so
    // nothing will clear them through unbind.
    target.tvBmiValue = Utils.findRequiredViewAsType(source, R.id.tv_bmi_value, "field 'tvBmiValue'", TextView.class);
    target.tvElderlyHealthAssessmentValue = Utils.findRequiredViewAsType(source, R.id.tv_elderly_health_assessment_value, "field 'tvElderlyHealthAssessmentValue'", TextView.class);
    target.tvElderlySelfHelpAssessmentValue = Utils.findRequiredViewAsType(source, R.id.tv_elderly_self_help_assessment_value, "field 'tvElderlySelfHelpAssessmentValue'", TextView.class);
    target.tvElderlyCognitionAssessmentValue = Utils.findRequiredViewAsType(source, R.id.tv_elderly_cognition_assessment_value, "field 'tvElderlyCognitionAssessmentValue'", TextView.class);
    target.tvElderlyEmotionAssessmentValue = Utils.findRequiredViewAsType(source, R.id.tv_elderly_emotion_assessment_value, "field 'tvElderlyEmotionAssessmentValue'", TextView.class);
    // lifestyle starts the next section, with value views for exercise, eating habits, smoking,
    // drinking and occupational exposure. As before, only the value TextViews are looked up, so
    // any labels in that part of the layout keep their inflated text.
    target.lifestyle = Utils.findRequiredViewAsType(source, R.id.lifestyle, "field 'lifestyle'", LinearLayout.class);
    target.tvExerciseFrequencyValue = Utils.findRequiredViewAsType(source, R.id.tv_exercise_frequency_value, "field 'tvExerciseFrequencyValue'", TextView.class);
    target.tvExerciseTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_exercise_time_value, "field 'tvExerciseTimeValue'", TextView.class);
    target.tvExerciseTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_exercise_total_value, "field 'tvExerciseTotalValue'", TextView.class);
    target.tvExerciseTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_exercise_type_value, "field 'tvExerciseTypeValue'", TextView.class);
    target.tvEatingHabitsValue = Utils.findRequiredViewAsType(source, R.id.tv_eating_habits_value, "field 'tvEatingHabitsValue'", TextView.class);
    target.tvSmokeSituationValue = Utils.findRequiredViewAsType(source, R.id.tv_smoke_situation_value, "field 'tvSmokeSituationValue'", TextView.class);
    target.tvSmokeDailyValue = Utils.findRequiredViewAsType(source, R.id.tv_smoke_daily_value, "field 'tvSmokeDailyValue'", TextView.class);
    target.tvSmokeStartValue = Utils.findRequiredViewAsType(source, R.id.tv_smoke_start_value, "field 'tvSmokeStartValue'", TextView.class);
    target.tvSmokeQuitValue = Utils.findRequiredViewAsType(source, R.id.tv_smoke_quit_value, "field 'tvSmokeQuitValue'", TextView.class);
    target.tvDrinkFrequencyValue = Utils.findRequiredViewAsType(source, R.id.tv_drink_frequency_value, "field 'tvDrinkFrequencyValue'", TextView.class);
    target.tvDrinkDailyValue = Utils.findRequiredViewAsType(source, R.id.tv_drink_daily_value, "field 'tvDrinkDailyValue'", TextView.class);
    target.tvDrinkQuitValue = Utils.findRequiredViewAsType(source, R.id.tv_drink_quit_value, "field 'tvDrinkQuitValue'", TextView.class);
    target.tvDrinkStartValue = Utils.findRequiredViewAsType(source, R.id.tv_drink_start_value, "field 'tvDrinkStartValue'", TextView.class);
    target.tvDrunkRecentlyValue = Utils.findRequiredViewAsType(source, R.id.tv_drunk_recently_value, "field 'tvDrunkRecentlyValue'", TextView.class);
    target.tvDrinkTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_drink_type_value, "field 'tvDrinkTypeValue'", TextView.class);
    target.tvDustValue = Utils.findRequiredViewAsType(source, R.id.tv_dust_value, "field 'tvDustValue'", TextView.class);
    target.tvRadioactivityValue = Utils.findRequiredViewAsType(source, R.id.tv_radioactivity_value, "field 'tvRadioactivityValue'", TextView.class);
    target.tvOccupationalDiseasesOtherValue = Utils.findRequiredViewAsType(source, R.id.tv_occupational_diseases_other_value, "field 'tvOccupationalDiseasesOtherValue'", TextView.class);
    // organFunction starts a run where most items come as a pair: a label TextView such as
    // tvOralCavity and a value TextView such as tvOralCavityValue. Both ids of a pair must exist
    // in the layout. Removing a pair means deleting its two lookups here and its two null
    // assignments in unbind.
    target.organFunction = Utils.findRequiredViewAsType(source, R.id.organ_function, "field 'organFunction'", LinearLayout.class);
    target.tvOralCavity = Utils.findRequiredViewAsType(source, R.id.tv_oral_cavity, "field 'tvOralCavity'", TextView.class);
    target.tvOralCavityValue = Utils.findRequiredViewAsType(source, R.id.tv_oral_cavity_value, "field 'tvOralCavityValue'", TextView.class);
    target.tvDentition = Utils.findRequiredViewAsType(source, R.id.tv_dentition, "field 'tvDentition'", TextView.class);
    target.tvDentitionValue = Utils.findRequiredViewAsType(source, R.id.tv_dentition_value, "field 'tvDentitionValue'", TextView.class);
    target.tvPharynx = Utils.findRequiredViewAsType(source, R.id.tv_pharynx, "field 'tvPharynx'", TextView.class);
    target.tvPharynxValue = Utils.findRequiredViewAsType(source, R.id.tv_pharynx_value, "field 'tvPharynxValue'", TextView.class);
    target.tvLeftVision = Utils.findRequiredViewAsType(source, R.id.tv_left_vision, "field 'tvLeftVision'", TextView.class);
    target.tvLeftVisionValue = Utils.findRequiredViewAsType(source, R.id.tv_left_vision_value, "field 'tvLeftVisionValue'", TextView.class);
    target.tvRightVision = Utils.findRequiredViewAsType(source, R.id.tv_right_vision, "field 'tvRightVision'", TextView.class);
    target.tvRightVisionValue = Utils.findRequiredViewAsType(source, R.id.tv_right_vision_value, "field 'tvRightVisionValue'", TextView.class);
    // Hearing and exercise ability are bound as values only, unlike the vision and oral items just
    // above, which also expose their labels.
    target.tvHearingValue = Utils.findRequiredViewAsType(source, R.id.tv_hearing_value, "field 'tvHearingValue'", TextView.class);
    target.tvExerciseAbilityValue = Utils.findRequiredViewAsType(source, R.id.tv_exercise_ability_value, "field 'tvExerciseAbilityValue'", TextView.class);
    // physicalExamination mixes the two styles. Some items, such as eyeground and skin, are bound
    // as a value only, while others, such as barrel chest and rale, are bound as label and value
    // pairs. What the activity can change depends on which of the two fields exists.
    target.physicalExamination = Utils.findRequiredViewAsType(source, R.id.physical_examination, "field 'physicalExamination'", LinearLayout.class);
    target.tvEyegroundValue = Utils.findRequiredViewAsType(source, R.id.tv_eyeground_value, "field 'tvEyegroundValue'", TextView.class);
    target.tvSkinValue = Utils.findRequiredViewAsType(source, R.id.tv_skin_value, "field 'tvSkinValue'", TextView.class);
    target.tvPoreMembraneValue = Utils.findRequiredViewAsType(source, R.id.tv_pore_membrane_value, "field 'tvPoreMembraneValue'", TextView.class);
    target.tvLymphaticGlandValue = Utils.findRequiredViewAsType(source, R.id.tv_lymphatic_gland_value, "field 'tvLymphaticGlandValue'", TextView.class);
    target.tvBarrelChest = Utils.findRequiredViewAsType(source, R.id.tv_barrel_chest, "field 'tvBarrelChest'", TextView.class);
    target.tvBarrelChestValue = Utils.findRequiredViewAsType(source, R.id.tv_barrel_chest_value, "field 'tvBarrelChestValue'", TextView.class);
    target.tvRespiratorySound = Utils.findRequiredViewAsType(source, R.id.tv_respiratory_sound, "field 'tvRespiratorySound'", TextView.class);
    target.tvRespiratorySoundValue = Utils.findRequiredViewAsType(source, R.id.tv_respiratory_sound_value, "field 'tvRespiratorySoundValue'", TextView.class);
    target.tvRale = Utils.findRequiredViewAsType(source, R.id.tv_rale, "field 'tvRale'", TextView.class);
    target.tvRaleValue = Utils.findRequiredViewAsType(source, R.id.tv_rale_value, "field 'tvRaleValue'", TextView.class);
    target.tvHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate, "field 'tvHeartRate'", TextView.class);
    target.tvHeartRateValue = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate_value, "field 'tvHeartRateValue'", TextView.class);
    target.tvHeartBeatIsNormal = Utils.findRequiredViewAsType(source, R.id.tv_heart_beat_is_normal, "field 'tvHeartBeatIsNormal'", TextView.class);
    target.tvHeartBeatIsNormalValue = Utils.findRequiredViewAsType(source, R.id.tv_heart_beat_is_normal_value, "field 'tvHeartBeatIsNormalValue'", TextView.class);
    target.tvHeartNoise = Utils.findRequiredViewAsType(source, R.id.tv_heart_noise, "field 'tvHeartNoise'", TextView.class);
    target.tvHeartNoiseValue = Utils.findRequiredViewAsType(source, R.id.tv_heart_noise_value, "field 'tvHeartNoiseValue'", TextView.class);
    target.tvTenderness = Utils.findRequiredViewAsType(source, R.id.tv_tenderness, "field 'tvTenderness'", TextView.class);
    target.tvTendernessValue = Utils.findRequiredViewAsType(source, R.id.tv_tenderness_value, "field 'tvTendernessValue'", TextView.class);
    target.tvHepatomegaly = Utils.findRequiredViewAsType(source, R.id.tv_hepatomegaly, "field 'tvHepatomegaly'", TextView.class);
    target.tvHepatomegalyValue = Utils.findRequiredViewAsType(source, R.id.tv_hepatomegaly_value, "field 'tvHepatomegalyValue'", TextView.class);
    target.tvBagPiece = Utils.findRequiredViewAsType(source, R.id.tv_bag_piece, "field 'tvBagPiece'", TextView.class);
    target.tvBagPieceValue = Utils.findRequiredViewAsType(source, R.id.tv_bag_piece_value, "field 'tvBagPieceValue'", TextView.class);
    target.tvSplenomegaly = Utils.findRequiredViewAsType(source, R.id.tv_splenomegaly, "field 'tvSplenomegaly'", TextView.class);
    target.tvSplenomegalyValue = Utils.findRequiredViewAsType(source, R.id.tv_splenomegaly_value, "field 'tvSplenomegalyValue'", TextView.class);
    target.tvShiftingDullness = Utils.findRequiredViewAsType(source, R.id.tv_shifting_dullness, "field 'tvShiftingDullness'", TextView.class);
    target.tvShiftingDullnessValue = Utils.findRequiredViewAsType(source, R.id.tv_shifting_dullness_value, "field 'tvShiftingDullnessValue'", TextView.class);
    target.tvEdemaOfLowerExtremity = Utils.findRequiredViewAsType(source, R.id.tv_edema_of_lower_extremity, "field 'tvEdemaOfLowerExtremity'", TextView.class);
    target.tvDorsalisPedisPluseValue = Utils.findRequiredViewAsType(source, R.id.tv_dorsalis_pedis_pluse_value, "field 'tvDorsalisPedisPluseValue'", TextView.class);
    target.tvBreastValue = Utils.findRequiredViewAsType(source, R.id.tv_breast_value, "field 'tvBreastValue'", TextView.class);
    target.tvVulva = Utils.findRequiredViewAsType(source, R.id.tv_vulva, "field 'tvVulva'", TextView.class);
    target.tvVulvaValue = Utils.findRequiredViewAsType(source, R.id.tv_vulva_value, "field 'tvVulvaValue'", TextView.class);
    target.tvVagina = Utils.findRequiredViewAsType(source, R.id.tv_vagina, "field 'tvVagina'", TextView.class);
    target.tvVaginaValue = Utils.findRequiredViewAsType(source, R.id.tv_vagina_value, "field 'tvVaginaValue'", TextView.class);
    target.tvCervical = Utils.findRequiredViewAsType(source, R.id.tv_cervical, "field 'tvCervical'", TextView.class);
    target.tvCervicalValue = Utils.findRequiredViewAsType(source, R.id.tv_cervical_value, "field 'tvCervicalValue'", TextView.class);
    target.tvCorpusUteri = Utils.findRequiredViewAsType(source, R.id.tv_corpus_uteri, "field 'tvCorpusUteri'", TextView.class);
    target.tvCorpusUteriValue = Utils.findRequiredViewAsType(source, R.id.tv_corpus_uteri_value, "field 'tvCorpusUteriValue'", TextView.class);
    target.tvAdnexal = Utils.findRequiredViewAsType(source, R.id.tv_adnexal, "field 'tvAdnexal'", TextView.class);
    target.tvAdnexalValue = Utils.findRequiredViewAsType(source, R.id.tv_adnexal_value, "field 'tvAdnexalValue'", TextView.class);
    target.tvPhysicalExaminationOtherValue = Utils.findRequiredViewAsType(source, R.id.tv_physical_examination_other_value, "field 'tvPhysicalExaminationOtherValue'", TextView.class);
    // supplementaryExamination holds the lab results, mostly label and value pairs for blood,
    // urine, liver, kidney, electrolyte and lipid items. A few, such as fasting blood glucose and
    // electrocardiogram, are bound as values only.
    target.supplementaryExamination = Utils.findRequiredViewAsType(source, R.id.supplementary_examination, "field 'supplementaryExamination'", LinearLayout.class);
    target.tvHemoglobin = Utils.findRequiredViewAsType(source, R.id.tv_hemoglobin, "field 'tvHemoglobin'", TextView.class);
    target.tvHemoglobinValue = Utils.findRequiredViewAsType(source, R.id.tv_hemoglobin_value, "field 'tvHemoglobinValue'", TextView.class);
    target.tvLeukocyte = Utils.findRequiredViewAsType(source, R.id.tv_leukocyte, "field 'tvLeukocyte'", TextView.class);
    target.tvLeukocyteValue = Utils.findRequiredViewAsType(source, R.id.tv_leukocyte_value, "field 'tvLeukocyteValue'", TextView.class);
    target.tvPlatelet = Utils.findRequiredViewAsType(source, R.id.tv_platelet, "field 'tvPlatelet'", TextView.class);
    target.tvPlateletValue = Utils.findRequiredViewAsType(source, R.id.tv_platelet_value, "field 'tvPlateletValue'", TextView.class);
    target.tvRoutineBloodTestOther = Utils.findRequiredViewAsType(source, R.id.tv_routine_blood_test_other, "field 'tvRoutineBloodTestOther'", TextView.class);
    target.tvRoutineBloodTestOtherValue = Utils.findRequiredViewAsType(source, R.id.tv_routine_blood_test_other_value, "field 'tvRoutineBloodTestOtherValue'", TextView.class);
    target.tvUrineProtein = Utils.findRequiredViewAsType(source, R.id.tv_urine_protein, "field 'tvUrineProtein'", TextView.class);
    target.tvUrineProteinValue = Utils.findRequiredViewAsType(source, R.id.tv_urine_protein_value, "field 'tvUrineProteinValue'", TextView.class);
    target.tvUrineSugar = Utils.findRequiredViewAsType(source, R.id.tv_urine_sugar, "field 'tvUrineSugar'", TextView.class);
    target.tvUrineSugarValue = Utils.findRequiredViewAsType(source, R.id.tv_urine_sugar_value, "field 'tvUrineSugarValue'", TextView.class);
    target.tvUrineAcetoneBodies = Utils.findRequiredViewAsType(source, R.id.tv_urine_acetone_bodies, "field 'tvUrineAcetoneBodies'", TextView.class);
    target.tvUrineAcetoneBodiesValue = Utils.findRequiredViewAsType(source, R.id.tv_urine_acetone_bodies_value, "field 'tvUrineAcetoneBodiesValue'", TextView.class);
    target.tvUrineBlood = Utils.findRequiredViewAsType(source, R.id.tv_urine_blood, "field 'tvUrineBlood'", TextView.class);
    target.tvUrineBloodValue = Utils.findRequiredViewAsType(source, R.id.tv_urine_blood_value, "field 'tvUrineBloodValue'", TextView.class);
    target.tvFastingBloodGlucoseValue = Utils.findRequiredViewAsType(source, R.id.tv_fasting_blood_glucose_value, "field 'tvFastingBloodGlucoseValue'", TextView.class);
    target.tvElectrocardiogramValue = Utils.findRequiredViewAsType(source, R.id.tv_electrocardiogram_value, "field 'tvElectrocardiogramValue'", TextView.class);
    target.tvMicroalbuminuriaValue = Utils.findRequiredViewAsType(source, R.id.tv_microalbuminuria_value, "field 'tvMicroalbuminuriaValue'", TextView.class);
    target.tvFecalOccultBloodValue = Utils.findRequiredViewAsType(source, R.id.tv_fecal_occult_blood_value, "field 'tvFecalOccultBloodValue'", TextView.class);
    target.tvGlycosylatedHemoglobinValue = Utils.findRequiredViewAsType(source, R.id.tv_glycosylated_hemoglobin_value, "field 'tvGlycosylatedHemoglobinValue'", TextView.class);
    target.tvHBsAgValue = Utils.findRequiredViewAsType(source, R.id.tv_HBsAg_value, "field 'tvHBsAgValue'", TextView.class);
    target.tvSGPT = Utils.findRequiredViewAsType(source, R.id.tv_SGPT, "field 'tvSGPT'", TextView.class);
    target.tvSGPTValue = Utils.findRequiredViewAsType(source, R.id.tv_SGPT_value, "field 'tvSGPTValue'", TextView.class);
    target.tvAlbumin = Utils.findRequiredViewAsType(source, R.id.tv_albumin, "field 'tvAlbumin'", TextView.class);
    target.tvAlbuminValue = Utils.findRequiredViewAsType(source, R.id.tv_albumin_value, "field 'tvAlbuminValue'", TextView.class);
    target.tvSGOT = Utils.findRequiredViewAsType(source, R.id.tv_SGOT, "field 'tvSGOT'", TextView.class);
    target.tvSGOTValue = Utils.findRequiredViewAsType(source, R.id.tv_SGOT_value, "field 'tvSGOTValue'", TextView.class);
    target.tvTotalBilirubin = Utils.findRequiredViewAsType(source, R.id.tv_total_bilirubin, "field 'tvTotalBilirubin'", TextView.class);
    target.tvTotalBilirubinValue = Utils.findRequiredViewAsType(source, R.id.tv_total_bilirubin_value, "field 'tvTotalBilirubinValue'", TextView.class);
    target.tvConjugatedBilirubin = Utils.findRequiredViewAsType(source, R.id.tv_conjugated_bilirubin, "field 'tvConjugatedBilirubin'", TextView.class);
    target.tvConjugatedBilirubinValue = Utils.findRequiredViewAsType(source, R.id.tv_conjugated_bilirubin_value, "field 'tvConjugatedBilirubinValue'", TextView.class);
    target.tvSerumCreatinine = Utils.findRequiredViewAsType(source, R.id.tv_serum_creatinine, "field 'tvSerumCreatinine'", TextView.class);
    target.tvSerumCreatinineValue = Utils.findRequiredViewAsType(source, R.id.tv_serum_creatinine_value, "field 'tvSerumCreatinineValue'", TextView.class);
    target.tvBloodUreaNitrogen = Utils.findRequiredViewAsType(source, R.id.tv_blood_urea_nitrogen, "field 'tvBloodUreaNitrogen'", TextView.class);
    target.tvBloodUreaNitrogenValue = Utils.findRequiredViewAsType(source, R.id.tv_blood_urea_nitrogen_value, "field 'tvBloodUreaNitrogenValue'", TextView.class);
    target.tvBloodPotassium = Utils.findRequiredViewAsType(source, R.id.tv_blood_potassium, "field 'tvBloodPotassium'", TextView.class);
    target.tvBloodPotassiumValue = Utils.findRequiredViewAsType(source, R.id.tv_blood_potassium_value, "field 'tvBloodPotassiumValue'", TextView.class);
    target.tvBloodSodium = Utils.findRequiredViewAsType(source, R.id.tv_blood_sodium, "field 'tvBloodSodium'", TextView.class);
    target.tvBloodSodiumValue = Utils.findRequiredViewAsType(source, R.id.tv_blood_sodium_value, "field 'tvBloodSodiumValue'", TextView.class);
    target.tvTotalCholesterol = Utils.findRequiredViewAsType(source, R.id.tv_total_cholesterol, "field 'tvTotalCholesterol'", TextView.class);
    target.tvTotalCholesterolValue = Utils.findRequiredViewAsType(source, R.id.tv_total_cholesterol_value, "field 'tvTotalCholesterolValue'", TextView.class);
    target.tvTriglyceride = Utils.findRequiredViewAsType(source, R.id.tv_triglyceride, "field 'tvTriglyceride'", TextView.class);
    target.tvTriglycerideValue = Utils.findRequiredViewAsType(source, R.id.tv_triglyceride_value, "field 'tvTriglycerideValue'", TextView.class);
    // The field name and the resource id both end in "choleste"; lookups match the id exactly as
    // written in R.id, so renaming the layout id alone breaks this line.
    target.tvLowDensityLipoproteinCholeste = Utils.findRequiredViewAsType(source, R.id.tv_low_density_lipoprotein_choleste, "field 'tvLowDensityLipoproteinCholeste'", TextView.class);
    target.tvLowDensityLipoproteinCholesteValue = Utils.findRequiredViewAsType(source, R.id.tv_low_density_lipoprotein_choleste_value, "field 'tvLowDensityLipoproteinCholesteValue'", TextView.class);
    target.tvHighDensityLipoproteinCholeste = Utils.findRequiredViewAsType(source, R.id.tv_high_density_lipoprotein_choleste, "field 'tvHighDensityLipoproteinCholeste'", TextView.class);
    target.tvHighDensityLipoproteinCholesteValue = Utils.findRequiredViewAsType(source, R.id.tv_high_density_lipoprotein_choleste_value, "field 'tvHighDensityLipoproteinCholesteValue'", TextView.class);
    target.tvCXRValue = Utils.findRequiredViewAsType(source, R.id.tv_CXR_value, "field 'tvCXRValue'", TextView.class);
    target.tvTypeBUltrasonicValue = Utils.findRequiredViewAsType(source, R.id.tv_type_B_ultrasonic_value, "field 'tvTypeBUltrasonicValue'", TextView.class);
    target.tvCervicalSmearValue = Utils.findRequiredViewAsType(source, R.id.tv_cervical_smear_value, "field 'tvCervicalSmearValue'", TextView.class);
    // herbalistDoctor is followed by nine value TextViews and no labels. Their field names match
    // their resource ids as written.
    target.herbalistDoctor = Utils.findRequiredViewAsType(source, R.id.herbalist_doctor, "field 'herbalistDoctor'", LinearLayout.class);
    target.tvPingHeZhiValue = Utils.findRequiredViewAsType(source, R.id.tv_ping_he_zhi_value, "field 'tvPingHeZhiValue'", TextView.class);
    target.tvQiXuZhiValue = Utils.findRequiredViewAsType(source, R.id.tv_qi_xu_zhi_value, "field 'tvQiXuZhiValue'", TextView.class);
    target.tvYangXuZhiValue = Utils.findRequiredViewAsType(source, R.id.tv_yang_xu_zhi_value, "field 'tvYangXuZhiValue'", TextView.class);
    target.tvYinXuZhiValue = Utils.findRequiredViewAsType(source, R.id.tv_yin_xu_zhi_value, "field 'tvYinXuZhiValue'", TextView.class);
    target.tvTanShiZhiValue = Utils.findRequiredViewAsType(source, R.id.tv_tan_shi_zhi_value, "field 'tvTanShiZhiValue'", TextView.class);
    target.tvShiReZhiValue = Utils.findRequiredViewAsType(source, R.id.tv_shi_re_zhi_value, "field 'tvShiReZhiValue'", TextView.class);
    target.tvXueYuZhiValue = Utils.findRequiredViewAsType(source, R.id.tv_xue_yu_zhi_value, "field 'tvXueYuZhiValue'", TextView.class);
    target.tvQiYuZhiValue = Utils.findRequiredViewAsType(source, R.id.tv_qi_yu_zhi_value, "field 'tvQiYuZhiValue'", TextView.class);
    target.tvTeBingZhiValue = Utils.findRequiredViewAsType(source, R.id.tv_te_bing_zhi_value, "field 'tvTeBingZhiValue'", TextView.class);
    // mainProblems groups seven value TextViews for the listed disease categories, again without
    // labels.
    target.mainProblems = Utils.findRequiredViewAsType(source, R.id.main_problems, "field 'mainProblems'", LinearLayout.class);
    target.tvCerebrovascularDiseaseValue = Utils.findRequiredViewAsType(source, R.id.tv_cerebrovascular_disease_value, "field 'tvCerebrovascularDiseaseValue'", TextView.class);
    target.tvKidneyDiseaseValue = Utils.findRequiredViewAsType(source, R.id.tv_kidney_disease_value, "field 'tvKidneyDiseaseValue'", TextView.class);
    target.tvHeartDiseaseValue = Utils.findRequiredViewAsType(source, R.id.tv_heart_disease_value, "field 'tvHeartDiseaseValue'", TextView.class);
    target.tvVascularDiseaseValue = Utils.findRequiredViewAsType(source, R.id.tv_vascular_disease_value, "field 'tvVascularDiseaseValue'", TextView.class);
    target.tvOcularDiseaseValue = Utils.findRequiredViewAsType(source, R.id.tv_ocular_disease_value, "field 'tvOcularDiseaseValue'", TextView.class);
    target.tvNervousSystemDiseaseValue = Utils.findRequiredViewAsType(source, R.id.tv_nervous_system_disease_value, "field 'tvNervousSystemDiseaseValue'", TextView.class);
    target.tvOtherSystemDiseaseValue = Utils.findRequiredViewAsType(source, R.id.tv_other_system_disease_value, "field 'tvOtherSystemDiseaseValue'", TextView.class);
    // These four containers are bound with no child TextView fields in this binding. Whatever is
    // shown inside them is not looked up here, so the activity can only reach them as whole
    // LinearLayouts.
    target.hospitalCourse = Utils.findRequiredViewAsType(source, R.id.hospital_course, "field 'hospitalCourse'", LinearLayout.class);
    target.drugUse = Utils.findRequiredViewAsType(source, R.id.drug_use, "field 'drugUse'", LinearLayout.class);
    target.historyOfPreventiveInoculation = Utils.findRequiredViewAsType(source, R.id.history_of_preventive_inoculation, "field 'historyOfPreventiveInoculation'", LinearLayout.class);
    target.healthEvaluation = Utils.findRequiredViewAsType(source, R.id.health_evaluation, "field 'healthEvaluation'", LinearLayout.class);
    // healthEvaluation and the healthGuidance container below each contribute a single value view.
    // tvControlOfRiskFactors follows the guidance result with no matching value field.
    target.tvPhysicalExaminationResultValue = Utils.findRequiredViewAsType(source, R.id.tv_physical_examination_result_value, "field 'tvPhysicalExaminationResultValue'", TextView.class);
    target.healthGuidance = Utils.findRequiredViewAsType(source, R.id.health_guidance, "field 'healthGuidance'", LinearLayout.class);
    target.tvGuidanceResultsValue = Utils.findRequiredViewAsType(source, R.id.tv_guidance_results_value, "field 'tvGuidanceResultsValue'", TextView.class);
    target.tvControlOfRiskFactors = Utils.findRequiredViewAsType(source, R.id.tv_control_of_risk_factors, "field 'tvControlOfRiskFactors'", TextView.class);
    // Bound last. Like every other lookup it is required, and the cast is checked against
    // NestedScrollView from the support library, so a plain ScrollView in the layout would fail
    // here.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared first while the activity's fields can still be
    // reached through the local.
    HealthTableActivity target = this.target;
    // Guard for repeat calls. The first unbind leaves target null, so a second call stops here
    // with IllegalStateException, before reaching ivBackView, which by then is also null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marks the binding spent. From here on, this object keeps no reference to the activity apart
    // from the listener, which is removed at the end.
    this.target = null;

    // Setting each field to null stops the activity from keeping the views reachable after unbind.
    // Every field assigned in the constructor has a matching null here, so adding or removing a
    // binding means changing both places.
    target.flowlayout = null;
    target.horizTab = null;
    target.name = null;
    target.info = null;
    // Only the activity's field is cleared here. The same view is still held in ivBackView, which
    // the listener removal at the end needs.
    target.ivBack = null;
    target.generalSituation = null;
    target.tvTemperatureValue = null;
    target.tvPulseRateValue = null;
    target.tvBreathingRateValue = null;
    target.tvBloodPressureValue = null;
    target.tvHeightValue = null;
    target.tvWeightValue = null;
    target.tvWaistlineValue = null;
    target.tvBmiValue = null;
    target.tvElderlyHealthAssessmentValue = null;
    target.tvElderlySelfHelpAssessmentValue = null;
    target.tvElderlyCognitionAssessmentValue = null;
    target.tvElderlyEmotionAssessmentValue = null;
    target.lifestyle = null;
    target.tvExerciseFrequencyValue = null;
    target.tvExerciseTimeValue = null;
    target.tvExerciseTotalValue = null;
    target.tvExerciseTypeValue = null;
    target.tvEatingHabitsValue = null;
    target.tvSmokeSituationValue = null;
    target.tvSmokeDailyValue = null;
    target.tvSmokeStartValue = null;
    target.tvSmokeQuitValue = null;
    target.tvDrinkFrequencyValue = null;
    target.tvDrinkDailyValue = null;
    target.tvDrinkQuitValue = null;
    target.tvDrinkStartValue = null;
    target.tvDrunkRecentlyValue = null;
    target.tvDrinkTypeValue = null;
    target.tvDustValue = null;
    target.tvRadioactivityValue = null;
    target.tvOccupationalDiseasesOtherValue = null;
    // Clears the label and value pairs in the same order the constructor assigned them, so the two
    // lists can be compared line by line when a view is added or removed.
    target.organFunction = null;
    target.tvOralCavity = null;
    target.tvOralCavityValue = null;
    target.tvDentition = null;
    target.tvDentitionValue = null;
    target.tvPharynx = null;
    target.tvPharynxValue = null;
    target.tvLeftVision = null;
    target.tvLeftVisionValue = null;
    target.tvRightVision = null;
    target.tvRightVisionValue = null;
    target.tvHearingValue = null;
    target.tvExerciseAbilityValue = null;
    target.physicalExamination = null;
    target.tvEyegroundValue = null;
    target.tvSkinValue = null;
    target.tvPoreMembraneValue = null;
    target.tvLymphaticGlandValue = null;
    target.tvBarrelChest = null;
    target.tvBarrelChestValue = null;
    target.tvRespiratorySound = null;
    target.tvRespiratorySoundValue = null;
    target.tvRale = null;
    target.tvRaleValue = null;
    target.tvHeartRate = null;
    target.tvHeartRateValue = null;
    target.tvHeartBeatIsNormal = null;
    target.tvHeartBeatIsNormalValue = null;
    target.tvHeartNoise = null;
    target.tvHeartNoiseValue = null;
    target.tvTenderness = null;
    target.tvTendernessValue = null;
    target.tvHepatomegaly = null;
    target.tvHepatomegalyValue = null;
    target.tvBagPiece = null;
    target.tvBagPieceValue = null;
    target.tvSplenomegaly = null;
    target.tvSplenomegalyValue = null;
    target.tvShiftingDullness = null;
    target.tvShiftingDullnessValue = null;
    target.tvEdemaOfLowerExtremity = null;
    target.tvDorsalisPedisPluseValue = null;
    target.tvBreastValue = null;
    target.tvVulva = null;
    target.tvVulvaValue = null;
    target.tvVagina = null;
    target.tvVaginaValue = null;
    target.tvCervical = null;
    target.tvCervicalValue = null;
    target.tvCorpusUteri = null;
    target.tvCorpusUteriValue = null;
    target.tvAdnexal = null;
    target.tvAdnexalValue = null;
    target.tvPhysicalExaminationOtherValue = null;
    // The supplementary examination pairs are cleared here, including the labels that the
    // constructor looked up alongside each value.
    target.supplementaryExamination = null;
    target.tvHemoglobin = null;
    target.tvHemoglobinValue = null;
    target.tvLeukocyte = null;
    target.tvLeukocyteValue = null;
    target.tvPlatelet = null;
    target.tvPlateletValue = null;
    target.tvRoutineBloodTestOther = null;
    target.tvRoutineBloodTestOtherValue = null;
    target.tvUrineProtein = null;
    target.tvUrineProteinValue = null;
    target.tvUrineSugar = null;
    target.tvUrineSugarValue = null;
    target.tvUrineAcetoneBodies = null;
    target.tvUrineAcetoneBodiesValue = null;
    target.tvUrineBlood = null;
    target.tvUrineBloodValue = null;
    target.tvFastingBloodGlucoseValue = null;
    target.tvElectrocardiogramValue = null;
    target.tvMicroalbuminuriaValue = null;
    target.tvFecalOccultBloodValue = null;
    target.tvGlycosylatedHemoglobinValue = null;
    target.tvHBsAgValue = null;
    target.tvSGPT = null;
    target.tvSGPTValue = null;
    target.tvAlbumin = null;
    target.tvAlbuminValue = null;
    target.tvSGOT = null;
    target.tvSGOTValue = null;
    target.tvTotalBilirubin = null;
    target.tvTotalBilirubinValue = null;
    target.tvConjugatedBilirubin = null;
    target.tvConjugatedBilirubinValue = null;
    target.tvSerumCreatinine = null;
    target.tvSerumCreatinineValue = null;
    target.tvBloodUreaNitrogen = null;
    target.tvBloodUreaNitrogenValue = null;
    target.tvBloodPotassium = null;
    target.tvBloodPotassiumValue = null;
    target.tvBloodSodium = null;
    target.tvBloodSodiumValue = null;
    target.tvTotalCholesterol = null;
    target.tvTotalCholesterolValue = null;
    target.tvTriglyceride = null;
    target.tvTriglycerideValue = null;
    target.tvLowDensityLipoproteinCholeste = null;
    target.tvLowDensityLipoproteinCholesteValue = null;
    target.tvHighDensityLipoproteinCholeste = null;
    target.tvHighDensityLipoproteinCholesteValue = null;
    target.tvCXRValue = null;
    target.tvTypeBUltrasonicValue = null;
    target.tvCervicalSmearValue = null;
    // The nine herbalistDoctor value fields and then the mainProblems fields are cleared, matching
    // the sections bound in the constructor.
    target.herbalistDoctor = null;
    target.tvPingHeZhiValue = null;
    target.tvQiXuZhiValue = null;
    target.tvYangXuZhiValue = null;
    target.tvYinXuZhiValue = null;
    target.tvTanShiZhiValue = null;
    target.tvShiReZhiValue = null;
    target.tvXueYuZhiValue = null;
    target.tvQiYuZhiValue = null;
    target.tvTeBingZhiValue = null;
    target.mainProblems = null;
    target.tvCerebrovascularDiseaseValue = null;
    target.tvKidneyDiseaseValue = null;
    target.tvHeartDiseaseValue = null;
    target.tvVascularDiseaseValue = null;
    target.tvOcularDiseaseValue = null;
    target.tvNervousSystemDiseaseValue = null;
    target.tvOtherSystemDiseaseValue = null;
    // The four containers that have no child fields of their own are cleared like any other view
    // reference.
    target.hospitalCourse = null;
    target.drugUse = null;
    target.historyOfPreventiveInoculation = null;
    target.healthEvaluation = null;
    target.tvPhysicalExaminationResultValue = null;
    target.healthGuidance = null;
    target.tvGuidanceResultsValue = null;
    target.tvControlOfRiskFactors = null;
    // scrollView is the last activity field cleared. After this, the activity holds no views
    // through this binding.
    target.scrollView = null;

    // Removing the listener also drops the anonymous listener's captured reference to the
    // activity. Without this, the back view would keep the activity reachable for as long as the
    // view itself lives.
    ivBackView.setOnClickListener(null);
    // Cleared last because the line above still reads it. Swapping the two lines would throw
    // NullPointerException on every unbind.
    ivBackView = null;
  }
}
