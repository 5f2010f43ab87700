/*
 * Shows a form of a user's personal, medical-history and record details, fills it from the server
 * and posts the edited values back. onCreate binds the views and enqueues the fetch, whose result
 * initView writes into the fields; it then builds the option picker, its label lists and two date
 * pickers. All choice fields share one OptionsPickerView: a click sets pvSelect, setSelect loads
 * the matching list, and chosePv reads pvSelect again to show the pick and store its code in the
 * shared options map. Date picks also write straight into options. submit checks the required
 * fields, adds the non-empty text fields to the same map and sends it.
 */
package com.misarix.gs.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.misarix.gs.R;
import com.misarix.gs.base.BaseActivity;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.pojo.bean.UserInfoBean;
import com.misarix.gs.pojo.eventBean.InfoEvent;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.misarix.gs.utils.TimeUtils;
import com.misarix.gs.utils.ToastUtils;
import com.misarix.gs.utils.UserInfoKeyMap;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/**
 * 编辑个人基本信息
 */
public class EditUserInfoActivity extends BaseActivity {
    /**
     * Choice and date fields that are not typed into. Their text is set only by initView or by a
     * picker callback, and submit treats the literal prompt text in some of them as unfilled.
     */
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_2_1)
    TextView tv21;
    @BindView(R.id.tv_2_2)
    TextView tv22;
    @BindView(R.id.tv_6_3)
    TextView tv63;
    @BindView(R.id.tv_2_4)
    TextView tv24;
    @BindView(R.id.tv_2_5)
    TextView tv25;
    @BindView(R.id.tv_2_6)
    TextView tv26;
    @BindView(R.id.tv_2_7)
    TextView tv27;
    @BindView(R.id.tv_3_4)
    TextView tv34;
    @BindView(R.id.tv_3_5)
    TextView tv35;
    @BindView(R.id.tv_3_7)
    TextView tv37;
    @BindView(R.id.tv_3_8)
    TextView tv38;
    @BindView(R.id.tv_4_8)
    TextView tv48;
    @BindView(R.id.tv_4_10)
    TextView tv410;

    /**
     * Free-text fields. initView fills them from the fetched record, and submit sends each
     * non-empty one under its own request key.
     */
    @BindView(R.id.et_1_1)
    EditText et11;
    @BindView(R.id.et_2_3)
    EditText et23;
    @BindView(R.id.et_3_1)
    EditText et31;
    @BindView(R.id.et_3_2)
    EditText et32;
    @BindView(R.id.et_3_3)
    EditText et33;
    @BindView(R.id.et_3_6)
    EditText et36;
    @BindView(R.id.et_4_1)
    EditText et41;
    @BindView(R.id.et_4_2)
    EditText et42;
    @BindView(R.id.et_4_3)
    EditText et43;
    @BindView(R.id.et_4_4)
    EditText et44;
    @BindView(R.id.et_4_5)
    EditText et45;
    @BindView(R.id.et_4_6)
    EditText et46;
    @BindView(R.id.et_4_7)
    EditText et47;
    @BindView(R.id.et_4_9)
    EditText et49;
    @BindView(R.id.et_4_11)
    EditText et411;
    @BindView(R.id.et_5_1)
    EditText et51;
    @BindView(R.id.et_5_2)
    EditText et52;
    @BindView(R.id.et_5_3)
    EditText et53;
    @BindView(R.id.et_5_4)
    EditText et54;
    @BindView(R.id.et_6_1)
    EditText et61;
    @BindView(R.id.et_6_2)
    EditText et62;
    @BindView(R.id.et_6_4)
    EditText et64;
    @BindView(R.id.et_6_5)
    EditText et65;

    /**
     * One picker instance serves all eleven choice fields; pvSelect decides which list it shows
     * and where its result goes.
     */
    OptionsPickerView pvOptions;
    //出生日期选择器
    TimePickerView timePickerViewBrith;
    //家庭医生建档
    TimePickerView timePickerViewJianDang;
    /**
     * Records which choice field opened the picker: 0 until the first click, then 1 to 11 as set
     * in onViewClicked. It must be set before setSelect runs and stay unchanged until chosePv
     * reads it, because both methods switch on it.
     */
    int pvSelect = 0;
    /**
     * Display labels copied from the UserInfoKeyMap maps. A picker index is an index into one of
     * these lists.
     */
    List<String> sexList, nationList, marriageList, bloodList, bloodRhList, educationList, occupationList, residentList, residentFlagList, diseaseList;
    /**
     * Request body built up over the screen's life. Picker and date callbacks add their codes as
     * the user picks, and submit adds the text fields just before posting. Entries are never
     * removed, so a second submit after a failure resends the earlier picks. A choice that is only
     * loaded from the server and never re-picked, such as sex, has no key in the map.
     */
    Map<String, String> options = new HashMap<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up every @BindView id in it.
        setContentView(R.layout.ac_edit_user_info);
        ButterKnife.bind(this);
        // initData only enqueues the request and returns, so the pickers and lists are built in
        // this same call. The views are filled later through initView.
        initData();
        initPickView();
        initPickData();
        initTimePicker();
    }

    /**
     * Routes every clickable field. List fields set pvSelect to their case number and open the
     * shared picker, the two date fields open their own pickers, the back arrow closes the screen
     * and the right-hand text submits.
     */
    @OnClick({R.id.iv_back, R.id.tv_2_1,R.id.tv_2_2, R.id.tv_2_4, R.id.tv_2_5, R.id.tv_2_6, R.id.tv_2_7, R.id.tv_3_4, R.id.tv_3_5, R.id.tv_3_7, R.id.tv_3_8, R.id.tv_4_10, R.id.tv_4_8, R.id.tv_right,R.id.tv_6_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_2_1:
                // The number 1 ties this click to sexList in setSelect and to the "sex" key in
                // chosePv. Every later number pairs a list and a key the same way.
                pvSelect = 1;
                setSelect();
                break;
            case R.id.tv_2_2:
                timePickerViewBrith.show();
                break;
            case R.id.tv_6_3:
                timePickerViewJianDang.show();
                break;
            case R.id.tv_2_4:
                pvSelect = 2;
                setSelect();
                break;
            case R.id.tv_2_5:
                pvSelect = 3;
                setSelect();
                break;
            case R.id.tv_2_6:
                pvSelect = 4;
                setSelect();
                break;
            case R.id.tv_2_7:
                pvSelect = 5;
                setSelect();
                break;
            case R.id.tv_3_4:
                pvSelect = 6;
                setSelect();
                break;
            case R.id.tv_3_5:
                pvSelect = 7;
                setSelect();
                break;
            case R.id.tv_3_7:
                pvSelect = 8;
                setSelect();
                break;
            case R.id.tv_3_8:
                pvSelect = 9;
                setSelect();
                break;
            case R.id.tv_4_8:
                // Cases 10 and 11 use the same list, but chosePv stores their results under
                // different keys.
                pvSelect = 10;
                setSelect();
                break;
            case R.id.tv_4_10:
                pvSelect = 11;
                setSelect();
                break;
            case R.id.tv_right:
                submit();
                break;
        }
    }

    //获取数据
    void initData() {
        // The fetched record goes to initView, which overwrites every filled field with it,
        // including any edits made before the response arrives.
        HttpHelper.getInstance().getUserInfoBean().enqueue(new HTCallback<UserInfoBean>() {
            @Override
            public void setDate(Response<BaseResponse<UserInfoBean>> response) {
                initView(response.body().getData());
            }

            @Override
            public void setErrorMessage(String errorMessage) {

            }
        });
    }

    //提交修改
    void submit() {
        // The required checks run in order and stop at the first gap, each showing the same tip. A
        // choice field counts as empty while it still shows the literal prompt text, and a text
        // field counts as empty when its string is empty. Nothing is sent until every check
        // passes.
        if (tv21.getText().toString().equals("请选择")){
            ToastUtils.Tip("请填写完整");
            return;
        }
        if (tv22.getText().toString().equals("请选择")){
            ToastUtils.Tip("请填写完整");
            return;
        }
        if (et23.getText().toString().isEmpty()){
            ToastUtils.Tip("请填写完整");
            return;
        }
        if (tv24.getText().toString().equals("请选择")){
            ToastUtils.Tip("请填写完整");
            return;
        }
        if (et31.getText().toString().isEmpty()){
            ToastUtils.Tip("请填写完整");
            return;
        }
        if (et32.getText().toString().isEmpty()){
            ToastUtils.Tip("请填写完整");
            return;
        }
        if (et33.getText().toString().isEmpty()){
            ToastUtils.Tip("请填写完整");
            return;
        }
        if (tv34.getText().toString().equals("请选择")){
            ToastUtils.Tip("请填写完整");
            return;
        }
        if (tv37.getText().toString().equals("请选择")){
            ToastUtils.Tip("请填写完整");
            return;
        }
        if (tv38.getText().toString().equals("请选择")){
            ToastUtils.Tip("请填写完整");
            return;
        }
        if (tv63.getText().toString().equals("请选择")){
            ToastUtils.Tip("请填写完整");
            return;
        }

        // Only non-empty text fields are added, so a cleared optional field simply adds nothing to
        // this request.
        if(!et11.getText().toString().isEmpty()){
            options.put("code", et11.getText().toString());
        }
        if(!et23.getText().toString().isEmpty()){
            options.put("idcard", et23.getText().toString());
        }
        if(!et31.getText().toString().isEmpty()){
            options.put("phone", et31.getText().toString());
        }
        if(!et32.getText().toString().isEmpty()){
            options.put("emergencyContacter", et32.getText().toString());
        }
        if(!et33.getText().toString().isEmpty()){
            options.put("emergencyPhone", et33.getText().toString());
        }
        if(!et36.getText().toString().isEmpty()){
            options.put("workplace", et36.getText().toString());
        }
        if(!et41.getText().toString().isEmpty()){
            options.put("medicalPay", et41.getText().toString());
        }
        if(!et43.getText().toString().isEmpty()){
            options.put("drugAllergy", et43.getText().toString());
        }
        if(!et44.getText().toString().isEmpty()){
            options.put("familyFather", et44.getText().toString());
        }
        if(!et45.getText().toString().isEmpty()){
            options.put("familyMother", et45.getText().toString());
        }
        if(!et46.getText().toString().isEmpty()){
            options.put("familyBs", et46.getText().toString());
        }
        if(!et47.getText().toString().isEmpty()){
            options.put("familySd", et47.getText().toString());
        }
        if(!et49.getText().toString().isEmpty()){
            options.put("heredityDisease", et49.getText().toString());
        }
        if(!et411.getText().toString().isEmpty()){
            options.put("impairmentDisease", et411.getText().toString());
        }
        if(!et51.getText().toString().isEmpty()){
            options.put("recordHousehold", et51.getText().toString());
        }
        if(!et52.getText().toString().isEmpty()){
            options.put("recordAddress", et52.getText().toString());
        }
        if(!et53.getText().toString().isEmpty()){
            options.put("recordStreet", et53.getText().toString());
        }
        if(!et54.getText().toString().isEmpty()){
            options.put("recordCode", et54.getText().toString());
        }
        if(!et61.getText().toString().isEmpty()){
            options.put("recordCompany", et61.getText().toString());
        }
        if(!et62.getText().toString().isEmpty()){
            options.put("recordPeople", et62.getText().toString());
        }
        if(!et64.getText().toString().isEmpty()){
            options.put("recordDoctor", et64.getText().toString());
        }
        if(!et65.getText().toString().isEmpty()){
            options.put("updateTime", et65.getText().toString());
        }
        // The map now holds picker codes, date strings and text fields, and it is posted in one
        // call.
        HttpHelper.getInstance().postUserInfoBean(options).enqueue(new HTCallback<Boolean>() {
            @Override
            public void setDate(Response<BaseResponse<Boolean>> response) {
                ToastUtils.Tip("保存成功");
                // Posting the event tells any registered subscriber that the record changed before
                // this screen closes.
                EventBus.getDefault().post(new InfoEvent());
                finish();
            }

            @Override
            public void setErrorMessage(String errorMessage) {
                // On failure the screen stays open with its entries and the options map intact, so
                // the user can submit again.
                ToastUtils.Tip(errorMessage);
            }
        });
    }

    void initPickView() {
        // Only the first-column index is passed on, because setPicker is always given a single
        // list.
        pvOptions = new OptionsPickerView.Builder(EditUserInfoActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                chosePv(options1);
            }
        }).build();
    }
    public void initTimePicker() {
        // Both date pickers share this range. Calendar months count from zero, so set(1900, 1, 1)
        // means 1 February 1900. The end of the range is the moment this method runs, so no later
        // date can be picked.
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 1, 1);
        Calendar endDate = Calendar.getInstance();
        //时间选择器
        timePickerViewBrith = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // birthday reaches the request only through this callback, because submit reads
                // tv22 only to check for the prompt text. The stored value and the shown text come
                // from the same TimeUtils.getYMD formatting.
                options.put("birthday", TimeUtils.getYMD(date));
                tv22.setText(TimeUtils.getYMD(date));
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setDividerColor(getResources().getColor(R.color.halving_line))
                .setTextColorCenter(Color.BLACK)
                .setRangDate(startDate, endDate)
                .setOutSideCancelable(false)
                .build();

        timePickerViewJianDang = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Likewise, recordDate enters the request only here. submit looks at tv63 only for
                // the prompt text.
                options.put("recordDate", TimeUtils.getYMD(date));
                tv63.setText(TimeUtils.getYMD(date));
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setDividerColor(getResources().getColor(R.color.halving_line))
                .setTextColorCenter(Color.BLACK)
                .setRangDate(startDate, endDate)
                .setOutSideCancelable(false)
                .build();
    }

    //PVData
    void initPickData() {
        // Each list takes its map's values in the map's iteration order. getKey later maps the
        // picked label back to a code by value, so the order only needs to match between a list
        // and the picker, which shares that list.
        sexList = new ArrayList<>();
        for (String data : UserInfoKeyMap.sexMap.values()) {
            sexList.add(data);
        }
        bloodList = new ArrayList<>();
        for (String data : UserInfoKeyMap.bloodMap.values()) {
            bloodList.add(data);
        }
        bloodRhList = new ArrayList<>();
        for (String data : UserInfoKeyMap.bloodRhMap.values()) {
            bloodRhList.add(data);
        }
        educationList = new ArrayList<>();
        for (String data : UserInfoKeyMap.educationMap.values()) {
            educationList.add(data);
        }
        marriageList = new ArrayList<>();
        for (String data : UserInfoKeyMap.marriageMap.values()) {
            marriageList.add(data);
        }
        nationList = new ArrayList<>();
        for (String data : UserInfoKeyMap.nationMap.values()) {
            nationList.add(data);
        }
        occupationList = new ArrayList<>();
        for (String data : UserInfoKeyMap.occupationMap.values()) {
            occupationList.add(data);
        }
        residentList = new ArrayList<>();
        for (String data : UserInfoKeyMap.residentMap.values()) {
            residentList.add(data);
        }
        residentFlagList = new ArrayList<>();
        for (String data : UserInfoKeyMap.residentFlagMap.values()) {
            residentFlagList.add(data);
        }
        diseaseList = new ArrayList<>();
        for (String data : UserInfoKeyMap.diseaseMap.values()) {
            diseaseList.add(data);
        }

    }

    //设置PV数据
    void setSelect() {
        // The keyboard is hidden first so it does not cover the picker when a text field has
        // focus.
        hideKeyboard();
        // Each list is swapped into the one picker on every open. A pvSelect that matches no case,
        // such as 0, keeps whatever list was set before, but the picker is still shown.
        switch (pvSelect) {
            case 1:
                pvOptions.setPicker(sexList);
                break;
            case 2:
                pvOptions.setPicker(nationList);
                break;
            case 3:
                pvOptions.setPicker(marriageList);
                break;
            case 4:
                pvOptions.setPicker(bloodList);
                break;
            case 5:
                pvOptions.setPicker(bloodRhList);
                break;
            case 6:
                pvOptions.setPicker(educationList);
                break;
            case 7:
                pvOptions.setPicker(occupationList);
                break;
            case 8:
                pvOptions.setPicker(residentList);
                break;
            case 9:
                pvOptions.setPicker(residentFlagList);
                break;
            case 10:
                pvOptions.setPicker(diseaseList);
                break;
            case 11:
                pvOptions.setPicker(diseaseList);
                break;
        }

        pvOptions.show();
    }

    //点击PV进行的操作
    void chosePv(final int i) {
        // pvSelect is read when the callback fires, so it still names the field whose click opened
        // the picker. i indexes the same list that setSelect gave the picker, and getKey turns the
        // label back into its code before storing it. For example, picking index 0 of sexList
        // shows that label in tv21 and stores, under "sex", the sexMap key whose value equals that
        // label.
        switch (pvSelect) {
            case 1:
                tv21.setText(sexList.get(i));
                options.put("sex", getKey(sexList.get(i), UserInfoKeyMap.sexMap));
                break;
            case 2:
                tv24.setText(nationList.get(i));
                options.put("nation", getKey(nationList.get(i), UserInfoKeyMap.nationMap));
                break;
            case 3:
                tv25.setText(marriageList.get(i));
                options.put("marriage", getKey(marriageList.get(i), UserInfoKeyMap.marriageMap));
                break;
            case 4:
                tv26.setText(bloodList.get(i));
                options.put("blood", getKey(bloodList.get(i), UserInfoKeyMap.bloodMap));
                break;
            case 5:
                tv27.setText(bloodRhList.get(i));
                options.put("bloodRh", getKey(bloodRhList.get(i), UserInfoKeyMap.bloodRhMap));
                break;
            case 6:
                tv34.setText(educationList.get(i));
                options.put("education", getKey(educationList.get(i), UserInfoKeyMap.educationMap));
                break;
            case 7:
                tv35.setText(occupationList.get(i));
                options.put("occupation", getKey(occupationList.get(i), UserInfoKeyMap.occupationMap));
                break;
            case 8:
                tv37.setText(residentList.get(i));
                options.put("resident",getKey(residentList.get(i), UserInfoKeyMap.residentMap));
                break;
            case 9:
                tv38.setText(residentFlagList.get(i));
                options.put("residentFlag", getKey(residentFlagList.get(i),UserInfoKeyMap.residentFlagMap ));
                break;
            case 10:
                tv48.setText(diseaseList.get(i));
                // "heredity" and "impairment" both draw on diseaseList and diseaseMap, so the same
                // label yields the same code under two different keys.
                options.put("heredity", getKey(diseaseList.get(i), UserInfoKeyMap.diseaseMap));
                break;
            case 11:
                tv410.setText(diseaseList.get(i));
                options.put("impairment", getKey(diseaseList.get(i), UserInfoKeyMap.diseaseMap));
                break;

        }

    }

    //初始化各种数据
    void initView(UserInfoBean userInfoBean){
        // Fields backed by a code map show the label for the server's code. sex, marriage and
        // blood are concatenated with an empty string to make a String key, while the other codes
        // are passed as returned. A code that is missing from its map gives a null label.
        et11.setText(userInfoBean.getCode());
        tv21.setText(UserInfoKeyMap.sexMap.get(userInfoBean.getSex()+""));
        tv22.setText(userInfoBean.getBirthday());
        tv63.setText(userInfoBean.getRecordDate());
        et23.setText(userInfoBean.getIdcard());
        tv24.setText(UserInfoKeyMap.nationMap.get(userInfoBean.getNation()));
        tv25.setText(UserInfoKeyMap.marriageMap.get(userInfoBean.getMarriage()+""));
        tv26.setText(UserInfoKeyMap.bloodMap.get(userInfoBean.getBlood()+""));
        tv27.setText(UserInfoKeyMap.bloodRhMap.get(userInfoBean.getBloodRh()));
        et31.setText(userInfoBean.getPhone());
        et32.setText(userInfoBean.getEmergencyContacter());
        et33.setText(userInfoBean.getEmergencyPhone());
        tv34.setText(UserInfoKeyMap.educationMap.get(userInfoBean.getEducation()));
        tv35.setText(UserInfoKeyMap.occupationMap.get(userInfoBean.getOccupation()));
        et36.setText(userInfoBean.getWorkplace());
        tv37.setText(UserInfoKeyMap.residentMap.get(userInfoBean.getResident()));
        // These three yes/no fields get literal labels from booleans rather than from
        // residentFlagMap or diseaseMap. Their codes enter options only when the user picks them
        // again.
        tv38.setText(userInfoBean.getResidentFlag()?"是":"否");
        et41.setText(userInfoBean.getMedicalPay());
        et43.setText(userInfoBean.getDrugAllergy());
        et44.setText(userInfoBean.getFamilyFather());
        et45.setText(userInfoBean.getFamilyMother());
        et46.setText(userInfoBean.getFamilyBs());
        et47.setText(userInfoBean.getFamilySd());
        tv48.setText(userInfoBean.isHeredity()?"是":"否");
        tv410.setText(userInfoBean.isImpairment()?"是":"否");
        et49.setText(userInfoBean.getHeredityDisease());
        et411.setText(userInfoBean.getImpairmentDisease());
        et51.setText(userInfoBean.getRecordHousehold());
        et52.setText(userInfoBean.getRecordAddress());
        et53.setText(userInfoBean.getRecordStreet());
        et54.setText(userInfoBean.getRecordCode());
        et61.setText(userInfoBean.getRecordCompany());
        et62.setText(userInfoBean.getRecordPeople());
        et64.setText(userInfoBean.getRecordDoctor());
        et65.setText(userInfoBean.getUpdateTime());



    }
    /**
     * Finds the code for a displayed label by scanning every entry. If several entries share the
     * label, the last one in iteration order wins, and a label with no match returns the empty
     * string. va must not be null, because equals is called on it.
     */
    String getKey(String va,Map<String,String> map){
        String code = "";
        for (Map.Entry<String,String> entry:map.entrySet()) {
            if(va.equals(entry.getValue())){
                code = entry.getKey();
            }
        }
        return code;
    }
    /**
     * 关闭键盘事件
     */
    protected void hideKeyboard() {
        // The keyboard is dismissed only when the window's soft-input mode is not the hidden state
        // and some view holds focus, because that view's window token is needed for the call.
        // HIDE_NOT_ALWAYS leaves a keyboard that was opened with SHOW_FORCED.
        if(this.getWindow().getAttributes().softInputMode !=WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN){
            if(this.getCurrentFocus()!=null){
                InputMethodManager manager = (InputMethodManager)this.getSystemService(INPUT_METHOD_SERVICE);
                manager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
            }

        }
    }
}
