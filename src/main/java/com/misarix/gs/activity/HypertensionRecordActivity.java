/*
 * Lets the user enter a systolic and a diastolic reading with a date and send them to the server.
 * The date label starts at today and can be changed through a date dialog. The save button first
 * runs check, and only if it passes does save build a parameter map from the current field texts
 * and enqueue the request. A successful response shows a toast and closes the screen, while a
 * failure shows the returned message and leaves the form open.
 */
package com.misarix.gs.activity;

import android.os.Bundle;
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
import com.misarix.gs.utils.TimeUtils;
import com.misarix.gs.utils.ToastUtils;
import com.misarix.gs.widget.changebrithdialog.ChangeBirthDialog;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public class HypertensionRecordActivity extends BaseUiActivity {

    @BindView(R.id.et_high)
    EditText etHigh;
    @BindView(R.id.et_blow)
    EditText etBlow;
    @BindView(R.id.tv_date)
    TextView tvDate;

    @Override
    public void setTitle(TextView tvTitle) {
        tvTitle.setText("记血压");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_hypertension_record);
        ButterKnife.bind(this);
        // The date label is the only place the chosen date is kept; save sends its text as
        // recordTime.
        tvDate.setText(TimeUtils.getYMD(Calendar.getInstance().getTime()));
    }

    @OnClick({R.id.rl_choose_date, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_choose_date:
                ChangeBirthDialog birthDialog = new ChangeBirthDialog(this);
                birthDialog
                        .setDate(birthDialog.getYear(), birthDialog.getMonth(),
                                birthDialog.getDay());
                birthDialog.show();
                birthDialog
                        .setBirthdayListener(new ChangeBirthDialog.OnBirthListener() {
                            @Override
                            public void onClick(String year, String month,
                                                String day) {
                                // Pads month and day to two digits, so month "3" and day "7"
                                // become "03" and "07" in the label.
                                month = String.format("%02d", Integer.parseInt(month));
                                day = String.format("%02d", Integer.parseInt(day));
                                tvDate.setText(year + "-" + month + "-" + day);
                            }

                        });
                break;
            case R.id.btn_save:
                if (check()) {
                    save();
                }
                break;
        }
    }

    /**
     * Returns true only when both fields are filled, systolic lies in 40..300 and diastolic lies
     * in 10..200, bounds included. For example, 120 over 80 passes, while 310 over 80 fails on the
     * upper systolic limit. Each failure shows a toast.
     */
    private boolean check() {
        if (!(TextUtils.isEmpty(etBlow.getText()) || TextUtils.isEmpty(etHigh.getText()))) {
            int high = Integer.parseInt(etHigh.getText().toString());
            int blow = Integer.parseInt(etBlow.getText().toString());
            if (high > 300 || high < 40 || blow > 200 || blow < 10) {
                ToastUtils.Tip("血压偏离正常值太多哦,测得可能不太准确，要不等会再测");
                return false;
            }
        } else {
            ToastUtils.Tip("请先填写血压哦");
            return false;
        }
        return true;
    }

    private void save() {

        Map<String, String> parameters = new HashMap<>();
        parameters.put("phoneNumber", AccountManager.getInstance().getPhoneNumber());
        parameters.put("type", "4");
        parameters.put("recordTime", tvDate.getText().toString());
        parameters.put("systolicPressure", etHigh.getText().toString());
        parameters.put("diastolicPressure", etBlow.getText().toString());

        // The callback runs after the request completes, and finish is called only on success, so
        // the entered values stay for a retry after an error.
        HttpHelper.getInstance().pressureSave(parameters).enqueue(new HTCallback<Boolean>() {
            @Override
            public void setDate(Response<BaseResponse<Boolean>> response) {
                ToastUtils.Tip("保存成功");
                finish();
            }

            @Override
            public void setErrorMessage(String message) {
                ToastUtils.Tip(message);
            }
        });

    }
}
