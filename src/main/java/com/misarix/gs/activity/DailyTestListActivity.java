/*
 * Lists one account's daily check records in a pinned-section list, filtered by record type
 * through a bottom popup and by month through a year-month picker. onCreate reads the account
 * "ID", wires the adapter and row clicks, fetches once, then builds the popup and the picker.
 * Every filter change writes filterSelect or filterTime and calls getData, which empties the
 * adapter and requests again with both values. A row tap is routed by the item's type to a detail
 * screen.
 */
package com.misarix.gs.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.misarix.gs.R;
import com.misarix.gs.adapter.DailyItemAdapter;
import com.misarix.gs.base.BaseUiActivity;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.pojo.bean.DailyItem;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.misarix.gs.utils.TimeUtils;
import com.misarix.gs.utils.ToastUtils;
import com.misarix.gs.widget.PinnedSectionListView;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

public class DailyTestListActivity extends BaseUiActivity implements DailyItemAdapter.DAItemOnClickListener, View.OnClickListener{

    /**
     * The five options and v_cancel live in the popup layout and are looked up in
     * initFilterWindow, so they are null until it runs. empty and tv_empty belong to the activity
     * layout.
     */
    View v_cancel, empty;
    TextView tv_1, tv_2, tv_3, tv_4, tv_5, tv_empty;

    @BindView(R.id.lv)
    PinnedSectionListView lv;
    @BindView(R.id.v_bottom)
    RelativeLayout vBottom;

    DailyItemAdapter adapter;

