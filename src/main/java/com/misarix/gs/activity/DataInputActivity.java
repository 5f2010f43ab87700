/*
 * Lets the user enter one health measurement by hand and save it to a server. The integer extra
 * "fromWhere" selects a mode from 0 to 7. The mode decides which rows are shown, the labels, the
 * ruler range, the button step and bounds, the fields required at submit, and which save request
 * is built. Each value is kept in an EditText that is matched to a RulerWheel: ruler scrolls write
 * into the text, and the plus and minus buttons write into both through updateData. Submit checks
 * the required fields, then commitData parses the text and enqueues an asynchronous request whose
 * callback only shows a toast.
 */
package com.misarix.gs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misarix.gs.R;
import com.misarix.gs.base.BaseUiActivity;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.manager.AccountManager;
import com.misarix.gs.pojo.requestbody.BloodOxygenSaveRequest;
import com.misarix.gs.pojo.requestbody.BloodPressureSaveRequest;
import com.misarix.gs.pojo.requestbody.BloodSugarSaveRequest;
import com.misarix.gs.pojo.requestbody.EcgSaveRequest;
import com.misarix.gs.pojo.requestbody.HeightWeightSaveRequest;
import com.misarix.gs.pojo.requestbody.TemperatureSaveRequest;
import com.misarix.gs.pojo.requestbody.WaistHipCircumferenceSaveRequest;
import com.misarix.gs.utils.LogUtils;
import com.misarix.gs.utils.PopWindowUtils;
import com.misarix.gs.utils.TimeUtils;
import com.misarix.gs.utils.ToastUtils;
import com.misarix.gs.widget.Wheel;
import com.misarix.gs.constant.Common;
import com.xk.sanjay.rulberview.RulerWheel;

import java.text.BreakIterator;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Response;

public class DataInputActivity extends BaseUiActivity implements View.OnClickListener {

	/**
	 * These views are bound by ButterKnife.bind in initView, after setContentView, so they are
	 * null before initView runs.
	 */
	@BindView(R.id.rl_choose_date)
	RelativeLayout rlChooseDate;
	@BindView(R.id.rl_choose_hour)
	RelativeLayout rlChooseHour;
	@BindView(R.id.tv_choose_date)
	TextView tvChooseDate;
	@BindView(R.id.tv_choose_hour)
	TextView tvChooseHour;
	@BindView(R.id.first_ll)
	LinearLayout firstLL;
	@BindView(R.id.first_iv_reduce)
	ImageView firstIvReduce;
	@BindView(R.id.first_et_num)
	EditText firstEtNum;
	@BindView(R.id.firest_iv_add)
	ImageView firestIvAdd;
	@BindView(R.id.second_ll)
	LinearLayout secondLL;
	@BindView(R.id.second_iv_reduce)
	ImageView secondIvReduce;
	@BindView(R.id.second_et_num)
	EditText secondEtNum;
	@BindView(R.id.second_iv_add)
	ImageView secondIvAdd;
	@BindView(R.id.second_tv_des)
	TextView secondTvDes;
	@BindView(R.id.second_tv_des_unit)
	TextView secondTvDesUnit;
	@BindView(R.id.first_tv_des)
	TextView firstTvDes;
	@BindView(R.id.first_tv_des_unit)
	TextView firstTvDesUnit;
	@BindView(R.id.first_ruler)
	RulerWheel firstRuler;
	@BindView(R.id.second_ruler)
	RulerWheel secondRuler;

