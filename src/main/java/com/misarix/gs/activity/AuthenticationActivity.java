/*
 * Collects a real-name verification form and posts it in one request: name, ID number, phone, SMS
 * code, a province/city/district from a three-level picker, a street address, an insurance choice
 * and illness tags. The address tree is fetched on create and flattened into three parallel lists
 * that the picker indexes together. The picker's selection stores ids in provinceId, cityId and
 * regionId. Text watchers on six fields keep a bitmask that restyles the submit button, and a
 * "choose" tag on each selectable TextView records whether it is on. On success it refreshes
 * account info, opens the success screen and finishes.
 */
package com.misarix.gs.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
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
import com.misarix.gs.pojo.bean.Account;
import com.misarix.gs.pojo.bean.Address;
import com.misarix.gs.pojo.bean.Area;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.misarix.gs.utils.LoadingView;
import com.misarix.gs.utils.RegularHelper;
import com.misarix.gs.utils.TimerDown;
import com.misarix.gs.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

public class AuthenticationActivity extends BaseUiActivity {
	@BindView(R.id.et_name)
	EditText etName;
	@BindView(R.id.et_id_card)
	EditText etIdCard;
	@BindView(R.id.tv_region)
	TextView tvRegion;
	@BindView(R.id.et_detailed_address)
	EditText etDetailedAddress;
	@BindView(R.id.btn_authentication)
	Button btnAuthentication;
	@BindView(R.id.et_phone)
	EditText etPhone;
	@BindView(R.id.et_code)
	EditText etCode;
	@BindView(R.id.tv_get_code)
	TextView tvGetCode;
	@BindView(R.id.tv_insurance)
	TextView tvInsurance;
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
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
	@BindView(R.id.tv_signed)
	TextView tvSigned;
	@BindView(R.id.tv_not_sign)
	TextView tvNotSign;
	/**
	 * Shows extra tag choices in a four-column grid; its getTagList is appended to the illness
	 * tags, and it is kept supplied with the current ID number text.
	 */
	private PopulationDivisionAdapter adapter;
	/**
	 * Set only by the region picker; they stay 0 until a region is chosen and are sent as they
	 * are.
	 */
	private int provinceId;
	private int cityId;
	private int regionId;

	/**
	 * The six fields watched by textChangerListener; each is matched by view id, so their order
	 * here does not matter.
	 */
	private ArrayList<TextView> textViews = new ArrayList<>();
	private OptionsPickerView pvOptions;
	/**
	 * Parallel picker data: options2Items.get(p) holds the cities of province p and
	 * options3Items.get(p).get(c) the districts of city c, so every level needs an entry at each
	 * index the level above offers.
	 */
	private List<Address> options1Items = new ArrayList<>();
	private List<ArrayList<Area>> options2Items = new ArrayList<>();
	private List<ArrayList<ArrayList<Area>>> options3Items = new ArrayList<>();
	private List<String> insuranceOptions = new ArrayList<>();

	/**
	 * One bit per field: name 1, ID 2, phone 4, code 8, region 16, address 32; 63 means all six
	 * are non-empty.
	 */
	private int symbol = 0;//用于判断是否为空，用来改变按钮的颜色

	@Override
	public void setTitle(TextView tvTitle) {
		tvTitle.setText(getResources().getText(R.string.name_authentication));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_authentication);
		ButterKnife.bind(this);

		initRecyclerView();
		getAddress();

		textViews.add(etName);
		textViews.add(etIdCard);
		textViews.add(etPhone);
		textViews.add(etCode);
		textViews.add(tvRegion);
		textViews.add(etDetailedAddress);

		insuranceOptions.add("是");
		insuranceOptions.add("否");

