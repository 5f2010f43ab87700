/*
 * Shows the details of one prenatal check and lets the user mark it as done. onCreate reads the
 * check id and pregnancy id from the intent, inflates the confirmation popup layout once and wires
 * its buttons, then requests the check details. The reply fills a numbered heading, a status icon
 * with its text, and six optional text sections, each hidden when its text is empty; an empty
 * reply closes the screen. Tapping the status icon while the check is still pending shows the
 * popup. Confirming sends the completion request and, on success, updates both the screen and the
 * cached detail.
 */
package com.misarix.gs.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misarix.gs.R;
import com.misarix.gs.base.BaseUiActivity;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.pojo.bean.ExamDetail;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.misarix.gs.utils.DensityUtils;
import com.misarix.gs.utils.PopWindowUtils;
import com.misarix.gs.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 产检详情界面
 *
 */

public class PrenatalExamDetailActivity extends BaseUiActivity {
    @BindView(R.id.tv_exam_num)
    AppCompatTextView tvExamNum;
    @BindView(R.id.tv_suitableWeek)
    AppCompatTextView tvSuitableWeek;
    @BindView(R.id.tv_date)
    AppCompatTextView tvDate;
    @BindView(R.id.tv_exam_status)
    AppCompatTextView tvExamStatus;
    @BindView(R.id.iv_choose)
    AppCompatImageView ivChoose;
    @BindView(R.id.tv_explain_one)
    AppCompatTextView tvExplainOne;
    @BindView(R.id.ll_title_one)
    LinearLayoutCompat llTitleOne;
    @BindView(R.id.tv_explain_two)
    AppCompatTextView tvExplainTwo;
    @BindView(R.id.ll_title_two)
    LinearLayoutCompat llTitleTwo;
    @BindView(R.id.tv_explain_three)
    AppCompatTextView tvExplainThree;
    @BindView(R.id.ll_title_three)
    LinearLayoutCompat llTitleThree;
    @BindView(R.id.tv_explain_four)
    AppCompatTextView tvExplainFour;
    @BindView(R.id.ll_title_four)
    LinearLayoutCompat llTitleFour;
    @BindView(R.id.tv_explain_five)
    AppCompatTextView tvExplainFive;
    @BindView(R.id.ll_title_five)
    LinearLayoutCompat llTitleFive;
    @BindView(R.id.tv_explain_six)
    AppCompatTextView tvExplainSix;
    @BindView(R.id.ll_title_six)
    LinearLayoutCompat llTitleSix;
    /**
     * Check id from the "id" intent extra, or -1 if absent; used for both the detail request and
     * the completion request.
     */
    private int id;
    /**
     * Null until the detail request succeeds; the click handler and the completion callback rely
     * on it being set.
     */
    private ExamDetail examDetail;
    private int pregnantId;
    /**
     * Replaced on each tap of the status icon, and the popup buttons dismiss whichever instance is
     * current.
     */
    private PopupWindow popupWindow;
    /**
     * Popup content is inflated once and reused for every popup shown, so its button listeners
     * only need to be set once.
     */
    private View inflate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prenatal_exam_detail);
        ButterKnife.bind(this);
        id = getIntent().getIntExtra("id", -1);
        pregnantId = getIntent().getIntExtra("pregnantId", -1);

        // Must be inflated before initPopView, which looks up the buttons inside it.
        inflate = View.inflate(this, R.layout.pop_exam_check, null);
        initPopView();
        initData();
    }

    private void initPopView() {
        View tvCancel = inflate.findViewById(R.id.tv_cancel);
        View tvCommit = inflate.findViewById(R.id.tv_commit);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // popupWindow stays null until the first tap on the status icon.
                if (popupWindow != null) {
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                }
            }
        });
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the request is sent, so the dismiss listener
                // restores the background right away rather than after the reply.
                if (popupWindow != null) {
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                }
                HttpHelper.getInstance().examEnsure(id, pregnantId).enqueue(new Callback<BaseResponse<Boolean>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<Boolean>> call, Response<BaseResponse<Boolean>> response) {
                        BaseResponse<Boolean> body = response.body();
                        Boolean data = body != null ? body.getData() : null;
                        // Only an explicit true counts as success; a null body, null data or false
                        // all lead to the failure toast.
                        if (Boolean.TRUE.equals(data)) {
                            ivChoose.setBackgroundDrawable(ContextCompat.getDrawable(PrenatalExamDetailActivity.this,R.mipmap.helt_choose));
                            tvExamStatus.setText("已完成");
                            // Marking the cached detail as checked stops later taps on the status
                            // icon from opening the popup again.
                            examDetail.setCheck(true);
                            ToastUtils.Tip("提交成功");
                        } else {
                            ToastUtils.Tip("提交失败");
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<Boolean>> call, Throwable t) {
                        // On a network error the exception message is shown and the screen's state
                        // stays unchanged.
                        ToastUtils.Tip(t.getMessage());
                    }
                });
            }
        });
    }

    @Override
    public void setTitle(TextView tvTitle) {

    }

    private void initData() {
        HttpHelper.getInstance().getExamDetail(id).enqueue(new Callback<BaseResponse<ExamDetail>>() {
            @Override
            public void onResponse(Call<BaseResponse<ExamDetail>> call, Response<BaseResponse<ExamDetail>> response) {
                BaseResponse<ExamDetail> body = response.body();
                examDetail = body != null ? body.getData() : null;
                if (examDetail != null) {
                    // Every "check_num_" is removed from the server's check number before it goes
                    // into the heading, so "check_num_3" yields "3".
                    tvExamNum.setText("第" + examDetail.getCheckNum().replace("check_num_", "") + "次产检");
                    // The icon and status text follow the check flag: the chosen icon with the
                    // completed text when true, otherwise an outlined drawable with the pending
                    // text.
                    if (examDetail.isCheck()) {
                        ivChoose.setBackgroundDrawable(ContextCompat.getDrawable(PrenatalExamDetailActivity.this,R.mipmap.helt_choose));
                        tvExamStatus.setText("已完成");
                    } else {
                        ivChoose.setBackgroundDrawable(ContextCompat.getDrawable(PrenatalExamDetailActivity.this,R.drawable.stroke_f7947d));
                        tvExamStatus.setText("待完成");
                    }
                    tvSuitableWeek.setText(examDetail.getSuitableWeek());
                    tvDate.setText(examDetail.getCheckDate());
                    // All six sections follow the same rule: TextUtils.isEmpty treats null and ""
                    // alike, and either case hides the whole row instead of showing an empty
                    // explanation.
                    if (TextUtils.isEmpty(examDetail.getCheckGoal())) {
                        llTitleOne.setVisibility(View.GONE);
                    } else {
                        llTitleOne.setVisibility(View.VISIBLE);
                        tvExplainOne.setText(examDetail.getCheckGoal());
                    }
                    if (TextUtils.isEmpty(examDetail.getCheckPrepare())) {
                        llTitleTwo.setVisibility(View.GONE);
                    } else {
                        llTitleTwo.setVisibility(View.VISIBLE);
                        tvExplainTwo.setText(examDetail.getCheckPrepare());
                    }
                    if (TextUtils.isEmpty(examDetail.getCheckContent())) {
                        llTitleThree.setVisibility(View.GONE);
                    } else {
                        llTitleThree.setVisibility(View.VISIBLE);
                        tvExplainThree.setText(examDetail.getCheckContent());
                    }
                    if (TextUtils.isEmpty(examDetail.getCheckSpecial())) {
                        llTitleFour.setVisibility(View.GONE);
                    } else {
                        llTitleFour.setVisibility(View.VISIBLE);
                        tvExplainFour.setText(examDetail.getCheckSpecial());
                    }
                    if (TextUtils.isEmpty(examDetail.getCheckImportant())) {
                        llTitleFive.setVisibility(View.GONE);
                    } else {
                        llTitleFive.setVisibility(View.VISIBLE);
                        tvExplainFive.setText(examDetail.getCheckImportant());
                    }
                    if (TextUtils.isEmpty(examDetail.getCheckNotice())) {
                        llTitleSix.setVisibility(View.GONE);
                    } else {
                        llTitleSix.setVisibility(View.VISIBLE);
                        tvExplainSix.setText(examDetail.getCheckNotice());
                    }
                }else {
                    // With no body or no data there is nothing to show, so the user gets a toast
                    // and the screen closes.
                    ToastUtils.Tip("数据为空");
                    finish();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<ExamDetail>> call, Throwable t) {
                // On failure the screen stays open with its layout defaults, and the status icon
                // cannot open the popup because examDetail is still null.
                ToastUtils.Tip(t.getMessage());
            }
        });
    }

    @OnClick({R.id.ll_title_four, R.id.iv_choose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_choose:
                // examDetail is still null until the detail request has returned
                if (examDetail != null && !examDetail.isCheck()) {
                // The width is three quarters of the screen, computed in integer steps: 1080 px
                // gives 1080/4 = 270, then times 3 = 810. Because the division comes first, any
                // remainder is dropped, so 1083 px also gives 810.
                popupWindow = PopWindowUtils.showPopWindow(PrenatalExamDetailActivity.this, inflate, DensityUtils.getWidthInPx(this) / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER, 0);
                // However the popup closes, the background alpha is set back to the full 1.0f.
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        PopWindowUtils.darkenBackgroud(PrenatalExamDetailActivity.this, 1.0f);
                    }
                });
            }
                break;
        }
    }
}
