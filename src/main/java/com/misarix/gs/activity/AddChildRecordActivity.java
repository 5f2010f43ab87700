/*
 * Fills the form from an optional existing record and lets the user pick a measurement date no
 * later than today. save accepts only positive numbers for height, weight and head circumference,
 * then sends them with the child id and, when editing, the record id. The date is kept in the date
 * field rather than read back from the TextView, so save relies on that field alone.
 */
package com.misarix.gs.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misarix.gs.R;
import com.misarix.gs.base.BaseUiActivity;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.pojo.bean.ChildRecord;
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
 * 添加或修改（"DATA"）一条儿童生长记录，"ID" 为儿童 id（字符串）。保存后发出 ChildRecordBean 事件。
 */
public class AddChildRecordActivity extends BaseUiActivity {

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.et_height)
    EditText etHeight;
    @BindView(R.id.et_weight)
    EditText etWeight;
    @BindView(R.id.et_head)
    EditText etHead;

    /**
     * Sent unchanged as childId.
     */
    String childId;
    /**
     * Non-null only when editing; its id is then added to the request.
     */
    ChildRecord.ChildRecordBean record;
    /**
     * yyyy-MM-dd text; null until it is picked or copied from the record.
     */
    String date;

    @Override
    public void setTitle(TextView tvTitle) {
        // The title depends only on whether a record was passed in.
        tvTitle.setText(getIntent().getSerializableExtra("DATA") == null ? "添加记录" : "修改记录");
    }

    @Override
    public void setTvRight(TextView tvRight) {
        super.setTvRight(tvRight);
        tvRight.setText("保存");
        // The save action lives in the title bar.
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_child_record);
        ButterKnife.bind(this);
        childId = getIntent().getStringExtra("ID");
        record = (ChildRecord.ChildRecordBean) getIntent().getSerializableExtra("DATA");
        // Without a record, all fields start empty and date stays null.
        if (record != null) {
            date = record.getDate();
            tvDate.setText(date);
            etHeight.setText(record.getHeight());
            etWeight.setText(record.getWeight());
            etHead.setText(record.getCircumference());
        }
    }

    @OnClick(R.id.tv_date)
    public void onClick() {
        Calendar c = Calendar.getInstance();
        // The dialog opens on the chosen date if there is one, otherwise on today.
        if (!TextUtils.isEmpty(date)) c.setTime(TimeUtils.str2Date("yyyy-MM-dd", date));
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                Calendar picked = Calendar.getInstance();
                // clear() zeroes the time fields, so the picked day counts from midnight: today at
                // 00:00 is before now and is accepted, while tomorrow is after now and is refused,
                // keeping the previous date.
                picked.clear();
                picked.set(year, month, day);
                if (picked.after(Calendar.getInstance())) {
                    ToastUtils.Tip("测量日期不能晚于今天");
                    return;
                }
                date = TimeUtils.date2Str("yyyy-MM-dd", picked.getTime());
                tvDate.setText(date);
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * 正数返回去空格的文本，否则 null
     */
    private String number(EditText et) {
        String s = et.getText().toString().trim();
        try {
            // "" and "abc" throw and give null, "0" and "-2" give null, and " 52.5 " gives "52.5".
            return Float.parseFloat(s) > 0 ? s : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    void save() {
        String height = number(etHeight);
        String weight = number(etWeight);
        String head = number(etHead);
        // The date is checked before the numbers, so a missing date is reported first.
        if (TextUtils.isEmpty(date)) {
            ToastUtils.Tip("请选择测量日期");
            return;
        }
        if (height == null || weight == null || head == null) {
            ToastUtils.Tip("请正确填写身高、体重和头围");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("childId", childId);
        // A new entry carries no id; only an edit sends the existing one.
        if (record != null) map.put("id", record.getId() + "");
        map.put("date", date);
        map.put("height", height);
        map.put("weight", weight);
        map.put("circumference", head);
        // The loading view is hidden in both callbacks before anything else.
        LoadingView.show(this);
        HttpHelper.getInstance().childRecord(map).enqueue(new HTCallback<Boolean>() {
            @Override
            public void setDate(Response<BaseResponse<Boolean>> response) {
                LoadingView.hide();
                ToastUtils.Tip("保存成功");
                // The posted event is a new, empty bean, not the values just saved.
                EventBus.getDefault().post(new ChildRecord.ChildRecordBean());
                setResult(RESULT_OK);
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