    /**
     * Account id from the "ID" extra, sent as "accountId" and passed on to detail screens.
     */
    String id;
    PopupWindow window;
    /**
     * An empty string means no month filter. The picker sets it and it is never reset to empty.
     */
    String filterTime = "";
    /**
     * Type code sent as "type". Options map as tv_1→0, tv_2→1, tv_3→3, tv_4→2 and tv_5→4, and the
     * highlight switch in setTvRight uses the same mapping, so the two must change together.
     */
    int filterSelect = 0;
    TimePickerView timePickerView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_list);
        ButterKnife.bind(this);
        empty = findViewById(R.id.rl_empty);
        tv_empty = (TextView) findViewById(R.id.tv_empty);
        tv_empty.setText("还没有体检记录哦");
        mTitleRight.setText("筛选");
        id = getIntent().getStringExtra("ID");

        adapter = new DailyItemAdapter(this, this);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //id 为 0 时点击的是 header，弹出时间筛选
                if (id == 0) {
                    clickFilter();
                } else {
                    DailyItem item = (DailyItem) parent.getItemAtPosition(position);
                    clickItem(item);
                }
            }
        });

        // getData touches only the adapter and empty, so it can run before the popup and picker
        // exist. The header tap that needs timePickerView can only come after onCreate returns.
        getData();
        initFilterWindow();
        showTime();
    }

    @Override
    public void setTitle(TextView view) {
        view.setText("日常体检数据");
    }

    @Override
    public void setTvRight(CharSequence title) {
        // Ignores the title passed in, always shows the filter label, and attaches the listener
        // that opens the popup.
        mTitleRight.setText("筛选");
        mTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clear all five options first, then mark the one matching filterSelect. Since
                // filterSelect is only ever 0–4, exactly one option ends up highlighted.
                clearSelect();
                switch (filterSelect) {
                    case 0:
                        tv_1.setSelected(true);
                        tv_1.setTextColor(getResources().getColor(R.color.white));
                        break;
                    case 1:
                        tv_2.setSelected(true);
                        tv_2.setTextColor(getResources().getColor(R.color.white));
                        break;
                    case 2:
                        tv_4.setSelected(true);
                        tv_4.setTextColor(getResources().getColor(R.color.white));
                        break;
                    case 3:
                        tv_3.setSelected(true);
                        tv_3.setTextColor(getResources().getColor(R.color.white));
                        break;
                    case 4:
                        tv_5.setSelected(true);
                        tv_5.setTextColor(getResources().getColor(R.color.white));
                        break;
                }

                // Anchored at the bottom, centred horizontally. The popup is full-screen, so the
                // anchor only supplies the window token.
                window.showAtLocation(vBottom, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
    }

    void initFilterWindow() {

        View view = getLayoutInflater().inflate(R.layout.pop_window_filter, null);
        tv_1 = (TextView) view.findViewById(R.id.tv_1);
        tv_2 = (TextView) view.findViewById(R.id.tv_2);
        tv_3 = (TextView) view.findViewById(R.id.tv_3);
        tv_4 = (TextView) view.findViewById(R.id.tv_4);
        tv_5 = (TextView) view.findViewById(R.id.tv_5);
        v_cancel = view.findViewById(R.id.v_cancel);
        tv_1.setOnClickListener(this);
        tv_2.setOnClickListener(this);
        tv_3.setOnClickListener(this);
        tv_4.setOnClickListener(this);
        tv_5.setOnClickListener(this);
        v_cancel.setOnClickListener(this);
        // The translucent backdrop covers the whole screen.
        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //　设置半透明背景
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#A0000000")));
        // The popup has focus and does not close on an outside touch, so only an option or
        // v_cancel dismisses it.
        window.setAnimationStyle(R.anim.head_in);
        //窗口是否允许获取焦点为true:如果为false则无法点击popwindow里面的组件
        window.setFocusable(true);
        //是否点击外面不消失
        window.setOutsideTouchable(false);
        //刷新状态
        window.update();
    }

    public void showTime() {//时间选择器
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        // Calendar months start at zero, so the earliest selectable month is February 2015. The
        // end of the range is the current time.
        startDate.set(2015, 1, 1);

        // Choosing a month stores it and refetches with the current type filter unchanged.
        timePickerView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                filterTime = TimeUtils.getYM(date);
                getData();
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH)//只选年月
                .setDividerColor(getResources().getColor(R.color.halving_line))
                .setTextColorCenter(0xff000000)
                .setOutSideCancelable(false)
                .setRangDate(startDate, endDate)
                .build();
    }

    //清空筛选状态
    void clearSelect() {
        tv_1.setSelected(false);
        tv_1.setTextColor(getResources().getColor(R.color.text_assist));
        tv_2.setSelected(false);
        tv_2.setTextColor(getResources().getColor(R.color.text_assist));
        tv_3.setSelected(false);
        tv_3.setTextColor(getResources().getColor(R.color.text_assist));
        tv_4.setSelected(false);
        tv_4.setTextColor(getResources().getColor(R.color.text_assist));
        tv_5.setSelected(false);
        tv_5.setTextColor(getResources().getColor(R.color.text_assist));
    }

    @Override
    public void onClick(View v) {
        // v_cancel only closes the popup. It does not change the filter or refetch.
        switch (v.getId()) {
            case R.id.v_cancel:
                window.dismiss();
                break;
            case R.id.tv_1:
                filterSelect = 0;
                window.dismiss();
                getData();
                break;
            case R.id.tv_2:
                filterSelect = 1;
                window.dismiss();
                getData();
                break;
            case R.id.tv_3:
                filterSelect = 3;
                window.dismiss();
                getData();
                break;
            case R.id.tv_4:
                filterSelect = 2;
                window.dismiss();
                getData();
                break;
            case R.id.tv_5:
                filterSelect = 4;
                window.dismiss();
                getData();
                break;
        }
    }

    @Override
    public void clickFilter() {
        timePickerView.show();
    }

    @Override
    public void clickItem(DailyItem item) {
        switch (item.getType()) {
            case 0:
                break;
            case 1:
                // Type 1 opens the health assessment for this account and record. Types 0 and 3 do
                // nothing.
                Intent intent1 = new Intent(this, HealthAssessActivity.class);
                intent1.putExtra("ID", id + "");
                intent1.putExtra("RECORDID", item.getId());
                startActivity(intent1);
                break;
            case 2:
                // Only "ID" is passed, so DailyMonitorActivity reads its "fromWhere" tag as null.
                Intent intent2 = new Intent(this, DailyMonitorActivity.class);
                intent2.putExtra("ID", id + "");
                startActivity(intent2);
                break;
            case 3:
                break;
            case 4:
                ToastUtils.Tip("智能设备");
                Intent intent3 = new Intent(this, HistoryRecordDetailActivity.class);
                intent3.putExtra("RECORDID", item.getId());
                startActivity(intent3);
                break;
        }
    }

    void getData() {
        // Clearing first empties the list while the request is in flight.
        adapter.clearData();
        Map<String, String> params = new HashMap<>();
        params.put("accountId", id);//要查询的用户的id
        params.put("type", filterSelect + "");
        // Without a picked month the request omits recordDate.
        if (!filterTime.equals("")) {
            params.put("recordDate", filterTime);//按月筛选
        }
        HttpHelper.getInstance().getDailyTestList(params).enqueue(new HTCallback<List<DailyItem>>() {
            @Override
            public void setDate(Response<BaseResponse<List<DailyItem>>> response) {
                adapter.setData(response.body().getData());
                // The empty view shows only when the returned list leaves the adapter with no
                // rows.
                empty.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void setErrorMessage(String str) {
                // The adapter was already cleared, so redrawing shows an empty list. The empty
                // view keeps its last state.
                adapter.notifyDataSetChanged();
                ToastUtils.Tip(str);
            }
        });
    }
}
