/*
 * Shows a month calendar of blood-pressure readings. Each day that has a record is coloured by its
 * systolic value. Every resume and every arrow click fetches the displayed month's records into
 * datePressure, which maps a date to "systolic/diastolic", and updateCalendar turns that map into
 * coloured day marks. Tapping a day that has a record opens a web page with that day's reading.
 * The year and month fields must stay in step with the calendar view, so the month changes only
 * through the arrow buttons.
 */
package com.misarix.gs.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.misarix.gs.R;
import com.misarix.gs.activity.CommonWebViewActivity;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.manager.AccountManager;
import com.misarix.gs.pojo.bean.PressureSugarMonthData;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.misarix.gs.utils.LoadingView;
import com.misarix.gs.utils.ToastUtils;
import com.misarix.gs.constant.Common;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

public class HypertensionCalendarFragment extends BaseFragment {

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    Unbinder unbinder;
    /**
     * These hold the displayed month; they build the request month and are updated together with
     * each scrollToNext or scrollToPre call.
     */
    private int year;
    private int month;
    /**
     * Keys have the form yyyy-MM-dd and values the form "systolic/diastolic"; the map is rebuilt
     * from each response.
     */
    private Map<String, String> datePressure;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.f_hypertension_calendar, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The calendar opens on the current month.
        year = calendarView.getCurYear();
        month = calendarView.getCurMonth();
        tvDate.setText(getFormatStr(year, month));

