/*
 * Collects a due date in one of two modes and sends it to the server. In the direct mode the
 * picked date is the due date; in the calculating mode it is the first day of the last period, and
 * getChildBirth adds 280 days plus the cycle length minus 28. showMode switches every label
 * between the modes, and the pickers store chooseDate and cycle and refresh the computed date.
 * commit checks that the result lies between today and 297 days ahead before posting it. On
 * success a PregnantInfo event goes out and the pregnancy manager opens with the stored date and
 * id.
 */
package com.misarix.gs.activity;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatTextView;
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
import com.misarix.gs.pojo.bean.PregnantInfo;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.misarix.gs.utils.LoadingView;
import com.misarix.gs.utils.TimeUtils;
import com.misarix.gs.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

/**
 * 设置预产期：直接选择预产期，或由末次月经和月经周期推算（末次月经 + 280 天 + 周期 - 28）。
 * 提交成功后发出 PregnantInfo 事件并进入孕期管理。
 */
public class LyingInActivity extends BaseUiActivity {

    @BindView(R.id.tv_explain)
    AppCompatTextView tvExplain;
    @BindView(R.id.tv_word_time)
    AppCompatTextView tvWordTime;
    @BindView(R.id.tv_time)
    AppCompatTextView tvTime;
    @BindView(R.id.tv_calculate)
    AppCompatTextView tvCalculate;
    @BindView(R.id.tv_word_day)
    AppCompatTextView tvWordDay;
    @BindView(R.id.tv_day_num)
    AppCompatTextView tvDayNum;
    @BindView(R.id.tv_commit)
    AppCompatTextView tvCommit;

    /**
     * false: 直接填预产期；true: 按末次月经推算
     */
    boolean isCalculate;
    /**
     * 选中的日期（预产期或末次月经第一天），未选为 null
     */
    Date chooseDate;
    /**
     * 月经周期（天）
     */
    int cycle = 28;

