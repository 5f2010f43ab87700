/*
 * Shows one check-up record as five tabs. The first four each fetch one measurement type for the
 * record and fill a shared value-and-advice panel, while the fifth shows a body composition
 * fragment in its own frame. select() is the single entry point: it recolours the tabs, stores the
 * current tab in position and switches which of the three areas shows. For the first four tabs it
 * also starts a request whose callbacks check position before touching the views. The trend button
 * passes the current tab index on to RecordTrendActivity.
 */
package com.misarix.gs.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misarix.gs.R;
import com.misarix.gs.base.BaseUiActivity;
import com.misarix.gs.fragment.BodyCompositionFragment;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.manager.AccountManager;
import com.misarix.gs.pojo.bean.CommonHealthData;
import com.misarix.gs.pojo.responsebody.BaseResponse;

import retrofit2.Response;

/**
 * 一体机体检报告详情（"RECORDID"）：血压、血糖、血氧、心率各项取 record/evaluate/child，
 * 体成分由 BodyCompositionFragment 显示；"查看趋势" 打开 RecordTrendActivity（POSITION 为前四项的序号）。
 */
public class HealthRecordDetailActivity extends BaseUiActivity {

    /**
     * 各页签对应的 record/evaluate/child 类型：血压 1、血糖 2、血氧 4、心率 5、体成分 3
     */
    static final int[] TYPES = {1, 2, 4, 5, 3};
    /**
     * Indexed by the server's blood sugar type minus one, so type 1 reads the first entry and 7
     * the last; valueText leaves out the time line for any value outside 1..7.
     */
    static final String[] SUGAR_TYPES = {"早餐前", "早餐后", "午餐前", "午餐后", "晚餐前", "晚餐后", "睡前"};

    @BindView(R.id.ll_data)
    LinearLayout llData;
    @BindView(R.id.tv_item)
    TextView tvItem;
    @BindView(R.id.tv_value)
    TextView tvValue;
    @BindView(R.id.tv_suggest)
    TextView tvSuggest;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.fl_body)
    FrameLayout flBody;

    /**
     * Tab views in tab order; index i pairs with TYPES[i].
     */
    TextView[] tabs;
    /**
     * From the RECORDID extra, 0 when absent; sent with every request and passed to the body
     * composition fragment.
     */
    long recordId;
    /**
     * Index of the tab last passed to select(), 0..4; the request callbacks read it to drop late
     * answers, and the trend button sends it as POSITION.
     */
    int position;

    @Override
    public void setTitle(TextView tvTitle) {
        tvTitle.setText("报告详情");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_record_detail);
        ButterKnife.bind(this);
        recordId = getIntent().getLongExtra("RECORDID", 0);
        tabs = new TextView[]{(TextView) findViewById(R.id.tv_tab_0), (TextView) findViewById(R.id.tv_tab_1),
                (TextView) findViewById(R.id.tv_tab_2), (TextView) findViewById(R.id.tv_tab_3), (TextView) findViewById(R.id.tv_tab_4)};
        // Opens on the first tab, which starts the blood pressure request.
        select(0);
    }

    @OnClick({R.id.tv_tab_0, R.id.tv_tab_1, R.id.tv_tab_2, R.id.tv_tab_3, R.id.tv_tab_4, R.id.tv_trend})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_tab_0:
                select(0);
                break;
            case R.id.tv_tab_1:
                select(1);
                break;
            case R.id.tv_tab_2:
                select(2);
                break;
            case R.id.tv_tab_3:
                select(3);
                break;
            case R.id.tv_tab_4:
                select(4);
                break;
            case R.id.tv_trend:
                Intent intent = new Intent(this, RecordTrendActivity.class);
                // Can be any of 0..4, including the body composition tab.
                intent.putExtra("POSITION", position);
                startActivity(intent);
                break;
        }
    }

    void select(int index) {
        position = index;
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(i == index ? Color.parseColor("#3AB0BB") : Color.parseColor("#666666"));
        }
        if (index == 4) {
            llData.setVisibility(View.GONE);
            tvNoData.setVisibility(View.GONE);
            flBody.setVisibility(View.VISIBLE);
            // The fragment is added only on the first visit; later visits just show the frame
            // again and keep the fragment with its loaded data.
            if (getSupportFragmentManager().findFragmentById(R.id.fl_body) == null) {
                BodyCompositionFragment fragment = new BodyCompositionFragment();
                Bundle bundle = new Bundle();
                bundle.putLong("RECORDID", recordId);
                fragment.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().add(R.id.fl_body, fragment).commit();
            }
            // No request is made for this tab, so TYPES[4] is never sent to the server.
            return;
        }
        flBody.setVisibility(View.GONE);
        // Both panels stay hidden until the answer arrives, so values from the previous tab never
        // show under the new tab's name.
        llData.setVisibility(View.GONE);
        tvNoData.setVisibility(View.GONE);
        // The item label reuses the tab's own text.
        tvItem.setText(tabs[index].getText());
        final int type = TYPES[index];
        HttpHelper.getInstance().getHealthRecode(AccountManager.getInstance().getUserId(), recordId, type)
                .enqueue(new HTCallback<CommonHealthData>() {
                    @Override
                    public void setDate(Response<BaseResponse<CommonHealthData>> response) {
                        // a late answer for a tab no longer shown is dropped
                        if (TYPES[position] != type) return;
                        CommonHealthData data = response.body().getData();
                        // A successful call without data shows the no-data text, just as an error
                        // does.
                        if (data == null) {
                            tvNoData.setVisibility(View.VISIBLE);
                            return;
                        }
                        tvValue.setText(valueText(type, data));
                        tvSuggest.setText(TextUtils.isEmpty(data.getHealthSuggest()) ? "暂无建议" : data.getHealthSuggest());
                        llData.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void setErrorMessage(String msg) {
                        // Same check as in setDate. The body composition tab maps to 3, which no
                        // request uses, so answers that arrive while that tab is shown are dropped
                        // too.
                        if (TYPES[position] != type) return;
                        tvNoData.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Builds the value panel text for a type taken from TYPES. Example: type 2 with blood sugar
     * type 3 gives the reading in mmol/L plus a second line naming SUGAR_TYPES[2].
     */
    String valueText(int type, CommonHealthData data) {
        switch (type) {
            case 1:
                return "收缩压：" + data.getSystolicPressure() + " mmHg\n舒张压：" + data.getDiastolicPressure() + " mmHg";
            case 2:
                int t = data.getBloodSugarType();
                return "血糖：" + data.getBloodSugar() + " mmol/L"
                        + (t >= 1 && t <= SUGAR_TYPES.length ? "\n测量时间：" + SUGAR_TYPES[t - 1] : "");
            case 4:
                return "血氧饱和度：" + data.getBo() + " %";
            // Reached by type 5, the heart rate tab; type 3 never gets here because select()
            // returns early for that tab.
            default:
                return "心率：" + data.getEcg() + " 次/分";
        }
    }
}
