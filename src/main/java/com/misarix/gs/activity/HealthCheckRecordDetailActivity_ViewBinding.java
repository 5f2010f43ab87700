/*
 * Looks up ninety-two views in the health-check record detail layout and stores each one into a
 * field of the activity, then sets those same fields back to null when unbind is called. Every
 * lookup goes through ButterKnife's Utils.findRequiredViewAsType, which throws if an id is absent
 * from the view tree or the view has a different type, so one missing view fails the whole
 * binding. The only state this class keeps is the target reference. It is set from construction
 * until unbind and is nulled by unbind, so a second unbind throws.
 */
package com.misarix.gs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misarix.gs.R;

/**
 * Fields are written directly as target.mX, so every bound field in
 * HealthCheckRecordDetailActivity must stay non-private and in this package. Renaming one there
 * means renaming it here in both the constructor and unbind.
 */
public class HealthCheckRecordDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. It is non-null from construction until unbind, and its
     * null value is what marks the bindings as already cleared.
     */
    private HealthCheckRecordDetailActivity target;

    /**
     * Binds against the activity's window decor view, so the activity's layout must already be
     * set. Otherwise the first required lookup, the recycler view, throws.
     */
    @UiThread
    public HealthCheckRecordDetailActivity_ViewBinding(HealthCheckRecordDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against any view tree that contains all the ids below, so source can be a root view
     * other than the decor view. Lookups run in order and the first failing one stops the rest,
     * leaving the fields assigned before it already set on target.
     */
    @UiThread
    public HealthCheckRecordDetailActivity_ViewBinding(HealthCheckRecordDetailActivity target, View source) {
        // Kept so that unbind can later reach the same activity and clear the fields set below.
        this.target = target;

        // The third argument only feeds the error message: if R.id.recyclerView is missing, the
        // thrown exception names field 'mRecyclerView'. Keep it matching the field name when
        // editing a lookup.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
        // Header text views for the record: hospital name, doctor name, time and symptom.
        target.mTvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospitalName, "field 'mTvHospitalName'", TextView.class);
        target.mTvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctorName, "field 'mTvDoctorName'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvSymptom = Utils.findRequiredViewAsType(source, R.id.tv_symptom, "field 'mTvSymptom'", TextView.class);
        // From here the layout is read as thirteen sections numbered 0 to 12. Each has one title
        // view whose id contains title_N, followed by item views numbered from 1. Section 0 has
        // thirteen items, tv_common_1 through tv_common_13.
        target.mTvCommonTitle0 = Utils.findRequiredViewAsType(source, R.id.tv_common_title_0, "field 'mTvCommonTitle0'", TextView.class);
        target.mTvCommon1 = Utils.findRequiredViewAsType(source, R.id.tv_common_1, "field 'mTvCommon1'", TextView.class);
        target.mTvCommon2 = Utils.findRequiredViewAsType(source, R.id.tv_common_2, "field 'mTvCommon2'", TextView.class);
        target.mTvCommon3 = Utils.findRequiredViewAsType(source, R.id.tv_common_3, "field 'mTvCommon3'", TextView.class);
        target.mTvCommon4 = Utils.findRequiredViewAsType(source, R.id.tv_common_4, "field 'mTvCommon4'", TextView.class);
        target.mTvCommon5 = Utils.findRequiredViewAsType(source, R.id.tv_common_5, "field 'mTvCommon5'", TextView.class);
        target.mTvCommon6 = Utils.findRequiredViewAsType(source, R.id.tv_common_6, "field 'mTvCommon6'", TextView.class);
        target.mTvCommon7 = Utils.findRequiredViewAsType(source, R.id.tv_common_7, "field 'mTvCommon7'", TextView.class);
        target.mTvCommon8 = Utils.findRequiredViewAsType(source, R.id.tv_common_8, "field 'mTvCommon8'", TextView.class);
        target.mTvCommon9 = Utils.findRequiredViewAsType(source, R.id.tv_common_9, "field 'mTvCommon9'", TextView.class);
        target.mTvCommon10 = Utils.findRequiredViewAsType(source, R.id.tv_common_10, "field 'mTvCommon10'", TextView.class);
        target.mTvCommon11 = Utils.findRequiredViewAsType(source, R.id.tv_common_11, "field 'mTvCommon11'", TextView.class);
        target.mTvCommon12 = Utils.findRequiredViewAsType(source, R.id.tv_common_12, "field 'mTvCommon12'", TextView.class);
        target.mTvCommon13 = Utils.findRequiredViewAsType(source, R.id.tv_common_13, "field 'mTvCommon13'", TextView.class);
        // Section 1 has one title and five items.
        target.mTvLiveTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_live_title_1, "field 'mTvLiveTitle1'", TextView.class);
        target.mTvLive1 = Utils.findRequiredViewAsType(source, R.id.tv_live_1, "field 'mTvLive1'", TextView.class);
        target.mTvLive2 = Utils.findRequiredViewAsType(source, R.id.tv_live_2, "field 'mTvLive2'", TextView.class);
        target.mTvLive3 = Utils.findRequiredViewAsType(source, R.id.tv_live_3, "field 'mTvLive3'", TextView.class);
        target.mTvLive4 = Utils.findRequiredViewAsType(source, R.id.tv_live_4, "field 'mTvLive4'", TextView.class);
        target.mTvLive5 = Utils.findRequiredViewAsType(source, R.id.tv_live_5, "field 'mTvLive5'", TextView.class);
        // Section 2 has one title and four items.
        target.mTvVisceraTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_viscera_title_2, "field 'mTvVisceraTitle2'", TextView.class);
        target.mTvViscera1 = Utils.findRequiredViewAsType(source, R.id.tv_viscera_1, "field 'mTvViscera1'", TextView.class);
        target.mTvViscera2 = Utils.findRequiredViewAsType(source, R.id.tv_viscera_2, "field 'mTvViscera2'", TextView.class);
        target.mTvViscera3 = Utils.findRequiredViewAsType(source, R.id.tv_viscera_3, "field 'mTvViscera3'", TextView.class);
        target.mTvViscera4 = Utils.findRequiredViewAsType(source, R.id.tv_viscera_4, "field 'mTvViscera4'", TextView.class);
        // Section 3 has one title and thirteen items, the same count as section 0.
        target.mTvBodyTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_body_title_3, "field 'mTvBodyTitle3'", TextView.class);
        target.mTvBody1 = Utils.findRequiredViewAsType(source, R.id.tv_body_1, "field 'mTvBody1'", TextView.class);
        target.mTvBody2 = Utils.findRequiredViewAsType(source, R.id.tv_body_2, "field 'mTvBody2'", TextView.class);
        target.mTvBody3 = Utils.findRequiredViewAsType(source, R.id.tv_body_3, "field 'mTvBody3'", TextView.class);
        target.mTvBody4 = Utils.findRequiredViewAsType(source, R.id.tv_body_4, "field 'mTvBody4'", TextView.class);
        target.mTvBody5 = Utils.findRequiredViewAsType(source, R.id.tv_body_5, "field 'mTvBody5'", TextView.class);
        target.mTvBody6 = Utils.findRequiredViewAsType(source, R.id.tv_body_6, "field 'mTvBody6'", TextView.class);
        target.mTvBody7 = Utils.findRequiredViewAsType(source, R.id.tv_body_7, "field 'mTvBody7'", TextView.class);
        target.mTvBody8 = Utils.findRequiredViewAsType(source, R.id.tv_body_8, "field 'mTvBody8'", TextView.class);
        target.mTvBody9 = Utils.findRequiredViewAsType(source, R.id.tv_body_9, "field 'mTvBody9'", TextView.class);
        target.mTvBody10 = Utils.findRequiredViewAsType(source, R.id.tv_body_10, "field 'mTvBody10'", TextView.class);
        target.mTvBody11 = Utils.findRequiredViewAsType(source, R.id.tv_body_11, "field 'mTvBody11'", TextView.class);
        target.mTvBody12 = Utils.findRequiredViewAsType(source, R.id.tv_body_12, "field 'mTvBody12'", TextView.class);
        target.mTvBody13 = Utils.findRequiredViewAsType(source, R.id.tv_body_13, "field 'mTvBody13'", TextView.class);
        // Section 4 is the largest, with one title and fifteen items.
        target.mTvAssistTitle4 = Utils.findRequiredViewAsType(source, R.id.tv_assist_title_4, "field 'mTvAssistTitle4'", TextView.class);
        target.mTvAssist1 = Utils.findRequiredViewAsType(source, R.id.tv_assist_1, "field 'mTvAssist1'", TextView.class);
        target.mTvAssist2 = Utils.findRequiredViewAsType(source, R.id.tv_assist_2, "field 'mTvAssist2'", TextView.class);
        target.mTvAssist3 = Utils.findRequiredViewAsType(source, R.id.tv_assist_3, "field 'mTvAssist3'", TextView.class);
        target.mTvAssist4 = Utils.findRequiredViewAsType(source, R.id.tv_assist_4, "field 'mTvAssist4'", TextView.class);
        target.mTvAssist5 = Utils.findRequiredViewAsType(source, R.id.tv_assist_5, "field 'mTvAssist5'", TextView.class);
        target.mTvAssist6 = Utils.findRequiredViewAsType(source, R.id.tv_assist_6, "field 'mTvAssist6'", TextView.class);
        target.mTvAssist7 = Utils.findRequiredViewAsType(source, R.id.tv_assist_7, "field 'mTvAssist7'", TextView.class);
        target.mTvAssist8 = Utils.findRequiredViewAsType(source, R.id.tv_assist_8, "field 'mTvAssist8'", TextView.class);
        target.mTvAssist9 = Utils.findRequiredViewAsType(source, R.id.tv_assist_9, "field 'mTvAssist9'", TextView.class);
        target.mTvAssist10 = Utils.findRequiredViewAsType(source, R.id.tv_assist_10, "field 'mTvAssist10'", TextView.class);
        target.mTvAssist11 = Utils.findRequiredViewAsType(source, R.id.tv_assist_11, "field 'mTvAssist11'", TextView.class);
        target.mTvAssist12 = Utils.findRequiredViewAsType(source, R.id.tv_assist_12, "field 'mTvAssist12'", TextView.class);
        target.mTvAssist13 = Utils.findRequiredViewAsType(source, R.id.tv_assist_13, "field 'mTvAssist13'", TextView.class);
        target.mTvAssist14 = Utils.findRequiredViewAsType(source, R.id.tv_assist_14, "field 'mTvAssist14'", TextView.class);
        target.mTvAssist15 = Utils.findRequiredViewAsType(source, R.id.tv_assist_15, "field 'mTvAssist15'", TextView.class);
        // Section 5 has one title and nine items.
        target.mTvChineseTitle5 = Utils.findRequiredViewAsType(source, R.id.tv_chinese_title_5, "field 'mTvChineseTitle5'", TextView.class);
        target.mTvChinese1 = Utils.findRequiredViewAsType(source, R.id.tv_chinese_1, "field 'mTvChinese1'", TextView.class);
        target.mTvChinese2 = Utils.findRequiredViewAsType(source, R.id.tv_chinese_2, "field 'mTvChinese2'", TextView.class);
        target.mTvChinese3 = Utils.findRequiredViewAsType(source, R.id.tv_chinese_3, "field 'mTvChinese3'", TextView.class);
        target.mTvChinese4 = Utils.findRequiredViewAsType(source, R.id.tv_chinese_4, "field 'mTvChinese4'", TextView.class);
        target.mTvChinese5 = Utils.findRequiredViewAsType(source, R.id.tv_chinese_5, "field 'mTvChinese5'", TextView.class);
        target.mTvChinese6 = Utils.findRequiredViewAsType(source, R.id.tv_chinese_6, "field 'mTvChinese6'", TextView.class);
        target.mTvChinese7 = Utils.findRequiredViewAsType(source, R.id.tv_chinese_7, "field 'mTvChinese7'", TextView.class);
        target.mTvChinese8 = Utils.findRequiredViewAsType(source, R.id.tv_chinese_8, "field 'mTvChinese8'", TextView.class);
        target.mTvChinese9 = Utils.findRequiredViewAsType(source, R.id.tv_chinese_9, "field 'mTvChinese9'", TextView.class);
        // Section 6 has one title and seven items.
        target.mTvDiseaseTitle6 = Utils.findRequiredViewAsType(source, R.id.tv_disease_title_6, "field 'mTvDiseaseTitle6'", TextView.class);
        target.mTvDisease1 = Utils.findRequiredViewAsType(source, R.id.tv_disease_1, "field 'mTvDisease1'", TextView.class);
        target.mTvDisease2 = Utils.findRequiredViewAsType(source, R.id.tv_disease_2, "field 'mTvDisease2'", TextView.class);
        target.mTvDisease3 = Utils.findRequiredViewAsType(source, R.id.tv_disease_3, "field 'mTvDisease3'", TextView.class);
        target.mTvDisease4 = Utils.findRequiredViewAsType(source, R.id.tv_disease_4, "field 'mTvDisease4'", TextView.class);
        target.mTvDisease5 = Utils.findRequiredViewAsType(source, R.id.tv_disease_5, "field 'mTvDisease5'", TextView.class);
        target.mTvDisease6 = Utils.findRequiredViewAsType(source, R.id.tv_disease_6, "field 'mTvDisease6'", TextView.class);
        target.mTvDisease7 = Utils.findRequiredViewAsType(source, R.id.tv_disease_7, "field 'mTvDisease7'", TextView.class);
        // Section 7 has one title and two items.
        target.mTvHospitalizationTitle7 = Utils.findRequiredViewAsType(source, R.id.tv_hospitalization_title_7, "field 'mTvHospitalizationTitle7'", TextView.class);
        target.mTvHospitalization1 = Utils.findRequiredViewAsType(source, R.id.tv_hospitalization_1, "field 'mTvHospitalization1'", TextView.class);
        target.mTvHospitalization2 = Utils.findRequiredViewAsType(source, R.id.tv_hospitalization_2, "field 'mTvHospitalization2'", TextView.class);
        // Sections 8 to 12 each have exactly one title and one item view. Adding a second item to
        // any of them needs a new id in the layout, a new field on the activity, a lookup here and
        // a matching null in unbind.
        target.mTvExaminationTitle8 = Utils.findRequiredViewAsType(source, R.id.tv_examination_title_8, "field 'mTvExaminationTitle8'", TextView.class);
        target.mTvExamination1 = Utils.findRequiredViewAsType(source, R.id.tv_examination_1, "field 'mTvExamination1'", TextView.class);
        target.mTvInoculationTitle9 = Utils.findRequiredViewAsType(source, R.id.tv_inoculation_title_9, "field 'mTvInoculationTitle9'", TextView.class);
        target.mTvInoculation1 = Utils.findRequiredViewAsType(source, R.id.tv_inoculation_1, "field 'mTvInoculation1'", TextView.class);
        target.mTvHealthAssessmentTitle10 = Utils.findRequiredViewAsType(source, R.id.tv_healthAssessment_title_10, "field 'mTvHealthAssessmentTitle10'", TextView.class);
        target.mTvHealthAssessment1 = Utils.findRequiredViewAsType(source, R.id.tv_healthAssessment_1, "field 'mTvHealthAssessment1'", TextView.class);
        target.mTvHealthGuideTitle11 = Utils.findRequiredViewAsType(source, R.id.tv_healthGuide_title_11, "field 'mTvHealthGuideTitle11'", TextView.class);
        target.mTvHealthGuide1 = Utils.findRequiredViewAsType(source, R.id.tv_healthGuide_1, "field 'mTvHealthGuide1'", TextView.class);
        target.mTvDangerControlTitle12 = Utils.findRequiredViewAsType(source, R.id.tv_dangerControl_title_12, "field 'mTvDangerControlTitle12'", TextView.class);
        target.mTvDangerControl1 = Utils.findRequiredViewAsType(source, R.id.tv_dangerControl_1, "field 'mTvDangerControl1'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the field into a local before clearing it, so the nulling below still reaches the
        // activity after this.target has become null.
        HealthCheckRecordDetailActivity target = this.target;
        // A second call finds target null and throws, so unbind must run only once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the view fields so the check above fails on any later call, even though
        // this call continues.
        this.target = null;

        // Nulls the same ninety-two fields the constructor set, in the same order, so the activity
        // holds no view references after unbinding. Any field added to the constructor needs its
        // line here too. After this, activity code that reads these fields gets null.
        target.mRecyclerView = null;
        target.mScrollView = null;
        target.mTvHospitalName = null;
        target.mTvDoctorName = null;
        target.mTvTime = null;
        target.mTvSymptom = null;
        target.mTvCommonTitle0 = null;
        target.mTvCommon1 = null;
        target.mTvCommon2 = null;
        target.mTvCommon3 = null;
        target.mTvCommon4 = null;
        target.mTvCommon5 = null;
        target.mTvCommon6 = null;
        target.mTvCommon7 = null;
        target.mTvCommon8 = null;
        target.mTvCommon9 = null;
        target.mTvCommon10 = null;
        target.mTvCommon11 = null;
        target.mTvCommon12 = null;
        target.mTvCommon13 = null;
        target.mTvLiveTitle1 = null;
        target.mTvLive1 = null;
        target.mTvLive2 = null;
        target.mTvLive3 = null;
        target.mTvLive4 = null;
        target.mTvLive5 = null;
        target.mTvVisceraTitle2 = null;
        target.mTvViscera1 = null;
        target.mTvViscera2 = null;
        target.mTvViscera3 = null;
        target.mTvViscera4 = null;
        target.mTvBodyTitle3 = null;
        target.mTvBody1 = null;
        target.mTvBody2 = null;
        target.mTvBody3 = null;
        target.mTvBody4 = null;
        target.mTvBody5 = null;
        target.mTvBody6 = null;
        target.mTvBody7 = null;
        target.mTvBody8 = null;
        target.mTvBody9 = null;
        target.mTvBody10 = null;
        target.mTvBody11 = null;
        target.mTvBody12 = null;
        target.mTvBody13 = null;
        target.mTvAssistTitle4 = null;
        target.mTvAssist1 = null;
        target.mTvAssist2 = null;
        target.mTvAssist3 = null;
        target.mTvAssist4 = null;
        target.mTvAssist5 = null;
        target.mTvAssist6 = null;
        target.mTvAssist7 = null;
        target.mTvAssist8 = null;
        target.mTvAssist9 = null;
        target.mTvAssist10 = null;
        target.mTvAssist11 = null;
        target.mTvAssist12 = null;
        target.mTvAssist13 = null;
        target.mTvAssist14 = null;
        target.mTvAssist15 = null;
        target.mTvChineseTitle5 = null;
        target.mTvChinese1 = null;
        target.mTvChinese2 = null;
        target.mTvChinese3 = null;
        target.mTvChinese4 = null;
        target.mTvChinese5 = null;
        target.mTvChinese6 = null;
        target.mTvChinese7 = null;
        target.mTvChinese8 = null;
        target.mTvChinese9 = null;
        target.mTvDiseaseTitle6 = null;
        target.mTvDisease1 = null;
        target.mTvDisease2 = null;
        target.mTvDisease3 = null;
        target.mTvDisease4 = null;
        target.mTvDisease5 = null;
        target.mTvDisease6 = null;
        target.mTvDisease7 = null;
        target.mTvHospitalizationTitle7 = null;
        target.mTvHospitalization1 = null;
        target.mTvHospitalization2 = null;
        target.mTvExaminationTitle8 = null;
        target.mTvExamination1 = null;
        target.mTvInoculationTitle9 = null;
        target.mTvInoculation1 = null;
        target.mTvHealthAssessmentTitle10 = null;
        target.mTvHealthAssessment1 = null;
        target.mTvHealthGuideTitle11 = null;
        target.mTvHealthGuide1 = null;
        target.mTvDangerControlTitle12 = null;
        target.mTvDangerControl1 = null;
    }
}
