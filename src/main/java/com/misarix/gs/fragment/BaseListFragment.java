/*
 * Base fragment for a paged, pull-to-refresh list. onViewCreated finds the shared layout's views,
 * lets subclasses supply the adapter and list hooks, then wires scroll-to-end paging and swipe
 * refresh around the abstract getData. Subclasses share currentPage and hasMore with these
 * listeners: getData reads currentPage to know which page to fetch. It must set hasMore back to
 * true when another page may follow, because the scroll listener clears it after each request.
 */
package com.misarix.gs.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.misarix.gs.R;
import com.misarix.gs.adapter.BaseListAdapter;

public abstract class BaseListFragment extends BaseFragment {
    /**
     * listView
     */
    ListView lv_info;
    /**
     * 空白View
     */
    protected View empty;
    protected TextView tv_empty;
    /**
     * 数据源
     */
    protected BaseListAdapter adapter;
    /**
     * 分页应该显示的条数
     */
    protected int itemCount = 10;
    /**
     * 当前页面
     */
    protected int currentPage = 1;
    protected Context context;
    protected int intentId;//intent传递Id
    /**
     * 还有没有更多的数据
     */
    protected boolean hasMore;
    /**
     * 下拉刷新
     */
    protected SwipeRefreshLayout sw;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.f_health_info, container, false);
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requires arguments to be set on the fragment; if the "ID" key is absent, getInt yields
        // 0.
        intentId = getArguments().getInt("ID");
        context = getContext();
        lv_info = (ListView) view.findViewById(R.id.lv_info);
        empty = view.findViewById(R.id.rl_empty);
        tv_empty = (TextView) view.findViewById(R.id.tv_empty);//空白时的提示文字
        sw = (SwipeRefreshLayout) view.findViewById(R.id.sw);
        // setAdapter must assign adapter here, because the list attaches it a few lines below.
        setAdapter();
        setEmptyText();
        setDivider();
        setItemClick();
        setMargin();
        lv_info.setAdapter(adapter);
        //滚动到最后一条时加载下一页
        lv_info.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Fires when the last visible row reaches the end, e.g. first 2 + visible 8 >=
                // total 10. An empty list (0 + 0 >= 0) also qualifies if hasMore is set.
                if (firstVisibleItem + visibleItemCount >= totalItemCount && hasMore) {
                    currentPage++;
                    getData();
                    // Cleared right after the request so the repeated onScroll calls while resting
                    // at the bottom do not fetch the same page again.
                    hasMore = false;

                }
            }
        });
        //刷新
        sw.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts paging from page 1 and leaves hasMore as it was.
                currentPage = 1;
                getData();
            }
        });
        // Initial load, with currentPage still at 1.
        getData();
    }

    /**
     * listView没有分割线
     */
    void setDivider() {
        lv_info.setDivider(null);
        lv_info.setDividerHeight(0);
    }

    /**
     * 获取数据
     */
    abstract void getData();

    /**
     * Rows already loaded stay shown; the empty view shows only when there are none.
     */
    void showRowsOrEmpty() {
        // Reads adapter, so it can only run after setAdapter has assigned it.
        boolean isEmpty = adapter.getCount() == 0;
        empty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        lv_info.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    abstract void setItemClick();

    /**
     * 空白界面提示
     */
    void setEmptyText() {

    }

    /**
     * 设置边距
     */
    void setMargin() {

    }

    public abstract void setAdapter();
}
