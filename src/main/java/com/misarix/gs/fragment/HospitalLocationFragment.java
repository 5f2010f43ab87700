/*
 * Shows one tab's share of the hospital locations near the device, loading the server's list one
 * page at a time as the user scrolls. initData fetches the first page, keeps only the entries
 * whose houseType matches this tab's position, and hands them to the adapter. A scroll listener
 * then calls loadMore for later pages, which adds to the same list. The hasMore flag controls when
 * the next page may be requested, and currentPager records the last page that came back with data.
 */
package com.misarix.gs.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misarix.gs.R;
import com.misarix.gs.adapter.HospitalLocationAdapter;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.misarix.gs.pojo.responsebody.HospitalLocationResponse;
import com.misarix.gs.utils.LocationManager;
import com.misarix.gs.utils.ToastUtils;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class HospitalLocationFragment extends BaseFragment {
    private HospitalLocationAdapter adapter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private List<HospitalLocationResponse> splitData;
    private int from;

    double lat;
    double lon;

    /**
     * Starts false and is set true only inside the response callbacks, so loadMore cannot run
     * before initData has created splitData. It is cleared before each loadMore so that repeated
     * idle scroll events do not queue duplicate requests for the same page.
     */
    private Boolean hasMore = false;
    /**
     * currentPager is the last page that came back non-empty. pagerSize is how many items each
     * request asks for.
     */
    private int currentPager = 1, pagerSize = 10;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.f_hospital_location, null);
        from = FragmentPagerItem.getPosition(getArguments());//标签页位置，与 houseType - 1 对应
        ButterKnife.bind(this, view);

        // The location is read once, when the view is created, so every later page request uses
        // these same coordinates.
        lat = LocationManager.getLocation().getLatitude();
        lon = LocationManager.getLocation().getLongitude();
        initView();
        initData();
        return view;
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with no list; initData's callback supplies the first one.
        adapter = new HospitalLocationAdapter(getActivity(), null);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 判断滚动到底部
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && ((LinearLayoutManager) recyclerView.getLayoutManager())
                        .findLastVisibleItemPosition() >= recyclerView.getAdapter().getItemCount() - 2) {
                    if (hasMore == true) {
                        hasMore = false;
                        // Asks for the page after the last good one. currentPager advances only
                        // when that page returns non-empty, so a failed or empty page is not
                        // counted as loaded.
                        loadMore(currentPager + 1);
                    }

                }
            }
        });
    }


    private void loadMore(final int pager) {
        HttpHelper.getInstance().getHospitalLocations(lon, lat, null, pager, pagerSize).enqueue(
                new HTCallback<List<HospitalLocationResponse>>() {
                    @Override
                    public void setErrorMessage(String msg) {
                        // The flag was already cleared before the request, so after a failure no
                        // further pages are fetched.
                        hasMore = false;
                    }

                    @Override
                    public void setDate(Response<BaseResponse<List<HospitalLocationResponse>>> response) {
                        List<HospitalLocationResponse> data = response.body().getData();
                        // Matching entries are added to the list that initData created, so the
                        // list grows page by page and the adapter always gets the whole
                        // accumulated list.
                        if (data != null) for (HospitalLocationResponse hospitalLocationResponse : data) {
                            if (hospitalLocationResponse.getHouseType()-1==from) {
                                splitData.add(hospitalLocationResponse);
                            }
                        }
                        adapter.setData(splitData);
                        // Paging continues based on the raw page size, not the filtered count. A
                        // page of 10 with no entries for this tab still allows the next request,
                        // while an empty page ends paging and shows a toast.
                        if (data != null && data.size() > 0) {
                            hasMore = true;
                            currentPager = pager;
                        } else {
                            hasMore = false;
                            ToastUtils.Tip("\u6ca1\u6709\u6570\u636e\u4e86");
                        }
                    }
                });
    }

    private void initData() {
        HttpHelper.getInstance().getHospitalLocations(lon, lat, null, currentPager, pagerSize).enqueue(new HTCallback<List<HospitalLocationResponse>>() {
            @Override
            public void setDate(Response<BaseResponse<List<HospitalLocationResponse>>> response) {
                List<HospitalLocationResponse> data = response.body().getData();
                // A fresh list is made on every first-page response; loadMore only ever appends to
                // it.
                splitData = new ArrayList<>();
                if (data != null) for (HospitalLocationResponse hospitalLocationResponse : data) {
                    if (hospitalLocationResponse.getHouseType()-1 == from) {
                        splitData.add(hospitalLocationResponse);
                    }
                }
                adapter.setData(splitData);
                if (data != null && data.size() > 0) {
                    hasMore = true;
                } else {
                    hasMore = false;
                }
            }

            // If the first load fails, hasMore stays false, so scrolling never requests more
            // pages.
            @Override
            public void setErrorMessage(String msg) {
            }
        });
    }
}