        initCalendarView();
    }

    private void initCalendarView() {

        // Swiping is disabled so the month can change only through the arrows, which also update
        // year and month and reload the data.
        calendarView.setMonthViewScrollable(false);
        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // Only the header label changes here; the data for the new month is requested by
                // the arrow handlers.
                tvDate.setText(getFormatStr(year, month));
            }
        });
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Before the first response arrives, or when the month has no records, a tap does
                // nothing.
                if (datePressure == null || datePressure.size() == 0) {
                    return;
                }


                for (Map.Entry<String, String> entry : datePressure.entrySet()) {
                    // Matches the full tapped date, formatted as yyyy-MM-dd, against the key.
                    String date = getFormatStr(calendar.getYear(), calendar.getMonth()) + getFormatTwoLength(calendar.getDay());
                    if (date.equals(entry.getKey())) {
                        // The value is split at the first '/'; for example, "135/85" gives "135"
                        // and "85".
                        String systolicPressure = entry.getValue().substring(0, entry.getValue().indexOf("/"));
                        String diastolicPressure = entry.getValue().substring(entry.getValue().indexOf("/") + 1);
                        goToPressureDetailActivity(date, systolicPressure, diastolicPressure);
                    }
                }
            }
        });

    }

    private void goToPressureDetailActivity(String date, String systolicPressure, String diastolicPressure) {
        Intent i = new Intent(getActivity(), CommonWebViewActivity.class);
        String headImg = AccountManager.getInstance().getAccount().getHeadImg();
        String url = HttpHelper.baseFileUrl + headImg;
        // The reading and the full avatar URL are passed to the web page as query parameters.
        i.putExtra("URL", HttpHelper.baseUrl + "bloodPressure/index.html?date=" + date + "&highPressure=" + systolicPressure + "&lowPressure=" + diastolicPressure + "&headImg=" + url);
        i.putExtra("NAME", "\u6570\u636e\u89e3\u8bfb");
        startActivity(i);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The data is reloaded on every resume, for example after returning from the detail page.
        initData();
    }

    private void initData() {
        // Both callbacks hide the spinner.
        LoadingView.show(getActivity());
        HttpHelper.getInstance().getBloodPressure(getFormatStr(year, month),
                AccountManager.getInstance().getPhoneNumber(),
                Common.BLOOD_PRESSURE).enqueue(new HTCallback<List<PressureSugarMonthData>>() {
            @Override
            public void setErrorMessage(String msg) {
                LoadingView.hide();
                ToastUtils.Tip(msg);

            }

            @Override
            public void setDate(Response<BaseResponse<List<PressureSugarMonthData>>> response) {
                LoadingView.hide();
                // calendarView is null after unbind, so a response that arrives after the view is
                // destroyed is dropped; the spinner has already been hidden above.
                if (calendarView == null) {
                    return;
                }
                List<PressureSugarMonthData> data = response.body().getData();
                datePressure = new HashMap<>();
                for (PressureSugarMonthData monthData : data) {
                    // The key is recordTime up to its first space. If two records share a date,
                    // the later one in the list overwrites the earlier.
                    datePressure.put(monthData.getRecordTime().substring(0, monthData.getRecordTime().indexOf(" ")),
                            monthData.getSystolicPressure() + "/" + monthData.getDiastolicPressure());
                }
                updateCalendar();
            }
        });

    }

    private void updateCalendar() {
        if (datePressure == null || datePressure.size() == 0) {
            return;
        }

        Map<String, Calendar> map = new HashMap<>();
        String key = null;
        String value = null;
        String year;
        String month;
        String day;
        for (Map.Entry<String, String> entry : datePressure.entrySet()) {
            key = entry.getKey();
            value = entry.getValue();
            // The key is split at its first and last '-'; for example, month "03" and day "07" are
            // parsed as 3 and 7.
            year = key.substring(0, key.indexOf("-"));
            month = key.substring(key.indexOf("-") + 1, key.lastIndexOf("-"));
            day = key.substring(key.lastIndexOf("-") + 1);
            // The scheme map is keyed by the Calendar's own toString output.
            map.put(getSchemeCalendar(Integer.parseInt(year),
                    Integer.parseInt(month),
                    Integer.parseInt(day),
                    getColor(value)).toString(), getSchemeCalendar(Integer.parseInt(year),
                    Integer.parseInt(month),
                    Integer.parseInt(day),
                    getColor(value)));

        }
        // Marks from the previous set are cleared before the new ones are applied.
        calendarView.clearSchemeDate();
        calendarView.setSchemeDate(map);
    }

    /**
     * Picks one of six colour bands from the systolic part with strict less-than checks. For
     * example, "135/85" gives 135, which falls in the third band; exactly 129 also lands in the
     * third band.
     */
    private int getColor(String value) {
        String mmhg = value.substring(0, value.indexOf("/"));
        int i = Integer.parseInt(mmhg);
        if (i < 90) {
            return 0xFF2FCEFF;
        } else if (i < 129) {
            return 0xFF7DFF6F;
        } else if (i < 139) {
            return 0xFFFFDB73;
        } else if (i < 159) {
            return 0xFFFF867E;
        } else if (i < 179) {
            return 0xFFFF4327;
        } else {
            return 0xFF9D1E1C;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.iv_pre_month, R.id.iv_next_month})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_pre_month:
                getPreData();
                break;
            case R.id.iv_next_month:
                getNextData();
                break;
        }
    }

    private void getNextData() {
        // Moving forward stops at the current month; there is no matching limit when moving back.
        if (year == calendarView.getCurYear() && month == calendarView.getCurMonth()) {
            return;
        }
        calendarView.scrollToNext();
        // The month wraps around: after month 12 comes month 1 of the next year.
        if (month == 12) {
            month = 1;
            year++;
        } else {
            month++;
        }
        initData();
    }

    private void getPreData() {
        calendarView.scrollToPre();
        // Month 1 steps back to month 12 of the previous year.
        if (month == 1) {
            month = 12;
            year--;
        } else {
            month--;
        }
        initData();
    }

    private Calendar getSchemeCalendar(int year, int month, int day, int color) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        // One empty Scheme is added so the day counts as marked; the colour comes from
        // setSchemeColor.
        calendar.addScheme(new Calendar.Scheme());
        return calendar;
    }

    private String getFormatStr(int year, int month) {
        // Produces yyyy-MM; for example, month 3 gives the year followed by "-03".
        return year + getFormatTwoLength(month);
    }

    private String getFormatTwoLength(int i) {
        // Pads single-digit numbers: 7 gives "-07" and 12 gives "-12". The same helper pads the
        // day.
        return String.valueOf(i).length() > 1 ? "-" + i : "-0" + i;
    }
}