    @Override
    public void setTitle(TextView tvTitle) {
        // The change_pregnant extra only changes the title; both cases submit the same way.
        tvTitle.setText(getIntent().getBooleanExtra("change_pregnant", false) ? "重设预产期" : "设置预产期");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lying_in);
        ButterKnife.bind(this);
        // Starts in the direct mode, since isCalculate is false at first.
        showMode();
    }

    @OnClick({R.id.tv_time, R.id.tv_calculate, R.id.tv_day_num, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_time:
                chooseDate();
                break;
            case R.id.tv_calculate:
                isCalculate = !isCalculate;
                // The stored date means a due date in one mode and a period start in the other, so
                // switching modes discards it; cycle is kept.
                chooseDate = null;
                showMode();
                break;
            case R.id.tv_day_num:
                chooseCycle();
                break;
            case R.id.tv_commit:
                commit();
                break;
        }
    }

    private void showMode() {
        if (isCalculate) {
            tvWordTime.setText("末次月经");
            tvTime.setText("请选择末次月经第一天");
            tvWordDay.setVisibility(View.VISIBLE);
            tvDayNum.setVisibility(View.VISIBLE);
            tvDayNum.setText(cycle + "天");
            tvCalculate.setText("已知预产期？直接填写");
            tvExplain.setText("根据末次月经第一天和月经周期推算预产期");
        } else {
            tvWordTime.setText("预产期");
            tvTime.setText("请选择预产期");
            tvWordDay.setVisibility(View.GONE);
            tvDayNum.setVisibility(View.GONE);
            tvCalculate.setText("不知道预产期？点此计算");
            tvExplain.setText("预产期是预计分娩的日期，设置后为您提供每天的孕期变化和产检提醒");
        }
    }

    private void chooseDate() {
        Calendar c = Calendar.getInstance();
        // The picker opens on the last chosen date, or on today when none is set.
        if (chooseDate != null) c.setTime(chooseDate);
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                Calendar picked = Calendar.getInstance();
                // clear() leaves the time at midnight, which commit relies on when it compares
                // with today's midnight, so a due date of today is accepted.
                picked.clear();
                // DatePicker months are zero-based like Calendar's, so they pass straight through.
                picked.set(year, month, day);
                chooseDate = picked.getTime();
                tvTime.setText(TimeUtils.date2Str("yyyy年MM月dd日", chooseDate));
                showChildBirth();
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void chooseCycle() {
        // 25 choices from 21 to 45 days: which 0 gives 21 and which 24 gives 45.
        final String[] items = new String[25];
        for (int i = 0; i < items.length; i++) {
            items[i] = (21 + i) + "天";
        }
        new AlertDialog.Builder(this).setTitle("月经周期").setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                cycle = 21 + which;
                tvDayNum.setText(items[which]);
                showChildBirth();
            }
        }).show();
    }

    private void showChildBirth() {
        // In the direct mode the explanation text stays unchanged.
        if (isCalculate && chooseDate != null) {
            tvExplain.setText("您的预产期为：" + TimeUtils.date2Str("yyyy年MM月dd日", getChildBirth()));
        }
    }

    /**
     * 预产期；推算模式为末次月经 + 280 天 + (周期 - 28)
     */
    private Date getChildBirth() {
        if (!isCalculate) return chooseDate;
        Calendar c = Calendar.getInstance();
        c.setTime(chooseDate);
        // Example: a cycle of 30 adds 282 days and a cycle of 21 adds 273; the default of 28 adds
        // exactly 280.
        c.add(Calendar.DAY_OF_MONTH, 280 + cycle - 28);
        return c.getTime();
    }

    private void commit() {
        if (chooseDate == null) {
            ToastUtils.Tip(isCalculate ? "请选择末次月经第一天" : "请选择预产期");
            return;
        }
        final Date childBirth = getChildBirth();
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        Calendar latest = (Calendar) today.clone();
        // 297 days is the longest shift the calculation can produce, with a 45-day cycle and a
        // period starting today.
        latest.add(Calendar.DAY_OF_MONTH, 280 + 45 - 28);
        // Both ends are inclusive: a due date equal to today or to the last allowed day passes.
        if (childBirth.before(today.getTime()) || childBirth.after(latest.getTime())) {
            ToastUtils.Tip(isCalculate ? "末次月经日期不正确" : "预产期不正确");
            return;
        }
        Map<String, String> map = new HashMap<>();
        // Only the due date is sent, never the period date or the cycle.
        map.put("childBirth", TimeUtils.date2Str("yyyy-MM-dd", childBirth));
        LoadingView.show(this);
        HttpHelper.getInstance().setPregnant(map).enqueue(new HTCallback<PregnantInfo.Pregnant>() {
            @Override
            public void setDate(Response<BaseResponse<PregnantInfo.Pregnant>> response) {
                LoadingView.hide();
                PregnantInfo.Pregnant pregnant = response.body().getData();
                PregnantInfo info = new PregnantInfo();
                info.setPregnant(pregnant);
                // Posted before the new screen starts, so subscribers registered at this moment
                // see the new due date first.
                EventBus.getDefault().post(info);
                Intent intent = new Intent(LyingInActivity.this, PregnantManagerActivity.class);
                // CLEAR_TOP replaces a manager screen already open with the old due date
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The server's date is preferred; without it the locally computed date is passed
                // as a Date.
                intent.putExtra("childBirth", pregnant != null && pregnant.getChildBirth() != null
                        ? TimeUtils.str2Date("yyyy-MM-dd", pregnant.getChildBirth()) : childBirth);
                // Sends 0 as the id when the response has no data.
                intent.putExtra("pregnantId", Integer.valueOf(pregnant != null ? pregnant.getId() : 0));
                startActivity(intent);
                // Closing this screen keeps back navigation from returning to the form.
                finish();
            }

            @Override
            public void setErrorMessage(String msg) {
                LoadingView.hide();
                ToastUtils.Tip(msg);
            }
        });
    }
}
