/*
 * Shows one health-check record: onCreate reads the record id from the intent extra "data",
 * attaches a 13-entry index list to a RecyclerView, and calls initData. initData fills that list
 * and starts an asynchronous request through HttpHelper; on success setView writes the record's
 * values into the bound TextViews. Tapping an index entry rebuilds the list with only that entry
 * flagged, then scrolls the ScrollView to the section title that scrollToView picks for the tapped
 * position. setView formats its text with two helpers: validField, which skips null, empty or
 * non-positive values, and handlerCommas, which drops one trailing comma. indexArrayList is shared
 * by initData and the click listener, and the listener needs initData to have created it first.
 */
package com.misarix.gs.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.misarix.gs.R;
import com.misarix.gs.adapter.HealthCheckRecordDetailAdapter;
import com.misarix.gs.base.BaseUiActivity;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.pojo.bean.HealthCheckIndex;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.misarix.gs.pojo.responsebody.HealthCheckRecordDetail;
import com.misarix.gs.utils.TimeUtils;
import com.misarix.gs.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class HealthCheckRecordDetailActivity extends BaseUiActivity {

    /**
     * Record id sent to getHealthRecordDetail. It is 0 when the launching intent carries no "data"
     * extra.
     */
    private long examinationId;

    /**
     * The header views at the top of the page come first. Each later group is one report section
     * of value views plus a title view. The number at the end of each title view's name is the
     * index position that scrollToView maps to it; for example, tv_live_title_1 is the target for
     * position 1.
     */
    @BindView(R.id.tv_hospitalName)
    TextView mTvHospitalName;
    @BindView(R.id.tv_doctorName)
    TextView mTvDoctorName;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_symptom)
    TextView mTvSymptom;
    @BindView(R.id.tv_healthAssessment_1)
    TextView mTvHealthAssessment1;
    @BindView(R.id.tv_healthAssessment_title_10)
    TextView mTvHealthAssessmentTitle10;
    @BindView(R.id.tv_healthGuide_1)
    TextView mTvHealthGuide1;
    @BindView(R.id.tv_healthGuide_title_11)
    TextView mTvHealthGuideTitle11;
    @BindView(R.id.tv_dangerControl_1)
    TextView mTvDangerControl1;
    @BindView(R.id.tv_dangerControl_title_12)
    TextView mTvDangerControlTitle12;
    @BindView(R.id.tv_live_1)
    TextView mTvLive1;
    @BindView(R.id.tv_live_2)
    TextView mTvLive2;
    @BindView(R.id.tv_live_3)
    TextView mTvLive3;
    @BindView(R.id.tv_live_4)
    TextView mTvLive4;
    @BindView(R.id.tv_live_5)
    TextView mTvLive5;
    @BindView(R.id.tv_live_title_1)
    TextView mTvLiveTitle1;
    @BindView(R.id.tv_viscera_1)
    TextView mTvViscera1;
    @BindView(R.id.tv_viscera_2)
    TextView mTvViscera2;
    @BindView(R.id.tv_viscera_3)
    TextView mTvViscera3;
    @BindView(R.id.tv_viscera_4)
    TextView mTvViscera4;
    @BindView(R.id.tv_viscera_title_2)
    TextView mTvVisceraTitle2;
    @BindView(R.id.tv_body_1)
    TextView mTvBody1;
    @BindView(R.id.tv_body_2)
    TextView mTvBody2;
    @BindView(R.id.tv_body_3)
    TextView mTvBody3;
    @BindView(R.id.tv_body_4)
    TextView mTvBody4;
    @BindView(R.id.tv_body_5)
    TextView mTvBody5;
    @BindView(R.id.tv_body_6)
    TextView mTvBody6;
    @BindView(R.id.tv_body_7)
    TextView mTvBody7;
    @BindView(R.id.tv_body_8)
    TextView mTvBody8;
    @BindView(R.id.tv_body_9)
    TextView mTvBody9;
    @BindView(R.id.tv_body_10)
    TextView mTvBody10;
    @BindView(R.id.tv_body_11)
    TextView mTvBody11;
    @BindView(R.id.tv_body_12)
    TextView mTvBody12;
    @BindView(R.id.tv_body_13)
    TextView mTvBody13;
    @BindView(R.id.tv_body_title_3)
    TextView mTvBodyTitle3;
    @BindView(R.id.tv_assist_1)
    TextView mTvAssist1;
    @BindView(R.id.tv_assist_2)
    TextView mTvAssist2;
    @BindView(R.id.tv_assist_3)
    TextView mTvAssist3;
    @BindView(R.id.tv_assist_4)
    TextView mTvAssist4;
    @BindView(R.id.tv_assist_5)
    TextView mTvAssist5;
    @BindView(R.id.tv_assist_6)
    TextView mTvAssist6;
    @BindView(R.id.tv_assist_7)
    TextView mTvAssist7;
    @BindView(R.id.tv_assist_8)
    TextView mTvAssist8;
    @BindView(R.id.tv_assist_9)
    TextView mTvAssist9;
    @BindView(R.id.tv_assist_10)
    TextView mTvAssist10;
    @BindView(R.id.tv_assist_11)
    TextView mTvAssist11;
    @BindView(R.id.tv_assist_12)
    TextView mTvAssist12;
    @BindView(R.id.tv_assist_13)
    TextView mTvAssist13;
    @BindView(R.id.tv_assist_14)
    TextView mTvAssist14;
    @BindView(R.id.tv_assist_15)
    TextView mTvAssist15;
    @BindView(R.id.tv_assist_title_4)
    TextView mTvAssistTitle4;
    @BindView(R.id.tv_chinese_1)
    TextView mTvChinese1;
    @BindView(R.id.tv_chinese_2)
    TextView mTvChinese2;
    @BindView(R.id.tv_chinese_3)
    TextView mTvChinese3;
    @BindView(R.id.tv_chinese_4)
    TextView mTvChinese4;
    @BindView(R.id.tv_chinese_5)
    TextView mTvChinese5;
    @BindView(R.id.tv_chinese_6)
    TextView mTvChinese6;
    @BindView(R.id.tv_chinese_7)
    TextView mTvChinese7;
    @BindView(R.id.tv_chinese_8)
    TextView mTvChinese8;
    @BindView(R.id.tv_chinese_9)
    TextView mTvChinese9;
    @BindView(R.id.tv_chinese_title_5)
    TextView mTvChineseTitle5;
    @BindView(R.id.tv_disease_1)
    TextView mTvDisease1;
    @BindView(R.id.tv_disease_2)
    TextView mTvDisease2;
    @BindView(R.id.tv_disease_3)
    TextView mTvDisease3;
    @BindView(R.id.tv_disease_4)
    TextView mTvDisease4;
    @BindView(R.id.tv_disease_5)
    TextView mTvDisease5;
    @BindView(R.id.tv_disease_6)
    TextView mTvDisease6;
    @BindView(R.id.tv_disease_7)
    TextView mTvDisease7;
    @BindView(R.id.tv_disease_title_6)
    TextView mTvDiseaseTitle6;
    @BindView(R.id.tv_hospitalization_1)
    TextView mTvHospitalization1;
    @BindView(R.id.tv_hospitalization_2)
    TextView mTvHospitalization2;
    @BindView(R.id.tv_hospitalization_title_7)
    TextView mTvHospitalizationTitle7;
    @BindView(R.id.tv_examination_1)
    TextView mTvExamination1;
    @BindView(R.id.tv_examination_title_8)
    TextView mTvExaminationTitle8;
    @BindView(R.id.tv_inoculation_1)
    TextView mTvInoculation1;
    @BindView(R.id.tv_inoculation_title_9)
    TextView mTvInoculationTitle9;
    @BindView(R.id.tv_common_1)
    TextView mTvCommon1;
    @BindView(R.id.tv_common_2)
    TextView mTvCommon2;
    @BindView(R.id.tv_common_3)
    TextView mTvCommon3;
    @BindView(R.id.tv_common_4)
    TextView mTvCommon4;
    @BindView(R.id.tv_common_5)
    TextView mTvCommon5;
    @BindView(R.id.tv_common_6)
    TextView mTvCommon6;
    @BindView(R.id.tv_common_7)
    TextView mTvCommon7;
    @BindView(R.id.tv_common_8)
    TextView mTvCommon8;
    @BindView(R.id.tv_common_9)
    TextView mTvCommon9;
    @BindView(R.id.tv_common_10)
    TextView mTvCommon10;
    @BindView(R.id.tv_common_11)
    TextView mTvCommon11;
    @BindView(R.id.tv_common_12)
    TextView mTvCommon12;
    @BindView(R.id.tv_common_13)
    TextView mTvCommon13;
    /**
     * Title of the first section. scrollToView also falls back to this view for position 0 and for
     * any position it does not list.
     */
    @BindView(R.id.tv_common_title_0)
    TextView mTvCommonTitle0;

    /**
     * Lists the section index entries; a tap on an entry scrolls mScrollView.
     */
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;

    /**
     * Created with no data in onCreate. It receives indexArrayList from initData and again on
     * every tap.
     */
    private HealthCheckRecordDetailAdapter mAdapter;
    /**
     * The same list object is handed to the adapter each time. It is cleared and refilled in place
     * before each hand-over, so it always holds 13 entries numbered 1 to 13.
     */
    private List<HealthCheckIndex> indexArrayList;

    /**
     * ButterKnife.bind must run before any bound view is used, because the RecyclerView and
     * ScrollView fields are null until then. initData is called last so that the adapter exists
     * when it calls setNewData.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_check_record_detail);
        ButterKnife.bind(this);

        examinationId = getIntent().getLongExtra("data", 0);

        // Starts with null data; initData supplies the first 13 entries right away.
        mAdapter = new HealthCheckRecordDetailAdapter(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // The listener only fires on user taps, which arrive after onCreate has returned, so
        // initData has already created indexArrayList by then.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rebuilds all 13 entries and flags only the tapped one. Entry numbers are
                // position + 1: tapping position 3 gives entries 1 to 13 with entry 4 flagged.
                indexArrayList.clear();
                for (int i = 0; i < 13; i++) {
                    if (i != position) {
                        indexArrayList.add(new HealthCheckIndex(false, i + 1));
                    } else {
                        indexArrayList.add(new HealthCheckIndex(true, i + 1));
                    }
                }
                // post() defers the scroll until the view hierarchy has handled pending work, so
                // getTop() reads a laid-out value. getTop() is measured from the title view's
                // parent.
                mScrollView.post(() -> mScrollView.scrollTo(0, scrollToView(position).getTop()));
                adapter.setNewData(indexArrayList);
            }
        });

        initData();
    }

    /**
     * Override hook from BaseUiActivity. It fills the screen's title view with a fixed string.
     */
    @Override
    public void setTitle(TextView title) {
        title.setText("体检报告详情");
    }

    /**
     * Despite its name, this does not scroll; it only returns the title view for an index
     * position. For example, position 10 returns mTvHealthAssessmentTitle10. Position 0 and any
     * value outside 1 to 12 return mTvCommonTitle0.
     */
    private TextView scrollToView(int position) {
        TextView textView = mTvCommonTitle0;
        switch (position) {
            case 1:
                textView = mTvLiveTitle1;
                break;
            case 2:
                textView = mTvVisceraTitle2;
                break;
            case 3:
                textView = mTvBodyTitle3;
                break;
            case 4:
                textView = mTvAssistTitle4;
                break;
            case 5:
                textView = mTvChineseTitle5;
                break;
            case 6:
                textView = mTvDiseaseTitle6;
                break;
            case 7:
                textView = mTvHospitalizationTitle7;
                break;
            case 8:
                textView = mTvExaminationTitle8;
                break;
            case 9:
                textView = mTvInoculationTitle9;
                break;
            case 10:
                textView = mTvHealthAssessmentTitle10;
                break;
            case 11:
                textView = mTvHealthGuideTitle11;
                break;
            case 12:
                textView = mTvDangerControlTitle12;
                break;
            default:
                break;
        }
        return textView;
    }

    /**
     * The first entry is flagged here, which gives the same list that a tap on position 0
     * produces. The list is shown before the network call, so the index is visible while the
     * record loads.
     */
    private void initData() {
        indexArrayList = new ArrayList<>();
        indexArrayList.add(new HealthCheckIndex(true, 1));
        for (int i = 1; i < 13; i++) {
            indexArrayList.add(new HealthCheckIndex(false, i + 1));
        }
        mAdapter.setNewData(indexArrayList);

        // enqueue runs the request asynchronously. HTCallback delivers failures to
        // setErrorMessage, which shows a toast, and successful responses to setDate.
        HttpHelper.getInstance().getHealthRecordDetail(examinationId).enqueue(new HTCallback<HealthCheckRecordDetail>() {
            @Override
            public void setErrorMessage(String message) {
                ToastUtils.Tip(message);
            }

            @Override
            public void setDate(Response<BaseResponse<HealthCheckRecordDetail>> response) {
                // setView reads fields of this object directly, so it needs the response body and
                // its data to be non-null.
                HealthCheckRecordDetail data = response.body().getData();
                setView(data);
            }
        });
    }

    /**
     * Each value is written only where the code sets it; a value skipped by a validField check, or
     * a list that is null or empty, leaves that view's text as it was before. The lint suppression
     * covers the concatenated text passed to setText.
     */
    @SuppressLint("SetTextI18n")
    private void setView(HealthCheckRecordDetail checkRecordDetail) {
        mTvHospitalName.setText(checkRecordDetail.hospitalName);
        mTvDoctorName.setText(checkRecordDetail.doctorName);
        mTvTime.setText(TimeUtils.getYMD(checkRecordDetail.checkDate));

        mTvSymptom.setText(checkRecordDetail.symptom);

        mTvHealthAssessment1.setText(checkRecordDetail.healthAssessment);
        mTvHealthGuide1.setText(checkRecordDetail.healthGuide);
        mTvDangerControl1.setText(checkRecordDetail.dangerControl);

        // Treatment records are split by type. Type 1 lines go to mTvHospitalization1 and type 2
        // lines to mTvHospitalization2; records of any other type are dropped. Each record becomes
        // one line ending in a newline, so two type 1 records and one type 2 record give two lines
        // in the first view and one in the second.
        List<HealthCheckRecordDetail.ExaminationTreatmentListBean> examinationTreatmentList = checkRecordDetail.examinationTreatmentList;
        if (examinationTreatmentList != null && examinationTreatmentList.size() > 0) {
            String hospitalizationUp = "";
            String hospitalizationDown = "";
            for (int i = 0; i < examinationTreatmentList.size(); i++) {
                HealthCheckRecordDetail.ExaminationTreatmentListBean rec = examinationTreatmentList.get(i);
                if (rec.type == 1) {
                    hospitalizationUp += "时间:" + TimeUtils.getYMD(rec.startDate) + "/" + TimeUtils.getYMD(rec.endDate)
                            + ",   原因:" + rec.reason + ",   医疗机构:" + rec.hospitalName + ",   病案号:" + rec.diseaseNo + "\n";
                } else if (rec.type == 2) {
                    hospitalizationDown += "时间:" + TimeUtils.getYMD(rec.startDate) + "/" + TimeUtils.getYMD(rec.endDate)
                            + ",   原因:" + rec.reason + ",   医疗机构:" + rec.hospitalName + ",   病案号:" + rec.diseaseNo + "\n";
                }
            }
            mTvHospitalization1.setText(hospitalizationUp);
            mTvHospitalization2.setText(hospitalizationDown);
        }

        // Builds one line per medication. The adherence code is turned into a label: 1, 2 and 3
        // each map to a label, and any other code leaves the label empty.
        List<HealthCheckRecordDetail.ExaminationMedicationListBean> examinationMedicationList = checkRecordDetail.examinationMedicationList;
        if (examinationMedicationList != null && examinationMedicationList.size() > 0) {
            String examination = "";
            for (int i = 0; i < examinationMedicationList.size(); i++) {
                HealthCheckRecordDetail.ExaminationMedicationListBean rec = examinationMedicationList.get(i);
                String regular = "";
                if (rec.regular == 1) {
                    regular = "规律";
                } else if (rec.regular == 2) {
                    regular = "间断";
                } else if (rec.regular == 3) {
                    regular = "不服药";
                }
                examination += "药物:" + rec.name + ",  用量:" + rec.dosage + ",  用法:" + rec.usage
                        + ",  用药时间:" + rec.useTime + ",  服药依从性:" + regular + "\n";
            }
            mTvExamination1.setText(examination);
        }

        // Builds one line per vaccination, with the date formatted by TimeUtils.getYMD.
        List<HealthCheckRecordDetail.ExaminationInoculationListBean> examinationInoculationList = checkRecordDetail.examinationInoculationList;
        if (examinationInoculationList != null && examinationInoculationList.size() > 0) {
            String inoculation = "";
            for (int i = 0; i < examinationInoculationList.size(); i++) {
                HealthCheckRecordDetail.ExaminationInoculationListBean rec = examinationInoculationList.get(i);
                inoculation += "疫苗:" + rec.name + ",  日期:" + TimeUtils.getYMD(rec.inoculationDate)
                        + ",  机构:" + rec.inoculationName + "\n";
            }
            mTvInoculation1.setText(inoculation);
        }

        // examinationDetail is read field by field below without a null check, so the record must
        // include it.
        HealthCheckRecordDetail.ExaminationDetailBean examinationDetailRec = checkRecordDetail.examinationDetail;

        // Each single value is written only when validField accepts it, and the unit is appended
        // to the number.
        if (validField(examinationDetailRec.commonTemperature)) {
            mTvCommon1.setText(examinationDetailRec.commonTemperature + "  ℃");
        }
        if (validField(examinationDetailRec.commonRate)) {
            mTvCommon2.setText(String.format("%s  次/分钟", examinationDetailRec.commonRate));
        }
        if (validField(examinationDetailRec.commonBreathe)) {
            mTvCommon3.setText(String.format("%s  次/分钟", examinationDetailRec.commonBreathe));
        }
        // Blood pressure comes as one comma-joined pair. Replacing the comma gives the usual
        // notation: "120,80" becomes "120/80  mmHg".
        if (validField(examinationDetailRec.commonPressureLeft)) {
            mTvCommon4.setText(examinationDetailRec.commonPressureLeft.replace(",", "/") + "  mmHg");
        }
        if (validField(examinationDetailRec.commonPressureRight)) {
            mTvCommon5.setText(examinationDetailRec.commonPressureRight.replace(",", "/") + "  mmHg");
        }
        if (validField(examinationDetailRec.commonHeight)) {
            mTvCommon6.setText(examinationDetailRec.commonHeight + "  cm");
        }
        if (validField(examinationDetailRec.commonWeight)) {
            mTvCommon7.setText(examinationDetailRec.commonWeight + "  kg");
        }
        if (validField(examinationDetailRec.commonWaist)) {
            mTvCommon8.setText(examinationDetailRec.commonWaist + "  cm");
        }
        if (validField(examinationDetailRec.commonBmi)) {
            mTvCommon9.setText(examinationDetailRec.commonBmi + "  Kg/m2");
        }

        mTvCommon10.setText(examinationDetailRec.commonOldHealth);
        mTvCommon11.setText(examinationDetailRec.commonOldLive);
        // Shown only when the value contains a comma. String.split drops trailing empty strings,
        // so "A," gives one part and shows just "A". "A,5" gives two parts and shows A followed by
        // the total-score label and 5. A value with no comma leaves the view unchanged.
        if (examinationDetailRec.commonOldCognition != null && examinationDetailRec.commonOldCognition.contains(",")) {
            String[] cognition = examinationDetailRec.commonOldCognition.split(",");
            if (cognition.length == 1) {
                mTvCommon12.setText(cognition[0]);
            } else if (cognition.length > 1) {
                mTvCommon12.setText(cognition[0] + ", 总分:" + cognition[1]);
            }
        }
        // Uses the same comma rule as the cognition value above.
        if (examinationDetailRec.commonOldEmotion != null && examinationDetailRec.commonOldEmotion.contains(",")) {
            String[] emotion = examinationDetailRec.commonOldEmotion.split(",");
            if (emotion.length == 1) {
                mTvCommon13.setText(emotion[0]);
            } else if (emotion.length > 1) {
                mTvCommon13.setText(emotion[0] + ", 总分:" + emotion[1]);
            }
        }

        // Every piece except the last one ends with a comma. If the last piece is missing,
        // handlerCommas removes the comma left behind: rate "X" plus a duration of 30 builds
        // "X,...30...," and is trimmed to end at the duration's unit.
        String liveSprort = "";
        if (validField(examinationDetailRec.liveSprotRate)) {
            liveSprort += examinationDetailRec.liveSprotRate + ",";
        }
        if (validField(examinationDetailRec.liveSprotPer)) {
            liveSprort += "每次锻炼时间" + examinationDetailRec.liveSprotPer + "分钟,";
        }
        if (validField(examinationDetailRec.liveSprotYear)) {
            liveSprort += "坚持锻炼:" + examinationDetailRec.liveSprotYear + "年,";
        }
        if (validField(examinationDetailRec.liveSprotStyle)) {
            liveSprort += "锻炼方式:" + examinationDetailRec.liveSprotStyle;
        }
        mTvLive1.setText(handlerCommas(liveSprort));

        mTvLive2.setText(examinationDetailRec.liveDiet);

        // Smoking pieces all end with a comma, so handlerCommas always trims the last one whenever
        // any piece is present.
        String liveSmoke = "";
        if (validField(examinationDetailRec.liveSmokeStatus)) {
            liveSmoke += examinationDetailRec.liveSmokeStatus + ",";
        }
        if (validField(examinationDetailRec.liveSmokeNumber)) {
            liveSmoke += "平均日吸烟:" + examinationDetailRec.liveSmokeNumber + "支,";
        }
        if (validField(examinationDetailRec.liveSmokeStart)) {
            liveSmoke += "开始吸烟年龄:" + examinationDetailRec.liveSmokeStart + "岁,";
        }
        if (validField(examinationDetailRec.liveSmokeEnd)) {
            liveSmoke += "戒烟年龄:" + examinationDetailRec.liveSmokeEnd + "岁,";
        }
        mTvLive3.setText(handlerCommas(liveSmoke));

        // Drinking pieces are appended in the order rate, amount, quit age, start age,
        // drunkenness, kind.
        String liveDrink = "";
        if (validField(examinationDetailRec.liveDrinkRate)) {
            liveDrink += examinationDetailRec.liveDrinkRate + ",";
        }
        if (validField(examinationDetailRec.liveDrinkNumber)) {
            liveDrink += "平均日饮酒:" + examinationDetailRec.liveDrinkNumber + "两,";
        }
        if (validField(examinationDetailRec.liveDrinkEnd)) {
            liveDrink += examinationDetailRec.liveDrinkEnd + "岁戒酒,";
        }
        if (validField(examinationDetailRec.liveDrinkAge)) {
            liveDrink += examinationDetailRec.liveDrinkAge + "岁开始饮酒,";
        }
        // This clause has no validField check, so it is always part of the drinking text, whatever
        // liveDrinkOver holds.
        liveDrink += "近一年内" + examinationDetailRec.liveDrinkOver + "曾醉酒,";
        if (validField(examinationDetailRec.liveDrinkKind)) {
            liveDrink += "饮酒种类:" + examinationDetailRec.liveDrinkKind;
        }
        mTvLive4.setText(handlerCommas(liveDrink));

        // Occupational exposure text: each exposure and its protection are added only when
        // present. The last piece has no comma, so a trailing comma comes only from an earlier
        // piece.
        String liveDisease = "";
        // Only an exact match with this literal adds the no-contact phrase. Any other value,
        // including null, adds nothing here.
        if ("无".equals(examinationDetailRec.liveDiseaseExist)) {
            liveDisease += "无接触,";
        }
        if (validField(examinationDetailRec.liveDiseaseWork)) {
            liveDisease += "工种:" + examinationDetailRec.liveDiseaseWork + ",";
        }
        if (validField(examinationDetailRec.liveDiseaseYear)) {
            liveDisease += "从业时间:" + examinationDetailRec.liveDiseaseYear + "年,";
        }
        if (validField(examinationDetailRec.liveDiseaseDust)) {
            liveDisease += "粉尘毒物:" + examinationDetailRec.liveDiseaseDust + ",";
        }
        if (validField(examinationDetailRec.liveDiseaseDustProtect)) {
            liveDisease += "粉尘防护:" + examinationDetailRec.liveDiseaseDustProtect + ",";
        }
        if (validField(examinationDetailRec.liveDiseaseRadiation)) {
            liveDisease += "放射物质:" + examinationDetailRec.liveDiseaseRadiation + ",";
        }
        if (validField(examinationDetailRec.liveDiseaseRadiationProtect)) {
            liveDisease += "放射物质防护:" + examinationDetailRec.liveDiseaseRadiationProtect + ",";
        }
        if (validField(examinationDetailRec.liveDiseasePhysics)) {
            liveDisease += "物理因素:" + examinationDetailRec.liveDiseasePhysics + ",";
        }
        if (validField(examinationDetailRec.liveDiseasePhysicsProtect)) {
            liveDisease += "物理因素防护:" + examinationDetailRec.liveDiseasePhysicsProtect + ",";
        }
        if (validField(examinationDetailRec.liveDiseaseChemistry)) {
            liveDisease += "化学物质:" + examinationDetailRec.liveDiseaseChemistry + ",";
        }
        if (validField(examinationDetailRec.liveDiseaseChemistryProtect)) {
            liveDisease += "化学物质防护:" + examinationDetailRec.liveDiseaseChemistryProtect + ",";
        }
        if (validField(examinationDetailRec.liveDiseaseOther)) {
            liveDisease += "其它:" + examinationDetailRec.liveDiseaseOther + ",";
        }
        if (validField(examinationDetailRec.liveDiseaseOtherProtect)) {
            liveDisease += "其它防护:" + examinationDetailRec.liveDiseaseOtherProtect;
        }
        mTvLive5.setText(handlerCommas(liveDisease));

        // Oral findings come as three comma-joined parts and are formatted only when the split
        // gives exactly 3. Because split drops trailing empty strings, "a,b," yields 2 parts and
        // leaves the view unchanged, while "a,,c" yields 3 parts with an empty middle part that
        // validField skips.
        if (validField(examinationDetailRec.visceraOralCavity)) {
            String[] oral = examinationDetailRec.visceraOralCavity.split(",");
            if (oral.length == 3) {
                String visceraOralCavity = oral[0];
                String visceraTooth = oral[1];
                String visceraPharynx = oral[2];
                String visceraOral = "";
                if (validField(visceraOralCavity)) {
                    visceraOral += "口腔:" + visceraOralCavity + ",";
                }
                if (validField(visceraTooth)) {
                    visceraOral += "齿列:" + visceraTooth + ",";
                }
                if (validField(visceraPharynx)) {
                    visceraOral += "咽部:" + visceraPharynx;
                }
                mTvViscera1.setText(handlerCommas(visceraOral));
            }
        }

        // Vision comes as four parts: left, right, corrected left, corrected right. The corrected
        // left part opens the parenthesis and the corrected right part closes it, so
        // "4.8,5.0,5.0,5.1" gives both eyes followed by a parenthesised corrected pair ending in
        // ")".
        if (validField(examinationDetailRec.visceraVision)) {
            String[] vision = examinationDetailRec.visceraVision.split(",");
            if (vision.length == 4) {
                String visionLeft = vision[0];
                String visionRight = vision[1];
                String visionLeftCorrected = vision[2];
                String visionRightCorrected = vision[3];
                String visceraVision = "";
                if (validField(visionLeft)) {
                    visceraVision += "左眼:" + visionLeft + ",";
                }
                if (validField(visionRight)) {
                    visceraVision += "右眼:" + visionRight;
                }
                if (validField(visionLeftCorrected)) {
                    visceraVision += "（矫正视力：左眼:" + visionLeftCorrected + ",";
                }
                if (validField(visionRightCorrected)) {
                    visceraVision += "右眼:" + visionRightCorrected + ")";
                }
                mTvViscera2.setText(handlerCommas(visceraVision));
            }
        }

        // Plain text fields are written as they arrive, with no validField check.
        mTvViscera3.setText(examinationDetailRec.visceraHearing);
        mTvViscera4.setText(examinationDetailRec.visceraAthliteAbility);

        mTvBody1.setText(examinationDetailRec.bodyEye);
        mTvBody2.setText(examinationDetailRec.bodySkin);
        mTvBody3.setText(examinationDetailRec.bodySclera);
        mTvBody4.setText(examinationDetailRec.bodyLymph);

        // Lung findings are parsed only when there are exactly three comma-joined parts, using the
        // same split rule as the oral findings.
        if (validField(examinationDetailRec.bodyLung)) {
            String[] lung = examinationDetailRec.bodyLung.split(",");
            if (lung.length == 3) {
                String bodyLungstt1 = lung[0];
                String bodyLungstt2 = lung[1];
                String bodyLungstt3 = lung[2];
                String bodyLung = "";
                if (validField(bodyLungstt1)) {
                    bodyLung += "桶状胸:" + bodyLungstt1 + ",";
                }
                if (validField(bodyLungstt2)) {
                    bodyLung += "呼吸音:" + bodyLungstt2 + ",";
                }
                if (validField(bodyLungstt3)) {
                    bodyLung += "罗音:" + bodyLungstt3;
                }
                mTvBody5.setText(handlerCommas(bodyLung));
            }
        }

        // Heart findings need exactly three parts. Only the first part, the rate, gets a unit
        // appended.
        if (validField(examinationDetailRec.bodyHeart)) {
            String[] stt = examinationDetailRec.bodyHeart.split(",");
            if (stt.length == 3) {
                String bodyHeartstt1 = stt[0];
                String bodyHeartstt2 = stt[1];
                String bodyHeartstt3 = stt[2];
                String bodyHeart = "";
                if (validField(bodyHeartstt1)) {
                    bodyHeart += "心率:" + bodyHeartstt1 + "次/分钟,";
                }
                if (validField(bodyHeartstt2)) {
                    bodyHeart += "心律:" + bodyHeartstt2 + ",";
                }
                if (validField(bodyHeartstt3)) {
                    bodyHeart += "杂音:" + bodyHeartstt3;
                }
                mTvBody6.setText(handlerCommas(bodyHeart));
            }
        }

        // Abdomen findings need exactly five parts. Any other count leaves mTvBody7 unchanged.
        if (validField(examinationDetailRec.bodyAbdomen)) {
            String[] abdomen = examinationDetailRec.bodyAbdomen.split(",");
            if (abdomen.length == 5) {
                String bodyAbdomenstt1 = abdomen[0];
                String bodyAbdomenstt2 = abdomen[1];
                String bodyAbdomenstt3 = abdomen[2];
                String bodyAbdomenstt4 = abdomen[3];
                String bodyAbdomenstt5 = abdomen[4];
                String bodyAbdomen = "";
                if (validField(bodyAbdomenstt1)) {
                    bodyAbdomen += "压痛:" + bodyAbdomenstt1 + ",";
                }
                if (validField(bodyAbdomenstt2)) {
                    bodyAbdomen += "包块:" + bodyAbdomenstt2 + ",";
                }
                if (validField(bodyAbdomenstt3)) {
                    bodyAbdomen += "肝大:" + bodyAbdomenstt3 + ",";
                }
                if (validField(bodyAbdomenstt4)) {
                    bodyAbdomen += "脾大:" + bodyAbdomenstt4 + ",";
                }
                if (validField(bodyAbdomenstt5)) {
                    bodyAbdomen += "移动性浊音:" + bodyAbdomenstt5;
                }
                mTvBody7.setText(handlerCommas(bodyAbdomen));
            }
        }

        mTvBody8.setText(examinationDetailRec.bodyLowerLimb);
        mTvBody9.setText(examinationDetailRec.bodyFoot);
        mTvBody10.setText(examinationDetailRec.bodyAnus);
        mTvBody11.setText(examinationDetailRec.bodyBreast);

        // Gynaecology findings need exactly five parts, each with its own label.
        if (validField(examinationDetailRec.bodyGynaecology)) {
            String[] gynaecology = examinationDetailRec.bodyGynaecology.split(",");
            if (gynaecology.length == 5) {
                String bodyGynaecologystt1 = gynaecology[0];
                String bodyGynaecologystt2 = gynaecology[1];
                String bodyGynaecologystt3 = gynaecology[2];
                String bodyGynaecologystt4 = gynaecology[3];
                String bodyGynaecologystt5 = gynaecology[4];
                String bodyGynaecology = "";
                if (validField(bodyGynaecologystt1)) {
                    bodyGynaecology += "外阴:" + bodyGynaecologystt1 + ",";
                }
                if (validField(bodyGynaecologystt2)) {
                    bodyGynaecology += "阴道:" + bodyGynaecologystt2 + ",";
                }
                if (validField(bodyGynaecologystt3)) {
                    bodyGynaecology += "宫颈:" + bodyGynaecologystt3 + ",";
                }
                if (validField(bodyGynaecologystt4)) {
                    bodyGynaecology += "宫体:" + bodyGynaecologystt4 + ",";
                }
                if (validField(bodyGynaecologystt5)) {
                    bodyGynaecology += "附件:" + bodyGynaecologystt5;
                }
                mTvBody12.setText(handlerCommas(bodyGynaecology));
            }
        }

        mTvBody13.setText(examinationDetailRec.bodyOther);

        // Routine blood results need four parts. The first three get units; the fourth is free
        // text.
        if (validField(examinationDetailRec.assistRoutineBlood)) {
            String[] routineBlood = examinationDetailRec.assistRoutineBlood.split(",");
            if (routineBlood.length == 4) {
                String assistRoutineBloodstt1 = routineBlood[0];
                String assistRoutineBloodstt2 = routineBlood[1];
                String assistRoutineBloodstt3 = routineBlood[2];
                String assistRoutineBloodstt4 = routineBlood[3];
                String assistRoutineBlood = "";
                if (validField(assistRoutineBloodstt1)) {
                    assistRoutineBlood += "血红蛋白:" + assistRoutineBloodstt1 + "g/L,";
                }
                if (validField(assistRoutineBloodstt2)) {
                    assistRoutineBlood += "白细胞:" + assistRoutineBloodstt2 + "×10^9/L,";
                }
                if (validField(assistRoutineBloodstt3)) {
                    assistRoutineBlood += "血小板:" + assistRoutineBloodstt3 + "×10^9/L,";
                }
                if (validField(assistRoutineBloodstt4)) {
                    assistRoutineBlood += "其他:" + assistRoutineBloodstt4;
                }
                mTvAssist1.setText(handlerCommas(assistRoutineBlood));
            }
        }

        // Urinalysis needs five parts. All are written with labels and no units.
        if (validField(examinationDetailRec.assistUrinalysis)) {
            String[] routineBlood = examinationDetailRec.assistUrinalysis.split(",");
            if (routineBlood.length == 5) {
                String assistUrinalysisstt1 = routineBlood[0];
                String assistUrinalysisstt2 = routineBlood[1];
                String assistUrinalysisstt3 = routineBlood[2];
                String assistUrinalysisstt4 = routineBlood[3];
                String assistUrinalysisstt5 = routineBlood[4];
                String assistUrinalysis = "";
                if (validField(assistUrinalysisstt1)) {
                    assistUrinalysis += "尿蛋白:" + assistUrinalysisstt1 + ",";
                }
                if (validField(assistUrinalysisstt2)) {
                    assistUrinalysis += "尿糖:" + assistUrinalysisstt2 + ",";
                }
                if (validField(assistUrinalysisstt3)) {
                    assistUrinalysis += "尿酮体:" + assistUrinalysisstt3 + ",";
                }
                if (validField(assistUrinalysisstt4)) {
                    assistUrinalysis += "尿潜血:" + assistUrinalysisstt4 + ",";
                }
                if (validField(assistUrinalysisstt5)) {
                    assistUrinalysis += "其他:" + assistUrinalysisstt5;
                }
                mTvAssist2.setText(handlerCommas(assistUrinalysis));
            }
        }

        // The glucose value gets its unit only when present; an empty value leaves the view
        // unchanged.
        if (validField(examinationDetailRec.assistBloodGlucose)) {
            mTvAssist3.setText(examinationDetailRec.assistBloodGlucose + "mmol/L");
        }

        mTvAssist4.setText(examinationDetailRec.assistEcg);

        if (validField(examinationDetailRec.assistMicrouria)) {
            mTvAssist5.setText(examinationDetailRec.assistMicrouria + "mg/dL");
        }

        mTvAssist6.setText(examinationDetailRec.assistOccultBlood);
        // This value is shown as a percentage when present.
        if (validField(examinationDetailRec.assistSugarBlood)) {
            mTvAssist7.setText(examinationDetailRec.assistSugarBlood + "%");
        }
        mTvAssist8.setText(examinationDetailRec.assistHepatitisB);

        // Liver function needs five parts, each with its own unit.
        if (validField(examinationDetailRec.assistLiverFunction)) {
            String[] routineBlood = examinationDetailRec.assistLiverFunction.split(",");
            if (routineBlood.length == 5) {
                String assistLiverFunctionstt1 = routineBlood[0];
                String assistLiverFunctionstt2 = routineBlood[1];
                String assistLiverFunctionstt3 = routineBlood[2];
                String assistLiverFunctionstt4 = routineBlood[3];
                String assistLiverFunctionstt5 = routineBlood[4];
                String assistLiverFunction = "";
                if (validField(assistLiverFunctionstt1)) {
                    assistLiverFunction += "血清谷丙转氨酶:" + assistLiverFunctionstt1 + "U/L,";
                }
                if (validField(assistLiverFunctionstt2)) {
                    assistLiverFunction += "血清谷草转氨酶:" + assistLiverFunctionstt2 + "U/L,";
                }
                if (validField(assistLiverFunctionstt3)) {
                    assistLiverFunction += "白蛋白:" + assistLiverFunctionstt3 + "g/L,";
                }
                if (validField(assistLiverFunctionstt4)) {
                    assistLiverFunction += "总胆红素:" + assistLiverFunctionstt4 + "μmol/L,";
                }
                if (validField(assistLiverFunctionstt5)) {
                    assistLiverFunction += "结合胆红素:" + assistLiverFunctionstt5 + "μmol/L";
                }
                mTvAssist9.setText(handlerCommas(assistLiverFunction));
            }
        }

        // Renal function needs four parts, each with a concentration unit.
        if (validField(examinationDetailRec.assistRenalFunction)) {
            String[] routineBlood = examinationDetailRec.assistRenalFunction.split(",");
            if (routineBlood.length == 4) {
                String assistRenalFunctionstt1 = routineBlood[0];
                String assistRenalFunctionstt2 = routineBlood[1];
                String assistRenalFunctionstt3 = routineBlood[2];
                String assistRenalFunctionstt4 = routineBlood[3];
                String assistRenalFunction = "";
                if (validField(assistRenalFunctionstt1)) {
                    assistRenalFunction += "血清肌酐:" + assistRenalFunctionstt1 + "μmol/L,";
                }
                if (validField(assistRenalFunctionstt2)) {
                    assistRenalFunction += "血尿素氮:" + assistRenalFunctionstt2 + "mmol/L,";
                }
                if (validField(assistRenalFunctionstt3)) {
                    assistRenalFunction += "血钾浓度:" + assistRenalFunctionstt3 + "mmol/L,";
                }
                if (validField(assistRenalFunctionstt4)) {
                    assistRenalFunction += "血钠浓度:" + assistRenalFunctionstt4 + "mmol/L";
                }
                mTvAssist10.setText(handlerCommas(assistRenalFunction));
            }
        }

        // Blood lipids need four parts, each written in mmol/L.
        if (validField(examinationDetailRec.assistBloodFat)) {
            String[] routineBlood = examinationDetailRec.assistBloodFat.split(",");
            if (routineBlood.length == 4) {
                String assistBloodFatstt1 = routineBlood[0];
                String assistBloodFatstt2 = routineBlood[1];
                String assistBloodFatstt3 = routineBlood[2];
                String assistBloodFatstt4 = routineBlood[3];
                String assistBloodFat = "";
                if (validField(assistBloodFatstt1)) {
                    assistBloodFat += "总胆固醇:" + assistBloodFatstt1 + "mmol/L,";
                }
                if (validField(assistBloodFatstt2)) {
                    assistBloodFat += "甘油三酯:" + assistBloodFatstt2 + "mmol/L,";
                }
                if (validField(assistBloodFatstt3)) {
                    assistBloodFat += "血清低密度脂蛋白胆固醇:" + assistBloodFatstt3 + "mmol/L,";
                }
                if (validField(assistBloodFatstt4)) {
                    assistBloodFat += "血清高密度脂蛋白胆固醇:" + assistBloodFatstt4 + "mmol/L";
                }
                mTvAssist11.setText(handlerCommas(assistBloodFat));
            }
        }

        // The imaging, smear and other results are written directly.
        mTvAssist12.setText(examinationDetailRec.assistX);
        mTvAssist13.setText(examinationDetailRec.assistB);
        mTvAssist14.setText(examinationDetailRec.assistCervicalSmear);
        mTvAssist15.setText(examinationDetailRec.assistOther);

        // The nine constitution-type results are copied one to one into mTvChinese1 to
        // mTvChinese9.
        mTvChinese1.setText(examinationDetailRec.chinesePeaceful);
        mTvChinese2.setText(examinationDetailRec.chineseQixu);
        mTvChinese3.setText(examinationDetailRec.chineseYangxu);
        mTvChinese4.setText(examinationDetailRec.chineseYinxu);
        mTvChinese5.setText(examinationDetailRec.chineseTanshi);
        mTvChinese6.setText(examinationDetailRec.chineseShire);
        mTvChinese7.setText(examinationDetailRec.chineseXueyu);
        mTvChinese8.setText(examinationDetailRec.chineseQiyu);
        mTvChinese9.setText(examinationDetailRec.chineseTebing);

        // The seven disease fields are copied one to one into mTvDisease1 to mTvDisease7.
        mTvDisease1.setText(examinationDetailRec.diseaseCerebrovascular);
        mTvDisease2.setText(examinationDetailRec.diseaseKidney);
        mTvDisease3.setText(examinationDetailRec.diseaseHeart);
        mTvDisease4.setText(examinationDetailRec.diseaseBloodVessel);
        mTvDisease5.setText(examinationDetailRec.diseaseEye);
        mTvDisease6.setText(examinationDetailRec.diseaseNervousSystem);
        mTvDisease7.setText(examinationDetailRec.diseaseOther);
    }

    /**
     * Returns true only for a positive Integer or a non-empty String. Null, Integer 0 or less, and
     * any other type (a Long, for example) give false. The String "0" counts as valid, because
     * only emptiness is checked.
     */
    private boolean validField(Object o) {
        if (o == null) {
            return false;
        } else if (o instanceof Integer) {
            if ((Integer) o > 0) {
                return true;
            }
        } else if (o instanceof String) {
            if (!"".equals(o)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes exactly one trailing comma: "a,b," becomes "a,b", and "a,b,," becomes "a,b,". Null,
     * empty text and text with no trailing comma are returned unchanged.
     */
    private String handlerCommas(String text) {
        if (text != null && !"".equals(text) && text.endsWith(",")) {
            return text.substring(0, text.length() - 1);
        }
        return text;
    }

}
