/*
 * Runs a paged hospital search near a position passed in by the caller. search(), reached from the
 * search button or the keyboard's search action, checks the keyword, hides the keyboard and starts
 * again at page 1. refreshData sends fixed region ids, the position, the page and the keyword.
 * Responses replace or extend the list and switch to the empty view when it holds nothing, and
 * reaching the bottom loads the next page while the server says more exist. The screen listens on
 * EventBus from onCreate to onDestroy and closes on either sign-up event.
 */
package com.misarix.gs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misarix.gs.R;
import com.misarix.gs.adapter.HospitalAdapter;
import com.misarix.gs.base.BaseActivity;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.pojo.bean.HospitalInfo;
import com.misarix.gs.pojo.eventBean.SignBean;
import com.misarix.gs.pojo.eventBean.SignDoctorEvent;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.misarix.gs.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

/**
 * Searches the hospitals of Lanzhou by name (hospital/search with "name", sorted from the
 * position in the "LAT"/"LNG" extras). A row opens DoctorListActivity like SelectHospitalActivity
 * does; closes itself when a sign-up is done (SignBean / SignDoctorEvent).
 */
public class SearchHospitalActivity extends BaseActivity {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.rl_empty)
    RelativeLayout empty;

    HospitalAdapter adapter;
    /**
     * Only passed on to DoctorListActivity; the search itself does not use it.
     */
    boolean isForOld;
    Double lat;
    Double lng;
    private String keyword;
    private boolean hasMore;
    private int itemCount = 10;
    private int currentPage = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_list);
        ButterKnife.bind(this);
        // Missing extras give 0, and the primitive results are boxed into the Double fields.
        lat = getIntent().getDoubleExtra(LAT, 0);
        lng = getIntent().getDoubleExtra(LNG, 0);
        isForOld = getIntent().getBooleanExtra(IS_FOR_OLD, false);
        etSearch.setHint("请输入医院名称");

        adapter = new HospitalAdapter(this);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(SearchHospitalActivity.this, DoctorListActivity.class);
                // id is the adapter's long item id and goes in as a long extra.
                intent.putExtra(ID, id);
                intent.putExtra(IS_FOR_OLD, isForOld);
                // Read from the adapter's data at the same position as the tapped row.
                intent.putExtra(HOSPITALNAME, adapter.getData().get(position).getName());
                startActivity(intent);
            }
        });
        lv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (firstVisibleItem + visibleItemCount >= totalItemCount && hasMore) {
                    // Cleared before loading so repeated onScroll calls while the request runs do
                    // not load the same page twice; e.g. 10 rows with first visible 3 and 7
                    // visible gives 3 + 7 >= 10 and asks for page 2 once.
                    hasMore = false;
                    currentPage++;
                    refreshData();
                }
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });

        // EventBus refuses a second registration of the same subscriber with an exception, so the
        // check keeps onCreate from failing if this object is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                search();
                break;
        }
    }

    private void search() {
        // Stored so pages loaded later by scrolling repeat this keyword rather than whatever the
        // box holds then.
        keyword = etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.Tip("请输入医院名称");
            return;
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
        currentPage = 1;
        refreshData();
    }

    void refreshData() {
        HashMap<String, Object> map = new HashMap<>();
        // Province and city ids are sent unchanged with every page.
        map.put("provinceId", "620000");
        map.put("cityId", "620100");
        // The map holds Objects so the position can go in as Double values while the other entries
        // are strings; with missing extras both are 0.
        map.put("lat", lat);
        map.put("lng", lng);
        map.put("pageNo", currentPage + "");
        map.put("pageSize", itemCount + "");
        map.put("name", keyword);
        HttpHelper.getInstance().getHospitallist(map).enqueue(new HTCallback<List<HospitalInfo>>() {
            @Override
            public void setDate(Response<BaseResponse<List<HospitalInfo>>> response) {
                // Page 1 starts from an empty adapter, so a new search replaces earlier results.
                if (currentPage == 1) {
                    adapter.clearData();
                }
                hasMore = response.body().isHasNext();
                adapter.setData(response.body().getData());
                boolean none = adapter.getCount() == 0;
                empty.setVisibility(none ? View.VISIBLE : View.GONE);
                lv.setVisibility(none ? View.GONE : View.VISIBLE);
            }

            @Override
            public void setErrorMessage(String errorMessage) {
                ToastUtils.Tip(errorMessage);
            }
        });
    }

    /**
     * Delivered on the main thread, so finish() runs there whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeState(SignBean bean) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fin(SignDoctorEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate, so the closed screen no longer receives sign-up
        // events.
        EventBus.getDefault().unregister(this);
    }
}
