/*
 * Collects a family member's details and submits a sign-up on their behalf: relation, name, ID
 * card, phone with SMS code, region, address, disease tags and a signed flag. onCreate reads team
 * and doctor ids from the intent, fetches the province/city/district tree into three parallel
 * lists for a cascading picker, attaches watchers that track six required fields in the symbol bit
 * mask, then pre-fills fields from a saved RealInfo. Chip choices live in each view's tag as
 * "choose" or "not_choose", which getIsSign and getIllnessTags read back. Submitting runs check,
 * then nameAuthent, whose success posts a SignBean on EventBus and finishes.
 */
package com.misarix.gs.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.misarix.gs.R;
import com.misarix.gs.adapter.PopulationDivisionAdapter;
import com.misarix.gs.base.BaseUiActivity;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.manager.AccountManager;
import com.misarix.gs.manager.PhoneNumManager;
import com.misarix.gs.pojo.bean.Address;
import com.misarix.gs.pojo.bean.Area;
import com.misarix.gs.pojo.bean.FamilyData;
import com.misarix.gs.pojo.eventBean.SignBean;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.misarix.gs.utils.LoadingView;
import com.misarix.gs.utils.RegularHelper;
import com.misarix.gs.utils.SpUtils;
import com.misarix.gs.utils.TimerDown;
import com.misarix.gs.utils.ToastUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class SignForOldActivity extends BaseUiActivity {

    @BindView(R.id.gridLayout)
    GridLayout gridLayout;
    @BindView(R.id.et_name)
    TextView etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_not_sign)
    TextView tvNotSign;
    @BindView(R.id.tv_signed)
    TextView tvSigned;
    @BindView(R.id.tv_high_blood)
    TextView tvHighBlood;
    @BindView(R.id.tv_diabetes)
    TextView tvDiabetes;
    @BindView(R.id.tv_mental_disease)
    TextView tvMentalDisease;
    @BindView(R.id.tv_tuberculosis)
    TextView tvTuberculosis;
    @BindView(R.id.tv_other)
    TextView tvOther;
    @BindView(R.id.btn_authentication)
    Button btnAuthentication;
    @BindView(R.id.tv_region)
    TextView tvRegion;
    @BindView(R.id.et_detailed_address)
    EditText etDetailedAddress;
    @BindView(R.id.tv_insurance)
    TextView tvInsurance;
    @BindView(R.id.et_selected)
    TextView EtSelected;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.tv_5)
    TextView tv5;
    @BindView(R.id.tv_6)
    TextView tv6;
    @BindView(R.id.tv_7)
    TextView tv7;
    @BindView(R.id.tv_8)
    TextView tv8;
    @BindView(R.id.tv_9)
    TextView tv9;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.cb)
    CheckBox cb;

    private PopulationDivisionAdapter adapter;

    /**
     * Mirrors the agreement checkbox through the listener set in onCreate, starting at false.
     */
    private boolean checked = false;
    /**
     * Label of the selected relation chip; it stays null until a chip is tapped, and nameAuthent
     * then sends an empty tag.
     */
    String relationText;
    private OptionsPickerView pvOptions;
    /**
     * Parallel lists for the cascading picker: options2Items.get(i) holds the cities of
     * options1Items.get(i), and options3Items.get(i).get(j) the districts of that city, so the
     * three must stay index-aligned.
     */
    private List<Address> options1Items = new ArrayList<>();
    private List<ArrayList<Area>> options2Items = new ArrayList<>();
    private List<ArrayList<ArrayList<Area>>> options3Items = new ArrayList<>();
    private List<String> insuranceOptions = new ArrayList<>();
    /**
     * Ids from the last region picked in showPickerView; a level that only had a placeholder entry
     * gives id 0.
     */
    private int provinceId;
    private int cityId;
    private int regionId;
    /**
     * Maps relation labels to their chips so initKnowData can select a chip from a saved relation
     * string.
     */
    private Map<String, TextView> relateMap;
    int teamId;
    /**
     * Six low bits, one per required field in textChangerListener: name 1, ID card 2, phone 4,
     * code 8, region 16, address 32; the value 63 (0x3F) means all six are non-empty.
     */
    private int symbol = 0x000000;//输入框配置


    /**
     * Fields watched for the submit button style, filled in onCreate before textChangerListener is
     * attached.
     */
    private ArrayList<TextView> textViews = new ArrayList<>();
    private int doctorId;
    double price;
    String doctorname;

    @Override
    public void setTitle(TextView tvTopTitle) {
        tvTopTitle.setText("添加家人");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView so the bound views exist in the inflated
        // layout.
        setContentView(R.layout.ac_signold);
        ButterKnife.bind(this);
        // Missing extras fall back to 0 or null; teamId and doctorId are later sent with the sign
        // request.
        teamId = getIntent().getIntExtra("ID", 0);
        doctorId = getIntent().getIntExtra("DOCTOR_ID", 0);
        price = getIntent().getDoubleExtra("PRICE", 0);
        doctorname = getIntent().getStringExtra("NAME");
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                checked = b;
            }
        });
        textViews.add(etName);//家人姓名
        textViews.add(etIdCard);//身份证
        textViews.add(etPhone);//手机号
        textViews.add(etCode);//验证码
        textViews.add(tvRegion);//选择省市区
        textViews.add(etDetailedAddress);//具体地址
        insuranceOptions.add("是");
        insuranceOptions.add("否");

        // relateMap must be built before initKnowData looks a chip up in it.
        initRelate();
        initRecyclerView();
        // Starts an asynchronous load; until it succeeds, tapping the region row only shows a wait
        // toast.
        getAddress();
        // Watchers are attached before initKnowData, so the name, ID card and phone filled from
        // saved data set their bits and reach adapter.setIdCode. The watcher needs
        // adapter, so initRecyclerView must run before this.
        textChangerListener(textViews);
        initKnowData();
    }
    private void initRelate( ){
        relateMap = new HashMap<String, TextView>();
        relateMap.put("爸爸",tv1);
        relateMap.put("妈妈",tv2);
        relateMap.put("爷爷",tv3);
        relateMap.put("奶奶",tv4);
        relateMap.put("外公",tv5);
        relateMap.put("外婆",tv6);
        relateMap.put("儿子",tv7);
        relateMap.put("女儿",tv8);
        relateMap.put("爱人",tv9);

    }

    private void initRecyclerView() {
        // Relation-independent grid of four columns for the adapter's items.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new PopulationDivisionAdapter(this, R.layout.item_population_division);
        recyclerView.setAdapter(adapter);
    }

    private void getAddress() {
        // setDate receives the response; the province list replaces options1Items, but city and
        // district lists are appended to options2Items and options3Items without clearing, so this
        // relies on being called once, from onCreate.
        HttpHelper.getInstance().getAddress().enqueue(new HTCallback<List<Address>>() {
            private List<Address> provinces;

            @Override
            public void setDate(Response<BaseResponse<List<Address>>> response) {


                provinces = response.body().getData();

                //解析数据
                options1Items = provinces;
                for (int i = 0; i < provinces.size(); i++) {
                    ArrayList<Area> childList1 = new ArrayList<>();
                    ArrayList<ArrayList<Area>> childList2 = new ArrayList<>();
                    // A province without cities still gets one placeholder city holding one
                    // placeholder district (id 0, empty name), so the picker's second and third
                    // columns have an entry at that index.
                    if (provinces.get(i).getChild() == null || provinces.get(i).getChild().size() == 0) {
                        childList1.add(new Area(0, ""));
                        ArrayList<Area> childList3 = new ArrayList<>();
                        childList3.add(new Area(0, ""));
                        childList2.add(childList3);
                    } else {
                        for (int j = 0; j < provinces.get(i).getChild().size(); j++) {
                            childList1.add(new Area(provinces.get(i).getChild().get(j).getId(), provinces.get(i).getChild().get(j).getName()));
                            ArrayList<Area> childList3 = new ArrayList<>();
                            // Likewise a city without districts gets one placeholder district,
                            // keeping options3Items aligned with options2Items.
                            if (provinces.get(i).getChild().get(j).getChild() == null || provinces.get(i).getChild().get(j).getChild().size() == 0) {
                                childList3.add(new Area(0, ""));
                            } else {
                                for (int k = 0; k < provinces.get(i).getChild().get(j).getChild().size(); k++) {

                                    childList3.add(new Area(provinces.get(i).getChild().get(j).getChild().get(k).getId(), provinces.get(i).getChild().get(j).getChild().get(k).getName()));
                                }
                            }
                            childList2.add(childList3);
                        }
                    }
                    options2Items.add(childList1);
                    options3Items.add(childList2);
                }

            }

            // On failure nothing is stored, so options1Items stays empty and the region row keeps
            // showing the wait toast.
            @Override
            public void setErrorMessage(String message) {

            }
        });
    }

    /**
     * 初始化个人信息
     */
    private void initKnowData(){
        // Reads a RealInfo object saved through SpUtils; null means nothing is stored and the form
        // is left blank.
        FamilyData.RealInfo realInfo = (FamilyData.RealInfo) SpUtils.getInstance().getObject(new TypeToken<FamilyData.RealInfo>() {
        }.getType());
        if (realInfo==null){
            return;
        }
        //与本人关系
        if (relateMap.get(realInfo.getRelation().trim())!=null){
            relateMap.get(realInfo.getRelation().trim()).performClick();
        }
        //真实姓名
        etName.setText(realInfo.getUserName());
        //身份证
        etIdCard.setText(realInfo.getIdCard());
        //电话号
        etPhone.setText(realInfo.getPhoneNumber());
        // A stored isSignZHYB of 1 selects the signed chip; any other value selects the not-signed
        // chip.
        if (realInfo.getIsSignZHYB().intValue()==1){
            chooseTextView(1); // a second click in the same frame would be dropped by ButterKnife
        }else {
            chooseTextView(0);
        }
    }

    /**
     * ButterKnife routes every listed id here; rl_insurance, rl_region and tv_register_protocol
     * are resolved from the layout without their own fields.
     */
    @OnClick({R.id.tv_not_sign, R.id.tv_signed, R.id.tv_high_blood, R.id.tv_diabetes, R.id.tv_mental_disease, R.id.tv_tuberculosis, R.id.btn_authentication, R.id.rl_insurance, R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6, R.id.tv_7, R.id.tv_8, R.id.tv_9, R.id.rl_region, R.id.tv_register_protocol, R.id.tv_get_code})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_not_sign:
                chooseTextView(0);
                break;
            case R.id.tv_signed:
                chooseTextView(1);
                break;
            // Disease chips toggle independently, so several can be chosen together.
            case R.id.tv_high_blood:
                changeTextViewStyle(tvHighBlood);
                break;
            case R.id.tv_diabetes:
                changeTextViewStyle(tvDiabetes);
                break;
            case R.id.tv_mental_disease:
                changeTextViewStyle(tvMentalDisease);
                break;
            case R.id.tv_tuberculosis:
                changeTextViewStyle(tvTuberculosis);
                break;
            case R.id.btn_authentication:
                // check shows its own toast and returns false at the first failing field, so
                // nothing is sent.
                if (check()) {
                    nameAuthent();
                }
                break;
            // A new picker is built on each tap; its choice only changes tvInsurance's text.
            case R.id.rl_insurance:
                // 医保
                OptionsPickerView insurancePicker = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Index 0 is "是" and index 1 is "否", following the order they were added
                        // to insuranceOptions in onCreate.
                        String insuranceAnswer = insuranceOptions.get(options1);
                        tvInsurance.setText(insuranceAnswer);
                    }
                }).build();
                insurancePicker.setPicker(insuranceOptions);
                insurancePicker.show();
                break;
            case R.id.tv_1:
            case R.id.tv_2:
            case R.id.tv_3:
            case R.id.tv_4:
            case R.id.tv_5:
            case R.id.tv_6:
            case R.id.tv_7:
            case R.id.tv_8:
            case R.id.tv_9:
                // Deselects every grid child, then selects the tapped chip, so one relation is
                // selected at a time; its label becomes relationText and is shown in EtSelected.
                setTvSelectedFalse();
                gridLayout.findViewById(view.getId()).setSelected(true);
                relationText = ((TextView) gridLayout.findViewById(view.getId())).getText().toString();
                EtSelected.setText(relationText);
                break;
            case R.id.rl_region:
                // The picker needs the three lists, which stay empty until getAddress succeeds.
                if (options1Items.isEmpty()) {
                    ToastUtils.Tip("请等待省市区信息加载完毕");
                    return;
                }
                showPickerView();
                break;
            case R.id.tv_register_protocol:
                // 签约协议
                Intent intent = new Intent(SignForOldActivity.this, CommonWebViewActivity.class);
                // The page path is appended to HttpHelper.baseUrl and the title is passed as the
                // NAME extra.
                intent.putExtra("URL", HttpHelper.baseUrl + "lisence/signProtocol.html");
                intent.putExtra("NAME", "签约协议");
                startActivity(intent);
                break;
            case R.id.tv_get_code:
                // 16 is only the initial capacity of the map.
                HashMap<String, String> map = new HashMap<>(16);
                map.put("phone", etPhone.getText().toString());
                map.put("type", "5");
                // 不允许电话相同
                if (AccountManager.getInstance().getPhoneNumber().equals(etPhone.getText().toString())) {
                    ToastUtils.Tip("该号码已签约，请用其它号码");
                    return;
                }
                // The type "5" request goes through PhoneNumManager, with a TimerDown built from
                // 10 * 6000 = 60000, 1000 and tvGetCode.
                PhoneNumManager.getIdentifyCode2(map, new TimerDown(10 * 6000, 1000, tvGetCode), null);
                break;
        }
    }

    /**
     * Builds a three-level picker over the parallel lists; tapping outside dismisses it without
     * changing the stored region.
     */
    private void showPickerView() {// 弹出城市选择器
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The three indices point into the same positions of the aligned lists, so a
                // placeholder level yields id 0.
                provinceId = options1Items.get(options1).getId();
                cityId = options2Items.get(options1).get(option2).getId();
                regionId = options3Items.get(options1).get(option2).get(options3).getId();
                // 返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getName()
                        + " "
                        + options2Items.get(options1).get(
                        option2).getName()
                        + " "
                        + options3Items.get(options1).get(option2)
                        .get(options3).getName();
                // The label joins the three names with spaces, e.g. province "A", city "B",
                // district "C" gives "A B C"; setting tvRegion fires its watcher and sets bit 16.
                tvRegion.setText(tx);
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .setOutSideCancelable(true)
                .build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Radio behaviour for the two sign chips: both are reset to the grey style and the
     * "not_choose" tag, then position 0 (not signed) or 1 (signed) is highlighted and tagged
     * "choose"; any other position leaves both unchosen.
     */
    private void chooseTextView(int position) {
        tvNotSign.setTextColor(ContextCompat.getColor(SignForOldActivity.this, R.color.text_main));
        tvNotSign.setBackground(ContextCompat.getDrawable(SignForOldActivity.this, R.drawable.bg_corners_stoke_ccc));
        tvNotSign.setTag("not_choose");

        tvSigned.setTextColor(ContextCompat.getColor(SignForOldActivity.this, R.color.text_main));
        tvSigned.setBackground(ContextCompat.getDrawable(SignForOldActivity.this, R.drawable.bg_corners_stoke_ccc));
        tvSigned.setTag("not_choose");
        if (position == 0) {
            tvNotSign.setTextColor(ContextCompat.getColor(SignForOldActivity.this, R.color._3ab0bb));
            tvNotSign.setBackground(ContextCompat.getDrawable(SignForOldActivity.this, R.drawable.bg_corners_stoke_3ab0bb));
            tvNotSign.setTag("choose");
        } else if (position == 1) {
            tvSigned.setTextColor(ContextCompat.getColor(SignForOldActivity.this, R.color._3ab0bb));
            tvSigned.setBackground(ContextCompat.getDrawable(SignForOldActivity.this, R.drawable.bg_corners_stoke_3ab0bb));
            tvSigned.setTag("choose");
        }
    }

    /**
     * Flips one chip between chosen and not chosen; a chip whose tag was never set (null) counts
     * as not chosen, so its first tap selects it.
     */
    private void changeTextViewStyle(TextView textView) {

        Object object = textView.getTag();
        if (object != null && "choose".equals(object.toString())) {
            textView.setTag("not_choose");
            textView.setTextColor(ContextCompat.getColor(SignForOldActivity.this, R.color.text_main));
            textView.setBackground(ContextCompat.getDrawable(SignForOldActivity.this, R.drawable.bg_corners_stoke_ccc));
        } else {
            textView.setTag("choose");
            textView.setTextColor(ContextCompat.getColor(SignForOldActivity.this, R.color._3ab0bb));
            textView.setBackground(ContextCompat.getDrawable(SignForOldActivity.this, R.drawable.bg_corners_stoke_3ab0bb));
        }
    }

    /**
     * Checks run in a fixed order and the first failure wins: phone length, ID card format, age,
     * name, then code length. The symbol bit mask is not consulted here.
     */
    private boolean check() {

        // Only the trimmed length is tested: it must be exactly 11 characters.
        if (etPhone.getText().toString().trim().length() != 11) {
            ToastUtils.Tip("请检查手机号");
            return false;
        }
        if (!RegularHelper.isIDCard(etIdCard.getText().toString().trim())) {
            ToastUtils.Tip("请检查身份证号");
            return false;
        }
        // getYMDStr is reached only after RegularHelper.isIDCard accepts the number; the first
        // four characters of its result are the birth year.
        String ymd = getYMDStr(etIdCard.getText().toString().trim());
        int year = Calendar.getInstance().get(Calendar.YEAR);
        int birthYear = Integer.valueOf(ymd.substring(0, 4));
        // 出生年份须早于60年前或晚于12年前
        if (birthYear > year - 60 && birthYear < year - 12) {
            ToastUtils.Tip("代签年龄必须大于60或者小于12");
            return false;
        }

        if (etName.getText().toString().trim().length() == 0) {
            ToastUtils.Tip("请检查姓名");
            return false;
        }
        // Any trimmed code of four or more characters passes here.
        if (etCode.getText().toString().trim().length() < 4) {
            ToastUtils.Tip("请检查验证码");
            return false;
        }

        return true;
    }

    /**
     * A 15-character ID holds a two-digit-year date at indices 6 to 11, so "19" is prefixed to
     * make eight characters; any other length is read as the eight-digit date at indices 6 to 13.
     * Both results start with the four-digit year.
     */
    private String getYMDStr(String idCard) {
        if (idCard.length() == 15) {
            return "19" + idCard.substring(6, 12);
        } else {
            return idCard.substring(6, 14);
        }
    }

    /**
     * Clears selection on every child of gridLayout before onClick selects the tapped relation
     * chip.
     */
    private void setTvSelectedFalse() {
        for (int i = 0; i < gridLayout.getChildCount(); i++) {
            gridLayout.getChildAt(i).setSelected(false);
        }
    }

    /**
     * Shows the loading view, sends the form, and hides the loading view in both callbacks.
     */
    private void nameAuthent() {
        LoadingView.show(this);
        HashMap<String, String> map = new HashMap<>(16);
        // "" + value turns the ids into strings; the text fields are sent as typed, without the
        // trimming check applied.
        map.put("teamId", "" + teamId);
        map.put("doctorId", "" + doctorId);
        map.put("phoneNumber", "" + etPhone.getText().toString());
        map.put("code", "" + etCode.getText().toString());
        map.put("idCard", "" + etIdCard.getText().toString());
        map.put("name", "" + etName.getText().toString());
        map.put("tag", relationText == null ? "" : relationText);
        // The same comma-joined disease string is sent under both diseaseTags and tags.
        map.put("diseaseTags", getIllnessTags());// 疾病标签
        map.put("address", "" + etDetailedAddress.getText().toString());// 地址
        // "1" when the signed chip is chosen, otherwise "0".
        map.put("isSignZHYB", getIsSign());
        map.put("tags", getIllnessTags());
        HttpHelper.getInstance().signForOld(map).enqueue(new HTCallback<Boolean>() {
            @Override
            public void setDate(Response<BaseResponse<Boolean>> response) {
                ToastUtils.Tip("申请签约成功");
                LoadingView.hide();
                // A SignBean with signForOld set to true is posted for EventBus subscribers before
                // the screen closes.
                SignBean signBean = new SignBean();
                signBean.setSignForOld(true);
                EventBus.getDefault().post(signBean);
                finish();
            }

            @Override
            public void setErrorMessage(String message) {
                ToastUtils.Tip(message);
                // Clearing the code fires its watcher, which clears bit 8, so the button returns
                // to the grey style until a new code is typed.
                etCode.setText("");
                LoadingView.hide();
            }
        });
    }

    /**
     * Returns the string stored under IS_FOR_OLD_ADDRESS in SpUtils.
     */
    private String gerAddress() {
        return SpUtils.getInstance().getString("IS_FOR_OLD_ADDRESS");
    }

    /**
     * Returns "1" only when tvSigned carries the "choose" tag; before chooseTextView has run both
     * tags are null, giving "0".
     */
    public String getIsSign() {

        Object object = tvSigned.getTag();
        if (object != null && "choose".equals(object.toString())) {
            return "1";
        }
        return "0";
    }

    /**
     * Collects the code of each chosen disease chip in fixed order Ba, Bb, Bd, Bc and joins them
     * with commas; for example, high blood and tuberculosis chosen gives "Ba,Bc". With none chosen
     * the result is the empty string.
     */
    private String getIllnessTags() {

        List<String> illnessList = new ArrayList<>();

        Object object = tvHighBlood.getTag();
        if (object != null && "choose".equals(object.toString())) {
            illnessList.add("Ba");
        }
        object = tvDiabetes.getTag();
        if (object != null && "choose".equals(object.toString())) {
            illnessList.add("Bb");
        }
        object = tvMentalDisease.getTag();
        if (object != null && "choose".equals(object.toString())) {
            illnessList.add("Bd");
        }
        object = tvTuberculosis.getTag();
        if (object != null && "choose".equals(object.toString())) {
            illnessList.add("Bc");
        }


        String illnessTags = "";
        if (illnessList.size() > 0) {
            for (String tag : illnessList) {
                illnessTags += tag + ",";
            }
            // Drops the trailing comma the loop leaves after the last code.
            illnessTags = illnessTags.substring(0, illnessTags.lastIndexOf(","));
        }

        return illnessTags;
    }

    //每个必填输入框对应symbol中的一位，六项都有内容时按钮变为可用样式
    private void textChangerListener(ArrayList<TextView> textViews) {

        // Each watcher captures its own textView; afterTextChanged rereads that view's text and
        // sets or clears the matching bit, then restyles the button.
        for (TextView textView : textViews) {
            textView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String text = textView.getText().toString();
                    // Each mask is 63 with one bit removed, e.g. 62 drops the name bit 1 and 61
                    // drops the ID card bit 2; an emptied ID card also resets the adapter's ID
                    // code to "".
                    if (text.isEmpty()) {
                        switch (textView.getId()) {
                            case R.id.et_name:
                                symbol = symbol & 62;
                                break;
                            case R.id.et_id_card:
                                symbol = symbol & 61;
                                adapter.setIdCode("");
                                break;
                            case R.id.et_phone:
                                symbol = symbol & 59;
                                break;
                            case R.id.et_code:
                                symbol = symbol & 55;
                                break;

                            case R.id.tv_region:
                                symbol = symbol & 47;
                                break;
                            case R.id.et_detailed_address:
                                symbol = symbol & 31;
                                break;
                        }
                    } else {
                        // Any non-empty text, even only spaces, sets the field's bit.
                        switch (textView.getId()) {
                            case R.id.et_name:
                                symbol = symbol | 1;
                                break;
                            case R.id.et_id_card:
                                symbol = symbol | 2;
                                adapter.setIdCode(textView.getText().toString());
                                break;
                            case R.id.et_phone:
                                symbol = symbol | 4;
                                break;
                            case R.id.et_code:
                                symbol = symbol | 8;
                                break;

                            case R.id.tv_region:
                                symbol = symbol | 16;
                                break;
                            case R.id.et_detailed_address:
                                symbol = symbol | 32;
                                break;
                        }
                    }
                    // Only the button's background and text colour change; it stays clickable, and
                    // a click still runs check.
                    if (symbol == 0X0000003F) {
                        btnAuthentication.setBackground(ContextCompat.getDrawable(SignForOldActivity.this, R.drawable.btn_rect_blue));
                        btnAuthentication.setTextColor(ContextCompat.getColor(SignForOldActivity.this, R.color._ffffffff));
                    } else {
                        btnAuthentication.setBackground(ContextCompat.getDrawable(SignForOldActivity.this, R.drawable.btn_rect_ebebeb));
                        btnAuthentication.setTextColor(ContextCompat.getColor(SignForOldActivity.this, R.color._a3a3a3));

                    }
                }
            });
        }

    }

}
