/*
 * Shows the name passed by the caller at once, then loads the vaccine's details and fills in
 * status, date, description and the action label from them. Tapping the action opens a date picker
 * that starts at today. A valid date is sent with status 1, and on success the screen reloads.
 */
package com.misarix.gs.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misarix.gs.R;
import com.misarix.gs.base.BaseUiActivity;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.pojo.bean.VaccineInfo;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.misarix.gs.utils.LoadingView;
import com.misarix.gs.utils.TimeUtils;
import com.misarix.gs.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

/**
 * 疫苗详情（"ID" 疫苗 id，"NAME" 疫苗名）。可登记接种日期，保存后发出该疫苗（VaccineInfo 事件）刷新列表。
 */
public class VaccineDetailActivity extends BaseUiActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_done)
    TextView tvDone;

    /**
     * Vaccine id from the extra; it is 0 when the extra is absent, and that 0 is then sent with
     * both requests.
     */
    int id;
    /**
     * Last loaded details; null until the first load succeeds, and while it is null save posts no
     * event.
     */
    VaccineInfo info;

    @Override
    public void setTitle(TextView tvTitle) {
        tvTitle.setText("疫苗详情");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vaccine_detail);
        ButterKnife.bind(this);
        id = getIntent().getIntExtra("ID", 0);
        tvName.setText(getIntent().getStringExtra("NAME"));
        getData();
    }

    /**
     * Called from onCreate and again after each successful save, so the labels are refreshed from
     * the server's status after a change.
     */
    void getData() {
        HttpHelper.getInstance().getVaccineDetail(id).enqueue(new HTCallback<VaccineInfo>() {
            @Override
            public void setDate(Response<BaseResponse<VaccineInfo>> response) {
                info = response.body().getData();
                // With no data, the name from the intent stays and the other views keep their
                // layout defaults.
                if (info == null) return;
                if (!TextUtils.isEmpty(info.getVaccineName())) tvName.setText(info.getVaccineName());
                tvDescription.setText(info.getDescription());
                // Any status other than 1 is treated as not inoculated and hides the date line.
                if (info.getStatus() == 1) {
                    tvStatus.setText("已接种");
                    tvDate.setText("接种日期：" + info.getInoculateDate());
                    tvDate.setVisibility(View.VISIBLE);
                    tvDone.setText("修改接种日期");
                } else {
                    tvStatus.setText("未接种");
                    tvDate.setVisibility(View.GONE);
                    tvDone.setText("登记已接种");
                }
            }

            @Override
            public void setErrorMessage(String msg) {
                ToastUtils.Tip(msg);
            }
        });
    }

    @OnClick(R.id.tv_done)
    public void onClick() {
        Calendar c = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                Calendar picked = Calendar.getInstance();
                // clear() zeroes the time fields, so picked is midnight of the chosen day.
                // Choosing today passes because midnight is not after now, while tomorrow is
                // rejected.
                picked.clear();
                picked.set(year, month, day);
                if (picked.after(Calendar.getInstance())) {
                    ToastUtils.Tip("接种日期不能晚于今天");
                    return;
                }
                save(TimeUtils.date2Str("yyyy-MM-dd", picked.getTime()));
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    void save(String date) {
        Map<String, String> map = new HashMap<>();
        map.put("status", "1");
        map.put("inoculateDate", date);
        LoadingView.show(this);
        HttpHelper.getInstance().putVaccineDetail(id, map).enqueue(new HTCallback<Boolean>() {
            @Override
            public void setDate(Response<BaseResponse<Boolean>> response) {
                LoadingView.hide();
                ToastUtils.Tip("保存成功");
                // Posts the info loaded before this save, so its status and date are the earlier
                // values; the getData call below then replaces info.
                if (info != null) EventBus.getDefault().post(info);
                getData();
            }

            @Override
            public void setErrorMessage(String msg) {
                LoadingView.hide();
                ToastUtils.Tip(msg);
            }
        });
    }
}
