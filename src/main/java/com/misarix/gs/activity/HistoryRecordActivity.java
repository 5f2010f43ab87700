/*
 * Shows the current user's history records as a paged list. initData requests page currentPage for
 * the user id; on success it hands the rows to the adapter and stores the server's hasNext flag.
 * Scrolling to the end while that flag is set raises the page and fetches again. Tapping a row
 * opens HistoryRecordDetailActivity with the row id as "RECORDID". A failed request swaps the list
 * for the empty view.
 */
package com.misarix.gs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misarix.gs.R;
import com.misarix.gs.adapter.HistoryRecordAdapter;
import com.misarix.gs.base.BaseUiActivity;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.manager.AccountManager;
import com.misarix.gs.pojo.bean.HistoryRecord;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.misarix.gs.utils.LogUtils;

import java.util.List;

import retrofit2.Response;

/**
 * 类描述：历史档案
 */
public class HistoryRecordActivity extends BaseUiActivity {
    //适配器
    HistoryRecordAdapter adapter;
    //内容列表
    @BindView(R.id.lv_history)
    ListView lvHistory;
    /**
     * Found with findViewById rather than bound, because initData's callbacks need it.
     */
    View empty;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    TextView tv_empty;
    /**
     * Starts false and becomes true only when a response reports another page. The scroll handler
     * clears it right after requesting, so the repeated onScroll events before a reply cannot
     * start more loads.
     */
    private boolean hasMore;
    /**
     * Pages count from 1. The first load asks for page 1, and each scroll-triggered load adds one
     * first.
     */
    private int currentPage = 1;
    private int id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_record);
        ButterKnife.bind(this);
        tvTitle.setText("历史档案");
        adapter = new HistoryRecordAdapter(this);
        lvHistory.setAdapter(adapter);
        lvHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Here id is the adapter's item id parameter, not the field. It is sent as a long,
                // matching the getLongExtra read in the detail screen.
                Intent intent = new Intent(HistoryRecordActivity.this, HistoryRecordDetailActivity.class);
                intent.putExtra("RECORDID", id);
                startActivity(intent);

            }
        });
        // These lookups must precede the initData call at the end of onCreate, because both
        // callbacks toggle empty.
        empty = findViewById(R.id.rl_empty);
        tv_empty = (TextView) findViewById(R.id.tv_empty);
        tv_empty.setText("还没有体检记录哦");
        lvHistory.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                LogUtils.i("firstVisibleItem", firstVisibleItem + "");
                LogUtils.i("visibleItemCount", visibleItemCount + "");
                LogUtils.i("totalItemCount", totalItemCount + "");
                // Example: first visible 10, 8 visible, 18 in total gives 18 >= 18, so page 2 is
                // requested. An empty list (0 >= 0) also qualifies if hasMore is set.
                if (firstVisibleItem + visibleItemCount >= totalItemCount && hasMore) {
                    currentPage++;
                    initData();
                    hasMore = false;
                }
            }
        });
        initData();
    }

    @Override
    public void setTitle(TextView tv_title) {
        tv_title.setText("历史档案");
    }

    void initData() {

        HttpHelper.getInstance().getHistoryRecord(AccountManager.getInstance().getUserId(), currentPage).enqueue(new HTCallback<List<HistoryRecord>>() {
            @Override
            public void setErrorMessage(String msg) {
                // This also runs when a later page fails, hiding rows that were already loaded.
                empty.setVisibility(View.VISIBLE);
                lvHistory.setVisibility(View.GONE);
            }

            @Override
            public void setDate(Response<BaseResponse<List<HistoryRecord>>> response) {
                List<HistoryRecord> data = response.body().getData();
                LogUtils.i("lz",data.size()+"");
                adapter.setData(data);
                // Read from the same body as the data. This flag alone decides whether the next
                // end-of-list scroll loads more.
                hasMore = response.body().isHasNext();
                empty.setVisibility(View.GONE);
                lvHistory.setVisibility(View.VISIBLE);
            }
        });
    }

}
