/*
 * Reads the estimated weight passed as an int extra, hands a range around it to WeightPointView
 * and shows a sentence containing the weight.
 */
package com.misarix.gs.activity;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misarix.gs.R;
import com.misarix.gs.base.BaseUiActivity;
import com.misarix.gs.widget.WeightPointView;

public class FetalEvaluateDetailActivity extends BaseUiActivity {

    @BindView(R.id.pointView)
    WeightPointView pointView;
    @BindView(R.id.tv_num_result)
    AppCompatTextView tvNumResult;
    @BindView(R.id.tv_text_result)
    AppCompatTextView tvTextResult;
    @BindView(R.id.tv_result_detail)
    AppCompatTextView tvResultDetail;

    private int weight;

    @Override
    public void setTitle(TextView textView) {
        textView.setText("胎儿发育测评");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fetal_evaluate_detail);
        ButterKnife.bind(this);
        // Falls back to -1 when the "weight" extra is absent.
        weight = getIntent().getIntExtra("weight", -1);
        // Passes 60% and 120% of the weight plus the weight itself, each truncated to int; for
        // 2670 that is 1602, 3204 and 2670.
        pointView.setCurrent(Double.valueOf(0.6 * weight).intValue(), Double.valueOf(1.2 * weight).intValue(), weight);
        // Runs after weight is read, since the detail text embeds it.
        initView();
    }

    private void initView() {
        tvResultDetail.setText("胎宝宝体重是" + weight + "g，属于正常范围。你和宝宝都很棒，请继续加油");
    }
}
