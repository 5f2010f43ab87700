/*
 * Collects a pregnancy week and three fetal measurements, estimates fetal weight from the
 * measurements and opens FetalEvaluateDetailActivity with the result. A text watcher caps the week
 * field as it is typed, and checkInputs() guards the three measurement fields before they are
 * parsed on the evaluate click.
 */
package com.misarix.gs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misarix.gs.R;
import com.misarix.gs.base.BaseUiActivity;
import com.misarix.gs.utils.ToastUtils;

public class FetalEvaluateActivity extends BaseUiActivity {

    @BindView(R.id.et_pregnant_week)
    AppCompatEditText etPregnantWeek;
    @BindView(R.id.et_bpd)
    AppCompatEditText etBpd;
    @BindView(R.id.et_ac)
    AppCompatEditText etAc;
    @BindView(R.id.et_fl)
    AppCompatEditText etFl;


    /**
     * Registered in onCreate after binding; rejects any week above 40 by showing a tip and
     * clearing the field.
     */
    private TextWatcher pregnantWeekListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Clearing the field below re-enters this watcher with empty text, and this early
            // return ends that second pass.
            if (TextUtils.isEmpty(etPregnantWeek.getText().toString())) return;
            if (Integer.parseInt(etPregnantWeek.getText().toString()) > 40) {
                ToastUtils.Tip("数字必须小于40");
                etPregnantWeek.setText("");
                return;
            }
        }
    };

    @Override
    public void setTitle(TextView textView) {
        textView.setText("胎儿发育测评");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fetal_evaluate);
        ButterKnife.bind(this);
        etPregnantWeek.addTextChangedListener(pregnantWeekListener);
    }

    @OnClick(R.id.tv_evaluate)
    public void onViewClicked() {
        // checkInputs only ensures the fields are non-empty; the catch below covers text that is
        // present but not a valid number.
        if (checkInputs()) {
            double bpd, ac, fl;
            try {
                bpd = Double.parseDouble(etBpd.getText().toString());
                ac = Double.parseDouble(etAc.getText().toString());
                fl = Double.parseDouble(etFl.getText().toString());
            } catch (NumberFormatException e) {
                ToastUtils.Tip("数据必须都填写");
                return;
            }
            //胎儿体重=1.07* BPD 3 +0.3* AC 2 * FL
            int weight = (int) (1.07 * Math.pow(bpd, 3.0) + (0.30 * Math.pow(ac, 2.0)) * fl);
            // Example: bpd 9, ac 30 and fl 7 give 1.07*729 + 0.3*900*7 = 780.03 + 1890 = 2670.03,
            // which the int cast truncates to 2670 before it is sent as the "weight" extra.
            Intent intentEvaluateDetail = new Intent(this, FetalEvaluateDetailActivity.class);
            intentEvaluateDetail.putExtra("weight", weight);
            startActivity(intentEvaluateDetail);
        }
    }

    /**
     * Returns false and shows a tip if any of the three measurement fields is empty; the week
     * field is not checked here.
     */
    private boolean checkInputs() {
        if (TextUtils.isEmpty(etBpd.getText()) || TextUtils.isEmpty(etAc.getText()) || TextUtils.isEmpty(etFl.getText())) {
            ToastUtils.Tip("数据必须都填写");
            return false;
        } else {
            return true;
        }
    }
}
