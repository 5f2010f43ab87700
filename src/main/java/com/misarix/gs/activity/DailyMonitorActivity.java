/*
 * Shows a four-column grid of eight measurement tiles above a summary of the latest self-recorded
 * readings. onCreate binds the views, builds the grid, and reads the "fromWhere" origin tag and an
 * optional family object from the intent. onResume asks the server for the report every time the
 * screen comes to the front, and uses the tag to show or hide the "myself" panel. A tile tap is
 * routed by login state and the tag: to data entry for the user's own readings, to history for a
 * family member, or otherwise to login.
 */
package com.misarix.gs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misarix.gs.R;
import com.misarix.gs.adapter.DailyMonitorAdapter;
import com.misarix.gs.base.BaseUiActivity;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.manager.AccountManager;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.misarix.gs.pojo.responsebody.DailyMonitorReportResponse;
import com.misarix.gs.utils.ToastUtils;

import java.io.Serializable;

import retrofit2.Response;

/**
 * Implements the adapter's click listener, so the grid reports each tapped position back to
 * onItemClick.
 */
public class DailyMonitorActivity extends BaseUiActivity implements DailyMonitorAdapter.OnRecyclerViewItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_blood)
    TextView tvBlood;
    @BindView(R.id.tv_blood_sugar)
    TextView tvBloodSugar;
    @BindView(R.id.tv_blood_oxygen)
    TextView tvBloodOxygen;
    @BindView(R.id.tv_height_weight)
    TextView tvHeightWeight;
    @BindView(R.id.tv_ecg)
    TextView tvEcg;
    @BindView(R.id.tv_temperature)
    TextView tvTemperature;
    @BindView(R.id.ll_myself)
    LinearLayout llMyself;
    /**
     * Origin tag from the intent. "mainFragment" and "familyCircleMyself" mean the user's own
     * data, and "familyCircleFamily" means a family member. Any other value, including null,
     * leaves the panel as the layout sets it and sends every tile tap to login.
     */
    private String fromWhere;
    /**
     * Passed on unchanged, and only in the family branch, to HistoryInfoActivity under the same
     * key.
     */
    private Serializable family;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_monitor);
        // Binding must run first, because initRecycView uses recyclerView.
        ButterKnife.bind(this);
        initRecycView();
        // Clicks can only arrive after onCreate returns, so reading the extras after the grid is
        // built still gives the click handler its values.
        fromWhere = getIntent().getStringExtra("fromWhere");
        family = getIntent().getSerializableExtra("FamilyListResponse.ListBean");
    }

    @Override
    public void setTitle(TextView view) {
        view.setText("日常监测");
    }

    private void initRecycView() {
        // icons and titles are parallel arrays of eight entries each, handed to the adapter
        // together, so any change must keep their order in step.
        int[] icons = {R.mipmap.commom_icon_bloodpressure_n, R.mipmap.commom_icon_height_n, R.mipmap.common_icon_glu_n,
                R.mipmap.common_icon_waist_n, R.mipmap.common_icon_weight_n, R.mipmap.common_icon_temperature_n,
                R.mipmap.common_icon_ecg_n, R.mipmap.common_icon_bloodoxygen_n};
        String[] titles = {"血压", "身高", "血糖", "腰围", "体重", "体温", "心率", "血氧"};
        // Four columns, so the eight tiles form two rows.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(layoutManager);
        DailyMonitorAdapter adapter = new DailyMonitorAdapter(this, icons, titles, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume rather than onCreate refreshes the summary after returning from a
        // data-entry or history screen.
        initData();
        if ("mainFragment".equals(fromWhere) || "familyCircleMyself".equals(fromWhere)) {
            llMyself.setVisibility(View.VISIBLE);
        } else if ("familyCircleFamily".equals(fromWhere)) {
            llMyself.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onItemClick(int position) {
        // A logged-in user viewing their own data opens DataInputActivity. The family case opens
        // HistoryInfoActivity with the family object. Anything else falls to the login prompt.
        if (AccountManager.getInstance().isLogin() && ("mainFragment".equals(fromWhere) || "familyCircleMyself".equals(fromWhere))) {
            llMyself.setVisibility(View.VISIBLE);
            Intent intent = new Intent(this, DataInputActivity.class);
            // Here "fromWhere" carries the int tile position, unlike the String extra of the same
            // key that this activity reads.
            intent.putExtra("fromWhere", position);
            startActivity(intent);
        } else if (AccountManager.getInstance().isLogin() && ("familyCircleFamily".equals(fromWhere))) {
            llMyself.setVisibility(View.INVISIBLE);
            Intent intent = new Intent(this, HistoryInfoActivity.class);
            intent.putExtra("fromWhere", position);
            intent.putExtra("FamilyListResponse.ListBean", family);
            startActivity(intent);
        } else {
            // Reached when the user is not logged in, or when logged in with an unrecognised
            // fromWhere.
            ToastUtils.Tip("您还未登录，请先登录");
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }
    }

    private void initData() {
        // The request always uses the logged-in account's user id, whichever origin the screen
        // came from.
        HttpHelper.getInstance().getDailyMonitorReport(AccountManager.getInstance().getAccount().getUserId()).enqueue(new HTCallback<DailyMonitorReportResponse>() {
            @Override
            public void setDate(Response<BaseResponse<DailyMonitorReportResponse>> response) {
                // Each block below runs only when its record is present. A missing record leaves
                // that view's earlier text, either the layout default or the previous refresh.
                DailyMonitorReportResponse data = response.body().getData();
                if (data.getRecordSelfPressure() != null) {
                    tvBlood.setText("收缩压(mmHg):" + data.getRecordSelfPressure().getSystolicPressure() + "  舒张压(mmHg):" + data.getRecordSelfPressure().getDiastolicPressure() + "\n检查结果:" + data.getRecordSelfPressure().getResult());
                }
                if (data.getRecordSelfSugar() != null) {
                    // Seven sugar readings, one per line with its meal-time label, followed by the
                    // result line.
                    tvBloodSugar.setText("血糖(mmol/L):" + data.getRecordSelfSugar().getBreakfastBefore() + "       测量时间: 早餐前空腹 " +
                            "\n血糖(mmol/L):" + data.getRecordSelfSugar().getBreakfastAfter() + "       测量时间: 早餐后 " +
                            "\n血糖(mmol/L):" + data.getRecordSelfSugar().getLunchBefore() + "       测量时间: 午餐前 " +
                            "\n血糖(mmol/L):" + data.getRecordSelfSugar().getLunchAfter() + "       测量时间: 午餐后 " +
                            "\n血糖(mmol/L):" + data.getRecordSelfSugar().getDinnerBefore() + "       测量时间: 晚餐前 " +
                            "\n血糖(mmol/L):" + data.getRecordSelfSugar().getDinnerAfter() + "       测量时间: 晚餐后 " +
                            "\n血糖(mmol/L):" + data.getRecordSelfSugar().getSleepBefore() + "       测量时间: 睡前 " +
                            "\n检查结果:" + data.getRecordSelfSugar().getResult());
                }
                if (data.getRecordSelfOxygen() != null) {
                    tvBloodOxygen.setText("血氧(%):" + data.getRecordSelfOxygen().getBloodOxygen() + "\n检查结果:" + data.getRecordSelfOxygen().getResult());
                }
                if (data.getRecordSelfBmi() != null) {
                    tvHeightWeight.setText("身高(cm):" + data.getRecordSelfBmi().getHeight() + "  体重(kg): " + data.getRecordSelfBmi().getWeight() + "\n检查结果:" + data.getRecordSelfBmi().getResult());
                }
                if (data.getRecordSelfEcg() != null) {
                    tvEcg.setText("心率(bpm):" + data.getRecordSelfEcg().getEcg() + "\n检查结果:" + data.getRecordSelfEcg().getResult());
                }
                if (data.getRecordSelfTemperature() != null) {
                    tvTemperature.setText("体温(℃):" + data.getRecordSelfTemperature().getTemperature() + "\n检查结果:" + data.getRecordSelfTemperature().getResult());
                }
                // Appending "" turns createTime into text whatever its type. A null reference
                // shows as "null".
                tvDate.setText(data.getCreateTime() + "");
            }

            // On failure every view keeps its current text and no message is shown.
            @Override
            public void setErrorMessage(String message) {

            }
        });
    }
}
