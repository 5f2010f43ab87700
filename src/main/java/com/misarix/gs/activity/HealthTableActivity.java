/*
 * Shows one health examination record, picked by the "nnid" string extra on the launching intent,
 * as a long scrolling page of sections with a horizontal tab strip. onCreate binds the views,
 * builds two parallel lists of tab captions and section containers, and then starts one HttpHelper
 * request per section. Each callback's setDate either copies response fields into bound TextViews
 * or inflates rows into a section container. The tab strip and scroll position are linked through
 * those two lists and the isTabClick flag. Choosing a tab scrolls to its section, and scrolling
 * selects the tab whose section covers the current offset.
 */
package com.misarix.gs.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misarix.gs.R;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.pojo.bean.DrugUse;
import com.misarix.gs.pojo.bean.EvaluationGuidance;
import com.misarix.gs.pojo.bean.GeneralSituation;
import com.misarix.gs.pojo.bean.HerbalistDoctor;
import com.misarix.gs.pojo.bean.HospitalCourse;
import com.misarix.gs.pojo.bean.LifeStyle;
import com.misarix.gs.pojo.bean.MainProblems;
import com.misarix.gs.pojo.bean.OrganFunction;
import com.misarix.gs.pojo.bean.PhysicalExamination;
import com.misarix.gs.pojo.bean.PreventiveInoculation;
import com.misarix.gs.pojo.bean.RecordHeader;
import com.misarix.gs.pojo.bean.SupplementaryExamination;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.misarix.gs.utils.DensityUtils;
import com.misarix.gs.utils.Dictionary;
import com.google.gson.Gson;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * Nothing is saved across recreation: onCreate parses nnid, rebuilds both lists and sends every
 * section request again each time it runs.
 */
