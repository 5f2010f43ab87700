/*
 * Shows and edits one follow-up visit record for a patient. The intent's "ID" extra picks the
 * mode: zero opens an empty editable form, and any other value loads that record from the server
 * through initData and initView and shows it read-only. Coded answers come from one shared
 * OptionsPickerView. A tap sets pvSelect, setSelect loads the matching list, and chosePv writes
 * the chosen label to the screen and its map key into options. submit adds the non-empty text
 * fields to the same options map, posts it, and on success messages the other user and closes the
 * screen.
 */
package com.misarix.gs.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.brioal.starbar.StarBarView;
import com.misarix.gs.R;
import com.misarix.gs.base.BaseActivity;
import com.misarix.gs.constant.Dictionary;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.pojo.bean.SuifangDetail;
import com.misarix.gs.pojo.bean.SuifangRequest;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.misarix.gs.utils.EaseSendMessageUtils;
import com.misarix.gs.utils.ImageUtils;
import com.misarix.gs.utils.SuifangInfoKeyMap;
import com.misarix.gs.utils.ToastUtils;
import com.google.gson.Gson;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

/**
 * 随访记录
 */

public class SuifangActivity extends BaseActivity {
    /**
     * Views bound by ButterKnife in onCreate. The number in each name matches a form row: a
     * tv_/iv_ pair is a picker row (label plus arrow icon), and an et_ field is free text.
     */
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_disease)
    TextView tvDisease;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.et_3)
    EditText et3;
    @BindView(R.id.et_4)
    EditText et4;
    @BindView(R.id.et_5)
    EditText et5;
    @BindView(R.id.et_6)
    EditText et6;
    @BindView(R.id.tv_7)
    TextView tv7;
    @BindView(R.id.iv_7)
    ImageView iv7;
    @BindView(R.id.et_8)
    EditText et8;
    @BindView(R.id.et_9)
    EditText et9;
    @BindView(R.id.et_10)
    EditText et10;
    @BindView(R.id.tv_11)
    TextView tv11;
    @BindView(R.id.iv_11)
    ImageView iv11;
    @BindView(R.id.et_12)
    EditText et12;
    @BindView(R.id.tv_13)
    TextView tv13;
    @BindView(R.id.iv_13)
    ImageView iv13;
    @BindView(R.id.tv_14)
    TextView tv14;
    @BindView(R.id.iv_14)
    ImageView iv14;
    @BindView(R.id.et_15)
    EditText et15;
    @BindView(R.id.tv_16)
    TextView tv16;
    @BindView(R.id.iv_16)
    ImageView iv16;
    @BindView(R.id.tv_17)
    TextView tv17;
    @BindView(R.id.iv_17)
    ImageView iv17;
    @BindView(R.id.tv_18)
    TextView tv18;
    @BindView(R.id.iv_18)
    ImageView iv18;
    @BindView(R.id.tv_19)
    TextView tv19;
    @BindView(R.id.iv_19)
    ImageView iv19;
    @BindView(R.id.et_20)
    EditText et20;
    @BindView(R.id.et_21)
    EditText et21;
    @BindView(R.id.et_22)
    EditText et22;
    @BindView(R.id.et_23)
    EditText et23;
    @BindView(R.id.et_24)
    EditText et24;
    @BindView(R.id.et_25)
    EditText et25;
    @BindView(R.id.et_26)
    EditText et26;
    @BindView(R.id.et_27)
    EditText et27;
    @BindView(R.id.et_28)
    EditText et28;
    @BindView(R.id.et_29)
    EditText et29;
    /**
     * Patient header block, visible only in read-only mode.
     */
    @BindView(R.id.rl_info)
    RelativeLayout rlInfo;//基本信息

    /**
     * The user who gets the message sent after a successful save, taken from the "TOUSERNAME"
     * extra.
     */
    String user_name;
    /**
     * Record id from the "ID" extra. 0, which is also the default when the extra is absent, means
     * a new record.
     */
    int id;
    @BindView(R.id.tv_eva)
    TextView tvEva;//评价中
    @BindView(R.id.tv_status)
    TextView tvStatus;//健康状态
    @BindView(R.id.iv_emoj)
    ImageView ivEmoj;//图片表情
    @BindView(R.id.starBar)
    StarBarView starBar;//星级
    @BindView(R.id.tv_suggest)
    TextView tvSuggest;//建议
    @BindView(R.id.ll_pingjia)
    LinearLayout llPingjia;//评价
    @BindView(R.id.rl_suggest)
    RelativeLayout rlSuggest;

    /**
     * Decides which branch setEdit applies. It is set in onCreate and not changed anywhere else in
     * this class.
     */
    boolean isCanEdit = false;//是否可编辑

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_suifang);
        // Binding must come first, because every view field above is null until then.
        ButterKnife.bind(this);

        // Both extras are read once here, and the rest of the activity uses these copies.
        id = getIntent().getIntExtra("ID", 0);
        user_name = getIntent().getStringExtra("TOUSERNAME");
        // A new record starts editable. An existing one gets its save/edit button hidden, so it
        // cannot leave read-only mode from this screen.
        if (id == 0) {//可编辑
            isCanEdit = true;
        } else {//不可编辑
            isCanEdit = false;
            tvRight.setVisibility(View.GONE);
        }
        // Runs through the label check to set clickability, arrows and enabled state before any
        // data arrives. initData is asynchronous, so the fields are filled later by initView.
        setEditStatus();
        initData();
        // The picker lists must exist before a picker row can be tapped, and pvOptions must be
        // built before setSelect uses it.
        initPickData();
        initPickView();
    }

    /**
     * Each picker row stores its slot number, 1 to 10, in pvSelect before opening the picker.
     * chosePv later reads the same number to know which row the selection belongs to.
     */
    @OnClick({R.id.iv_back, R.id.tv_right, R.id.tv_1, R.id.tv_2, R.id.tv_7,
            R.id.tv_11, R.id.tv_13, R.id.tv_14, R.id.tv_16, R.id.tv_17, R.id.tv_18, R.id.tv_19})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // The top-right button either saves or switches to edit mode, depending on its current
            // label.
            case R.id.tv_right:
                setEditStatus();
                break;
            case R.id.tv_1:
                pvSelect = 1;
                setSelect(); //随访方式
                break;
            case R.id.tv_2:
                pvSelect = 2;
                setSelect();
                break;
            case R.id.tv_7:
                pvSelect = 3;
                setSelect();
                break;
            case R.id.tv_11:
                pvSelect = 4;
                setSelect();
                break;
            case R.id.tv_13:
                pvSelect = 5;
                setSelect();
                break;
            case R.id.tv_14:
                pvSelect = 6;
                setSelect();
                break;
            case R.id.tv_16:
                pvSelect = 7;
                setSelect();
                break;
            case R.id.tv_17:
                pvSelect = 8;
                setSelect();
                break;
            case R.id.tv_18:
                pvSelect = 9;
                setSelect();
                break;
            case R.id.tv_19:
                pvSelect = 10;
                setSelect();
                break;
        }
    }

    /**
     * Dispatches on tvRight's visible text. "保存" means the form is in edit mode, so it is
     * submitted; any other label goes to setEdit.
     */
    void setEditStatus() {
        if (tvRight.getText().toString().equals("保存")) {//保存
            submit();

        } else {//编辑资料
            setEdit();
        }
    }

    /**
     * Toggles the whole form between read-only and editable according to isCanEdit. In editable
     * mode the picker labels become clickable, their arrow icons appear and the text fields are
     * enabled; read-only mode does the reverse. The button label set here is what setEditStatus
     * compares against later.
     */
    void setEdit() {
        // Read-only branch: shows the header, labels the button "编辑资料", and locks every picker row
        // and text field.
        if (!isCanEdit) {
            tvRight.setText("编辑资料");
            rlInfo.setVisibility(View.VISIBLE);
            tv1.setClickable(false);
            tv2.setClickable(false);
            tv7.setClickable(false);
            tv11.setClickable(false);
            tv13.setClickable(false);
            tv14.setClickable(false);
            tv16.setClickable(false);
            tv17.setClickable(false);
            tv18.setClickable(false);
            tv19.setClickable(false);
            iv1.setVisibility(View.GONE);
            iv2.setVisibility(View.GONE);
            iv7.setVisibility(View.GONE);
            iv11.setVisibility(View.GONE);
            iv13.setVisibility(View.GONE);
            iv14.setVisibility(View.GONE);
            iv16.setVisibility(View.GONE);
            iv17.setVisibility(View.GONE);
            iv18.setVisibility(View.GONE);
            iv19.setVisibility(View.GONE);
            et3.setEnabled(false);
            et4.setEnabled(false);
            et5.setEnabled(false);
            et6.setEnabled(false);
            et8.setEnabled(false);
            et9.setEnabled(false);
            et10.setEnabled(false);
            et12.setEnabled(false);
            et15.setEnabled(false);
            et20.setEnabled(false);
            et21.setEnabled(false);
            et22.setEnabled(false);
            et23.setEnabled(false);
            et24.setEnabled(false);
            et25.setEnabled(false);
            et26.setEnabled(false);
            et27.setEnabled(false);
            et28.setEnabled(false);
            et29.setEnabled(false);

        } else {
            // Editable branch: the button becomes "保存", so the next tap on it submits the form.
            tvRight.setText("保存");
            // In edit mode the patient header and the rating block are hidden.
            rlInfo.setVisibility(View.GONE);
            llPingjia.setVisibility(View.GONE);
            tv1.setClickable(true);
            tv2.setClickable(true);
            tv7.setClickable(true);
            tv11.setClickable(true);
            tv13.setClickable(true);
            tv14.setClickable(true);
            tv16.setClickable(true);
            tv17.setClickable(true);
            tv18.setClickable(true);
            tv19.setClickable(true);
            iv1.setVisibility(View.VISIBLE);
            iv2.setVisibility(View.VISIBLE);
            iv7.setVisibility(View.VISIBLE);
            iv11.setVisibility(View.VISIBLE);
            iv13.setVisibility(View.VISIBLE);
            iv14.setVisibility(View.VISIBLE);
            iv16.setVisibility(View.VISIBLE);
            iv17.setVisibility(View.VISIBLE);
            iv18.setVisibility(View.VISIBLE);
            iv19.setVisibility(View.VISIBLE);
            et3.setEnabled(true);
            et4.setEnabled(true);
            et5.setEnabled(true);
            et6.setEnabled(true);
            et8.setEnabled(true);
            et9.setEnabled(true);
            et10.setEnabled(true);
            et12.setEnabled(true);
            et15.setEnabled(true);
            et20.setEnabled(true);
            et21.setEnabled(true);
            et22.setEnabled(true);
            et23.setEnabled(true);
            et24.setEnabled(true);
            et25.setEnabled(true);
            et26.setEnabled(true);
            et27.setEnabled(true);
            et28.setEnabled(true);
            et29.setEnabled(true);
        }
    }

    /**
     * A single picker shared by all ten picker rows; setSelect swaps in each row's contents.
     */
    OptionsPickerView pvOptions;

    /**
     * The listener only gets the first-column index. chosePv resolves it against the list that
     * pvSelect currently names.
     */
    void initPickView() {
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                chosePv(options1);

            }
        }).build();
    }

    /**
     * Which picker row is open, from 1 to 10. It is 0 until the first tap.
     */
    int pvSelect = 0;

    /**
     * Loads the list for the current pvSelect into the picker and shows it. The keyboard is hidden
     * first so that it does not cover the picker.
     */
    void setSelect() {
        hideKeyboard();
        switch (pvSelect) {
            case 1://随访方式
                pvOptions.setPicker(visitWayList);
                break;
            case 2://症状
                pvOptions.setPicker(symptomList);
                break;
            case 3://脉率
                pvOptions.setPicker(pulsationList);
                break;
            case 4://是否吃咸
                pvOptions.setPicker(saltList);
                break;
            case 5://心理调整
                pvOptions.setPicker(mentalityList);
                break;
            case 6://依从性评估
                pvOptions.setPicker(patientComplianceList);
                break;
            case 7://服药依从性
                pvOptions.setPicker(medicationComplianceList);
                break;
            case 8://药物不良反应
                pvOptions.setPicker(adrList);
                break;
            case 9://低血糖反应
                pvOptions.setPicker(hypoglycemiaList);
                break;
            case 10: //未达标原因
                pvOptions.setPicker(categoryList);
                break;
        }
        // Showing is separate from loading, so the picker always opens with the list set just
        // above.
        pvOptions.show();
    }

    /**
     * Display labels for each picker, in the iteration order of the matching SuifangInfoKeyMap
     * map. The picker index points into these lists.
     */
    List<String> visitWayList;
    List<String> symptomList;
    List<String> pulsationList;
    List<String> saltList;
    List<String> mentalityList;
    List<String> patientComplianceList;
    List<String> medicationComplianceList;
    List<String> adrList;
    List<String> hypoglycemiaList;
    List<String> categoryList;

    /**
     * Copies each map's values into a list, so a label's position in the picker follows the map's
     * values() order. The stored code is recovered later from the label through getKey, not from
     * the index.
     */
    void initPickData() {

        visitWayList = new ArrayList<>();
        for (String value : SuifangInfoKeyMap.visitWayMap.values()) {
            visitWayList.add(value);
        }
        symptomList = new ArrayList<>();
        for (String value : SuifangInfoKeyMap.symptomMap.values()) {
            symptomList.add(value);
        }

        pulsationList = new ArrayList<>();

        for (String value : SuifangInfoKeyMap.pulsationMap.values()) {
            pulsationList.add(value);
        }

        saltList = new ArrayList<>();
        for (String value : SuifangInfoKeyMap.saltMap.values()) {
            saltList.add(value);
        }

        mentalityList = new ArrayList<>();
        for (String value : SuifangInfoKeyMap.mentalityMap.values()) {
            mentalityList.add(value);
        }

        patientComplianceList = new ArrayList<>();
        for (String value : SuifangInfoKeyMap.patientComplianceMap.values()) {
            patientComplianceList.add(value);
        }
        medicationComplianceList = new ArrayList<>();
        for (String value : SuifangInfoKeyMap.medicationComplianceMap.values()) {
            medicationComplianceList.add(value);
        }

        adrList = new ArrayList<>();
        for (String value : SuifangInfoKeyMap.adrMap.values()) {
            adrList.add(value);
        }
        hypoglycemiaList = new ArrayList<>();
        for (String value : SuifangInfoKeyMap.hypoglycemiaMap.values()) {
            hypoglycemiaList.add(value);
        }

        categoryList = new ArrayList<>();
        for (String value : SuifangInfoKeyMap.categoryMap.values()) {
            categoryList.add(value);
        }

    }

    /**
     * Form parameters posted by submit. Keys persist across picks and submit calls, because the
     * map lives as long as the activity does.
     */
    Map<String, String> options = new HashMap<>();
    /**
     * Filled in step with options, with the same values.
     */
    SuifangRequest suifangRequest = new SuifangRequest();

    /**
     * Builds the request from the form and posts it. Text fields are added only when non-empty, so
     * a blank field is left out of the request rather than sent as an empty string. Picker values
     * were already added by chosePv.
     */
    void submit() {
        if (!et3.getText().toString().isEmpty()) {
            // Each text value goes into options under the parameter name the server reads, and
            // into suifangRequest through its setter.
            options.put("bloodPressure", et3.getText().toString());
            suifangRequest.setBloodPressure(et3.getText().toString());
        }
        if (!et4.getText().toString().isEmpty()) {//体重
            options.put("weight", et4.getText().toString());
            suifangRequest.setWeight(et4.getText().toString());
        }
        if (!et5.getText().toString().isEmpty()) {//BMI
            options.put("bmi", et5.getText().toString());
            suifangRequest.setBmi(et5.getText().toString());

        }
        if (!et6.getText().toString().isEmpty()) {//心率
            options.put("heartRate", et6.getText().toString());
            suifangRequest.setHeartRate(et6.getText().toString());

        }
        if (!et8.getText().toString().isEmpty()) {//吸烟
            options.put("smoke", et8.getText().toString());
            suifangRequest.setSmoke(et8.getText().toString());

        }
        if (!et9.getText().toString().isEmpty()) {//饮酒
            options.put("alcohol", et9.getText().toString());
            suifangRequest.setAlcohol(et9.getText().toString());

        }
        if (!et10.getText().toString().isEmpty()) {//运动
            options.put("sportWeek", et10.getText().toString());
            suifangRequest.setSportWeek(et10.getText().toString());

        }
        if (!et12.getText().toString().isEmpty()) {//主食
            options.put("stapleFood", et12.getText().toString());
            suifangRequest.setStapleFood(et12.getText().toString());

        }
        if (!et15.getText().toString().isEmpty()) {//血糖
            options.put("bloodSugar", et15.getText().toString());
            suifangRequest.setBloodSugar(et15.getText().toString());

        }
        // Up to three medicine rows, in on-screen order.
        List<SuifangDetail.Medicine> list = new ArrayList<>();
        // A row counts only when both name and dosage are filled. A name without a dosage, or a
        // dosage without a name, is dropped.
        if (!et20.getText().toString().isEmpty() && !et21.getText().toString().isEmpty()) {//药名一
            SuifangDetail.Medicine medicine = new SuifangDetail.Medicine();
            medicine.setMedicineName(et20.getText().toString());
            medicine.setMedicineDosage(et21.getText().toString());
            list.add(medicine);
        }

        if (!et22.getText().toString().isEmpty() && !et23.getText().toString().isEmpty()) {//药名二
            SuifangDetail.Medicine medicine = new SuifangDetail.Medicine();
            medicine.setMedicineName(et22.getText().toString());
            medicine.setMedicineDosage(et23.getText().toString());
            list.add(medicine);
        }
        if (!et24.getText().toString().isEmpty() && !et25.getText().toString().isEmpty()) {//药名三
            SuifangDetail.Medicine medicine = new SuifangDetail.Medicine();
            medicine.setMedicineName(et24.getText().toString());
            medicine.setMedicineDosage(et25.getText().toString());
            list.add(medicine);
        }
        if (!et26.getText().toString().isEmpty()) {
            options.put("insulinType", et26.getText().toString());
            suifangRequest.setInsulinType(et26.getText().toString());
        }
        if (!et27.getText().toString().isEmpty()) {
            options.put("insulinUsage", et27.getText().toString());
            suifangRequest.setInsulinUsage(et27.getText().toString());

        }
        if (!et28.getText().toString().isEmpty()) {
            options.put("referralReason", et28.getText().toString());
            suifangRequest.setReferralReason(et28.getText().toString());

        }
        if (!et29.getText().toString().isEmpty()) {
            options.put("referralHospital", et29.getText().toString());
            suifangRequest.setReferralHospital(et29.getText().toString());

        }

        // Medicines are sent as one JSON array. If no row is complete, the "medicines" key is not
        // added at all.
        if (list.size() > 0) {
            suifangRequest.setMedicines(new Gson().toJson(list));
            try {
                // The JSON is URL-encoded as UTF-8 before it goes into options. If encoding
                // throws, the trace is printed and the key is skipped, but the request is still
                // sent.
                options.put("medicines", URLEncoder.encode(new Gson().toJson(list), "utf-8"));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // The call is asynchronous. submit returns at once, and the result arrives through the
        // HTCallback methods below.
        HttpHelper.getInstance().postSuifang(options).enqueue(new HTCallback<Boolean>() {
            @Override
            public void setDate(Response<BaseResponse<Boolean>> response) {
                ToastUtils.Tip("填写成功");
                // On success the user named by TOUSERNAME is sent a message, and then the screen
                // closes.
                EaseSendMessageUtils.sendSuifangMessage(SuifangActivity.this, user_name, 0);//环信
                finish();
            }

            @Override
            public void setErrorMessage(String message) {
                // On failure the activity stays open with the form as entered, so the user can
                // save again.
                ToastUtils.Tip(message);
            }
        });

    }

    /**
     * Handles a picker choice. options1 indexes the list for the current pvSelect, the label goes
     * to that row's TextView, and getKey turns the label back into the map key sent to the server.
     * For example, with pvSelect 4 and options1 1, the second label of saltList is shown in tv11
     * and its key is stored under "salt".
     */
    void chosePv(int options1) {
        switch (pvSelect) {
            case 1://随访方式
                // All ten cases follow this one pattern; only the list, map, TextView and
                // parameter name differ.
                tv1.setText(visitWayList.get(options1));
                options.put("visitWay", getKey(visitWayList.get(options1), SuifangInfoKeyMap.visitWayMap));
                suifangRequest.setVisitWay(getKey(visitWayList.get(options1), SuifangInfoKeyMap.visitWayMap));
                break;
            case 2://症状
                tv2.setText(symptomList.get(options1));
                options.put("symptom", getKey(symptomList.get(options1), SuifangInfoKeyMap.symptomMap));
                suifangRequest.setSymptom(getKey(symptomList.get(options1), SuifangInfoKeyMap.symptomMap));
                break;
            case 3://脉率
                tv7.setText(pulsationList.get(options1));
                options.put("pulsation", getKey(pulsationList.get(options1), SuifangInfoKeyMap.pulsationMap));
                suifangRequest.setPulsation(getKey(pulsationList.get(options1), SuifangInfoKeyMap.pulsationMap));
                break;
            case 4://是否吃咸
                tv11.setText(saltList.get(options1));
                options.put("salt", getKey(saltList.get(options1), SuifangInfoKeyMap.saltMap));
                suifangRequest.setSalt(getKey(saltList.get(options1), SuifangInfoKeyMap.saltMap));
                break;
            case 5://心理调整
                tv13.setText(mentalityList.get(options1));
                options.put("mentality", getKey(mentalityList.get(options1), SuifangInfoKeyMap.mentalityMap));
                suifangRequest.setMentality(getKey(mentalityList.get(options1), SuifangInfoKeyMap.mentalityMap));
                break;
            case 6://依从性评估
                tv14.setText(patientComplianceList.get(options1));
                options.put("patientCompliance", getKey(patientComplianceList.get(options1), SuifangInfoKeyMap.patientComplianceMap));
                suifangRequest.setPatientCompliance(getKey(patientComplianceList.get(options1), SuifangInfoKeyMap.patientComplianceMap));
                break;
            case 7://服药依从性
                tv16.setText(medicationComplianceList.get(options1));
                options.put("medicationCompliance", getKey(medicationComplianceList.get(options1), SuifangInfoKeyMap.medicationComplianceMap));
                suifangRequest.setMedicationCompliance(getKey(medicationComplianceList.get(options1), SuifangInfoKeyMap.medicationComplianceMap));
                break;
            case 8://药物不良反应
                tv17.setText(adrList.get(options1));
                options.put("adr", getKey(adrList.get(options1), SuifangInfoKeyMap.adrMap));
                suifangRequest.setAdr(getKey(adrList.get(options1), SuifangInfoKeyMap.adrMap));
                break;
            case 9: //低血糖反应
                tv18.setText(hypoglycemiaList.get(options1));
                options.put("hypoglycemia", getKey(hypoglycemiaList.get(options1), SuifangInfoKeyMap.hypoglycemiaMap));
                suifangRequest.setHypoglycemia(getKey(hypoglycemiaList.get(options1), SuifangInfoKeyMap.hypoglycemiaMap));
                break;
            case 10://未达标原因
                tv19.setText(categoryList.get(options1));
                options.put("category", getKey(categoryList.get(options1), SuifangInfoKeyMap.categoryMap));
                suifangRequest.setCategory(getKey(categoryList.get(options1), SuifangInfoKeyMap.categoryMap));
                break;
        }

    }

    /**
     * Only an existing record (id != 0) is fetched. Fetch errors are shown as a toast, and the
     * form stays empty.
     */
    void initData() {
        if (id != 0) {// 详情
            HttpHelper.getInstance().getSuifangRecord(id).enqueue(new HTCallback<SuifangDetail>() {
                @Override
                public void setDate(Response<BaseResponse<SuifangDetail>> response) {
                    // The record in the response body is handed to initView inside the callback.
                    initView(response.body().getData());
                }

                @Override
                public void setErrorMessage(String message) {
                    ToastUtils.Tip(message);
                }
            });
        }
    }

    /**
     * Fills the form from a fetched record. Coded fields are turned into strings with + "" and
     * looked up in SuifangInfoKeyMap to show their label; free-text fields are copied as they are.
     */
    void initView(SuifangDetail data) {
        // The header is filled only when user info is present. The rest of the form is filled
        // either way.
        if (data.getUserBaseInfo() != null) {
            tvName.setText(data.getUserBaseInfo().getName());
            ImageUtils.getInstance().loadPortrait(SuifangActivity.this, data.getUserBaseInfo().getHeadImg(), ivIcon);
            tvDisease.setText("病史：     " + Dictionary.getName(data.getUserBaseInfo().getMedicalHistory()));
            tvAge.setText(data.getUserBaseInfo().getGender() + "    " + data.getUserBaseInfo().getAge() + "岁");
        }
        // Visit number and time are shown as received, after fixed prefixes.
        tvCode.setText("随访编号: " + data.getVisitNo());
        tvTime.setText("随访时间:   " + data.getCreateTime());
        // The code is converted to a String because the maps are keyed by strings. A code with no
        // entry in the map gets a null label.
        tv1.setText(SuifangInfoKeyMap.visitWayMap.get(data.getVisitWay() + ""));
        tv2.setText(SuifangInfoKeyMap.symptomMap.get(data.getSymptom() + ""));

        // Text fields get the raw strings even when the form is read-only, because
        // setEnabled(false) only stops editing.
        et3.setText(data.getBloodPressure());
        et4.setText(data.getWeight());
        et5.setText(data.getBmi());
        et6.setText(data.getHeartRate());
        tv7.setText(SuifangInfoKeyMap.pulsationMap.get(data.getPulsation() + ""));
        et8.setText(data.getSmoke());
        et9.setText(data.getAlcohol());
        et10.setText(data.getSportWeek());
        tv11.setText(SuifangInfoKeyMap.saltMap.get(data.getSalt() + ""));
        et12.setText(data.getStapleFood());

        tv13.setText(SuifangInfoKeyMap.mentalityMap.get(data.getMentality() + ""));
        tv14.setText(SuifangInfoKeyMap.patientComplianceMap.get(data.getPatientCompliance() + ""));

        et15.setText(data.getBloodSugar());

        tv16.setText(SuifangInfoKeyMap.medicationComplianceMap.get(data.getMedicationCompliance() + ""));
        tv17.setText(SuifangInfoKeyMap.adrMap.get(data.getAdr() + ""));
        tv18.setText(SuifangInfoKeyMap.hypoglycemiaMap.get(data.getHypoglycemia() + ""));
        tv19.setText(SuifangInfoKeyMap.categoryMap.get(data.getCategory() + ""));
        // Only the first three medicines have fields, so any further entries are not shown. A null
        // entry leaves its row empty.
        if (data.getMedicines() != null && data.getMedicines().size() > 0) {
            if (data.getMedicines().get(0) != null) {
                et20.setText(data.getMedicines().get(0).getMedicineName());
                et21.setText(data.getMedicines().get(0).getMedicineDosage());
            }
            if (data.getMedicines().size() > 1) {
                if (data.getMedicines().get(1) != null) {
                    et22.setText(data.getMedicines().get(1).getMedicineName());
                    et23.setText(data.getMedicines().get(1).getMedicineDosage());
                }
            }
            if (data.getMedicines().size() > 2) {
                if (data.getMedicines().get(2) != null) {
                    et24.setText(data.getMedicines().get(2).getMedicineName());
                    et25.setText(data.getMedicines().get(2).getMedicineDosage());
                }
            }
        }

        et26.setText(data.getInsulinType());
        et27.setText(data.getInsulinUsage());
        et28.setText(data.getReferralReason());
        et29.setText(data.getReferralHospital());

        // Status 2 shows the "评价中" label and hides the rating block. Any other status shows the
        // star rating and the advice.
        if (data.getStatus() == 2) {//评价中
            tvEva.setVisibility(View.VISIBLE);
            rlSuggest.setVisibility(View.GONE);
        } else {
            tvEva.setVisibility(View.GONE);
            rlSuggest.setVisibility(View.VISIBLE);
            // The rating drives the star bar and picks the status text and emoji.
            float rank = Float.valueOf(data.getRank());
            // The same value feeds the stars and the bands below, so the two always agree.
            starBar.setStarMark(rank);
            // Bands: above 0 up to 2 is poor, above 2 and below 4 is average, and anything else is
            // good. For example, 2 gives poor, 3.5 gives average and 4 gives good. 0 also falls
            // into the last branch and shows good.
            if (rank > 0 && rank <= 2) {
                tvStatus.setText("健康状况较差");
                ivEmoj.setImageResource(R.mipmap.suifang_2);
            } else if (rank > 2 && rank < 4) {
                tvStatus.setText("健康状况一般");
                ivEmoj.setImageResource(R.mipmap.suifang_1);
            } else {
                tvStatus.setText("健康状况较好");
                ivEmoj.setImageResource(R.mipmap.suifang_3);
            }
            // The advice text is shown only outside status 2.
            tvSuggest.setText(data.getAdvice());
        }
    }

    /**
     * Reverse lookup from a label to its key, scanning every entry. If several keys share the
     * label, the last one in iteration order wins; with no match the result is the empty string.
     * For example, with entries "1"→A and "2"→B, the label B returns "2".
     */
    String getKey(String var, Map<String, String> map) {
        String getKey = "";
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // var is the receiver of equals, so a null label throws here.
            if (var.equals(entry.getValue())) {
                getKey = entry.getKey();
            }
        }
        // Callers put this key straight into options and suifangRequest, so an unmatched label is
        // sent as an empty value.
        return getKey;
    }

    /**
     * Closes the soft keyboard for the focused view.
     */
    protected void hideKeyboard() {
        // Skipped when the window's soft-input mode is already the hidden state, or when no view
        // has focus, since there is then no window token to pass.
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                && getCurrentFocus() != null)
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                    getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
