/*
 * Lists the current user's device records in a RecyclerView, fetching one page over HTTP on
 * creation and switching between the list and an empty-state layout according to the request's
 * outcome.
 */
package com.misarix.gs.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misarix.gs.R;
import com.misarix.gs.adapter.ChinaDeviceAdapter;
import com.misarix.gs.base.BaseUiActivity;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.manager.AccountManager;
import com.misarix.gs.pojo.bean.ChinaDeviceRecord;
import com.misarix.gs.pojo.responsebody.BaseResponse;

import java.util.List;

import retrofit2.Response;

public class ChinaDeviceActivity extends BaseUiActivity{
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.empty)
    RelativeLayout empty;
    private ChinaDeviceAdapter adapter;

    @Override
    public void setTitle(TextView title) {
        title.setText("中医体检仪");
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_china_device);
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts without data; setData fills it once the response arrives.
        adapter = new ChinaDeviceAdapter(this,null);
        recyclerView.setAdapter(adapter);
        initData();
    }

    private void initData() {
        // Requests page 1 with 20 records per page for the logged-in user id; no later page is
        // requested from this activity.
        HttpHelper.getInstance().getChinaDeviceRecordList(AccountManager.getInstance().getUserId(),1,20).enqueue(new HTCallback<List<ChinaDeviceRecord>>() {
            @Override
            public void setErrorMessage(String msg) {
                // On any error the empty layout replaces the list.
                empty.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }

            @Override
            public void setDate(Response<BaseResponse<List<ChinaDeviceRecord>>> json) {
                // A successful reply shows the list even when the returned list is empty.
                empty.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                List<ChinaDeviceRecord> list = json.body().getData();
                adapter.setData(list);
            }
        });
    }

}
