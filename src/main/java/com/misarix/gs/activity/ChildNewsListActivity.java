/*
 * Paged list of parenting articles. getInfo asks HttpHelper for one page of ten articles at
 * currentPage and fills a ChildHealthAdapter. Pull-to-refresh resets to page 1, and scrolling to
 * the bottom loads the next page while the last response said more pages exist. hasMore also acts
 * as a guard, so that one page is requested at a time, and tapping a row opens that article's
 * detail by id.
 */
package com.misarix.gs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misarix.gs.R;
import com.misarix.gs.adapter.ChildHealthAdapter;
import com.misarix.gs.base.BaseUiActivity;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.pojo.bean.HealthInfo;
import com.misarix.gs.pojo.requestbody.HealthInfoRequest;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.misarix.gs.utils.ToastUtils;

import java.util.List;

import retrofit2.Response;

/**
 * 育儿宝典列表
 */
public class ChildNewsListActivity extends BaseUiActivity {
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.sw)
    SwipeRefreshLayout sw;
    @BindView(R.id.rl_empty)
    RelativeLayout empty;
    ChildHealthAdapter adapter;
    /**
     * The 1-based page to request; it is incremented before each load-more request.
     */
    int currentPage = 1;
    /**
     * Starts false, so scrolling loads nothing until the first response reports a next page.
     */
    boolean hasMore = false;

    @Override
    public void setTitle(TextView textView) {
        textView.setText("育儿宝典");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_child_news_list);
        ButterKnife.bind(this);
        sw.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always goes back to the first page, which getInfo's callback then uses
                // to clear the list.
                currentPage = 1;
                getInfo();
            }
        });
        adapter = new ChildHealthAdapter(this);
        lv.setAdapter(adapter);
        lv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Fires once the last row is visible; for example, row 4 first with 6 visible
                // reaches a total of 10. Clearing hasMore stops the repeated onScroll calls from
                // requesting another page before the reply arrives.
                if (firstVisibleItem + visibleItemCount >= totalItemCount && hasMore) {
                    currentPage++;
                    getInfo();
                    hasMore = false;
                }
            }
        });
        sw.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                getInfo();
            }
        });
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ChildNewsListActivity.this, HealthInfoDetailActivity.class);
                // There is no header here, so id is the adapter's row id directly.
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });
        getInfo();
    }

    private void getInfo() {
        // Copies the page number so the callback knows which request it answers, even if
        // currentPage changes in the meantime.
        final int page = currentPage;
        HealthInfoRequest request = new HealthInfoRequest();
        request.setClassify("17");
        request.setPageSize("10");
        request.setPageNo(currentPage + "");
        request.setType("2");
        HttpHelper.getInstance().getHealthInfo(request).enqueue(new HTCallback<List<HealthInfo>>() {
            @Override
            public void setErrorMessage(String error) {
                // A failure on any page hides the list behind the empty view and stops the refresh
                // spinner.
                empty.setVisibility(View.VISIBLE);
                lv.setVisibility(View.GONE);
                sw.setRefreshing(false);
                ToastUtils.Tip(error);
            }

            @Override
            public void setDate(Response<BaseResponse<List<HealthInfo>>> response) {
                List<HealthInfo> list = response.body().getData();
                // Page 1 clears the adapter first, so a refresh starts from an empty list.
                if (page == 1) {
                    adapter.clearData();
                }
                adapter.setData(list);
                // The server's hasNext turns load-more back on for the next page.
                hasMore = response.body().isHasNext();
                empty.setVisibility(View.GONE);
                lv.setVisibility(View.VISIBLE);
                sw.setRefreshing(false);
            }

        });
    }
}
