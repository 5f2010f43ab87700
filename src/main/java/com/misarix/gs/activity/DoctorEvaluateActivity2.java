/*
 * Collects a star score, optional tags and a comment for a doctor or a team, and posts them.
 * onCreate reads the id and type extras, then fetches the tag list asynchronously and creates the
 * adapter only when that reply arrives, so adapter stays null until then. The commit handler
 * builds a string map from type, id, score, selectedTags() and the trimmed text, and shows a
 * loading view. On a true reply it clears the matching pending-evaluation flag in AccountManager
 * and closes.
 */
package com.misarix.gs.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misarix.gs.R;
import com.misarix.gs.adapter.DoctorEvaluate2Adapter;
import com.misarix.gs.base.BaseUiActivity;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.manager.AccountManager;
import com.misarix.gs.pojo.bean.EvaluateDoctor2Tags;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.misarix.gs.utils.LoadingView;
import com.misarix.gs.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

/**
 * Rates a doctor (extra "ID", long doctor id), or with extra "TYPE" 1 the team ("ID" the team id):
 * 1-5 stars, tags from doctor/tags, a comment; sent to doctor/feedback or team/feedback.
 */
public class DoctorEvaluateActivity2 extends BaseUiActivity {
    @BindView(R.id.rating_bar)
    RatingBar ratingBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_content)
    EditText etContent;

    /**
     * Sent under the key doctorId or teamId depending on type; 0 when the extra is absent.
     */
    private long doctorId;
    /**
     * 0 means doctor, any other value team; it picks both the map key and which AccountManager
     * flag is cleared on success.
     */
    private int type;
    /**
     * Starts as an empty list so the adapter can still be built when the server returns no data;
     * once replaced by the server list, its positions are what selectedTags() indexes.
     */
    private List<EvaluateDoctor2Tags> tags = new ArrayList<>();
    private DoctorEvaluate2Adapter adapter;

    @Override
    public void setTitle(TextView tvTitle) {
        // 0 or a missing extra gives the doctor title; any other value gives the team title.
        tvTitle.setText(getIntent().getIntExtra(TYPE, 0) == 0 ? "评价医生" : "评价团队");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_evaluate2);
        ButterKnife.bind(this);
        doctorId = getIntent().getLongExtra(ID, 0);
        type = getIntent().getIntExtra(TYPE, 0);
        // Three tags per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        HttpHelper.getInstance().getEvaluateDoctor2Tags().enqueue(new HTCallback<List<EvaluateDoctor2Tags>>() {
            @Override
            public void setDate(Response<BaseResponse<List<EvaluateDoctor2Tags>>> response) {
                // A null data list keeps the empty initial list, so the adapter is still attached
                // and simply shows nothing.
                if (response.body().getData() != null) {
                    tags = response.body().getData();
                }
                // The adapter exists only from here on; before this reply selectedTags() returns
                // an empty string.
                adapter = new DoctorEvaluate2Adapter(DoctorEvaluateActivity2.this, tags);
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void setErrorMessage(String msg) {
                ToastUtils.Tip(msg);
            }
        });
    }

    @OnClick(R.id.btn_commit)
    public void onViewClicked(View view) {
        // RatingBar reports a float and the cast truncates it, so 3.5 becomes 3 and anything below
        // 1 becomes 0.
        int score = (int) ratingBar.getRating();
        // A zero score stops submission before any request or loading view.
        if (score == 0) {
            ToastUtils.Tip("请为医生打分");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put(type == 0 ? "doctorId" : "teamId", doctorId + "");
        map.put("score", score + "");
        // Empty string when no tag is chosen or the tag list has not loaded yet.
        map.put("tags", selectedTags());
        map.put("content", etContent.getText().toString().trim());
        // Shown before enqueueing and hidden in both callbacks, so either outcome closes it.
        LoadingView.show(this);
        // type 0 = doctor feedback, else team feedback
        HttpHelper.getInstance().evaluateDoctor2(map, type).enqueue(new HTCallback<Boolean>() {
            @Override
            public void setDate(Response<BaseResponse<Boolean>> response) {
                LoadingView.hide();
                // Boolean.TRUE.equals treats a null data value as failure instead of throwing
                // while unboxing.
                if (Boolean.TRUE.equals(response.body().getData())) {
                    ToastUtils.Tip("评价成功");
                    // Only the flag for what was rated is cleared, based on the same type that
                    // chose the endpoint.
                    if (type == 0) AccountManager.getInstance().setShouldEvaluateDoctor(false);
                    else AccountManager.getInstance().setShouldEvaluateTeam(false);
                    finish();
                } else {
                    ToastUtils.Tip("评价失败");
                }
            }

            @Override
            public void setErrorMessage(String msg) {
                LoadingView.hide();
                ToastUtils.Tip(msg);
            }
        });
    }

    /**
     * The chosen tags' texts joined by commas, "" when none.
     */
    private String selectedTags() {
        StringBuilder sb = new StringBuilder();
        if (adapter == null) return "";
        // Read as one entry per tag position, where 1 means chosen; index i is paired with
        // tags.get(i).
        List<Integer> selects = adapter.getSelects();
        for (int i = 0; i < selects.size(); i++) {
            if (selects.get(i) == 1) {
                // Commas go only between entries, e.g. chosen positions 0 and 2 with texts "A" and
                // "C" give "A,C" with no trailing comma.
                if (sb.length() > 0) sb.append(',');
                sb.append(tags.get(i).getEvaluate());
            }
        }
        return sb.toString();
    }
}
