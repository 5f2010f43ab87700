/*
 * Shows one body-composition record from a health check. onViewCreated reads the record id,
 * initData fetches the record through HttpHelper, and on success initView picks the device layout
 * with showAndHide and fills the text views from the nested fat, bmi, temper and whr objects. The
 * annual fat-rate chart is an HTML page in a WebView; once the page finishes loading, the record's
 * yearly data is handed to the page's getFat JavaScript function as JSON. After every response,
 * exactly one of the empty placeholder and the content container ll is visible.
 */
package com.misarix.gs.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misarix.gs.R;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.manager.AccountManager;
import com.misarix.gs.pojo.bean.BodyComposition;
import com.misarix.gs.pojo.bean.Constants;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * 体检列表的体成分分析
 */
public class BodyCompositionFragment extends BaseFragment {


    @BindView(R.id.ll)
    LinearLayout ll;

    /**
     * Looked up by hand in onViewCreated, like empty, rather than bound by ButterKnife.
     */
    TextView tv_empty;

    /**
     * 页面没有数据的占位符
     */
    View empty;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_left_bottom)
    TextView tvLeftBottom;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_right_bottom)
    TextView tvRightBottom;
    @BindView(R.id.tv_body_bottom)
    TextView tvBodyBottom;
    @BindView(R.id.tv_body_fat_value_e3)
    TextView tvBodyFatValueE3;
    @BindView(R.id.tv_metabolism_value_e3)
    TextView tvMetabolismValueE3;
    @BindView(R.id.tv_body_fat_reference_value_e3)
    TextView tvBodyFatReferenceValueE3;
    @BindView(R.id.tv_metabolism_reference_value_e3)
    TextView tvMetabolismReferenceValueE3;
    @BindView(R.id.tv_body_quality_e3)
    TextView tvBodyQualityE3;
    @BindView(R.id.tv_body_shape_e3)
    TextView tvBodyShapeE3;
    @BindView(R.id.tv_measure_temperature)
    TextView tvMeasureTemperature;
    @BindView(R.id.tv_reference_value_of_body_temperature)
    TextView tvReferenceValueOfBodyTemperature;
    @BindView(R.id.tv_temperature_assess)
    TextView tvTemperatureAssess;
    @BindView(R.id.tv_perfect_weight)
    TextView tvPerfectWeight;
    @BindView(R.id.tv_weight_e3)
    TextView tvWeightE3;
    @BindView(R.id.tv_height_e3)
    TextView tvHeightE3;
    @BindView(R.id.tv_shape_assess_e3)
    TextView tvShapeAssessE3;
    @BindView(R.id.tv_body_fat_percentage)
    TextView tvBodyFatPercentage;
    @BindView(R.id.tv_metabolism_reference_value)
    TextView tvMetabolismReferenceValue;
    @BindView(R.id.tv_body_fat_mass)
    TextView tvBodyFatMass;
    @BindView(R.id.tv_metabolism_value)
    TextView tvMetabolismValue;
    @BindView(R.id.tv_muscle_mass)
    TextView tvMuscleMass;
    @BindView(R.id.tv_body_water_rate)
    TextView tvBodyWaterRate;
    @BindView(R.id.tv_internal_fat_grade)
    TextView tvInternalFatGrade;
    @BindView(R.id.tv_adjust_weight)
    TextView tvAdjustWeight;
    @BindView(R.id.tv_adjust_fat)
    TextView tvAdjustFat;
    @BindView(R.id.tv_adjust_muscle)
    TextView tvAdjustMuscle;
    @BindView(R.id.tv_shape_assess)
    TextView tvShapeAssess;
    @BindView(R.id.tv_health_advice)
    TextView tvHealthAdvice;
    @BindView(R.id.tv_waist_e3)
    TextView tvWaistE3;
    @BindView(R.id.tv_hipline_e3)
    TextView tvHiplineE3;
    @BindView(R.id.ll_standard_range_of_body_fat_rate)
    LinearLayout llStandardRangeOfBodyFatRate;
    @BindView(R.id.web_annual_fat_rate)
    WebView webAnnualFatRate;
    @BindView(R.id.ll_annual_body_fat_percentage)
    LinearLayout llAnnualBodyFatPercentage;
    @BindView(R.id.ll_obesity_analysis)
    LinearLayout llObesityAnalysis;
    @BindView(R.id.ll_body_evaluation_t8)
    LinearLayout llBodyEvaluationT8;
    @BindView(R.id.ll_body_evaluation_e3)
    LinearLayout llBodyEvaluationE3;
    @BindView(R.id.ll_health_advice)
    LinearLayout llHealthAdvice;
    @BindView(R.id.tv_except_fat_content)
    TextView tvExceptFatContent;
    @BindView(R.id.tv_muscle_content)
    TextView tvMuscleContent;
    @BindView(R.id.tv_body_body_water_content)
    TextView tvBodyBodyWaterContent;
    @BindView(R.id.tv_intracellular_fluid_content)
    TextView tvIntracellularFluidContent;
    @BindView(R.id.tv_extracellular_fluid_content)
    TextView tvExtracellularFluidContent;
    @BindView(R.id.tv_protein_content)
    TextView tvProteinContent;
    @BindView(R.id.tv_bones_content)
    TextView tvBonesContent;
    @BindView(R.id.tv_fat_content)
    TextView tvFatContent;
    @BindView(R.id.ll_body_composition_t8)
    LinearLayout llBodyCompositionT8;
    @BindView(R.id.ll_body_composition_e3)
    LinearLayout llBodyCompositionE3;
    @BindView(R.id.ll_temperature)
    LinearLayout llTemperature;
    @BindView(R.id.ll_body_composition_analysis)
    LinearLayout llBodyCompositionAnalysis;

    /**
     * 肥胖年度变化URL
     */
    String annualBodyFatPercentageUrl = "html/fat.html";
    /**
     * 记录ID
     */
    long recordId;
    /**
     * 数据信息
     */
    BodyComposition bodyComposition;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.f_body_composition, container, false);
        // Binding here, before onViewCreated runs, means every @BindView field is already set when
        // initData's callback fills them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        empty = view.findViewById(R.id.rl_empty);
        tv_empty = (TextView) view.findViewById(R.id.tv_empty);
        tv_empty.setText("还没有数据哦 请去体检");
        // Requires arguments with a "RECORDID" long; getLong returns 0 when the key is absent, and
        // that 0 is then sent as the record id.
        recordId = getArguments().getLong("RECORDID");
        // The fetch starts only after both manual lookups, since both of its callbacks touch
        // empty.
        initData();
    }

    /**
     * Sets up the same WebView as initView, but feeds the chart ten generated points instead of
     * the record's data. From i = 0 to i = 9 the second value rises from 18 to 27 and the third
     * from 0 to 9. It also passes the account token and Constants.appId to getFat.
     */
    private void testWeb() {
        WebSettings webSettings = webAnnualFatRate.getSettings();
        // JavaScript must be enabled, otherwise the javascript: URL run in onPageFinished would
        // not execute.
        webSettings.setJavaScriptEnabled(true);
        //设置缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webAnnualFatRate.setWebViewClient(new WebViewClient() {
            //覆盖shouldOverrideUrlLoading 方法
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        //加载年度体脂率页面
        webAnnualFatRate.loadUrl(HttpHelper.baseUrl + annualBodyFatPercentageUrl);
        webAnnualFatRate.setWebViewClient(new WebViewClient() {
            //页面加载完成后调用js中定义的代码
            @Override
            public void onPageFinished(WebView view, String url) {
                List<BodyComposition.FatRateModel> fatYear = new ArrayList<>();
                for (int i = 0; i < 10; i++) {
                    fatYear.add(new BodyComposition.FatRateModel("2017-04-08", 18 + i, i));
                }
                // Gson serializes the points into a JSON array literal that is spliced into the
                // call, followed by the token and app id as quoted strings.
                webAnnualFatRate.loadUrl("javascript:getFat(" + new Gson().toJson(fatYear) + ",'" + AccountManager.getInstance().getToken() + "','" + Constants.appId + "')");
            }
        });
    }

    /**
     * 获取体成分数据
     */
    public void initData() {
        // Requests the record for the signed-in user and this record id; enqueue returns at once
        // and one of the callbacks below runs later.
        HttpHelper.getInstance().getHealthBodyRecode(AccountManager.getInstance().getUserId(), recordId)
                .enqueue(new HTCallback<BodyComposition>() {
                    @Override
                    public void setErrorMessage(String msg) {
                        // Any error shows the placeholder in place of the content.
                        empty.setVisibility(View.VISIBLE);
                        ll.setVisibility(View.GONE);
                    }

                    @Override
                    public void setDate(Response<BaseResponse<BodyComposition>> response) {
                        bodyComposition = response.body().getData();
                        // A response whose data is null is shown the same way as an error.
                        if (bodyComposition == null) {
                            empty.setVisibility(View.VISIBLE);
                            ll.setVisibility(View.GONE);
                            return;
                        }
                        // The views are filled before the container is revealed, so the content
                        // does not appear half-populated.
                        initView(bodyComposition.getType());
                        empty.setVisibility(View.GONE);
                        ll.setVisibility(View.VISIBLE);
                    }

                });
    }

    /**
     * 界面数据填充
     */
    public void initView(int type) {
        // Runs before the null check, so the layout for the type is chosen even when there is no
        // record to fill it.
        showAndHide(type);
        if (bodyComposition == null) {
            return;
        }
        // Each nested object is checked separately; a missing one leaves its views with whatever
        // text they had, so a record may fill only part of the screen.
        if (bodyComposition.getFat() != null) {
            tvLeft.setText("肌肉量：" + bodyComposition.getFat().getLeftArmMuscle() + "kg\n" +
                    "脂肪量" + bodyComposition.getFat().getLeftArmFat() + "kg");
            tvLeftBottom.setText("肌肉量：" + bodyComposition.getFat().getLeftLegMuscle() + "kg\n" +
                    "脂肪量" + bodyComposition.getFat().getLeftLegFat() + "kg");
            tvRight.setText("肌肉量：" + bodyComposition.getFat().getRightArmMuscle() + "kg\n" +
                    "脂肪量" + bodyComposition.getFat().getRightArmFat() + "kg");
            tvRightBottom.setText("肌肉量：" + bodyComposition.getFat().getRightLegMuscle() + "kg\n" +
                    "脂肪量" + bodyComposition.getFat().getRightLegFat() + "kg");
            tvBodyBottom.setText("肌肉量：" + bodyComposition.getFat().getBodyMuscle() + "kg" +
                    "脂肪量" + bodyComposition.getFat().getBodyFat() + "kg");
            //e3
            tvBodyFatValueE3.setText("" + bodyComposition.getFat().getFatRate());
            tvMetabolismValueE3.setText("" + bodyComposition.getFat().getBasicMetaBolism());
            tvBodyQualityE3.setText(bodyComposition.getFat().getPhysique());
            tvBodyShapeE3.setText(bodyComposition.getFat().getShape());
            //t8
            tvBodyFatPercentage.setText("" + bodyComposition.getFat().getFatRate());
            // Concatenating with "" turns the numeric value into a string for setText.
            tvBodyFatMass.setText("" + bodyComposition.getFat().getFat());
            tvMuscleMass.setText("" + bodyComposition.getFat().getMuscle());
            tvBodyWaterRate.setText("" + bodyComposition.getFat().getWaterRate());
            tvInternalFatGrade.setText("" + bodyComposition.getFat().getViscera());
            tvAdjustWeight.setText(bodyComposition.getFat().getWeightAdjust() + "kg");
            tvAdjustFat.setText(bodyComposition.getFat().getFatAdjust() + "kg");
            tvAdjustMuscle.setText(bodyComposition.getFat().getMuscleAdjust() + "kg");
            // The T8 shape assessment is derived on the device from the fat rate by fatRateLabel,
            // e.g. 23.5 gives 超重, while the E3 view on the next line shows the server's shape
            // text.
            tvShapeAssess.setText(fatRateLabel(bodyComposition.getFat().getFatRate()));
            tvShapeAssessE3.setText("" + bodyComposition.getFat().getShape());
            tvExceptFatContent.setText(bodyComposition.getFat().getExceptFat() + "kg");
            tvMuscleContent.setText(bodyComposition.getFat().getMuscle() + "kg");
            tvBodyBodyWaterContent.setText(bodyComposition.getFat().getWater() + "kg");
            tvIntracellularFluidContent.setText(bodyComposition.getFat().getFic() + "kg");
            tvExtracellularFluidContent.setText(bodyComposition.getFat().getFoc() + "kg");
            tvProteinContent.setText(bodyComposition.getFat().getProtein() + "kg");
            tvBonesContent.setText(bodyComposition.getFat().getBmc() + "kg");
            tvFatContent.setText(bodyComposition.getFat().getFat() + "kg");
            tvMetabolismValue.setText("" + bodyComposition.getFat().getBasicMetaBolism());
        }
        if (bodyComposition.getBmi() != null) {
            tvPerfectWeight.setText(bodyComposition.getBmi().getIdealWeight() + "kg");
            tvWeightE3.setText(bodyComposition.getBmi().getWeight() + "kg");
            tvHeightE3.setText(bodyComposition.getBmi().getHeight() + "cm");
        }
        if (bodyComposition.getTemper() != null) {
            tvMeasureTemperature.setText("" + bodyComposition.getTemper().getTemperature());
        }
        if (bodyComposition.getWhr() != null) {
            tvWaistE3.setText(bodyComposition.getWhr().getWaistLine() + "cm");
            tvHiplineE3.setText(bodyComposition.getWhr().getHipLine() + "cm");
        }
        /*
        WebView
        */
        WebSettings webSettings = webAnnualFatRate.getSettings();
        // Same WebView setup as testWeb, but driven by the loaded record.
        webSettings.setJavaScriptEnabled(true);
        //设置缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webAnnualFatRate.setWebViewClient(new WebViewClient() {
            //覆盖shouldOverrideUrlLoading 方法
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        //加载年度体脂率页面
        webAnnualFatRate.loadUrl(HttpHelper.baseUrl + annualBodyFatPercentageUrl);
        // This client replaces the one set just above, and it is the client that receives
        // onPageFinished.
        webAnnualFatRate.setWebViewClient(new WebViewClient() {
            //页面加载完成后调用js中定义的代码
            @Override
            public void onPageFinished(WebView view, String url) {
                // Injects the record's yearly fat-rate list as a JSON literal into getFat. This
                // waits for onPageFinished because getFat is defined by the loaded page.
                webAnnualFatRate.loadUrl("javascript:getFat(" + new Gson().toJson(bodyComposition.getFatyear()) + ")");
            }
        });
        // Concatenating with "" shows a null suggestion as the text "null" rather than throwing.
        tvHealthAdvice.setText("" + bodyComposition.getHealthSuggest());
    }

    /**
     * 切换显示隐藏
     */
    private void showAndHide(int type) {
        // Only types 1 (T8) and 2 (E3) change visibility; any other value leaves every section as
        // the layout declared it.
        switch (type) {
            case 1:
                //T8类型
                llBodyCompositionT8.setVisibility(View.VISIBLE);
                llBodyCompositionE3.setVisibility(View.GONE);
                llObesityAnalysis.setVisibility(View.VISIBLE);
                llBodyEvaluationT8.setVisibility(View.VISIBLE);
                llBodyEvaluationE3.setVisibility(View.GONE);
                llTemperature.setVisibility(View.GONE);
                llBodyCompositionAnalysis.setVisibility(View.VISIBLE);
                break;
            case 2:
                //E3类型
                llBodyCompositionT8.setVisibility(View.GONE);
                llBodyCompositionE3.setVisibility(View.VISIBLE);
                llObesityAnalysis.setVisibility(View.GONE);
                llBodyEvaluationT8.setVisibility(View.GONE);
                llBodyEvaluationE3.setVisibility(View.VISIBLE);
                llTemperature.setVisibility(View.VISIBLE);
                llBodyCompositionAnalysis.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 体脂率转化为显示值
     */
    private String fatRateLabel(double i) {
        // Thresholds are checked in rising order, so the bands are: below 11 消瘦, 11 to under 22
        // 正常, 22 to under 27 超重, 27 to under 45 肥胖. Example: 23.5 fails <11 and <22 and matches
        // <27, giving 超重.
        if (i < 11) {
            return "消瘦";
        } else if (i < 22) {
            return "正常";
        } else if (i < 27) {
            return "超重";
        } else if (i < 45) {
            return "肥胖";
        }
        // A rate of 45 or more, or NaN (for which every comparison fails), gets an empty label.
        return "";
    }
}