		// Watchers are attached here, before onResume, so the setText calls there also run them
		// and set bits 2 and 4 when the account has values.
		textChangerListener(textViews);
	}

	private void initRecyclerView() {
		recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
		adapter = new PopulationDivisionAdapter(this, R.layout.item_population_division);
		recyclerView.setAdapter(adapter);
	}

	/**
	 * Rebuilds the picker lists from the response; on failure only the message is shown and the
	 * lists keep whatever they held.
	 */
	private void getAddress() {//地址获取
		HttpHelper.getInstance().getAddress().enqueue(new HTCallback<List<Address>>() {
			private List<Address> provies;

			@Override
			public void setDate(Response<BaseResponse<List<Address>>> response) {
				provies = response.body().getData();
				options1Items = provies;
				// Cleared before rebuilding so a repeated load, such as the retry from the region
				// click, does not append a second copy.
				options2Items.clear();
				options3Items.clear();
				for (int i = 0; i < provies.size(); i++) {
					ArrayList<Area> options2Item = new ArrayList<>();
					ArrayList<ArrayList<Area>> options3Item = new ArrayList<>();
					// A province without children gets one placeholder city Area(0, "") and one
					// placeholder district list, keeping the three lists aligned; picking it
					// yields id 0 and an empty name.
					if (provies.get(i).getChild() == null || provies.get(i).getChild().size() == 0) {
						options2Item.add(new Area(0, ""));
						ArrayList<Area> areas = new ArrayList<>();
						areas.add(new Area(0, ""));
						options3Item.add(areas);
					} else {
						for (int i1 = 0; i1 < provies.get(i).getChild().size(); i1++) {
							options2Item.add(new Area(provies.get(i).getChild().get(i1).getId(), provies.get(i).getChild().get(i1).getName()));
							ArrayList<Area> areas = new ArrayList<>();
							// A city without districts likewise gets a single placeholder district
							// so options3Items still has an entry for it.
							if (provies.get(i).getChild().get(i1).getChild() == null || provies.get(i).getChild().get(i1).getChild().size() == 0) {
								areas.add(new Area(0, ""));
							} else {
								for (int i2 = 0; i2 < provies.get(i).getChild().get(i1).getChild().size(); i2++) {
									areas.add(new Area(provies.get(i).getChild().get(i1).getChild().get(i2).getId(), provies.get(i).getChild().get(i1).getChild().get(i2).getName()));
								}
							}
							options3Item.add(areas);
						}
					}
					options2Items.add(options2Item);
					options3Items.add(options3Item);
				}
			}

			@Override
			public void setErrorMessage(String msg) {
				ToastUtils.Tip(msg);
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Prefills ID number and phone from the stored account on every resume, overwriting
		// anything typed into those two fields.
		Account account = AccountManager.getInstance().getAccount();
		if (account != null) {
			etIdCard.setText(account.getIdCard());
			etPhone.setText(account.getPhoneNumber());
		}
	}

	@OnClick({R.id.rl_region, R.id.btn_authentication,
			R.id.tv_get_code,
			R.id.rl_insurance,
			R.id.tv_high_blood,
			R.id.tv_diabetes,
			R.id.tv_mental_disease,
			R.id.tv_tuberculosis,
			R.id.tv_other,
			R.id.tv_not_sign,
			R.id.tv_signed,
	})
	public void onViewClicked(View view) {
		// Runs before every branch so the keyboard is closed before a picker opens.
		hideSoftInput();
		switch (view.getId()) {
			case R.id.btn_authentication:
				if (check()) {
					nameAuthent();
				}
				break;
			case R.id.rl_insurance:
				// A new picker is built on each click; nothing keeps it between clicks.
				OptionsPickerView pvCustomOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
					@Override
					public void onOptionsSelect(int options1, int options2, int options3, View v) {
						// options1 indexes insuranceOptions, which holds the two entries added in
						// onCreate.
						tvInsurance.setText(insuranceOptions.get(options1));

					}
				}).build();
				pvCustomOptions.setPicker(this.insuranceOptions);  //添加数据源
				pvCustomOptions.show();
				break;
			case R.id.rl_region://省市区选择
				// If the address load has not finished or failed, the user is told to wait and the
				// load is started again.
				if (!options1Items.isEmpty()) {//如果市区列表已获取
					showPickerView();
				} else {
					ToastUtils.Tip("请等待省市区信息加载完毕");
					getAddress();
				}
				break;
			case R.id.tv_get_code:
				HashMap<String, String> map = new HashMap<>(16);
				map.put("phone", etPhone.getText().toString());
				map.put("type", "1");
				// Countdown of 60000 ms ticking every 1000 ms, driven on tvGetCode.
				TimerDown timerDown = new TimerDown(60 * 1000, 1000, tvGetCode);
				PhoneNumManager.getIdentifyCode2(map, timerDown, null);
				break;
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
			case R.id.tv_other:
				changeTextViewStyle(tvOther);
				break;
			case R.id.tv_signed:
				chooseTextView(1);
				break;
			case R.id.tv_not_sign:
				chooseTextView(0);
				break;
		}
	}

	/**
	 * Resets both signing views to the unselected style and tag, then highlights only the one for
	 * index 0 (not signed) or 1 (signed); any other index leaves both unselected.
	 */
	private void chooseTextView(int index) {
		tvNotSign.setTextColor(ContextCompat.getColor(this, R.color.text_main));
		tvNotSign.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_corners_stoke_ccc));
		tvNotSign.setTag("not_choose");
		tvSigned.setTextColor(ContextCompat.getColor(this, R.color.text_main));
		tvSigned.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_corners_stoke_ccc));
		tvSigned.setTag("not_choose");

		if (index == 0) {
			tvNotSign.setTextColor(ContextCompat.getColor(this, R.color._3ab0bb));
			tvNotSign.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_corners_stoke_3ab0bb));
			tvNotSign.setTag("choose");
		} else if (index == 1) {
			tvSigned.setTextColor(ContextCompat.getColor(this, R.color._3ab0bb));
			tvSigned.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_corners_stoke_3ab0bb));
			tvSigned.setTag("choose");
		}
	}

	/**
	 * Toggles one view; a null or non-"choose" tag counts as unselected, so the first click
	 * selects it.
	 */
	private void changeTextViewStyle(TextView textView) {
		Object tag = textView.getTag();
		if (tag != null && "choose".equals(tag.toString())) {
			textView.setTag("not_choose");
			textView.setTextColor(ContextCompat.getColor(this, R.color.text_main));
			textView.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_corners_stoke_ccc));
		} else {
			textView.setTag("choose");
			textView.setTextColor(ContextCompat.getColor(this, R.color._3ab0bb));
			textView.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_corners_stoke_3ab0bb));
		}
	}

	/**
	 * Sends every form value as a string; ints are turned into text by appending "", so an
	 * unpicked region goes as "0".
	 */
	private void nameAuthent() {//实名认证
		LoadingView.show(this);

		HashMap<String, String> map = new HashMap<>(16);
		map.put("userName", etName.getText().toString() + "");//用户姓名
		map.put("phoneNumber", etPhone.getText().toString() + "");//手机号
		map.put("code", etCode.getText().toString() + "");//验证码
		map.put("idCard", etIdCard.getText().toString() + "");//身份证号
		map.put("provinceId", provinceId + "");//省
		map.put("cityId", cityId + "");//市
		map.put("regionId", regionId + "");//区
		map.put("address", etDetailedAddress.getText().toString() + "");//详细地址
		map.put("isSignZHYB", getIsSign());//是否保险
		map.put("tags", getIllnessTags());//疾病标签
		// Both callbacks hide the loading view, so it never stays up after a reply or error.
		HttpHelper.getInstance().nameAuthentic(map).enqueue(new HTCallback<Boolean>() {
			@Override
			public void setDate(Response<BaseResponse<Boolean>> response) {
				ToastUtils.Tip("认证成功");
				LoadingView.hide();
				// Refreshes the stored verification state before this screen is closed.
				AccountManager.getInstance().getAuthentInfo();//更新认证相关信息
				startActivity(new Intent(AuthenticationActivity.this, AuthentSucceedActivity.class));
				finish();
			}

			@Override
			public void setErrorMessage(String msg) {
				ToastUtils.Tip(msg);
				LoadingView.hide();
			}
		});
	}

	/**
	 * Builds a comma-separated code list from the fixed views in a set order, then the adapter's
	 * tags; for example, with high blood and other selected and no adapter tags the result is
	 * "Ba,Bz".
	 */
	private String getIllnessTags() {
		List<String> tagList = new ArrayList<>();

		Object tag = tvHighBlood.getTag();
		if (tag != null && "choose".equals(tag.toString())) {
			tagList.add("Ba");
		}
		tag = tvDiabetes.getTag();
		if (tag != null && "choose".equals(tag.toString())) {
			tagList.add("Bb");
		}
		tag = tvMentalDisease.getTag();
		if (tag != null && "choose".equals(tag.toString())) {
			tagList.add("Bd");
		}
		tag = tvTuberculosis.getTag();
		if (tag != null && "choose".equals(tag.toString())) {
			tagList.add("Bc");
		}
		tag = tvOther.getTag();
		if (tag != null && "choose".equals(tag.toString())) {
			tagList.add("Bz");
		}

		tagList.addAll(adapter.getTagList());

		// With nothing selected the loop is skipped and an empty string is returned.
		String tags = "";
		if (tagList.size() > 0) {
			for (String str : tagList) {
				tags += str + ",";
			}
			// Drops the trailing comma the loop leaves after the last code.
			tags = tags.substring(0, tags.lastIndexOf(","));
		}

		return tags;
	}

	/**
	 * Validates only two fields: the trimmed phone must be exactly 11 characters and the ID number
	 * must pass RegularHelper.isIDCard; the first failure shows its message and stops.
	 */
	private boolean check() {
		if (etPhone.getText().toString().trim().length() != 11) {
			ToastUtils.Tip("请检查手机号");
			return false;
		} else if (!RegularHelper.isIDCard(etIdCard.getText().toString().trim())) {
			ToastUtils.Tip("请检查身份证号");
			return false;
		}
		return true;
	}

	/**
	 * Called only when options1Items is non-empty; the selected indexes are looked up in all three
	 * lists at once, which relies on their alignment.
	 */
	private void showPickerView() {// 弹出选择器
		pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
			@Override
			public void onOptionsSelect(int options1, int options2, int options3, View v) {
				provinceId = options1Items.get(options1).getId();
				cityId = options2Items.get(options1).get(options2).getId();
				regionId = options3Items.get(options1).get(options2).get(options3).getId();
				// Joins the three names with single spaces; with placeholders picked, the empty
				// names leave trailing spaces.
				String tx = options1Items.get(options1).getName()
						+ " " + options2Items.get(options1).get(options2).getName()
						+ " " + options3Items.get(options1).get(options2).get(options3).getName();


				tvRegion.setText(tx);
			}
		})
				.setTitleText("城市选择")
				.setDividerColor(Color.BLACK)
				.setTextColorCenter(Color.BLACK)
				.setContentTextSize(20)
				.setOutSideCancelable(true)
				.build();
		pvOptions.setPicker(options1Items, options2Items, options3Items);
		pvOptions.show();
	}

	private void textChangerListener(ArrayList<TextView> textViews) { //编辑框文字变化监听
		for (final TextView textView : textViews) {

			textView.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {

				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {

				}

				@Override
				public void afterTextChanged(Editable s) {
					// An empty field clears its bit and a non-empty one sets it, so the mask
					// tracks the current state of all six fields whatever order they are edited
					// in.
					if (textView.getText().toString().isEmpty()) {
						switch (textView.getId()) {
							case R.id.et_name:
								// Each mask is 63 with that field's bit off: 62 clears 1, 61
								// clears 2, 59 clears 4, 55 clears 8, 47 clears 16, 31 clears 32;
								// for example, 63 & 61 = 61 after the ID is erased.
								symbol = symbol & 62;
								break;
							case R.id.et_id_card:
								symbol = symbol & 61;
								// Keeps the adapter's ID value empty while the ID field is empty.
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
					// Only when all six bits are set, 1+2+4+8+16+32 = 63, does the button get the
					// active style; it stays clickable either way, and check() alone gates the
					// request.
					if (symbol == 63) {
						btnAuthentication.setBackground(ContextCompat.getDrawable(AuthenticationActivity.this, R.drawable.btn_rect_blue));
						btnAuthentication.setTextColor(ContextCompat.getColor(AuthenticationActivity.this, R.color._ffffffff));
					} else {
						btnAuthentication.setBackground(ContextCompat.getDrawable(AuthenticationActivity.this, R.drawable.btn_rect_ebebeb));
						btnAuthentication.setTextColor(ContextCompat.getColor(AuthenticationActivity.this, R.color._a3a3a3));
					}
				}
			});
		}
	}

	/**
	 * Uses the window's decor view token, so it works whichever field has focus.
	 */
	void hideSoftInput() {
		InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		if (inputMethodManager != null) {
			inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
		}
	}

	/**
	 * Returns "1" only when the insurance text equals the first entry added to insuranceOptions in
	 * onCreate; an empty or other text gives "0".
	 */
	public String getIsSign() {//是否保险
		String tx = tvInsurance.getText().toString().trim();
		if (TextUtils.equals(tx, "是")) {
			return "1";
		}
		return "0";
	}
}