public class HealthTableActivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.info)
    TextView info;
    @BindView(R.id.flowlayout)
    TagFlowLayout flowlayout;
    @BindView(R.id.horiz_tab)
    TabLayout horizTab;
    /**
     * The LinearLayout fields such as this one are section containers. titleViews holds them, and
     * their getTop() values are the scroll targets for tabs and the boundaries that decide which
     * tab the scroll listener selects.
     */
    @BindView(R.id.general_situation)
    LinearLayout generalSituation;
    @BindView(R.id.physical_examination)
    LinearLayout physicalExamination;
    @BindView(R.id.tv_temperature_value)
    TextView tvTemperatureValue;
    @BindView(R.id.tv_pulse_rate_value)
    TextView tvPulseRateValue;
    @BindView(R.id.tv_breathing_rate_value)
    TextView tvBreathingRateValue;
    @BindView(R.id.tv_blood_pressure_value)
    TextView tvBloodPressureValue;
    @BindView(R.id.tv_height_value)
    TextView tvHeightValue;
    @BindView(R.id.tv_weight_value)
    TextView tvWeightValue;
    @BindView(R.id.tv_waistline_value)
    TextView tvWaistlineValue;
    @BindView(R.id.tv_bmi_value)
    TextView tvBmiValue;
    @BindView(R.id.tv_elderly_health_assessment_value)
    TextView tvElderlyHealthAssessmentValue;
    @BindView(R.id.tv_elderly_self_help_assessment_value)
    TextView tvElderlySelfHelpAssessmentValue;
    @BindView(R.id.tv_elderly_cognition_assessment_value)
    TextView tvElderlyCognitionAssessmentValue;
    @BindView(R.id.tv_elderly_emotion_assessment_value)
    TextView tvElderlyEmotionAssessmentValue;
    @BindView(R.id.lifestyle)
    LinearLayout lifestyle;
    @BindView(R.id.tv_exercise_frequency_value)
    TextView tvExerciseFrequencyValue;
    @BindView(R.id.tv_exercise_time_value)
    TextView tvExerciseTimeValue;
    @BindView(R.id.tv_exercise_total_value)
    TextView tvExerciseTotalValue;
    @BindView(R.id.tv_exercise_type_value)
    TextView tvExerciseTypeValue;
    @BindView(R.id.tv_eating_habits_value)
    TextView tvEatingHabitsValue;
    @BindView(R.id.tv_smoke_situation_value)
    TextView tvSmokeSituationValue;
    @BindView(R.id.tv_smoke_daily_value)
    TextView tvSmokeDailyValue;
    @BindView(R.id.tv_smoke_start_value)
    TextView tvSmokeStartValue;
    @BindView(R.id.tv_smoke_quit_value)
    TextView tvSmokeQuitValue;
    @BindView(R.id.tv_drink_frequency_value)
    TextView tvDrinkFrequencyValue;
    @BindView(R.id.tv_drink_daily_value)
    TextView tvDrinkDailyValue;
    @BindView(R.id.tv_drink_quit_value)
    TextView tvDrinkQuitValue;
    @BindView(R.id.tv_drink_start_value)
    TextView tvDrinkStartValue;
    @BindView(R.id.tv_drunk_recently_value)
    TextView tvDrunkRecentlyValue;
    @BindView(R.id.tv_drink_type_value)
    TextView tvDrinkTypeValue;
    @BindView(R.id.tv_dust_value)
    TextView tvDustValue;
    @BindView(R.id.tv_radioactivity_value)
    TextView tvRadioactivityValue;
    @BindView(R.id.tv_occupational_diseases_other_value)
    TextView tvOccupationalDiseasesOtherValue;
    @BindView(R.id.organ_function)
    LinearLayout organFunction;
    @BindView(R.id.tv_oral_cavity)
    TextView tvOralCavity;
    @BindView(R.id.tv_oral_cavity_value)
    TextView tvOralCavityValue;
    @BindView(R.id.tv_dentition)
    TextView tvDentition;
    @BindView(R.id.tv_dentition_value)
    TextView tvDentitionValue;
    @BindView(R.id.tv_pharynx)
    TextView tvPharynx;
    @BindView(R.id.tv_pharynx_value)
    TextView tvPharynxValue;
    @BindView(R.id.tv_left_vision)
    TextView tvLeftVision;
    @BindView(R.id.tv_left_vision_value)
    TextView tvLeftVisionValue;
    @BindView(R.id.tv_right_vision)
    TextView tvRightVision;
    @BindView(R.id.tv_right_vision_value)
    TextView tvRightVisionValue;
    @BindView(R.id.tv_hearing_value)
    TextView tvHearingValue;
    @BindView(R.id.tv_exercise_ability_value)
    TextView tvExerciseAbilityValue;
    @BindView(R.id.tv_eyeground_value)
    TextView tvEyegroundValue;
    @BindView(R.id.tv_skin_value)
    TextView tvSkinValue;
    @BindView(R.id.tv_pore_membrane_value)
    TextView tvPoreMembraneValue;
    @BindView(R.id.tv_lymphatic_gland_value)
    TextView tvLymphaticGlandValue;
    @BindView(R.id.tv_barrel_chest)
    TextView tvBarrelChest;
    @BindView(R.id.tv_barrel_chest_value)
    TextView tvBarrelChestValue;
    @BindView(R.id.tv_respiratory_sound)
    TextView tvRespiratorySound;
    @BindView(R.id.tv_respiratory_sound_value)
    TextView tvRespiratorySoundValue;
    @BindView(R.id.tv_rale)
    TextView tvRale;
    @BindView(R.id.tv_rale_value)
    TextView tvRaleValue;
    @BindView(R.id.tv_heart_rate)
    TextView tvHeartRate;
    @BindView(R.id.tv_heart_rate_value)
    TextView tvHeartRateValue;
    @BindView(R.id.tv_heart_beat_is_normal)
    TextView tvHeartBeatIsNormal;
    @BindView(R.id.tv_heart_beat_is_normal_value)
    TextView tvHeartBeatIsNormalValue;
    @BindView(R.id.tv_heart_noise)
    TextView tvHeartNoise;
    @BindView(R.id.tv_heart_noise_value)
    TextView tvHeartNoiseValue;
    @BindView(R.id.tv_tenderness)
    TextView tvTenderness;
    @BindView(R.id.tv_tenderness_value)
    TextView tvTendernessValue;
    @BindView(R.id.tv_hepatomegaly)
    TextView tvHepatomegaly;
    @BindView(R.id.tv_hepatomegaly_value)
    TextView tvHepatomegalyValue;
    @BindView(R.id.tv_bag_piece)
    TextView tvBagPiece;
    @BindView(R.id.tv_bag_piece_value)
    TextView tvBagPieceValue;
    @BindView(R.id.tv_splenomegaly)
    TextView tvSplenomegaly;
    @BindView(R.id.tv_splenomegaly_value)
    TextView tvSplenomegalyValue;
    @BindView(R.id.tv_shifting_dullness)
    TextView tvShiftingDullness;
    @BindView(R.id.tv_shifting_dullness_value)
    TextView tvShiftingDullnessValue;
    /**
     * No separate value view is bound for lower limb edema. initPhysicalExamination writes that
     * result into this view directly.
     */
    @BindView(R.id.tv_edema_of_lower_extremity)
    TextView tvEdemaOfLowerExtremity;
    @BindView(R.id.tv_dorsalis_pedis_pluse_value)
    TextView tvDorsalisPedisPluseValue;
    @BindView(R.id.tv_breast_value)
    TextView tvBreastValue;
    @BindView(R.id.tv_vulva)
    TextView tvVulva;
    @BindView(R.id.tv_vulva_value)
    TextView tvVulvaValue;
    @BindView(R.id.tv_vagina)
    TextView tvVagina;
    @BindView(R.id.tv_vagina_value)
    TextView tvVaginaValue;
    @BindView(R.id.tv_cervical)
    TextView tvCervical;
    @BindView(R.id.tv_cervical_value)
    TextView tvCervicalValue;
    @BindView(R.id.tv_corpus_uteri)
    TextView tvCorpusUteri;
    @BindView(R.id.tv_corpus_uteri_value)
    TextView tvCorpusUteriValue;
    @BindView(R.id.tv_adnexal)
    TextView tvAdnexal;
    @BindView(R.id.tv_adnexal_value)
    TextView tvAdnexalValue;
    @BindView(R.id.tv_physical_examination_other_value)
    TextView tvPhysicalExaminationOtherValue;
    @BindView(R.id.supplementary_examination)
    LinearLayout supplementaryExamination;
    @BindView(R.id.tv_hemoglobin)
    TextView tvHemoglobin;
    @BindView(R.id.tv_hemoglobin_value)
    TextView tvHemoglobinValue;
    @BindView(R.id.tv_leukocyte)
    TextView tvLeukocyte;
    @BindView(R.id.tv_leukocyte_value)
    TextView tvLeukocyteValue;
    @BindView(R.id.tv_platelet)
    TextView tvPlatelet;
    @BindView(R.id.tv_platelet_value)
    TextView tvPlateletValue;
    @BindView(R.id.tv_routine_blood_test_other)
    TextView tvRoutineBloodTestOther;
    @BindView(R.id.tv_routine_blood_test_other_value)
    TextView tvRoutineBloodTestOtherValue;
    @BindView(R.id.tv_urine_protein)
    TextView tvUrineProtein;
    @BindView(R.id.tv_urine_protein_value)
    TextView tvUrineProteinValue;
    @BindView(R.id.tv_urine_sugar)
    TextView tvUrineSugar;
    @BindView(R.id.tv_urine_sugar_value)
    TextView tvUrineSugarValue;
    @BindView(R.id.tv_urine_acetone_bodies)
    TextView tvUrineAcetoneBodies;
    @BindView(R.id.tv_urine_acetone_bodies_value)
    TextView tvUrineAcetoneBodiesValue;
    @BindView(R.id.tv_urine_blood)
    TextView tvUrineBlood;
    @BindView(R.id.tv_urine_blood_value)
    TextView tvUrineBloodValue;
    @BindView(R.id.tv_fasting_blood_glucose_value)
    TextView tvFastingBloodGlucoseValue;
    @BindView(R.id.tv_electrocardiogram_value)
    TextView tvElectrocardiogramValue;
    @BindView(R.id.tv_microalbuminuria_value)
    TextView tvMicroalbuminuriaValue;
    @BindView(R.id.tv_fecal_occult_blood_value)
    TextView tvFecalOccultBloodValue;
    @BindView(R.id.tv_glycosylated_hemoglobin_value)
    TextView tvGlycosylatedHemoglobinValue;
    @BindView(R.id.tv_HBsAg_value)
    TextView tvHBsAgValue;
    @BindView(R.id.tv_SGPT)
    TextView tvSGPT;
    @BindView(R.id.tv_SGPT_value)
    TextView tvSGPTValue;
    @BindView(R.id.tv_albumin)
    TextView tvAlbumin;
    @BindView(R.id.tv_albumin_value)
    TextView tvAlbuminValue;
    @BindView(R.id.tv_SGOT)
    TextView tvSGOT;
    @BindView(R.id.tv_SGOT_value)
    TextView tvSGOTValue;
    @BindView(R.id.tv_total_bilirubin)
    TextView tvTotalBilirubin;
    @BindView(R.id.tv_total_bilirubin_value)
    TextView tvTotalBilirubinValue;
    @BindView(R.id.tv_conjugated_bilirubin)
    TextView tvConjugatedBilirubin;
    @BindView(R.id.tv_conjugated_bilirubin_value)
    TextView tvConjugatedBilirubinValue;
    @BindView(R.id.tv_serum_creatinine)
    TextView tvSerumCreatinine;
    @BindView(R.id.tv_serum_creatinine_value)
    TextView tvSerumCreatinineValue;
    @BindView(R.id.tv_blood_urea_nitrogen)
    TextView tvBloodUreaNitrogen;
    @BindView(R.id.tv_blood_urea_nitrogen_value)
    TextView tvBloodUreaNitrogenValue;
    @BindView(R.id.tv_blood_potassium)
    TextView tvBloodPotassium;
    @BindView(R.id.tv_blood_potassium_value)
    TextView tvBloodPotassiumValue;
    @BindView(R.id.tv_blood_sodium)
    TextView tvBloodSodium;
    @BindView(R.id.tv_blood_sodium_value)
    TextView tvBloodSodiumValue;
    @BindView(R.id.tv_total_cholesterol)
    TextView tvTotalCholesterol;
    @BindView(R.id.tv_total_cholesterol_value)
    TextView tvTotalCholesterolValue;
    @BindView(R.id.tv_triglyceride)
    TextView tvTriglyceride;
    @BindView(R.id.tv_triglyceride_value)
    TextView tvTriglycerideValue;
    @BindView(R.id.tv_low_density_lipoprotein_choleste)
    TextView tvLowDensityLipoproteinCholeste;
    @BindView(R.id.tv_low_density_lipoprotein_choleste_value)
    TextView tvLowDensityLipoproteinCholesteValue;
    @BindView(R.id.tv_high_density_lipoprotein_choleste)
    TextView tvHighDensityLipoproteinCholeste;
    @BindView(R.id.tv_high_density_lipoprotein_choleste_value)
    TextView tvHighDensityLipoproteinCholesteValue;
    @BindView(R.id.tv_cervical_smear_value)
    TextView tvCervicalSmearValue;
    @BindView(R.id.tv_CXR_value)
    TextView tvCXRValue;
    @BindView(R.id.tv_type_B_ultrasonic_value)
    TextView tvTypeBUltrasonicValue;
    @BindView(R.id.herbalist_doctor)
    LinearLayout herbalistDoctor;
    @BindView(R.id.tv_ping_he_zhi_value)
    TextView tvPingHeZhiValue;
    @BindView(R.id.tv_qi_xu_zhi_value)
    TextView tvQiXuZhiValue;
    @BindView(R.id.tv_yang_xu_zhi_value)
    TextView tvYangXuZhiValue;
    @BindView(R.id.tv_yin_xu_zhi_value)
    TextView tvYinXuZhiValue;
    @BindView(R.id.tv_tan_shi_zhi_value)
    TextView tvTanShiZhiValue;
    @BindView(R.id.tv_shi_re_zhi_value)
    TextView tvShiReZhiValue;
    @BindView(R.id.tv_xue_yu_zhi_value)
    TextView tvXueYuZhiValue;
    @BindView(R.id.tv_qi_yu_zhi_value)
    TextView tvQiYuZhiValue;
    @BindView(R.id.tv_te_bing_zhi_value)
    TextView tvTeBingZhiValue;
    @BindView(R.id.main_problems)
    LinearLayout mainProblems;
    @BindView(R.id.tv_cerebrovascular_disease_value)
    TextView tvCerebrovascularDiseaseValue;
    @BindView(R.id.tv_kidney_disease_value)
    TextView tvKidneyDiseaseValue;
    @BindView(R.id.tv_heart_disease_value)
    TextView tvHeartDiseaseValue;
    @BindView(R.id.tv_vascular_disease_value)
    TextView tvVascularDiseaseValue;
    @BindView(R.id.tv_ocular_disease_value)
    TextView tvOcularDiseaseValue;
    @BindView(R.id.tv_nervous_system_disease_value)
    TextView tvNervousSystemDiseaseValue;
    @BindView(R.id.tv_other_system_disease_value)
    TextView tvOtherSystemDiseaseValue;
    /**
     * hospitalCourse, drugUse, historyOfPreventiveInoculation and healthEvaluation receive
     * inflated child rows at runtime, unlike the fixed value TextViews. Rows are only ever
     * appended with addView, so calling one of their init methods a second time would stack a
     * second header and set of rows.
     */
    @BindView(R.id.hospital_course)
    LinearLayout hospitalCourse;
    @BindView(R.id.drug_use)
    LinearLayout drugUse;
    @BindView(R.id.history_of_preventive_inoculation)
    LinearLayout historyOfPreventiveInoculation;
    @BindView(R.id.health_evaluation)
    LinearLayout healthEvaluation;
    @BindView(R.id.tv_physical_examination_result_value)
    TextView tvPhysicalExaminationResultValue;
    @BindView(R.id.health_guidance)
    LinearLayout healthGuidance;
    @BindView(R.id.tv_guidance_results_value)
    TextView tvGuidanceResultsValue;
    @BindView(R.id.tv_control_of_risk_factors)
    TextView tvControlOfRiskFactors;
    /**
     * getTop() of a section is measured from that section's parent. Comparing it with scrollY, and
     * passing it to scrollTo, lines up with the scroll offset only while the sections sit directly
     * in the scroll view's content layout.
     */
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;


    /**
     * Tab captions in tab order. onTabSelected also uses them as the key to find a selected tab's
     * index, so each entry must be distinct.
     */
    private ArrayList<String> titleNames;
    /**
     * Section containers in the same order as titleNames, so index i is both tab i and the view
     * that tab scrolls to.
     */
    private ArrayList<View> titleViews;
    /**
     * Record id parsed once in onCreate and passed unchanged to every HttpHelper request, so all
     * sections describe the same record.
     */
    private Long nnid;
    /**
     * One-shot flag. onTabSelected sets it just before its programmatic scroll. The next scroll
     * callback clears it and returns early, so a tab-driven jump does not re-select tabs on the
     * way.
     */
    private Boolean isTabClick = false;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_table);
        // Binding must come first because initKnownData stores the bound containers and every
        // later init method writes to bound views. The next step needs the "nnid" extra as decimal
        // text, because Long.parseLong throws NumberFormatException for anything else.
        ButterKnife.bind(this);
        //获取nnid
        nnid = Long.parseLong(getIntent().getStringExtra("nnid"));
        //初始化控件
        initKnownData();
        // From here until initEvaluationGuidance, each init method sends its own request and
        // writes only to its own section. No section waits on another, so the page fills in
        // whatever order the responses arrive.
        initHeader();
        initHorizonTab();
        initGeneralSituation();
        initLifeStyle();
        initOrganFunction();
        initPhysicalExamination();
        initSupplementaryExamination();
        initHerbalistDoctor();
        initMainProblems();
        initHospitalCourse();
        // initDrugUse, initPreventiveInoculation and initHospitalCourse each add their header view
        // synchronously here, before any response. That keeps the header above the rows the
        // callbacks append later.
        initDrugUse();
        initPreventiveInoculation();
        initEvaluationGuidance();
        // Registered last because the listener loops over titleViews, which initKnownData has
        // already filled.
        initScrollListener();
    }

    /**
     * A single request serves two sections. The same EvaluationGuidance object is passed to
     * initHealthEvaluation and then to initHealthGuidance, so both update from one response.
     */
    private void initEvaluationGuidance() {
        HttpHelper.getInstance().getEvaluationGuidance(nnid).enqueue(new HTCallback<EvaluationGuidance>() {
            @Override
            public void setDate(Response<BaseResponse<EvaluationGuidance>> response) {
                EvaluationGuidance data = response.body().getData();
                initHealthEvaluation(data);
                initHealthGuidance(data);
            }

            @Override
            public void setErrorMessage(String errorMsg) {

            }
        });
    }

    /**
     * Copies the guidance report and the risk-factor text as they are, with no formatting or
     * lookup.
     */
    private void initHealthGuidance(EvaluationGuidance data) {
        tvGuidanceResultsValue.setText(data.getReport());
        tvControlOfRiskFactors.setText(data.getDangers());
    }

    /**
     * The result text is set before the bad-items list is parsed, so it still shows when the list
     * is null or empty and the method returns early. For example, a baditems value of ["a","b"]
     * adds two rows below the result, in that order.
     */
    private void initHealthEvaluation(EvaluationGuidance data) {
        tvPhysicalExaminationResultValue.setText(data.getResult());
        Gson gson = new Gson();
        // new ArrayList<String>().getClass() is just ArrayList.class, because the type argument is
        // erased at runtime. Gson therefore builds the list from the JSON elements, which are
        // Strings for a JSON array of strings. Gson returns null for null input, and the check
        // below handles that case.
        ArrayList<String> strings = gson.fromJson(data.getBaditems(), new ArrayList<String>().getClass());
        if (strings == null || strings.size() == 0) {
            return;
        }
        for (String string : strings) {
            // Each row is inflated with a null parent. The item's root layout_ attributes are
            // therefore not applied, and addView gives it the container's default layout params.
            View inflate = View.inflate(HealthTableActivity.this, R.layout.health_evaluation_item, null);
            TextView textView = inflate.findViewById(R.id.tv_value);
            textView.setText(string);
            healthEvaluation.addView(inflate);
        }
    }

    /**
     * The header caption is added before the request is sent, so it stays the first child. Vaccine
     * rows follow in the order the response lists them.
     */
    private void initPreventiveInoculation() {
        // The hospital_course_textview layout is reused for this header. Its root must be a
        // TextView for the cast to work.
        TextView textView = (TextView) View.inflate(HealthTableActivity.this, R.layout.hospital_course_textview, null);
        textView.setText("非免疫规划预防接种史");
        historyOfPreventiveInoculation.addView(textView);
        HttpHelper.getInstance().getPreventiveInoculation(nnid).enqueue(new HTCallback<List<PreventiveInoculation>>() {
            @Override
            public void setDate(Response<BaseResponse<List<PreventiveInoculation>>> response) {
                List<PreventiveInoculation> data = response.body().getData();
                // With a null or empty list, the section keeps only the header added above.
                if (data == null || data.size() == 0) {
                    return;
                }
                for (PreventiveInoculation preventiveInoculation : data) {
                    View inflate = View.inflate(HealthTableActivity.this, R.layout.preventive_inoculation_content, null);
                    TextView preventiveInoculationName = inflate.findViewById(R.id.tv_vaccine_name);
                    TextView preventiveInoculationDays = inflate.findViewById(R.id.tv_date);
                    TextView preventiveInoculationInstitution = inflate.findViewById(R.id.tv_institution_name);
                    preventiveInoculationName.setText(preventiveInoculation.getName());
                    preventiveInoculationDays.setText(preventiveInoculation.getDays());
                    preventiveInoculationInstitution.setText(preventiveInoculation.getInstitution());
                    historyOfPreventiveInoculation.addView(inflate);
                }
            }

            @Override
            public void setErrorMessage(String errorMsg) {

            }
        });
    }

    /**
     * Follows the same header-then-rows pattern as initPreventiveInoculation. Each drug gets one
     * inflated drug_use_content row holding five text fields.
     */
    private void initDrugUse() {
        TextView textView = (TextView) View.inflate(HealthTableActivity.this, R.layout.hospital_course_textview, null);
        textView.setText("主要用药情况");
        drugUse.addView(textView);
        HttpHelper.getInstance().getDrugUse(nnid).enqueue(new HTCallback<List<DrugUse>>() {
            @Override
            public void setDate(Response<BaseResponse<List<DrugUse>>> response) {
                List<DrugUse> data = response.body().getData();
                if (data == null || data.size() == 0) {
                    return;
                }
                // The loop variable drugUse hides the drugUse container field inside this loop.
                // That is why the row is added through HealthTableActivity.this.drugUse.
                for (DrugUse drugUse : data) {
                    View inflate = View.inflate(HealthTableActivity.this, R.layout.drug_use_content, null);
                    TextView drugName = inflate.findViewById(R.id.tv_drug_name);
                    TextView usage = inflate.findViewById(R.id.tv_usage);
                    TextView dosage = inflate.findViewById(R.id.tv_dosage);
                    TextView medicationTime = inflate.findViewById(R.id.tv_medication_time);
                    TextView drugCompliance = inflate.findViewById(R.id.tv_drug_compliance);
                    drugName.setText(drugUse.getDrugName());
                    usage.setText(drugUse.getUsage());
                    dosage.setText(drugUse.getDosage());
                    medicationTime.setText(drugUse.getUsetime());
                    drugCompliance.setText(drugUse.getDependence());
                    // Using the bare name drugUse here would refer to the DrugUse bean rather than
                    // the container.
                    HealthTableActivity.this.drugUse.addView(inflate);
                }
            }

            @Override
            public void setErrorMessage(String errorMsg) {

            }
        });
    }

    /**
     * This first header is added without setText, so it shows whatever text the
     * hospital_course_textview layout defines. Subheaders for each group are added later by the
     * callback.
     */
    private void initHospitalCourse() {
        View inflate = View.inflate(HealthTableActivity.this, R.layout.hospital_course_textview, null);
        hospitalCourse.addView(inflate);
        HttpHelper.getInstance().getHospitalCourse(nnid).enqueue(new HTCallback<List<HospitalCourse>>() {
            @Override
            public void setDate(Response<BaseResponse<List<HospitalCourse>>> response) {
                List<HospitalCourse> data = response.body().getData();
                if (data == null || data.size() == 0) {
                    return;
                }
                // Records are split by getType(). "1" goes to the hospital group and "2" to the
                // home-bed group. Any other value matches no case and is not shown. For example,
                // types "2","1","2" give one hospital row and two home-bed rows, and the hospital
                // group is drawn first whatever the response order was.
                List<HospitalCourse> hospitalList = new ArrayList<>();
                List<HospitalCourse> homeBedList = new ArrayList<>();
                for (HospitalCourse hospitalCourse : data) {
                    switch (hospitalCourse.getType()) {
                        case "1":
                            hospitalList.add(hospitalCourse);
                            break;
                        case "2":
                            homeBedList.add(hospitalCourse);
                            break;
                    }
                }
                //当是医院就诊的时候
                if (hospitalList.size() > 0) {
                    // A group's subheader is added only when that group has at least one record,
                    // so an empty group leaves no caption behind.
                    TextView textView = (TextView) View.inflate(HealthTableActivity.this, R.layout.hospital_course_textview_1, null);
                    textView.setText("住院史");
                    hospitalCourse.addView(textView);
                    for (HospitalCourse course : hospitalList) {
                        // Hospital rows keep the layout's default caption on the time label. Only
                        // the four value views are filled.
                        View inflate = View.inflate(HealthTableActivity.this, R.layout.hospital_course_content, null);
                        TextView hospitalCourseTime = inflate.findViewById(R.id.tv_time);
                        TextView hospitalCourseReason = inflate.findViewById(R.id.tv_reason);
                        TextView hospitalCourseOrganizationName = inflate.findViewById(R.id.tv_organization_name);
                        TextView hospitalCourseNumber = inflate.findViewById(R.id.tv_number);
                        hospitalCourseTime.setText(course.getMeidicalDate());
                        hospitalCourseReason.setText(course.getReason());
                        hospitalCourseOrganizationName.setText(course.getInstitution());
                        hospitalCourseNumber.setText(course.getNumbers());
                        hospitalCourse.addView(inflate);
                    }
                }
                //当为家庭病床的时候
                if (homeBedList.size() > 0) {
                    TextView textView1 = (TextView) View.inflate(HealthTableActivity.this, R.layout.hospital_course_textview_1, null);
                    textView1.setText("家庭病床史");
                    hospitalCourse.addView(textView1);
                    for (HospitalCourse course : homeBedList) {
                        View inflate = View.inflate(HealthTableActivity.this, R.layout.hospital_course_content, null);
                        // Home-bed rows reuse hospital_course_content but overwrite its time
                        // caption (R.id.time) with the bed build/withdraw date label. Otherwise
                        // they fill the same four value views in the same way as hospital rows.
                        TextView hospitalCourseTime = inflate.findViewById(R.id.time);
                        hospitalCourseTime.setText("建/撤床日期");
                        TextView hospitalCourseTime1 = inflate.findViewById(R.id.tv_time);
                        TextView hospitalCourseReason = inflate.findViewById(R.id.tv_reason);
                        TextView hospitalCourseOrganizationName = inflate.findViewById(R.id.tv_organization_name);
                        TextView hospitalCourseNumber = inflate.findViewById(R.id.tv_number);
                        hospitalCourseTime1.setText(course.getMeidicalDate());
                        hospitalCourseReason.setText(course.getReason());
                        hospitalCourseOrganizationName.setText(course.getInstitution());
                        hospitalCourseNumber.setText(course.getNumbers());
                        hospitalCourse.addView(inflate);
                    }
                }
            }

            @Override
            public void setErrorMessage(String errorMsg) {

            }
        });
    }

    /**
     * Copies the seven disease fields from the response into their value views, with no lookup or
     * formatting.
     */
    private void initMainProblems() {
        HttpHelper.getInstance().getMainProblems(nnid).enqueue(new HTCallback<MainProblems>() {
            @Override
            public void setDate(Response<BaseResponse<MainProblems>> response) {
                MainProblems data = response.body().getData();
                tvCerebrovascularDiseaseValue.setText(data.getCranialVascularDisease());
                tvKidneyDiseaseValue.setText(data.getNephropathy());
                tvHeartDiseaseValue.setText(data.getHeartDisease());
                tvVascularDiseaseValue.setText(data.getVascularDisease());
                tvOcularDiseaseValue.setText(data.getEyeDisease());
                tvNervousSystemDiseaseValue.setText(data.getNerveSystemDisease());
                tvOtherSystemDiseaseValue.setText(data.getOtherSystemDisease());
            }

            @Override
            public void setErrorMessage(String errorMsg) {

            }
        });
    }

    /**
     * The nine constitution results are copied straight from the response into their matching
     * views, with no dictionary mapping.
     */
    private void initHerbalistDoctor() {
        HttpHelper.getInstance().getHerbalistDoctor(nnid).enqueue(new HTCallback<HerbalistDoctor>() {
            @Override
            public void setDate(Response<BaseResponse<HerbalistDoctor>> response) {
                HerbalistDoctor data = response.body().getData();
                tvPingHeZhiValue.setText(data.getMildPhysical());
                tvQiXuZhiValue.setText(data.getFaintPhysical());
                tvYangXuZhiValue.setText(data.getYangDeficiency());
                tvYinXuZhiValue.setText(data.getYinDeficiency());
                tvTanShiZhiValue.setText(data.getPhlegmDampnessConstitution());
                tvShiReZhiValue.setText(data.getDampnessHeatConstitution());
                tvXueYuZhiValue.setText(data.getBloodStasisConstitution());
                tvQiYuZhiValue.setText(data.getQiStagnationConstitution());
                tvTeBingZhiValue.setText(data.getTebingConstitution());
            }

            @Override
            public void setErrorMessage(String errorMsg) {

            }
        });
    }


    /**
     * A direct copy of each lab field into its value view. Where the getter and view names differ,
     * the pairing is set only by these lines: getSternum fills tvCXRValue, getBScan fills
     * tvTypeBUltrasonicValue, getPapSmear fills tvCervicalSmearValue and getALB fills
     * tvMicroalbuminuriaValue.
     */
    private void initSupplementaryExamination() {
        HttpHelper.getInstance().getSupplementaryExamination(nnid).enqueue(new HTCallback<SupplementaryExamination>() {
            @Override
            public void setDate(Response<BaseResponse<SupplementaryExamination>> response) {
                SupplementaryExamination data = response.body().getData();
                tvHemoglobinValue.setText(data.getBloodHgb());
                tvLeukocyteValue.setText(data.getBloodWbc());
                tvPlateletValue.setText(data.getBloodPlt());
                tvRoutineBloodTestOtherValue.setText(data.getBloodOther());
                tvUrineProteinValue.setText(data.getUrinaProteinuria());
                tvUrineSugarValue.setText(data.getUrinaGlucose());
                tvUrineAcetoneBodiesValue.setText(data.getUrinaKet());
                tvUrineBloodValue.setText(data.getUrinaBld());
                tvFastingBloodGlucoseValue.setText(data.getGLU());
                tvElectrocardiogramValue.setText(data.getECG());
                tvMicroalbuminuriaValue.setText(data.getALB());
                tvFecalOccultBloodValue.setText(data.getFOB());
                tvGlycosylatedHemoglobinValue.setText(data.getHbA1c());
                tvHBsAgValue.setText(data.getHBsAg());
                tvSGPTValue.setText(data.getLiverGpt());
                tvAlbuminValue.setText(data.getLiverAlb());
                tvSGOTValue.setText(data.getLiverGot());
                tvTotalBilirubinValue.setText(data.getLiverTbil());
                tvConjugatedBilirubinValue.setText(data.getLiverDbil());
                tvSerumCreatinineValue.setText(data.getKidneyCr());
                tvBloodUreaNitrogenValue.setText(data.getKidneyBun());
                tvBloodPotassiumValue.setText(data.getKidneyK());
                tvBloodSodiumValue.setText(data.getKidneyNa());
                tvTotalCholesterolValue.setText(data.getFatTc());
                tvTriglycerideValue.setText(data.getFatTg());
                tvLowDensityLipoproteinCholesteValue.setText(data.getFatLdl());
                tvHighDensityLipoproteinCholesteValue.setText(data.getFatHdlC());
                tvCXRValue.setText(data.getSternum());
                tvTypeBUltrasonicValue.setText(data.getBScan());
                tvCervicalSmearValue.setText(data.getPapSmear());
            }

            @Override
            public void setErrorMessage(String errorMsg) {

            }
        });
    }

    /**
     * getLips fills the oral cavity view and getSports fills the exercise ability view. The other
     * fields map by matching names.
     */
    private void initOrganFunction() {
        HttpHelper.getInstance().getOrganFunction(nnid).enqueue(new HTCallback<OrganFunction>() {
            @Override
            public void setDate(Response<BaseResponse<OrganFunction>> response) {
                OrganFunction data = response.body().getData();
                tvOralCavityValue.setText(data.getLips());
                tvDentitionValue.setText(data.getDentition());
                tvPharynxValue.setText(data.getPharynx());
                tvLeftVisionValue.setText(data.getVisionLeft());
                tvRightVisionValue.setText(data.getVisionRight());
                tvHearingValue.setText(data.getHearing());
                tvExerciseAbilityValue.setText(data.getSports());
            }

            @Override
            public void setErrorMessage(String errorMsg) {

            }
        });
    }

    /**
     * Twenty-four setText calls copy examination findings as they are. getRemark fills the "other"
     * view, and getLowerLimbEdema goes to the view noted at its field.
     */
    private void initPhysicalExamination() {
        HttpHelper.getInstance().getPhysicalExamination(nnid).enqueue(new HTCallback<PhysicalExamination>() {
            @Override
            public void setDate(Response<BaseResponse<PhysicalExamination>> response) {
                PhysicalExamination data = response.body().getData();
                tvEyegroundValue.setText(data.getEyeGround());
                tvSkinValue.setText(data.getSkin());
                tvPoreMembraneValue.setText(data.getPoreMembrane());
                tvLymphaticGlandValue.setText(data.getLymphGland());
                tvBarrelChestValue.setText(data.getBarrelshapedChest());
                tvRespiratorySoundValue.setText(data.getBreathSounds());
                tvRaleValue.setText(data.getRale());
                tvHeartRateValue.setText(data.getHeartRate());
                tvHeartBeatIsNormalValue.setText(data.getHeartRateStatus());
                tvHeartNoiseValue.setText(data.getMurmur());
                tvTendernessValue.setText(data.getTenderness());
                tvHepatomegalyValue.setText(data.getHepatomegaly());
                tvBagPieceValue.setText(data.getMasses());
                tvSplenomegalyValue.setText(data.getSplenauxe());
                tvShiftingDullnessValue.setText(data.getShiftingDullness());
                tvEdemaOfLowerExtremity.setText(data.getLowerLimbEdema());
                tvDorsalisPedisPluseValue.setText(data.getFootPulses());
                tvBreastValue.setText(data.getBreast());
                tvVulvaValue.setText(data.getVulva());
                tvVaginaValue.setText(data.getVagina());
                tvCervicalValue.setText(data.getCervical());
                tvCorpusUteriValue.setText(data.getCorpus());
                tvAdnexalValue.setText(data.getAdnexa());
                tvPhysicalExaminationOtherValue.setText(data.getRemark());
            }

            @Override
            public void setErrorMessage(String errorMsg) {

            }
        });
    }

    /**
     * Coded fields go through Dictionary lookups, and the view shows whatever text the lookup
     * returns. Quantity fields are shown raw with a unit word appended. The smoking status,
     * smoking ages and drinking frequency are shown exactly as the response holds them.
     */
    private void initLifeStyle() {
        HttpHelper.getInstance().getLifeStyle(nnid).enqueue(new HTCallback<LifeStyle>() {
            @Override
            public void setDate(Response<BaseResponse<LifeStyle>> response) {
                LifeStyle data = response.body().getData();
                tvExerciseFrequencyValue.setText(Dictionary.queryExerciseFrequency(data.getExercise()));
                // The unit is joined by string concatenation. For example, an exercise time of 30
                // displays as 30 followed by the minutes unit. The total uses hours, daily smoking
                // uses a count of cigarettes, daily drinking uses liang, and the drinking start
                // value uses years.
                tvExerciseTimeValue.setText(data.getExerciseTime() + "分钟");
                tvExerciseTotalValue.setText(data.getExerciseTotal() + "小时");
                tvExerciseTypeValue.setText(Dictionary.queryExerciseType(data.getExerciseType()));
                tvEatingHabitsValue.setText(Dictionary.queryEatHabit(data.getEatinghabits()));
                tvSmokeSituationValue.setText(data.getSmoke());
                tvSmokeDailyValue.setText(data.getSmokevol() + "支");
                tvSmokeStartValue.setText(data.getSmokingage());
                tvSmokeQuitValue.setText(data.getSmokedage());
                tvDrinkFrequencyValue.setText(data.getWine());
                tvDrinkDailyValue.setText(data.getWinevol() + "两");
                tvDrinkQuitValue.setText(Dictionary.queryDrinkQuit(data.getWinestate()));
                tvDrinkStartValue.setText(data.getWinestart() + "年");
                tvDrunkRecentlyValue.setText(Dictionary.queryDrunkRecrntly(data.getWinelately()));
                tvDrinkTypeValue.setText(Dictionary.queryDrinkType(data.getWinetype()));
                tvDustValue.setText(Dictionary.queryDust(data.getDust()));
                tvRadioactivityValue.setText(Dictionary.queryRadiation(data.getRadiation()));
                tvOccupationalDiseasesOtherValue.setText(data.getOthersomething());
            }

            @Override
            public void setErrorMessage(String errorMsg) {

            }
        });
    }

    /**
     * Fills two groups of general-situation views from one response: the vital signs and body
     * measures, then the elderly assessment results.
     */
    private void initGeneralSituation() {
        HttpHelper.getInstance().getGeneralSituation(nnid).enqueue(new HTCallback<GeneralSituation>() {
            @Override
            public void setDate(Response<BaseResponse<GeneralSituation>> response) {
                GeneralSituation data = response.body().getData();
                //一般情况
                tvTemperatureValue.setText(data.getTemperature());
                tvPulseRateValue.setText(data.getPulse());
                tvBreathingRateValue.setText(data.getBreathing());
                // Both pressures share one view. For example, getHypertension 120 and
                // getHypotension 80 display as the systolic label with 120mmHg, two spaces, and
                // then the diastolic label with 80mmHg.
                tvBloodPressureValue.setText("收缩压：" + data.getHypertension() + "mmHg  舒张压：" + data.getHypotension() + "mmHg");
                tvHeightValue.setText(data.getHight());
                tvWeightValue.setText(data.getWeight());
                tvWaistlineValue.setText(data.getWaistline());
                tvBmiValue.setText(data.getBmi());

                //老年人健康管理
                tvElderlyHealthAssessmentValue.setText(data.getHealthEstimate());
                tvElderlySelfHelpAssessmentValue.setText(data.getSelfcareEstimate());
                tvElderlyCognitionAssessmentValue.setText(data.getCognition());
                tvElderlyEmotionAssessmentValue.setText(data.getEmotion());
            }

            @Override
            public void setErrorMessage(String errorMsg) {

            }
        });
    }

    /**
     * Fills the name line, the date-and-doctor line and the tag strip from one header response.
     */
    private void initHeader() {
        HttpHelper.getInstance().getRecordHeader(nnid).enqueue(new HTCallback<RecordHeader>() {
            @Override
            public void setDate(Response<BaseResponse<RecordHeader>> response) {
                RecordHeader data = response.body().getData();
                name.setText(data.getName());
                // Only the text before the first space of getDays() is kept, so a value "A B"
                // shows "A" and a value with no space shows whole. Two tab characters separate it
                // from the doctor's name, which gets the doctor suffix.
                info.setText(data.getDays().split(" ")[0] + "\t\t" + data.getDoctor() + "医生");
                Gson gson = new Gson();
                // getItems() is expected to be a JSON array of strings. A null parse result is
                // passed on as it is, and initFlowlayout returns at once for null, which leaves
                // the tag strip empty.
                initFlowlayout(gson.fromJson(data.getItems(), new ArrayList<String>().getClass()));
            }

            @Override
            public void setErrorMessage(String errorMsg) {

            }
        });
    }

    /**
     * Keeps the selected tab in step with manual scrolling by comparing scrollY with each
     * section's top.
     */
    private void initScrollListener() {
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Uses up the flag raised by onTabSelected. The scroll that onTabSelected caused
                // then changes no tab, and later scrolls go through the loop again.
                if (isTabClick) {
                    isTabClick = false;
                    return;
                }
                //当响应的滑动到达某一个title的时候，让Tablayout选择相应的位置
                for (int i = 0; i < titleViews.size(); i++) {
                    // Each section except the last owns the open interval between its own top and
                    // the next section's top. With tops 0, 800 and 1500, scrollY 1000 selects tab
                    // 1 and scrollY 1600 selects tab 2. Exactly 800, or scrollY 0, falls on a
                    // boundary and selects nothing.
                    if (i != titleViews.size() - 1) {
                        if (scrollY > titleViews.get(i).getTop() && scrollY < titleViews.get(i + 1).getTop()) {
                            // Selecting a tab other than the current one also fires onTabSelected
                            // in initHorizonTab. That raises isTabClick and scrolls to the chosen
                            // section's top.
                            horizTab.getTabAt(i).select();
                        }
                    } else {
                        if (scrollY > titleViews.get(i).getTop()) {
                            horizTab.getTabAt(i).select();
                        }
                    }

                }
            }
        });
    }

    /**
     * titleNames and titleViews are parallel lists. Entry i is both the tab caption at tab index i
     * and the section view that tab scrolls to. Reordering one list without the other makes tabs
     * point at the wrong sections. This method must run after ButterKnife.bind, because it stores
     * the bound views. It must also run before initHorizonTab and initScrollListener, which both
     * read these lists.
     */
    private void initKnownData() {
        titleNames = new ArrayList<>();
        titleNames.add("一般情况");
        titleNames.add("生活方式");
        titleNames.add("脏器功能");
        titleNames.add("查体");
        titleNames.add("辅助检查");
        titleNames.add("中医体质辨识");
        titleNames.add("现在主要健康问题");
        titleNames.add("住院治疗情况");
        titleNames.add("主要用药情况");
        titleNames.add("非免疫规划预防接种史");
        titleNames.add("健康评价");
        titleNames.add("健康指导");
        titleViews = new ArrayList<>();
        titleViews.add(generalSituation);
        titleViews.add(lifestyle);
        titleViews.add(organFunction);
        titleViews.add(physicalExamination);
        titleViews.add(supplementaryExamination);
        titleViews.add(herbalistDoctor);
        titleViews.add(mainProblems);
        titleViews.add(hospitalCourse);
        titleViews.add(drugUse);
        titleViews.add(historyOfPreventiveInoculation);
        titleViews.add(healthEvaluation);
        titleViews.add(healthGuidance);
    }

    /**
     * Builds one tab per title in titleNames order, so tab index i corresponds to titleViews.get(i).
     */
    private void initHorizonTab() {
        // The loop variable name hides the name TextView field. Inside the loop it is the caption
        // string.
        for (String name : titleNames) {
            horizTab.addTab(horizTab.newTab().setText(name));
        }
        //horizTab的监听事件
        horizTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs are matched to sections by their text, not by position. Every entry in
                // titleNames must therefore be unique and equal to the text given to its tab in
                // initHorizonTab. The same index i is then used to look up the section view in
                // titleViews.
                for (int i = 0; i < titleNames.size(); i++) {
                    //当tab所选的标题等于title的内容的时候，执行滚动，同时让该标志设置为true，
                    //防止上滑的时候误判到下一个Title的位置，从而使TabLayout的滑动位置错误
                    if (titleNames.get(i).equals(tab.getText().toString())) {
                        // The scroll jumps straight to the section's top with no animation. The
                        // flag is raised first so that the scroll listener ignores the call this
                        // scroll makes.
                        isTabClick = true;
                        scrollView.scrollTo(0, titleViews.get(i).getTop());
                    }
                }
            }

            // Tapping the tab that is already selected comes here instead of onTabSelected, so it
            // does not scroll back to its section's top.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * A null list leaves the adapter unset and no tags appear. Otherwise the passed list itself is
     * changed by the insertion below, and the adapter is built over it.
     */
    private void initFlowlayout(final ArrayList<String> strings) {
        if (strings == null) {
            return;
        }
        // The label is inserted at index 0, which moves every response item up by one position.
        // Items ["A","B"] become the label, "A", "B", so "A" sits at position 1 and gets the
        // assist styling.
        strings.add(0, "本次体检项");
        flowlayout.setAdapter(new TagAdapter<String>(strings) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) View.inflate(HealthTableActivity.this, R.layout.item_health_diagnosis_flowlayout, null);

                tv.setText(s);
                // Only position 0, the inserted label, gets the main text color and the 4.7f size.
                // Every response item gets the assist color and 4.5f. Both sizes pass through
                // DensityUtils.dip2px before setTextSize.
                if (position == 0) {
                    tv.setTextColor(ContextCompat.getColor(HealthTableActivity.this, R.color.text_main));
                    tv.setTextSize(DensityUtils.dip2px(HealthTableActivity.this, 4.7f));
                } else {
                    tv.setTextColor(ContextCompat.getColor(HealthTableActivity.this, R.color.text_assist));
                    tv.setTextSize(DensityUtils.dip2px(HealthTableActivity.this, 4.5f));
                }
                return tv;
            }
        });

    }

    /**
     * The back arrow only finishes this activity.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
