/*
 * Lists family applications for the signed-in account in a RecyclerView, and switches to an empty
 * panel when the request fails. onCreate only builds the views, while the fetch runs in onResume,
 * so the list reloads each time the screen returns to the foreground. initView must finish before
 * any response arrives, because both callbacks use the adapter and the empty view that it sets up.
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
import com.misarix.gs.adapter.NewFamilyAdapter;
import com.misarix.gs.base.BaseUiActivity;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.manager.AccountManager;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.misarix.gs.pojo.responsebody.NewFamiliesResponse;

import java.util.List;

import retrofit2.Response;

public class NewFamilyActivity extends BaseUiActivity {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Starts with null data and gets its contents only from the network response in initData.
     */
    private NewFamilyAdapter adapter;
    View empty;

    @Override
    public void setTitle(TextView title) {
        title.setText("新的家人");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so returning from another screen refreshes the
        // list.
        initData();
    }

    private void initData() {
        HttpHelper.getInstance().getNewFamilies(AccountManager.getInstance().getAccountId()).enqueue(new HTCallback<List<NewFamiliesResponse>>() {
            @Override
            public void setErrorMessage(String s) {
                // Any error shows the empty panel with its "no applications" text and hides the
                // list.
                empty.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }

            @Override
            public void setDate(Response<BaseResponse<List<NewFamiliesResponse>>> response) {
                // A successful response replaces the adapter data and shows the list, even when
                // the returned list is empty.
                adapter.setData(response.body().getData());
                empty.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initView() {
        // The layout must be set and bound first, because the findViewById lookups below depend on
        // it.
        setContentView(R.layout.activity_new_family);
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NewFamilyAdapter(this, null);
        recyclerView.setAdapter(adapter);
        empty = findViewById(R.id.rl_empty);
        tv_empty = (TextView) findViewById(R.id.tv_empty);
        tv_empty.setText("还没有家人申请哦");
    }

    TextView tv_empty;

}
