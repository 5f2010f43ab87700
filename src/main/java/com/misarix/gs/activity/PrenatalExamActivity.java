/*
 * Shows the schedule of prenatal checks for one pregnancy as a vertical list and reloads it from
 * the server each time the screen comes to the foreground. onCreate binds the views, reads the
 * pregnancy id from the launching intent and attaches an empty adapter. onResume then requests the
 * checks and hands the returned list to that adapter, so the adapter must exist before the first
 * response arrives.
 */
package com.misarix.gs.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misarix.gs.R;
import com.misarix.gs.adapter.PrenatalExamAdapter;
import com.misarix.gs.base.BaseUiActivity;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.pojo.bean.PregnantCheck;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.misarix.gs.utils.LogUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrenatalExamActivity extends BaseUiActivity {
    @BindView(R.id.recyc)
    RecyclerView recyc;
    /**
     * Defaults to -1 when the intent lacks a "pregnantId" extra, and that value is still sent to
     * the server as is.
     */
    private int pregnantId;
    private PrenatalExamAdapter adapter;

    @Override
    public void setTitle(TextView tvTitle) {
        tvTitle.setText("产检时间表");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prenatal_exam);
        ButterKnife.bind(this);
        pregnantId = getIntent().getIntExtra("pregnantId", -1);
        initRecyc();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only after onCreate, so each return to this screen issues a
        // fresh request.
        initData();
    }

    private void initData() {
        HttpHelper.getInstance().getPregnantChecks(pregnantId).enqueue(new Callback<BaseResponse<List<PregnantCheck>>>() {
            @Override
            public void onResponse(Call<BaseResponse<List<PregnantCheck>>> call, Response<BaseResponse<List<PregnantCheck>>> response) {
                // A null body covers non-success HTTP codes; the code is logged and the current
                // list is left unchanged.
                if (response.body() == null) {
                    LogUtils.e("PrenatalExamActivity", "getPregnantChecks failed: HTTP " + response.code());
                    return;
                }
                List<PregnantCheck> data = response.body().getData();
                // Retrofit delivers enqueue callbacks on the Android main thread, so the adapter
                // can be updated directly here.
                adapter.setDatas(data);
            }

            @Override
            public void onFailure(Call<BaseResponse<List<PregnantCheck>>> call, Throwable t) {
                // Network or parsing failures are only logged, and the screen keeps its previous
                // list.
                LogUtils.e("PrenatalExamActivity", "getPregnantChecks failed: " + t);
            }
        });
    }

    private void initRecyc() {
        recyc.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PrenatalExamAdapter(this);
        recyc.setAdapter(adapter);
    }
}
