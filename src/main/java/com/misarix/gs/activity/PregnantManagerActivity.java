/*
 * Shows a pregnancy dashboard anchored on a due date passed in the starting intent. It builds a
 * horizontal strip of 280 dates ending the day before the due date, then shows fetal size, body
 * changes and gestation length for the selected date, plus the next prenatal check. chooseIndex,
 * the selected strip position, is the shared state: it starts at today's position and changes when
 * a date item or the today label is tapped. Every lookup clamps it to the strip through
 * formatChooseIndex. Each selection refetches baby details for the selected gestation day, and
 * that response fills the week and days-to-due labels.
 */
package com.misarix.gs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misarix.gs.R;
import com.misarix.gs.base.BaseUiActivity;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.pojo.bean.BabyChange;
import com.misarix.gs.pojo.bean.CheckNotice;
import com.misarix.gs.pojo.bean.PregnantDate;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.misarix.gs.utils.DensityUtils;
import com.misarix.gs.utils.ImageUtils;
import com.misarix.gs.utils.TimeUtils;
import com.misarix.gs.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PregnantManagerActivity extends BaseUiActivity {
    /**
     * initPregnantData fills this once in ascending order: index 0 is 280 days before the due date
     * and index 279 is one day before it.
     */
    List<PregnantDate> pregnantDates = new ArrayList<>();
    /**
     * Item views in the same order as pregnantDates, so one index selects both a date and its
     * view.
     */
    List<View> viewList = new ArrayList<>();
    @BindView(R.id.tv_pregnancy_long)
    AppCompatTextView tvPregnancyLong;
    @BindView(R.id.tv_childbirth_long)
    AppCompatTextView tvChildbirthLong;
    @BindView(R.id.tv_expected_childbirth)
    AppCompatTextView tvExpectedChildbirth;
    @BindView(R.id.tv_height)
    AppCompatTextView tvHeight;
    @BindView(R.id.tv_weight)
    AppCompatTextView tvWeight;
    @BindView(R.id.iv_baby)
    AppCompatImageView ivBaby;
    @BindView(R.id.tv_change_explain_one)
    AppCompatTextView tvChangeExplainOne;
    @BindView(R.id.tv_change_explain_two)
    AppCompatTextView tvChangeExplainTwo;
    @BindView(R.id.horScrollView)
    HorizontalScrollView horScrollView;
    private Date childBirth;
    /**
     * Starts at -1; initPregnantData sets it from today's offset, and item taps set it from the
     * tapped view's tag.
     */
    private int chooseIndex = -1;
    private LinearLayout ll;
    private Integer pregnantId;
    @BindView(R.id.tv_today)
    AppCompatTextView tvToday;

    private BabyChange data;
    @BindView(R.id.tv_change_title_one)
    AppCompatTextView tvChangeTitleOne;
    @BindView(R.id.tv_change_title_two)
    AppCompatTextView tvChangeTitleTwo;
    @BindView(R.id.tv_tip)
    AppCompatTextView tvTip;
    @BindView(R.id.tv_tip_explain)
    AppCompatTextView tvTipExplain;
    @BindView(R.id.tv_prenatal_exam_explain)
    AppCompatTextView tvPrenatalExamExplain;
    @BindView(R.id.tv_prenatal_exam_explain_time)
    AppCompatTextView tvPrenatalExamExplainTime;
    /**
     * Starts true so the first pre-draw scrolls to the selection; scrollToMiddle clears it after
     * one scroll and the today action sets it again.
     */
    private Boolean isClick = true;

    @Override
    public void setTitle(TextView tv_common_title) {
        tv_common_title.setText("孕产妇健康管理");
    }

    @Override
    public void setImagViewRight(ImageView iv_common_image_right) {
        super.setImagViewRight(iv_common_image_right);
        iv_common_image_right.setImageDrawable(ContextCompat.getDrawable(this,R.mipmap.helt_cont));
        iv_common_image_right.setVisibility(View.GONE);
    }

    @Override
    public void setTvRight(TextView tv_common_text_right) {
        super.setTvRight(tv_common_text_right);
        tv_common_text_right.setText("重设预产期");
        tv_common_text_right.setTextColor(ContextCompat.getColor(this,R.color._ffe81b6a));
        tv_common_text_right.setTextSize(13f);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pregnant_manager);
        ButterKnife.bind(this);
        // childBirth anchors the whole strip and pregnantId identifies the record for check
        // notices and prenatal exams.
        childBirth = (Date) getIntent().getSerializableExtra("childBirth");
        pregnantId = (Integer) getIntent().getSerializableExtra("pregnantId");
        initData();
    }

    private void initData() {
        // Must run first, because initBabyDetail reads pregnantDates and chooseIndex.
        initPregnantData();
        tvExpectedChildbirth.setText("预产期:"+TimeUtils.date2Str("yyyy年MM月dd日", childBirth));
        initBabyDetail();
        initCheckNotice();
    }

    // 限制下标在0到279之间
    private int formatChooseIndex(Integer chooseIndex) {
        // Examples: -3 returns 0, 300 returns 279, and 57 is returned unchanged.
        if (chooseIndex < 0) {
            return 0;
        }
        if (chooseIndex > 279) {
            return 279;
        }
        return chooseIndex;
    }


    private String getPregnancyLong() {
        // The offset is split into weeks and days: 45 gives 孕6周+3天 (45 / 7 = 6, 45 % 7 = 3), while
        // 42 gives just 孕6周.
        Integer delDay = TimeUtils.countTwoDate(pregnantDates.get(0).getDate(), pregnantDates.get(formatChooseIndex(chooseIndex)).getDate());
        return delDay % 7 == 0 ? "孕" + delDay / 7 + "周" : "孕" + delDay / 7 + "周+" + delDay % 7 + "天";
    }

    private void initBabyDetail() {
        // The request asks for day delDay + 1, so an offset of 45 requests day 46 and the first
        // strip date counts as day 1.
        Integer delDay = TimeUtils.countTwoDate(pregnantDates.get(0).getDate(), pregnantDates.get(formatChooseIndex(chooseIndex)).getDate());
        HttpHelper.getInstance().getBabyDeatil(delDay + 1).enqueue(new Callback<BaseResponse<BabyChange>>() {
            @Override
            public void onResponse(Call<BaseResponse<BabyChange>> call, Response<BaseResponse<BabyChange>> response) {
                // With no body, only a toast appears and the labels keep their previous values.
                if (response.body() == null) {
                    ToastUtils.Tip(response.message());
                    return;
                }
                data = response.body().getData();
                tvHeight.setText("胎儿身高:"+data.getHeight()+"毫米");
                tvWeight.setText("胎儿体重:"+data.getWeight()+"克");
                ImageUtils.getInstance().loadImage(PregnantManagerActivity.this,data.getImage(),ivBaby);
                tvChangeExplainOne.setText(data.getBabyChange());
                tvChangeExplainTwo.setText(data.getMomChange());
                // The gestation and days-to-due labels are set only after a successful response,
                // so they change together with the fetal data.
                tvPregnancyLong.setText(getPregnancyLong());
                tvChildbirthLong.setText("距离预产期:"+TimeUtils.countTwoDate(pregnantDates.get(formatChooseIndex(chooseIndex)).getDate(), childBirth)+"天");
            }

            @Override
            public void onFailure(Call<BaseResponse<BabyChange>> call, Throwable t) {
                ToastUtils.Tip(t.getMessage());
            }
        });

    }

    private void initCheckNotice() {
        // The check number arrives with a check_num_ prefix that is stripped, so check_num_3 shows
        // 第3次产检; an empty number leaves that label untouched.
        HttpHelper.getInstance().getCheckNotice(pregnantId).enqueue(new HTCallback<CheckNotice >() {
            @Override
            public void setDate(Response<BaseResponse<CheckNotice>> response) {
                CheckNotice checkNotice = response.body().getData();
                if (checkNotice.getCheckNum() != null && !checkNotice.getCheckNum().isEmpty())
                    tvPrenatalExamExplain.setText("第" + checkNotice.getCheckNum().replace("check_num_", "") + "次产检");
                // The check date is shown exactly as received, with no formatting.
                tvPrenatalExamExplainTime.setText("时间:"+checkNotice.getCheckDate());
            }

            @Override
            public void setErrorMessage(String errorMessage) {

            }
        });
    }

    // 生成预产期之前280天的日期列表
    private void initPregnantData() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
            Date date;
            Calendar cal = Calendar.getInstance();
            int days = 280;
            // Counting i down from 280 keeps the list ascending: i = 280 produces the due date
            // minus 280 days at index 0, and i = 1 produces the day before the due date at index
            // 279.
            for (int i = days; i >= 1; i--) {
                // The calendar is reset to the due date on each pass, so each offset is measured
                // from the due date and does not accumulate.
                cal.setTime(childBirth);
                cal.add(Calendar.DAY_OF_YEAR, -i);
                date = cal.getTime();
                String monthDay = sdf.format(date);
                pregnantDates.add(new PregnantDate(date, monthDay));
            }
        } catch (Exception e) {
        }
        // Today's offset from the first strip date, clamped, becomes the initial selection, so a
        // day outside the strip selects the nearer end.
        chooseIndex = formatChooseIndex(TimeUtils.countTwoDate(pregnantDates.get(0).getDate(), new Date()));
        // fillData reads chooseIndex to highlight the starting item, so chooseIndex must be set
        // before this call.
        fillData(pregnantDates);
    }


    @OnClick({R.id.ll_prenatal_exam, R.id.ll_b_ultrasonic, R.id.ll_fetal_evaluate, R.id.ll_prenatal_exam_explain, R.id.ll_tip, R.id.tv_today, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                Intent intent = new Intent(this, LyingInActivity.class);
                intent.putExtra("change_pregnant", true);
                startActivity(intent);
                break;
            case R.id.ll_b_ultrasonic:
                Intent intent1 = new Intent(this, BUltrasonicActivity.class);
                // The whole-week part of the selected offset is passed on, so an offset of 45 days
                // sends week 6.
                Integer delDay = TimeUtils.countTwoDate(pregnantDates.get(0).getDate(), pregnantDates.get(formatChooseIndex(chooseIndex)).getDate());
                intent1.putExtra("week", delDay / 7);
                startActivity(intent1);
                break;
            case R.id.ll_fetal_evaluate:
                startActivity(new Intent(this, FetalEvaluateActivity.class));
                break;
            case R.id.ll_prenatal_exam:
                Intent intent2 = new Intent(this, PrenatalExamActivity.class);
                intent2.putExtra("pregnantId", pregnantId);
                startActivity(intent2);
                break;
            case R.id.tv_today:
                // chooseIndex is shifted by the gap between today and the selected date, and the
                // target item is clicked. Its listener then updates the highlight, the details and
                // the today label, and isClick lets the pre-draw listener scroll to it.
                Integer delDay2 = TimeUtils.countTwoDate(new Date(), pregnantDates.get(formatChooseIndex(chooseIndex)).getDate());
                chooseIndex = chooseIndex - delDay2;
                isClick = true;
                viewList.get(formatChooseIndex(chooseIndex)).performClick();
                break;
        }
    }

    private void fillData(List<PregnantDate> mDatas) {
        ll = new LinearLayout(this);
        //设置线性布局的基本属性
        LinearLayout.LayoutParams llayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        llayoutParams.rightMargin = DensityUtils.dip2px(this,10);
        ll.setGravity(Gravity.CENTER);
        ll.setOrientation(LinearLayout.HORIZONTAL);
        ll.setLayoutParams(llayoutParams);
        //在ll中添加日期条目
        for (int i = 0; i < mDatas.size(); i++) {
            // The position is stored as a string tag and parsed back into chooseIndex when the
            // item is tapped.
            final View view = View.inflate(this, R.layout.item_ll_horizontal_scroll, null);
            view.setTag(i + "");
            TextView tv = (TextView) view.findViewById(R.id.tv);
            tv.setText(mDatas.get(i).getMonthDay());
            viewList.add(view);
            ll.addView(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every item is reset first, so exactly one item stays highlighted after a
                    // tap.
                    for (int j = 0; j < ll.getChildCount(); j++) {
                        TextView textView = (TextView) ll.getChildAt(j).findViewById(R.id.tv);
                        setViewSelected(textView, false);
                    }
                    TextView textView = (TextView) v.findViewById(R.id.tv);
                    setViewSelected(textView, true);
                    // Because the tag always holds a valid position, any item tap brings
                    // chooseIndex back to 0..279.
                    chooseIndex = Integer.parseInt(v.getTag().toString());
                    // Each tap starts a new request, and the labels are filled from whichever
                    // response arrives.
                    initBabyDetail();
                    updateTodayVisibility();
                }
            });
            if (i == chooseIndex) {
                setViewSelected(tv, true);
            } else {
                setViewSelected(tv, false);
            }
        }
        // HorizontalScrollView accepts only one direct child, so fillData can run just once per
        // activity.
        horScrollView.addView(ll);
        scrollToMiddle();
    }

    private void updateTodayVisibility() {
        // The today label is shown only while the selected date differs from today.
        Integer delDay2 = TimeUtils.countTwoDate(new Date(), pregnantDates.get(formatChooseIndex(chooseIndex)).getDate());
        if (delDay2 != 0){
            tvToday.setVisibility(View.VISIBLE);
        }else{
            tvToday.setVisibility(View.GONE);
        }
    }

    public void scrollToMiddle() {
        final int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // The pre-draw listener is attached once to the initially selected item's view tree and is
        // never removed, so isClick alone limits how often it scrolls.
        ViewTreeObserver vto2 = viewList.get(formatChooseIndex(chooseIndex)).getViewTreeObserver();
        vto2.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (isClick) {
                    int measuredWidth = viewList.get(formatChooseIndex(chooseIndex)).getMeasuredWidth();
                    int middle = (screenWidth - measuredWidth) / 2;
                    // This offset centres the selected item, assuming all items share one width.
                    // For example, with a 1080 px screen, 120 px items, index 100 and 10dp equal
                    // to 30 px: middle = 480, and cWidth = 12000 + 30 - 480 = 11550.
                    int cWidth = measuredWidth * chooseIndex + DensityUtils.dip2px(PregnantManagerActivity.this, 10) - middle;
                    horScrollView.smoothScrollTo(cWidth, 0);
                    isClick = false;
                }
                // Returning true lets each frame draw normally.
                return true;
            }
        });
    }

    private void setViewSelected(TextView textView, Boolean flag) {
        // Selected items get the filled circle_ffffff_bg background with _F77DAC text; all others
        // get the circle_ffffff_stroke outline with white text.
        if (flag) {
            textView.setBackground(ContextCompat.getDrawable(this, R.drawable.circle_ffffff_bg));
            textView.setTextColor(ContextCompat.getColor(this, R.color._F77DAC));
        } else {
            textView.setBackground(ContextCompat.getDrawable(this, R.drawable.circle_ffffff_stroke));
            textView.setTextColor(ContextCompat.getColor(this, R.color._ffffffff));
        }
    }
}
