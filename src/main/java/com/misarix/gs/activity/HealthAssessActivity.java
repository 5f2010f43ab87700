/*
 * Shows a health assessment screen with a list of advice under a header of abnormal-item tags.
 * onCreate finds and binds the views, attaches the header and adapter, and then calls initData.
 * initData asks the server for the current user's evaluation and either fills the tags and advice
 * or switches to the empty state. The record id from a successful response is what the detail
 * click passes on, and refresh repeats the same request.
 */
package com.misarix.gs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misarix.gs.R;
import com.misarix.gs.adapter.HealthProjectDetailAdapter;
import com.misarix.gs.base.BaseUiNetActivity;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.manager.AccountManager;
import com.misarix.gs.pojo.bean.HealthAssess;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import retrofit2.Response;

public class HealthAssessActivity extends BaseUiNetActivity {

    @BindView(R.id.lv_advice)
    ListView lvAdvice;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * This view lives in the header inflated in onCreate, so it is found by hand rather than by
     * annotation.
     */
    TagFlowLayout tag;
    View empty;

    View rl_content;
    TextView tv_empty;
    /**
     * This stays 0 until a response arrives, so tapping the detail view before then sends 0 as the
     * extra.
     */
    long recordId;


    HealthProjectDetailAdapter adviceAdapter;
    @BindView(R.id.tv_right)
    TextView tvRight;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_assess);
        // These views are found by hand after setContentView, since their ids come from the layout
        // just set.
        empty = findViewById(R.id.rl_empty);
        tv_empty = (TextView) findViewById(R.id.tv_empty);
        rl_content = findViewById(R.id.rl_content);
        tv_empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HealthAssessActivity.this, HospitalLocationActivity.class));
            }
        });
        // The error path further down shows tv_empty and hides rl_content, but it never makes this
        // view visible again.
        empty.setVisibility(View.GONE);
        // Binding must follow setContentView, or the required views would not be found and the
        // binding would throw.
        ButterKnife.bind(this);
        tvTitle.setText("健康评估");
        tvRight.setText("历史");

        // The header is added before setAdapter, which older ListView versions require.
        View view = getLayoutInflater().inflate(R.layout.headview_health_assess, null);
        tag = (TagFlowLayout) view.findViewById(R.id.tag);

        adviceAdapter = new HealthProjectDetailAdapter(this);
        lvAdvice.addHeaderView(view);
        lvAdvice.setAdapter(adviceAdapter);
        initData();
    }


    @Override
    public void setTitle(TextView tv) {
        tv.setText("健康评估");
    }

    @OnClick({R.id.tv_right, R.id.ll_detail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_right://历史
                startActivity(new Intent(this, HistoryRecordActivity.class));
                break;
            case R.id.ll_detail:
                Intent intent = new Intent(this, HealthRecordDetailActivity.class);
                // The receiving screen reads the record id under the key "RECORDID".
                intent.putExtra("RECORDID", recordId);
                startActivity(intent);
                break;
        }

    }

    void initData() {
        // The request is keyed by the logged-in user id, and HTCallback routes the result to
        // either setErrorMessage or setDate.
        HttpHelper.getInstance().getRecordEvalute(AccountManager.getInstance().getUserId()).enqueue(new HTCallback<HealthAssess>() {
            @Override
            public void setErrorMessage(String message) {
                rl_content.setVisibility(View.GONE);
                tv_empty.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.GONE);
            }

            @Override
            public void setDate(Response<BaseResponse<HealthAssess>> response) {
                // Both the body and its data are read without null checks here.
                recordId = response.body().getData().getRecordId();
                empty.setVisibility(View.GONE);
                rl_content.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.VISIBLE);
                // When either list is null, the tags or the advice from an earlier load stay on
                // screen.
                if (response.body().getData().getUnusuals() != null) {
                    tag.setAdapter(new TagAdapter<String>(response.body().getData().getUnusuals()) {
                        @Override
                        public View getView(FlowLayout parent, int position, String s) {
                            TextView tv = (TextView) View.inflate(HealthAssessActivity.this, R.layout.item_abnormal_flowlayout, null);
                            tv.setText(s);
                            return tv;
                        }
                    });
                }
                if (response.body().getData().getSuggests() != null) {
                    adviceAdapter.setData(response.body().getData().getSuggests());
                }
            }
        });


    }

    @Override
    public void refresh() {
        initData();
    }
}
