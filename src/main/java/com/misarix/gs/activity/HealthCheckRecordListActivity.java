/*
 * Shows the signed-in user's health-check records in a list and opens the detail screen for a
 * tapped record. onCreate creates the adapter with no data passed, then refresh fetches the list
 * for the user id read from AccountManager. It either fills the adapter or shows the empty-state
 * view instead.
 */
package com.misarix.gs.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misarix.gs.R;
import com.misarix.gs.adapter.HealthCheckRecordListAdapter;
import com.misarix.gs.base.BaseUiNetActivity;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.manager.AccountManager;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.misarix.gs.pojo.responsebody.HealthRecordList;
import com.misarix.gs.utils.JumpUtils;

import java.util.List;

import retrofit2.Response;

public class HealthCheckRecordListActivity extends BaseUiNetActivity {
    @Override
    public void setTitle(TextView titleView) {
        titleView.setText("体检报告列表");
    }

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private HealthCheckRecordListAdapter mAdapter;
    View empty;
    TextView tv_empty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_check_record_list);
        // Must follow setContentView, because binding looks up R.id.recyclerView in the layout
        // just set.
        ButterKnife.bind(this);

        empty = findViewById(R.id.empty);
        tv_empty = (TextView) findViewById(R.id.tv_empty);
        tv_empty.setText("还没有体检记录喔");

        // No data is passed here; rows arrive only through setNewData in refresh.
        mAdapter = new HealthCheckRecordListAdapter(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Casts the tapped row to HealthRecordList and passes its id, wrapped by Long.valueOf,
            // to the detail screen.
            JumpUtils.toActivity(this, HealthCheckRecordDetailActivity.class, Long.valueOf(((HealthRecordList) adapter.getData().get(position)).id));
        });

        // Must be set before refresh runs, because the request reads it.
        userId = AccountManager.getInstance().getUserId();
        refresh();
    }

    long userId;

    @Override
    public void refresh() {
        HttpHelper.getInstance().getHealthRecordList(userId).enqueue(new HTCallback<List<HealthRecordList>>() {

            @Override
            public void setErrorMessage(String message) {
                // A failed request shows the empty view, the same as an empty result, so the user
                // sees the no-records text rather than an error.
                empty.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            }

            @Override
            public void setDate(Response<BaseResponse<List<HealthRecordList>>> response) {
                // A null list and a zero-size list are handled alike: both hide the list and show
                // the empty view.
                if (response.body().getData() != null && response.body().getData().size() > 0) {
                    mAdapter.setNewData(response.body().getData());
                    empty.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    empty.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                }
            }
        });

    }
}
