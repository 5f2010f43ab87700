/*
 * Lists health articles of one category given by the "id" argument, fetched from the server ten at
 * a time. A swipe-to-refresh resets to page 1 and replaces the list. Scrolling to the end requests
 * the next page only while the last reply reported more, and hasMore is cleared at once so only
 * one request goes out per page. An EventBus subscriber bumps the view count of any listed article
 * whose id matches a posted HealthInfo.
 */
package com.misarix.gs.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.misarix.gs.R;
import com.misarix.gs.activity.HealthInfoDetailActivity;
import com.misarix.gs.adapter.HealthInfoAdapter;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.pojo.bean.HealthInfo;
import com.misarix.gs.pojo.requestbody.HealthInfoRequest;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.misarix.gs.utils.LogUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

public class HealthInfoFragment extends BaseFragment {
    View empty;
    ListView lv_info;
    SwipeRefreshLayout swipeRefreshLayout;
    private HealthInfoAdapter adapter;
    /**
     * Page size sent to the server as pageSize.
     */
    private int itemCount = 10;
    /**
     * One-based page index; 1 means the reply replaces the adapter data instead of adding to it.
     */
    private int currentPage = 1;
    /**
     * Category id from the arguments, sent as the request's classify value.
     */
    private int id;
    /**
     * Starts false, so the scroll check cannot request page 2 before the first reply sets it from
     * isHasNext.
     */
    private boolean hasMore;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // EventBus throws when an already registered subscriber registers again, and onCreateView
        // can run more than once for one fragment instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return inflater.inflate(R.layout.f_health_info, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        id = getArguments().getInt("id");
        lv_info = (ListView) view.findViewById(R.id.lv_info);
        empty = view.findViewById(R.id.rl_empty);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.sw);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                        getResources().getDisplayMetrics()));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting the page before fetching makes setDate clear the old rows.
                currentPage = 1;
                getInfo();
            }
        });
        lv_info.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), HealthInfoDetailActivity.class);
                // This id is the listener's row-id parameter from the adapter, not the category
                // field, which it shadows.
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });
        adapter = new HealthInfoAdapter(getActivity());
        lv_info.setDivider(null);
        lv_info.setDividerHeight(0);
        lv_info.setAdapter(adapter);
        lv_info.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int
                    totalItemCount) {
                LogUtils.i("firstVisibleItem", "" + firstVisibleItem);
                LogUtils.i("visibleItemCount", "" + visibleItemCount);
                LogUtils.i("totalItemCount", "" + totalItemCount);
                // onScroll also fires on layout; with an empty list 0 + 0 >= 0 holds, but hasMore
                // is still false so nothing is requested. Example: after page 1 returns 10 rows
                // with hasNext true, showing rows 0 to 9 gives 0 + 10 >= 10 and page 2 is
                // requested.
                if (firstVisibleItem + visibleItemCount >= totalItemCount) {
                    if (hasMore) {
                        currentPage++;
                        getInfo();
                        // Cleared right after the request is queued, so further scroll events at
                        // the bottom do nothing until the reply sets it again.
                        hasMore = false;
                    }
                }
            }
        });
        getInfo();
    }

    public void getInfo() {
        HealthInfoRequest request = new HealthInfoRequest();
        request.setClassify(id + "");
        request.setPageSize(itemCount + "");
        request.setPageNo(currentPage + "");
        // Request type is fixed at "2" for every page.
        request.setType("2");
        HttpHelper.getInstance().getHealthInfo(request).enqueue(new HTCallback<List<HealthInfo>>() {
            @Override
            public void setErrorMessage(String error) {
                // A failure on any page, including a later one, hides the whole list behind the
                // empty view.
                empty.setVisibility(View.VISIBLE);
                lv_info.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void setDate(Response<BaseResponse<List<HealthInfo>>> r) {
                List<HealthInfo> data = r.body().getData();
                LogUtils.i("lz", data.size() + "");
                // Only page 1 clears; later pages pass their rows to setData without clearing.
                if (currentPage == 1) {
                    adapter.clearData();
                }
                adapter.setData(data);
                // The server's hasNext re-arms the end-of-list check for the next page.
                hasMore = r.body().isHasNext();
                empty.setVisibility(View.GONE);
                lv_info.setVisibility(View.VISIBLE);
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * MAIN delivery keeps the adapter changes and notifyDataSetChanged on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void readHealthInfo(HealthInfo healthInfod) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (healthInfod.getId() == adapter.getData().get(i).getId()) {
                // The view count is stored as a string: "41" becomes "42". A non-numeric value
                // makes parseInt throw.
                int pageView = Integer.parseInt(adapter.getData().get(i).getPageViews()) + 1;
                adapter.getData().get(i).setPageViews(pageView + "");
                adapter.notifyDataSetChanged();
            }
        }
    }
}
