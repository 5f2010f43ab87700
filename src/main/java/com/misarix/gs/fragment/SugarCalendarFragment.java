/*
 * Shows one month of blood-sugar records on a calendar, marks every recorded day, and fills a
 * bottom panel with the chosen day's before-breakfast and after-breakfast values, each coloured by
 * range. On each resume and each month step, initData fetches the month given by year/month. It
 * turns each record into a "date,before/after" string in dateSugar, and updateCalendar then marks
 * those days and shows the first entry. Selecting a day marks the days again and puts the matching
 * entry into the shared choose string for initViewBottom. Tapping either value row opens a web
 * page for that value.
 */
package com.misarix.gs.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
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
import com.misarix.gs.utils.TimeUtils;
import com.misarix.gs.utils.ToastUtils;
import com.misarix.gs.constant.Common;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

public class SugarCalendarFragment extends BaseFragment {

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.tv_date_bottom)
    TextView tvDateBottom;
    @BindView(R.id.tv_before)
    TextView tvBefore;
    @BindView(R.id.tv_after)
    TextView tvAfter;
    Unbinder unbinder;

    /**
     * Month being shown and fetched; starts at the calendar's current month and is changed only by
     * getPreData and getNextData.
     */
    private int year;
    private int month;
    /**
     * One entry per record of the fetched month, shaped "yyyy-MM-dd,before/after"; null until the
     * first response arrives.
     */
    private List<String> dateSugar;
    /**
     * Entry currently shown in the bottom panel; stays empty until a month with records has
     * loaded.
     */
    private String choose = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.f_sugar_calendar, null);
        // Kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starting from the calendar's own current month keeps the first fetch in step with the
        // month on screen.
        year = calendarView.getCurYear();
        month = calendarView.getCurMonth();
        tvDate.setText(getFormatStr(year, month));
        initCalendarView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, so coming back from the detail page reloads the month.
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.iv_pre_month, R.id.iv_next_month, R.id.rl_before, R.id.rl_after})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_pre_month:
                getPreData();
                break;
            case R.id.iv_next_month:
                getNextData();
                break;
            case R.id.rl_before:
                // Date and value are read from the panel as displayed, so before any data arrives
                // they are today's date and "0.0"; type 0 marks before-breakfast and 1 marks
                // after-breakfast.
                goToSugarDetailActivity(tvDateBottom.getText().toString(), tvBefore.getText().toString(), 0);
                break;
            case R.id.rl_after:
                goToSugarDetailActivity(tvDateBottom.getText().toString(), tvAfter.getText().toString(), 1);
                break;
        }
    }

    private void goToSugarDetailActivity(String date, String s, int type) {
        Intent intent = new Intent(getActivity(), CommonWebViewActivity.class);
        // Avatar URL is the file base URL followed by the account's head image path; it is passed
        // to the page with the date, the value and the type.
        String head_image = HttpHelper.baseFileUrl + AccountManager.getInstance().getAccount().getHeadImg();
        intent.putExtra("URL", HttpHelper.baseUrl + "sugar/index.html?date=" + date + "&highSugar=" + s + "&headImg=" + head_image + "&type=" + type);
        intent.putExtra("NAME", "数据解读");
        startActivity(intent);
    }

    /***
     * 请求数据（包含日期和血糖数据）
     */
    private void initData() {
        // Resets the panel before the request, so a month with no records shows today's date and
        // zeros instead of the last month's values.
        clearData();
        LoadingView.show(getActivity());
        HttpHelper.getInstance().getBloodPressure(getFormatStr(year, month), AccountManager.getInstance().getPhoneNumber(), Common.BLOOD_SUGAR).enqueue(new HTCallback<List<PressureSugarMonthData>>() {
            @Override
            public void setDate(Response<BaseResponse<List<PressureSugarMonthData>>> response) {
                LoadingView.hide();
                // Unbinding nulls calendarView, so a response that arrives after the view is gone
                // stops here.
                if (calendarView == null) {
                    return;
                }
                List<PressureSugarMonthData> body = response.body().getData();
                dateSugar = new ArrayList<>();
                for (PressureSugarMonthData bean : body) {
                    // Keeps recordTime up to its first space, so recordTime must contain a space;
                    // the two breakfast values follow, joined by "/".
                    dateSugar.add(bean.getRecordTime().substring(0, bean.getRecordTime().indexOf(" ")) + "," + bean.getBreakfastBefore() + "/" + bean.getBreakfastAfter());
                }
                // For an empty month dateSugar is empty, and updateCalendar returns without
                // changing anything.
                updateCalendar();
            }

            @Override
            public void setErrorMessage(String errorMsg) {
                LoadingView.hide();
                ToastUtils.Tip(errorMsg);
            }
        });
    }

    private void clearData() {
        tvDateBottom.setText(TimeUtils.getYMD(new Date()));
        tvBefore.setText("0.0");
        tvAfter.setText("0.0");
    }

    private void initCalendarView() {
        // Month changes come only from the arrow buttons, which keep year/month and the fetch in
        // step.
        calendarView.setMonthViewScrollable(false);
        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // Only the title changes here; fetching happens in getPreData and getNextData.
                tvDate.setText(getFormatStr(year, month));
            }
        });
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Before the first response, or for a month with no records, selecting a day
                // changes nothing.
                if (dateSugar == null || dateSugar.size() == 0)
                    return;
                Map<String, Calendar> schemeDate = new HashMap<>();
                for (String str : dateSugar) {
                    // Splits "yyyy-MM-dd" at its first and last dash into year, month and day.
                    String tempDate = str.substring(0, str.indexOf(","));
                    String Year = tempDate.substring(0, tempDate.indexOf("-"));
                    String Month = tempDate.substring(tempDate.indexOf("-") + 1, tempDate.lastIndexOf("-"));
                    String Day = tempDate.substring(tempDate.lastIndexOf("-") + 1);
                    // The selected day is rebuilt in the same shape: year Y, month 3, day 7 gives
                    // "Y-03-07".
                    if (TextUtils.equals(str.substring(0, str.indexOf(",")), getFormatStr(calendar.getYear(), calendar.getMonth()) + getFormatTwoLength(calendar.getDay()))) {
                        // The matching entry becomes choose and fills the panel; a day with no
                        // record matches nothing, so the panel keeps its last values.
                        choose = str;
                        initViewBottom();
                        // The selected recorded day gets the teal scheme colour and the other
                        // recorded days get black; each day is keyed by its Calendar's toString
                        // value.
                        schemeDate.put(getSchemeCalendar(Integer.parseInt(Year), Integer.parseInt(Month), Integer.parseInt(Day), 0xFF39AFBB).toString(), getSchemeCalendar(Integer.parseInt(Year), Integer.parseInt(Month), Integer.parseInt(Day), 0xFF39AFBB));
                    } else {
                        schemeDate.put(getSchemeCalendar(Integer.parseInt(Year), Integer.parseInt(Month), Integer.parseInt(Day), 0xff000000).toString(), getSchemeCalendar(Integer.parseInt(Year), Integer.parseInt(Month), Integer.parseInt(Day), 0xff000000));
                    }
                }
                // Clearing first drops the earlier colours, so only the new set is drawn.
                calendarView.clearSchemeDate();
                calendarView.setSchemeDate(schemeDate);
            }

            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }
        });
    }

    /***
     * 更新日历
     */
    private void updateCalendar() {
        if (dateSugar == null || dateSugar.size() == 0)
            return;
        Map<String, Calendar> map = new HashMap<>();
        for (int i = 0; i < dateSugar.size(); i++) {
            String str = dateSugar.get(i);
            String tempDate = str.substring(0, str.indexOf(","));
            String Year = tempDate.substring(0, tempDate.indexOf("-"));
            String Month = tempDate.substring(tempDate.indexOf("-") + 1, tempDate.lastIndexOf("-"));
            String Day = tempDate.substring(tempDate.lastIndexOf("-") + 1);
            //默认加载第一个
            if (i == 0) {
                // The first entry in the order the server sent becomes choose and gets the teal
                // colour, but the calendar's selection is not moved.
                choose = dateSugar.get(0);
                map.put(getSchemeCalendar(Integer.parseInt(Year), Integer.parseInt(Month), Integer.parseInt(Day), 0xFF39AFBB).toString(), getSchemeCalendar(Integer.parseInt(Year), Integer.parseInt(Month), Integer.parseInt(Day), 0xFF39AFBB));
            } else
                map.put(getSchemeCalendar(Integer.parseInt(Year), Integer.parseInt(Month), Integer.parseInt(Day), 0xff000000).toString(), getSchemeCalendar(Integer.parseInt(Year), Integer.parseInt(Month), Integer.parseInt(Day), 0xff000000));
        }
        calendarView.clearSchemeDate();
        calendarView.setSchemeDate(map);
        // Runs after choose is set; with a non-empty list the loop always sets it at index 0.
        initViewBottom();
    }

    /***
     * 初始化底部UI
     */
    private void initViewBottom() {
        // Splits choose at "," and "/": a choose of "date,5.6/7.8" gives before "5.6" and after
        // "7.8".
        tvDateBottom.setText(choose.substring(0, choose.indexOf(",")));
        String before = choose.substring(choose.indexOf(",") + 1, choose.indexOf("/"));
        String after = choose.substring(choose.indexOf("/") + 1);
        tvBefore.setText(before);
        // Each value must parse as a number, or Double.valueOf throws NumberFormatException.
        tvBefore.setTextColor(Color.parseColor(getColor(Double.valueOf(before))));
        tvAfter.setText(after);
        tvAfter.setTextColor(Color.parseColor(getColor(Double.valueOf(after))));
    }

    /**
     * Builds a marker day with the given colour and one empty Scheme added to it.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.addScheme(new Calendar.Scheme());
        return calendar;
    }

    private String getFormatStr(int year, int month) {
        // The same "yyyy-MM" string is used for the title and as the month sent in the request:
        // (Y, 3) gives "Y-03".
        return year + getFormatTwoLength(month);
    }

    private String getFormatTwoLength(int i) {
        // Adds a leading dash and pads single digits with a zero: 7 gives "-07", and 12 gives
        // "-12".
        if (String.valueOf(i).length() > 1)
            return "-" + i;
        else
            return "-0" + i;
    }

    private void getPreData() {
        // Scrolls the calendar back, then moves year/month back one; January wraps to December of
        // the year before.
        calendarView.scrollToPre();
        if (month == 1) {
            month = 12;
            year = year - 1;
        } else
            month--;
        initData();
    }

    private void getNextData() {
        // Stops at the calendar's current month, so later months are never shown or fetched.
        if (year == calendarView.getCurYear() && month == calendarView.getCurMonth()) {
            return;
        }
        calendarView.scrollToNext();
        if (month == 12) {
            month = 1;
            year = year + 1;
        } else
            month++;
        initData();
    }

    /***
     * 匹配血糖状态颜色
     */
    private String getColor(double d) {
        // Ranges: 3.9 or less is blue, up to 6.1 is green, up to 10 is yellow, and above 10 is
        // dark red, so 7.8 gives "#ffdb73". The starting green is kept only for NaN, which fails
        // every comparison.
        String color = "#7dff6f";
        if (d <= 3.9) {
            color = "#2fceff";
        } else if (d > 3.9 && d <= 6.1) {
            color = "#7dff6f";
        } else if (d > 6.1 && d <= 10) {
            color = "#ffdb73";
        } else if (d > 10) {
            color = "#9d1e1c";
        }
        return color;
    }

}