	/**
	 * Holds the popup shown for the hour row. The popup's cancel and commit buttons dismiss it
	 * through this field, which onClick assigns right after initPopSelectView returns.
	 */
	private PopupWindow popWinSelect;
	/**
	 * Points to the wheel in the most recently built popup. In mode 2, commitData reads its
	 * selected index, so it stays null until the hour row has been tapped once.
	 */
	private Wheel wheel;
	private String str_day, str_hour, str_mouth, str_year;
	/**
	 * Mode from the intent, or -1 when the extra is absent. -1 matches no case in initView or
	 * commitData, and it makes IsValid and checkCommitNotNull return true.
	 */
	private int fromWhere;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must be read before initView, because initView branches on it.
		fromWhere = getIntent().getIntExtra("fromWhere", -1);
		initView();
	}

	private void initView() {
		// The layout must be inflated before ButterKnife.bind, which looks up the @BindView fields
		// in it.
		setContentView(R.layout.activity_data_input);
		ButterKnife.bind(this);

		// Defaults to today's date from TimeUtils.getYMD. commitData sends this text as the record
		// time, and only mode 1 passes it through fromatDate.
		tvChooseDate.setText(TimeUtils.getYMD(new Date()));
		// The second value row and the hour row start hidden. Mode 0 shows the second row and
		// keeps the hour row's space with INVISIBLE. Mode 2 shows the hour row.
		secondLL.setVisibility(View.GONE);
		rlChooseHour.setVisibility(View.GONE);
		switch (fromWhere) {
			case 0:
//				血压录入
				secondLL.setVisibility(View.VISIBLE);
				rlChooseHour.setVisibility(View.INVISIBLE);
				firstTvDesUnit.setText("舒张压(mmol/L)");
				firstTvDes.setText("舒张压正常范围:90-140mmol/L");
				secondTvDesUnit.setText("收缩压(mmol/L)");
				secondTvDes.setText("收缩压正常范围:90-140mmol/L");
				setTitle("血压录入");
				setTvRight("历史");
				// Both blood-pressure rulers hold one entry per integer from 0 to 200. They start
				// at 70 for the first row and 120 for the second.
				initRulerView(0 , 200 , 10 , "70" , firstEtNum , firstRuler);
				initRulerView(0 , 200 , 10 , "120" , secondEtNum , secondRuler);
				break;
			case 1:
//				身高录入
				firstTvDesUnit.setText("身高(cm)");
				firstTvDes.setVisibility(View.GONE);
				setTitle("身高录入");
				setTvRight("历史");
				initRulerView(0 , 300 , 10 , "170" , firstEtNum , firstRuler);
				break;
			case 2:
//				血糖录入
				rlChooseHour.setVisibility(View.VISIBLE);
				firstTvDesUnit.setText("血糖(mmol/L)");
				firstTvDes.setText(Html.fromHtml("<font color ='#009cd6'>以下范围仅适用于糖尿病患者</font>"));
				firstTvDes.append("\n空腹血糖标准范围(4.4 ~ 7.0mmol/L)\n非空腹血糖标准范围(4.4 ~ 10.0mmol/L)");
				setTitle("血糖录入");
				setTvRight("历史");
				// Step 1 fills the ruler in tenths, starting at 2.0, so the initial value must be
				// written with one decimal ("6.0") to match an entry.
				initRulerView(2 , 15 , 1 , "6.0" , firstEtNum , firstRuler);
				break;
			case 3:
//				腰围录入
				firstTvDesUnit.setText("腰围(cm)");
				firstTvDes.setText("标准腰围计算方法\n男性:身高(cm)/2-11(cm)\n女性:身高(cm)/2-14(cm)\n±5%为正常范围");
				setTitle("腰围录入");
				setTvRight("历史");
				initRulerView(50 , 200 , 10 , "100" , firstEtNum , firstRuler);
				break;
			case 4:
//				体重录入
				firstTvDesUnit.setText("体重(kg)");
				firstTvDes.setVisibility(View.GONE);
				setTitle("体重录入");
				setTvRight("历史");
				initRulerView(0 , 150 , 10 , "70" , firstEtNum , firstRuler);
				break;
			case 5:
//				体温录入
				firstTvDesUnit.setText("体温(℃)");
				firstTvDes.setText("人体正常体温平均在36 ~ 37℃之间(腋窝)");
				setTitle("体温录入");
				setTvRight("历史");
				initRulerView(35 , 42 , 1 , "37.0" , firstEtNum , firstRuler);
				break;
			case 6:
//				心率录入
				firstTvDesUnit.setText("心率(bpm)");
				firstTvDes.setText("安静时心率标准范围(60 ~ 100bpm)\n安静时心率>100窦性心跳过速\n安静时心率<60窦性心跳过缓");
				setTitle("心率录入");
				setTvRight("历史");
				initRulerView(40 , 150 , 10 , "80" , firstEtNum , firstRuler);
				break;
			case 7:
//				血氧录入
				firstTvDesUnit.setText("血氧(%)");
				firstTvDes.setText("血氧正常范围>95%");
				setTitle("血氧录入");
				setTvRight("历史");
				initRulerView(70 , 100 , 1 , "97.0" , firstEtNum , firstRuler);
				break;
		}
	}

	/**
	 * Builds the ruler's labels. Step 10 adds one entry per whole number from `from` to `to`, not
	 * one per ten. Step 1 adds one entry per tenth, formatted "##0.0", for example 35.0, 35.1,
	 * 35.2. Any other step leaves the list empty. The tenth loop adds 0.1 to a float, so the entry
	 * closest to `to` depends on rounding error. The EditText and the ruler selection both start
	 * at initValue.
	 */
	private void initRulerView(final int from , final int to , final int step , String initValue , final EditText etNum , final RulerWheel ruler){
		final List<String> listRuler = new ArrayList<>();
		if(10 == step){
			for(int i = from; i <= to; i++){
				listRuler.add(i + "");
			}
		}else if(1 == step){
			DecimalFormat dFormat = new DecimalFormat("##0.0");
			for(float i = from; i <= to; i += 0.1){
				listRuler.add(dFormat.format(i));
			}
		}
		etNum.setText(initValue);
		ruler.setData(listRuler);
		ruler.setSelectedValue(initValue);
		ruler.setScrollingListener(new RulerWheel.OnWheelScrollListener<String>() {
			@Override
			public void onScrollingStarted(RulerWheel wheel) {
			}

			@Override
			public void onScrollingFinished(RulerWheel wheel) {
			}

			@Override
			public void onChanged(RulerWheel wheel, String oldValue, String newValue) {
				// The new value is cut to an int before the bounds check. With from 35, the value
				// 34.9 becomes 34 and is clamped to the text "35", while 42.5 against to 42
				// becomes 42 and passes unchanged.
				int _value = (int) Float.parseFloat(newValue);
				if(_value <= to && _value >= from){
					etNum.setText(newValue);
				}
				if(_value > to ){
					etNum.setText(to + "");
					ruler.setSelectedValue(to + "");
				}
				if(_value < from ){
					etNum.setText(from + "");
					ruler.setSelectedValue(from + "");
				}
			}
		});
		ruler.invalidate();
	}

	/**
	 * Writes the same value to the text and the ruler so the two stay equal. invalidate makes the
	 * ruler redraw at the new selection.
	 */
	private void updateData(String value , EditText etNum , RulerWheel ruler){
		etNum.setText(value);
		ruler.setSelectedValue(value);
		ruler.invalidate();
	}

	@Override
	@OnClick({R.id.first_iv_reduce, R.id.first_et_num, R.id.firest_iv_add, R.id.second_iv_reduce, R.id.second_et_num, R.id.second_iv_add, R.id.rl_choose_date, R.id.rl_choose_hour,
			R.id.tv_right, R.id.btn_commit})
	public void onClick(View view) {
		switch (view.getId()) {
			// Opens the history screen with the same mode, so it can show the same kind of record.
			case R.id.tv_right:
				Intent intent = new Intent(this , HistoryInfoActivity.class);
				intent.putExtra("fromWhere" , fromWhere);
				startActivity(intent);
				break;
			case R.id.btn_commit:
//				提交数据
				if(checkCommitNotNull()){
					commitData();
				}else{
					ToastUtils.Tip("时间或数值为空");
				}
				break;
			case R.id.first_iv_reduce:
//				数值减小
				if(IsValid(true , false)){
					if(0 == fromWhere || 1 == fromWhere || 3 == fromWhere || 4 == fromWhere || 6 == fromWhere){
						updateData(parse((Integer.parseInt(firstEtNum.getText().toString()) - 1) + "" , 0) , firstEtNum , firstRuler);
					}else{
						// The float text plus a double 0.1 can carry binary error. For example,
						// "36.6" gives about 36.6999998, which parse then rounds to "36.7".
						updateData(parse((Float.parseFloat(firstEtNum.getText().toString()) - 0.1) + "" , 1) , firstEtNum , firstRuler);
					}
				}
				break;
			case R.id.firest_iv_add:
//				数值增加
				if(IsValid(true , true)){
					if(0 == fromWhere || 1 == fromWhere || 3 == fromWhere || 4 == fromWhere || 6 == fromWhere){
						updateData(parse((Integer.parseInt(firstEtNum.getText().toString()) + 1) + "" , 0) , firstEtNum , firstRuler);
					}else{
						updateData(parse((Float.parseFloat(firstEtNum.getText().toString()) + 0.1) + "" , 1) , firstEtNum , firstRuler);
					}
				}
				break;
			case R.id.second_iv_reduce:
//				第二的数值减小
				if(IsValid(false , false)){
					if(0 == fromWhere || 1 == fromWhere || 3 == fromWhere || 4 == fromWhere || 6 == fromWhere){
						updateData(parse((Integer.parseInt(secondEtNum.getText().toString()) - 1) + "" , 0) , secondEtNum , secondRuler);
					}else{
						updateData(parse((Float.parseFloat(secondEtNum.getText().toString()) - 0.1) + "" , 1) , secondEtNum , secondRuler);
					}
				}
				break;
			case R.id.second_iv_add:
//				第二的数值增加
				if(IsValid(false , true)){
					if(0 == fromWhere || 1 == fromWhere || 3 == fromWhere || 4 == fromWhere || 6 == fromWhere){
						updateData(parse((Integer.parseInt(secondEtNum.getText().toString()) + 1) + "" , 0) , secondEtNum , secondRuler);
					}else{
						updateData(parse((Float.parseFloat(secondEtNum.getText().toString()) + 0.1) + "" , 1) , secondEtNum , secondRuler);
					}
				}
				break;
			case R.id.rl_choose_hour:
				// The popup view and its wheel are rebuilt on every tap, which replaces wheel and
				// popWinSelect each time.
				View popView = View.inflate(this, R.layout.pop_select, null);
				initPopSelectView(popView);
				popWinSelect = PopWindowUtils.showPopWindow(this, popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, 0);
				break;
		}
	}

	/**
	 * Returns whether one more step up or down stays inside the mode's bounds. Empty or
	 * non-numeric text returns false. Unknown modes always pass.
	 */
	boolean IsValid(boolean isFirst , boolean isIncrease){
		float val;
		float next_val;
		try {
			if(isFirst){
				val = Float.parseFloat(firstEtNum.getText().toString());
			}else{
				val = Float.parseFloat(secondEtNum.getText().toString());
			}
		} catch (NumberFormatException e) {
			return false;
		}
		// These step sizes must match the ones onClick uses for the same modes, or the check would
		// test a different value than the one applied.
		if (0 == fromWhere || 1 == fromWhere || 3 == fromWhere || 4 == fromWhere || 6 == fromWhere) {
			if(isIncrease){
				next_val = val + 1;
			}else{
				next_val = val - 1;
			}
		} else {
			if(isIncrease){
				next_val = val + 0.1f;
			}else{
				next_val = val - 0.1f;
			}
		}

		// Each mode's bounds are checked against the stepped value. For example, in mode 5 at
		// 42.0, plus gives 42.1, which is above 42, so the check returns false and the button does
		// nothing.
		switch (fromWhere) {
			case 0:
//				血压
				return !(next_val < 0 || next_val > 200);
			case 1:
//				身高
				return !(next_val < 0 || next_val > 300);
			case 2:
//				血糖
				return !(next_val < 2 || next_val > 14.9);
			case 3:
//				腰围
				return !(next_val < 0 || next_val > 200);
			case 4:
//				体重
				return !(next_val < 0 || next_val > 150);
			case 5:
//				体温
				return !(next_val < 35 || next_val > 42);
			case 6:
//				心率
				return !(next_val < 40 || next_val > 150);
			case 7:
//				血氧
				return !(next_val < 70 || next_val > 100);
				default:
					return true;
		}
	}

	/**
	 * @return 提交时判断是否有非空
	 */
	private boolean checkCommitNotNull() {
		// Mode 0 needs both value fields and the date. Modes 1 and 3 to 7 need the first field and
		// the date. Mode 2 also needs the meal-time label. Any other mode passes.
		if (fromWhere == 0) {
			if (TextUtils.isEmpty(firstEtNum.getText())
					|| TextUtils.isEmpty(secondEtNum.getText())
					|| TextUtils.isEmpty(tvChooseDate.getText())) {
				return false;
			}
		} else if (fromWhere == 1 || fromWhere >= 3) {
			if (TextUtils.isEmpty(firstEtNum.getText())
					|| TextUtils.isEmpty(tvChooseDate.getText())) {
				return false;
			}
		} else if (fromWhere == 2) {
			if (TextUtils.isEmpty(firstEtNum.getText())
					|| TextUtils.isEmpty(tvChooseDate.getText())
					|| TextUtils.isEmpty(tvChooseHour.getText())) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Overrides the base class hook with an empty body, so the TextView passed in is not used
	 * here.
	 */
	@Override
	public void setTitle(TextView tv) {
	}

	private BreakIterator tv_date;
	private void initPopSelectView(View popView) {
		TextView tvCancel = (TextView) popView.findViewById(R.id.tv_cancel);
		TextView tvSelect = (TextView) popView.findViewById(R.id.tv_select);
		TextView tvCommit = (TextView) popView.findViewById(R.id.tv_commit);
		wheel = (Wheel) popView.findViewById(R.id.wheel);
		// The order of these labels matters: commitData sends the selected index plus one as the
		// sugar type, so 早餐前 is 1 and 睡前 is 7.
		ArrayList<String> strs = new ArrayList<String>();
		strs.add("早餐前");
		strs.add("早餐后");
		strs.add("午餐前");
		strs.add("午餐后");
		strs.add("晚餐前");
		strs.add("晚餐后");
		strs.add("睡前");
		wheel.setData(strs);
		// The label shown in the hour row, or else the first label, is selected each time the
		// popup is rebuilt.
		wheel.setDefault(Math.max(0, strs.indexOf(tvChooseHour.getText().toString())));
		tvCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Cancel closes the popup and calls darkenBackgroud with 1f, leaving the hour
				// label as it was.
				popWinSelect.dismiss();
				PopWindowUtils.darkenBackgroud(DataInputActivity.this, 1f);
			}
		});
		tvCommit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Copies the chosen label into the hour row. In mode 2, checkCommitNotNull tests
				// this text.
				tvChooseHour.setText(wheel.getSelectedText());
				popWinSelect.dismiss();
				PopWindowUtils.darkenBackgroud(DataInputActivity.this, 1f);
			}
		});
	}

	/**
	 * 上传数据
	 */
	private void commitData() {
		// Each case fills a request with the user id from AccountManager, a type constant, the
		// date text and the parsed value, then enqueues it. The callbacks only show a success or
		// failure toast, so the screen stays open and keeps its values.
		switch (fromWhere){
			case 0:
//				血压保存
				BloodPressureSaveRequest bRequest = new BloodPressureSaveRequest();
				bRequest.setUserId(AccountManager.getInstance().getUserId());
				bRequest.setRecordTime(tvChooseDate.getText().toString());
				bRequest.setType(Common.BLOOD_PRESSURE);
				// The first row is sent as diastolic and the second as systolic, matching the
				// labels set in initView for mode 0.
				bRequest.setDiastolicPressure(Double.parseDouble(firstEtNum.getText().toString()));
				bRequest.setSystolicPressure(Double.parseDouble(secondEtNum.getText().toString()));
				HttpHelper.getInstance().saveBloodPressure(bRequest).enqueue(new HTCallback() {
					@Override
					public void setErrorMessage(String message) {
						ToastUtils.Tip("保存失败");
					}

					@Override
					public void setDate(Response response) {
						ToastUtils.Tip("保存成功");
					}
				});
				break;
			case 1:
//				身高保存
				HeightWeightSaveRequest hRequest = new HeightWeightSaveRequest();
				hRequest.setUserId(AccountManager.getInstance().getUserId());
				hRequest.setRecordTime(fromatDate(tvChooseDate.getText().toString()));
				hRequest.setType(Common.HEIGHT_WEIGHT);
				hRequest.setHeight(Double.parseDouble(firstEtNum.getText().toString()));
				HttpHelper.getInstance().saveHeightWeight(hRequest).enqueue(new HTCallback() {
					@Override
					public void setErrorMessage(String message) {
						ToastUtils.Tip("保存失败");
					}

					@Override
					public void setDate(Response response) {
						ToastUtils.Tip("保存成功");
					}
				});
				break;
			case 2:
//				血糖保存
				BloodSugarSaveRequest sRequest = new BloodSugarSaveRequest();
				sRequest.setUserId(AccountManager.getInstance().getUserId());
				sRequest.setType(Common.BLOOD_SUGAR);
				// The sugar type is read from the wheel's selected index plus one, not from the
				// hour row's text. It relies on the popup having been built.
				sRequest.setSugarType(wheel.getSelected()+1);
				sRequest.setRecordTime(tvChooseDate.getText().toString());
				sRequest.setBloodSugar(Double.parseDouble(firstEtNum.getText().toString()));
				HttpHelper.getInstance().saveBloodSugar(sRequest).enqueue(new HTCallback() {
					@Override
					public void setErrorMessage(String message) {
						ToastUtils.Tip("保存失败");
					}

					@Override
					public void setDate(Response response) {
						ToastUtils.Tip("保存成功");
					}
				});
				break;
			case 3:
//				腰围保存
				WaistHipCircumferenceSaveRequest wRequest = new WaistHipCircumferenceSaveRequest();
				wRequest.setUserId(AccountManager.getInstance().getUserId());
				wRequest.setType(Common.WAIST_HIP);
				wRequest.setRecordTime(tvChooseDate.getText().toString());
				wRequest.setWaistCircum(Double.parseDouble(firstEtNum.getText().toString()));
				HttpHelper.getInstance().saveWaistHipCircumference(wRequest).enqueue(new HTCallback() {
					@Override
					public void setErrorMessage(String message) {
						ToastUtils.Tip("保存失败");
					}

					@Override
					public void setDate(Response response) {
						ToastUtils.Tip("保存成功");
					}
				});
				break;
			case 4:
//				体重保存
				HeightWeightSaveRequest hwRequest = new HeightWeightSaveRequest();
				hwRequest.setUserId(AccountManager.getInstance().getUserId());
				hwRequest.setType(Common.HEIGHT_WEIGHT);
				hwRequest.setRecordTime(tvChooseDate.getText().toString());
				hwRequest.setWeight(Double.parseDouble(firstEtNum.getText().toString()));
				HttpHelper.getInstance().saveHeightWeight(hwRequest).enqueue(new HTCallback() {
					@Override
					public void setErrorMessage(String message) {
						ToastUtils.Tip("保存失败");
					}

					@Override
					public void setDate(Response response) {
						ToastUtils.Tip("保存成功");
					}
				});
				break;
			case 5:
//				体温保存
				TemperatureSaveRequest tRequest = new TemperatureSaveRequest();
				tRequest.setUserId(AccountManager.getInstance().getUserId());
				tRequest.setType(Common.TEMPERATURE);
				tRequest.setRecordTime(tvChooseDate.getText().toString());
				tRequest.setTemperature(Double.parseDouble(firstEtNum.getText().toString()));
				HttpHelper.getInstance().saveTemperature(tRequest).enqueue(new HTCallback() {
					@Override
					public void setErrorMessage(String message) {
						ToastUtils.Tip("保存失败");
					}

					@Override
					public void setDate(Response response) {
						ToastUtils.Tip("保存成功");
					}
				});
				break;
			case 6:
//				心电保存
				EcgSaveRequest eRequest = new EcgSaveRequest();
				eRequest.setUserId(AccountManager.getInstance().getUserId());
				eRequest.setType(Common.ECG);
				eRequest.setRecordTime(tvChooseDate.getText().toString());
				eRequest.setEcg(Double.parseDouble(firstEtNum.getText().toString()));
				HttpHelper.getInstance().saveEcg(eRequest).enqueue(new HTCallback() {
					@Override
					public void setErrorMessage(String message) {
						ToastUtils.Tip("保存失败");
					}

					@Override
					public void setDate(Response response) {
						ToastUtils.Tip("保存成功");
					}
				});
				break;
			case 7:
//				血氧保存
				BloodOxygenSaveRequest bloRequest = new BloodOxygenSaveRequest();
				bloRequest.setUserId(AccountManager.getInstance().getUserId());
				bloRequest.setType(Common.BLOOD_OXYGEN);
				bloRequest.setRecordTime(tvChooseDate.getText().toString());
				bloRequest.setBloodOxygen(Double.parseDouble(firstEtNum.getText().toString()));
				HttpHelper.getInstance().saveBloodOxygen(bloRequest).enqueue(new HTCallback() {
					@Override
					public void setErrorMessage(String message) {
						ToastUtils.Tip("保存失败");
					}

					@Override
					public void setDate(Response response) {
						ToastUtils.Tip("保存成功");
					}
				});
				break;
		}
	}

	/**
	 * @param value
	 * @param flag
	 * @return 将最终数据按照精度处理
	 */
	private String parse(String value , int flag){
		// Every value is logged before it is formatted.
		LogUtils.e(value);
		// Flag 0 parses the text as an int and writes it back, so "69" stays "69". Any other flag
		// rounds to one decimal, so "37.1000003" becomes "37.1".
		if(flag == 0){
			return Integer.parseInt(value)+"";
		}
		return new DecimalFormat("##0.0").format(Double.parseDouble(value));
	}

	/**
	 * @param min
	 * @param max
	 * @param value
	 * @return 检测所传数据是否越界  弃用
	 */
	@Deprecated
	private int checkValue(int min , int max , int value){
		// Clamps the value into the range from min to max. For example, (0, 200, 250) gives 200
		// and (0, 200, -5) gives 0.
		if(value < min || value > max){
			if(value < min){
				return min;
			}else if(value > max){
				return max;
			}
		}
		return value;
	}

	/**
	 * Returns its input unchanged, so mode 1 sends the date text exactly as shown.
	 */
	private String fromatDate(String str){
		return str;
	}
}
