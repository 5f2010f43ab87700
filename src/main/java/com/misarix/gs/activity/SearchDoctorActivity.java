/*
 * Runs a paged doctor search. The search button or the keyboard's search action calls search(),
 * which checks the typed keyword, hides the keyboard and restarts at page 1; refreshData then
 * sends keyword, page and page size. Each answer replaces the list on page 1 or adds to it
 * otherwise, and swaps the list for the empty view when nothing is held. Scrolling to the bottom
 * asks for the next page while the server reports more. A row tap and the adapter's button both
 * open the same team screen.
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
import com.misarix.gs.adapter.DoctorItemAdapter;
import com.misarix.gs.base.BaseActivity;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.pojo.bean.DoctorListInfo;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.misarix.gs.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

/**
 * Doctor search of the consultation page (DiseaseInquiringActivity): finds doctor teams by name
 * or department (team/list with "name"); a row opens TeamDetailActivity.
 */
public class SearchDoctorActivity extends BaseActivity implements DoctorItemAdapter.ButtonClickListener {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.rl_empty)
    RelativeLayout empty;

    DoctorItemAdapter adapter;
    private String keyword;
    /**
     * Stays false until a response says there is a next page, so scrolling does nothing before the
     * first search.
     */
    private boolean hasMore;
    /**
     * Page size; pages count from 1.
     */
    private int itemCount = 10;
    private int currentPage = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_list);
        ButterKnife.bind(this);
        etSearch.setHint("搜索医生、科室");

        adapter = new DoctorItemAdapter(this, false, this);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openTeam(id);
            }
        });
        lv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Fires when the last row is on screen: with 10 rows, first visible 4 and 6
                // visible, 4 + 6 >= 10 asks for page 2.
                if (firstVisibleItem + visibleItemCount >= totalItemCount && hasMore) {
                    // Cleared before the request so the many onScroll calls during one scroll do
                    // not queue the same page again; the response sets it anew.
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
                    // Returning true consumes the search action.
                    return true;
                }
                return false;
            }
        });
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
        // Saved in a field so later pages, loaded by scrolling, keep using the searched term even
        // if the text box changes.
        keyword = etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.Tip("请输入医生或科室名称");
            return;
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
        currentPage = 1;
        refreshData();
    }

    void refreshData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("name", keyword);
        map.put("pageNo", currentPage + "");
        map.put("pageSize", itemCount + "");
        HttpHelper.getInstance().getDoctorList(map).enqueue(new HTCallback<List<DoctorListInfo>>() {
            @Override
            public void setDate(Response<BaseResponse<List<DoctorListInfo>>> response) {
                // Only page 1 clears the adapter, so a new search replaces the old results while
                // later pages reach setData with earlier rows still held.
                if (currentPage == 1) {
                    adapter.clearData();
                }
                hasMore = response.body().isHasNext();
                adapter.setData(response.body().getData());
                // Decided on the adapter's count after the update, so an empty later page does not
                // hide rows already shown.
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

    @Override
    public void onButtonClick(int position) {
        // The button path reads the id from the adapter so it opens the same team a row tap would.
        openTeam(adapter.getItemId(position));
    }

    private void openTeam(long teamId) {
        Intent intent = new Intent(this, TeamDetailActivity.class);
        intent.putExtra(ID, (int) teamId);
        startActivity(intent);
    }
}
