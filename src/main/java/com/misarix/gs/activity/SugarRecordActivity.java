/*
 * Lets the user record one blood sugar reading: a date that defaults to today and can be changed
 * in a picker dialog, a before/after choice stored as sugarType 1 or 2, and a typed value. Saving
 * first runs check, which accepts only numbers from 0 to 25. It then sends the fields to
 * HttpHelper.pressureSave and closes the screen when the save succeeds.
 */
package com.misarix.gs.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misarix.gs.R;
import com.misarix.gs.base.BaseUiActivity;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.manager.AccountManager;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.misarix.gs.utils.LogUtils;
import com.misarix.gs.utils.TimeUtils;
import com.misarix.gs.utils.ToastUtils;
import com.misarix.gs.widget.changebrithdialog.ChangeBirthDialog;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public class SugarRecordActivity extends BaseUiActivity {

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_before)
    TextView tvBefore;
    @BindView(R.id.tv_after)
    TextView tvAfter;
    @BindView(R.id.et_input)
    EditText etInput;
    /**
     * 1 for the before option and 2 for after; chooseTv is the only method that writes it, and
     * onCreate selects 1.
     */
    int sugarType = 1;

    @Override
    public void setTitle(TextView view) {
        view.setText("记血糖");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_sugar_record);
        ButterKnife.bind(this);
        tvDate.setText(TimeUtils.getYMD(Calendar.getInstance().getTime()));
        // Triggers the bound click handler, so the before option is styled and sugarType is set.
        // This relies on ButterKnife.bind having attached the listener first.
        tvBefore.performClick();
    }

    @OnClick({R.id.rl_choose_date, R.id.tv_before, R.id.tv_after, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_choose_date:
                ChangeBirthDialog changeBirthDialog = new ChangeBirthDialog(this);
                // Opens the picker on the dialog's own year, month and day.
                changeBirthDialog.setDate(changeBirthDialog.getYear(), changeBirthDialog.getMonth(), changeBirthDialog.getDay());
                changeBirthDialog.show();
                changeBirthDialog.setBirthdayListener(new ChangeBirthDialog.OnBirthListener() {
                    @Override
                    public void onClick(String year, String month, String day) {
                        // Pads month and day to two digits, so month "3" and day "9" appear as
                        // "03" and "09"; the year is used as given.
                        int monthInt = Integer.parseInt(month);
                        String monthStr = String.format("%02d", monthInt);
                        int dayInt = Integer.parseInt(day);
                        String dayStr = String.format("%02d", dayInt);
                        tvDate.setText(year + "-" + monthStr + "-" + dayStr);
                    }
                });
                break;
            case R.id.tv_before:
                chooseTv(1);
                break;
            case R.id.tv_after:
                chooseTv(2);
                break;
            case R.id.btn_save:
                if(check()){
                    save();
                }
                break;

        }
    }

    /**
     * Every value is sent as a string. type is fixed at "5", recordTime is the date label's text,
     * and bloodSugar is the raw input text rather than the parsed number, so "6.50" is sent as
     * typed.
     */
    private void save() {
        Map map = new HashMap();
        map.put("phoneNumber", AccountManager.getInstance().getPhoneNumber());
        map.put("type", "5");
        map.put("recordTime", tvDate.getText().toString());
        map.put("bloodSugar", etInput.getText().toString());
        map.put("sugarType", ""+sugarType);
        LogUtils.e("etInput = " + etInput.getText());
        HttpHelper.getInstance().pressureSave(map).enqueue(new HTCallback<Boolean>() {
            @Override
            public void setDate(Response<BaseResponse<Boolean>> response) {
                ToastUtils.Tip("保存成功");
                finish();
            }
            @Override
            public void setErrorMessage(String errorMessage) {
                ToastUtils.Tip(errorMessage);
            }
        });
    }
    /**
     * Shows a toast and returns false when the field is empty, is not a number, or is out of
     * range. Empty and unparseable input both show the same "please enter a blood sugar value"
     * message.
     */
    private boolean check() {
        if (TextUtils.isEmpty(etInput.getText())) {
            ToastUtils.Tip("请先填写血糖值");
            return false;
        }

        //血糖数值
        Double sugar;
        try {
            sugar = Double.valueOf(etInput.getText().toString());
        } catch (NumberFormatException e) {
            ToastUtils.Tip("请先填写血糖值");
            return false;
        }

        // Both bounds are inclusive: "25" passes, while "25.1" or "-1" fails and clears the field.
        if (sugar < 0 || sugar > 25) {
            ToastUtils.Tip("数值应该小于25");
            etInput.setText("");
            return false;
        }
        return true;
    }

    /**
     * Resets both options to the outlined background, then fills the chosen one: 1 picks before,
     * and any other value picks after and sets sugarType to 2.
     */
    private void chooseTv(int choose) {
        tvBefore.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_39afbb_stoke));
        tvAfter.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_39afbb_stoke));
        if (choose == 1) {
            sugarType = 1;
            tvBefore.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_39afbb_corner));
        } else {
            sugarType = 2;
            tvAfter.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_39afbb_corner));
        }
    }
}
