/*
 * Shows a history list of one health measurement, chosen by the "fromWhere" argument, from device
 * records or manually entered records depending on the "MACHINE" flag. onCreateView reads both
 * arguments. initView then sets the fixed header text and builds a common header view, and
 * initData picks the user and calls checkHistory. checkHistory sets the request type and header
 * label and sends the request. Its callback maps each record to a CommonHistoryTransform and
 * installs the matching adapter and list header.
 */
package com.misarix.gs.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misarix.gs.R;
import com.misarix.gs.activity.HistoryInfoActivity;
import com.misarix.gs.adapter.BloodPressureAdapter;
import com.misarix.gs.adapter.BloodSugerAdapter;
import com.misarix.gs.adapter.BloodSugerOtherAdapter;
import com.misarix.gs.adapter.CommonHistoryInfoAdapter;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.manager.AccountManager;
import com.misarix.gs.pojo.requestbody.HistoryCheckRequest;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.misarix.gs.pojo.responsebody.CommonHistoryTransform;
import com.misarix.gs.pojo.responsebody.CommonHistroyReponse;
import com.misarix.gs.pojo.responsebody.FamilyListResponse;
import com.misarix.gs.recyclerview.HeaderAndFooterRecyclerViewAdapter;
import com.misarix.gs.recyclerview.RecyclerViewUtils;
import com.misarix.gs.constant.Common;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class ListShowFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    @BindView(R.id.ll1_header)
    LinearLayout ll1Header;
    @BindView(R.id.ll2_header)
    LinearLayout ll2Header;
    @BindView(R.id.tv_blood_suger_warn)
    TextView tvBloodSugerWarn;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_blood_pressure_high)
    TextView tvBloodPressureHigh;
    @BindView(R.id.tv_blood_pressure_low)
    TextView tvBloodPressureLow;
    @BindView(R.id.tv_weight_waist_des)
    TextView tvWeightWaistDes;
    @BindView(R.id.tv_range)
    TextView tvRange;
    @BindView(R.id.tv_space)
    View tvSpace;
    @BindView(R.id.tv_temperature_oxy_range)
    TextView tvTemperatureOxyRange;
    /**
     * The case comments in checkHistory mark the measurement for each value: 0 and 8 blood
     * pressure, 1 height, 2 blood sugar, 3 waist, 4 weight, 5 temperature, 6 heart rate or ECG, 7
     * blood oxygen.
     */
    private int fromWhere;
    /**
     * This header is used for every measurement except blood pressure and blood sugar, and
     * checkHistory sets its label text.
     */
    private View headviewConmmon;
    private TextView headviewConmmonDes;
    /**
     * When true, the device record endpoint and the device field names are used in the callback.
     */
    boolean isMachine;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.f_list_show, null);
        ButterKnife.bind(this, inflate);

        // A missing "fromWhere" or "MACHINE" key reads as 0 or false, which means blood pressure
        // from manual records.
        fromWhere = getArguments().getInt("fromWhere");

        isMachine = getArguments().getBoolean("MACHINE");

        // The layout manager is in place before any adapter arrives from the callback.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // initView must run first because it creates headviewConmmonDes, which checkHistory writes
        // to as soon as initData calls it.
        initView();
        initData();
        return inflate;
    }


    private void initData() {
        // If the host is not a HistoryInfoActivity, the cast throws, the exception is printed and
        // family stays null.
        FamilyListResponse.ListBean family = null;
        try {
            family = ((HistoryInfoActivity) getActivity()).getFamilyInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // With no family member, the signed-in account's own history is loaded.
        if (family == null)
            checkHistory(AccountManager.getInstance().getUserId());
        else
            checkHistory(family.getUserId());
    }

    private void initView() {
        // Clears any header and footer left on the list before the callback sets new ones.
        RecyclerViewUtils.removeFooterView(recyclerView);
        RecyclerViewUtils.removeHeaderView(recyclerView);

        // Default layout: the general header is shown and the spacer and both alternate headers
        // are hidden, and each case below changes only what differs.
        llHeader.setVisibility(View.VISIBLE);
        tvSpace.setVisibility(View.GONE);
        ll1Header.setVisibility(View.GONE);
        ll2Header.setVisibility(View.GONE);

        //顶部布局
        headviewConmmon = View.inflate(getActivity(), R.layout.headview_common_history_info, null);
        headviewConmmonDes = headviewConmmon.findViewById(R.id.tv_des);

        // Values with no case here keep the default header with its text unchanged.
        switch (fromWhere) {
            case 0:
                tvDes.setText("收缩压/舒张压");
                tvRange.setText("正常范围:90-140/60-90(mmHg)");
                break;
            case 1:
                // Height shows only the spacer and no header panel.
                tvSpace.setVisibility(View.VISIBLE);
                llHeader.setVisibility(View.GONE);
                break;
            case 2:
                tvDes.setText("空腹血糖/非空腹血糖");
                tvRange.setText("正常范围:4.4～7.0/4.4～10.0(mmol/L)");
                tvBloodSugerWarn.setVisibility(View.VISIBLE);
                break;
            case 3:
                // Waist and weight use the first alternate header to show how the standard value
                // is computed; for example, a 170 cm man's standard weight is (170-80)x70% = 63.
                ll1Header.setVisibility(View.VISIBLE);
                llHeader.setVisibility(View.GONE);
                tvWeightWaistDes.setText("标准腰围计算方法\n男性:身高(cm)/2-11(cm)\n" +
                        "女性:身高(cm)/2-14(cm)\n" +
                        "±5%为正常范围");
                break;
            case 4:
                ll1Header.setVisibility(View.VISIBLE);
                llHeader.setVisibility(View.GONE);
                tvWeightWaistDes.setText("男性: (身高cm-80)x70% = 标准体重\n" +
                        "女性: (身高cm-70)x60% = 标准体重");

                break;
            case 5:
                // Temperature and blood oxygen use the second alternate header with a single range
                // line.
                llHeader.setVisibility(View.GONE);
                ll2Header.setVisibility(View.VISIBLE);

                tvTemperatureOxyRange.setText("人体正常体温平均在36 ~ 37℃之间(腋窝)");
                break;
            case 6:
                // Heart rate reuses the general header's two lines for its fast and slow
                // thresholds.
                tvDes.setText("安静时心率>100窦性心跳过速");
                tvRange.setText("安静时心率<60窦性心跳过缓");
                break;
            case 7:
                llHeader.setVisibility(View.GONE);
                ll2Header.setVisibility(View.VISIBLE);

                tvTemperatureOxyRange.setText("血氧正常范围>95%");
                break;
            case 8:
                //                    血压
                tvDes.setText("收缩压/舒张压");
                tvRange.setText("正常范围:90-140/60-90(mmHg)");
                break;
        }
    }

    /**
     * Raw type, reassigned on each checkHistory call and passed to whichever endpoint isMachine
     * selects.
     */
    HTCallback callback;

    private void checkHistory(long userId) {
        // Only the type of this request is changed below.
        HistoryCheckRequest request = new HistoryCheckRequest(userId, -1, 1, 100);

        // Device records use plain numeric types, while manual records use the Common constants.
        // In device mode only cases 0, 8, 2, 7 and 6 set a type, so height, waist, weight and
        // temperature keep the constructor's type and get no header label from this method.
        if (isMachine) {
            switch (fromWhere) {
                case 0:
                case 8:
//                    血压
                    request.setType(1);
                    headviewConmmonDes.setText("血压");
                    break;
                case 2:
                    //                    血糖
                    request.setType(2);
                    headviewConmmonDes.setText("血糖");
                    break;
                case 7:
                    //血氧
                    request.setType(4);
                    headviewConmmonDes.setText("血氧");
                    break;
                case 6:
                    //心率
                    request.setType(5);
                    headviewConmmonDes.setText("心率");
                    break;
            }

        } else {
            switch (fromWhere) {
                case 0:
                case 8:
//                    血压
                    request.setType(Common.BLOOD_PRESSURE);
                    headviewConmmonDes.setText("血压");
                    break;
                case 1:
                    //                    身高
                    request.setType(Common.HEIGHT_WEIGHT);
                    headviewConmmonDes.setText("身高");
                    break;
                case 2:
                    //                    血糖
                    request.setType(Common.BLOOD_SUGAR);
                    headviewConmmonDes.setText("血糖");
                    break;
                case 3:
                    //                    腰围
                    request.setType(Common.WAIST_HIP);
                    headviewConmmonDes.setText("腰围");

                    break;
                // Weight shares the height type, and the callback reads getWeight from the records
                // instead of getHeight.
                case 4:
                    //体重
                    request.setType(Common.HEIGHT_WEIGHT);
                    headviewConmmonDes.setText("体重");
                    break;
                case 5:
                    //                    腋温
                    request.setType(Common.TEMPERATURE);
                    headviewConmmonDes.setText("体温");
                    break;
                case 6:
                    //                    心电/心率
                    request.setType(Common.ECG);
                    headviewConmmonDes.setText("心电");
                    break;
                case 7:
                    //                    血氧
                    request.setType(Common.BLOOD_OXYGEN);
                    headviewConmmonDes.setText("血氧");
                    break;
            }
        }

        callback = new HTCallback<List<CommonHistroyReponse>>() {
            @Override
            public void setDate(Response<BaseResponse<List<CommonHistroyReponse>>> response) {
                // The loop reads data without a null check, so the server must send a list; an
                // empty list still installs the adapter and header.
                List<CommonHistroyReponse> data = response.body().getData();
                List<CommonHistoryTransform> results = new ArrayList<>();

                for (CommonHistroyReponse item : data) {
                    switch (fromWhere) {
                        case 0://血压
                        case 8:
                            // Blood pressure keeps the time plus the systolic and diastolic
                            // values.
                            results.add(new CommonHistoryTransform(item.getRecordTime(), item.getSystolicPressure(), item.getDiastolicPressure()));
                            break;
                        case 2://血糖
                            // Device sugar records carry one reading and its type. Manual ones
                            // carry seven readings: before and after each of three meals, plus
                            // before sleep.
                            if (isMachine)
                                results.add(new CommonHistoryTransform(item.getRecordTime(), item.getBloodSugar(), item.getBloodSugarType()));
                            else
                                results.add(new CommonHistoryTransform(item.getRecordTime(), item.getBreakfastBefore(), item.getBreakfastAfter(), item.getLunchBefore(), item.getLunchAfter(), item.getDinnerBefore(), item.getDinnerAfter(), item.getSleepBefore()));
                            break;
                        case 7://血氧
                            // Blood oxygen comes from getBo for device records and from
                            // getBloodOxygen for manual ones.
                            if (isMachine)
                                results.add(new CommonHistoryTransform(item.getRecordTime(), item.getBo()));
                            else
                                results.add(new CommonHistoryTransform(item.getRecordTime(), item.getBloodOxygen()));
                            break;
                        case 1://身高
                            results.add(new CommonHistoryTransform(item.getRecordTime(), item.getHeight()));
                            break;
                        case 3://腰围
                            results.add(new CommonHistoryTransform(item.getRecordTime(), item.getWaistCircum()));
                            break;
                        case 5://体温
                            results.add(new CommonHistoryTransform(item.getRecordTime(), item.getTemperature()));
                            break;
                        case 6://心电
                            results.add(new CommonHistoryTransform(item.getRecordTime(), item.getEcg()));

                            break;
                        case 4://体重
                            results.add(new CommonHistoryTransform(item.getRecordTime(), item.getWeight()));
                            break;
                    }
                }

                // Blood sugar picks its adapter and header by source, and the block below handles
                // every other value.
                if (isMachine) {//机器测量
                    if (fromWhere == 2) {//血糖
                        recyclerView.setAdapter(new HeaderAndFooterRecyclerViewAdapter(new BloodSugerOtherAdapter(getActivity(), results)));
                        RecyclerViewUtils.setHeaderView(recyclerView, View.inflate(getActivity(), R.layout.headview_history_info_blood_suger_other, null));
                    }
                } else {//外部测量
                    if (fromWhere == 2) {//血糖
                        recyclerView.setAdapter(new HeaderAndFooterRecyclerViewAdapter(new BloodSugerAdapter(getActivity(), results)));
                        RecyclerViewUtils.setHeaderView(recyclerView, View.inflate(getActivity(), R.layout.headview_history_info_blood_suger, null));
                    }
                }

                // For example, fromWhere 5 skips the sugar block and reaches the second branch, so
                // temperature rows use CommonHistoryInfoAdapter under headviewConmmon. A value
                // outside 0 to 8 installs no adapter.
                if (fromWhere == 0 || fromWhere == 8) {//血压
                    recyclerView.setAdapter(new HeaderAndFooterRecyclerViewAdapter(new BloodPressureAdapter(getActivity(), results)));
                    RecyclerViewUtils.setHeaderView(recyclerView, View.inflate(getActivity(), R.layout.headview_history_info_blood_pressure, null));
                } else if (fromWhere == 1//身高
                        || fromWhere == 3//腰围
                        || fromWhere == 4//体重
                        || fromWhere == 5//体温
                        || fromWhere == 6//心率
                        || fromWhere == 7//血氧
                        ) {
                    recyclerView.setAdapter(new HeaderAndFooterRecyclerViewAdapter(new CommonHistoryInfoAdapter(getActivity(), results)));
                    RecyclerViewUtils.setHeaderView(recyclerView, headviewConmmon);
                }
            }

            // A failed request leaves the list without an adapter and shows nothing to the user.
            @Override
            public void setErrorMessage(String msg) {

            }
        };

        // The same callback serves both endpoints, and isMachine alone chooses between device and
        // manual history.
        if (isMachine)
            HttpHelper.getInstance().getHistroyRecordInfo(request).enqueue(callback);
        else
            HttpHelper.getInstance().getHistroyInfo(request).enqueue(callback);

    }
}
