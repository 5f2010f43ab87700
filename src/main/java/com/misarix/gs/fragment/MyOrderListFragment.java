/*
 * Fetches one page of the user's orders at a time and fills the inherited list adapter. Refresh
 * and empty-state display go through BaseListFragment members such as showRowsOrEmpty and sw.
 */
package com.misarix.gs.fragment;

import com.misarix.gs.adapter.MyOrderAdapter;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.pojo.bean.MyOrderBean;
import com.misarix.gs.pojo.responsebody.BaseResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

/**
 * 我的订单的一页。intentId 是订单状态筛选：0 全部，2 待完成，5 已完成，4 退款。
 */
public class MyOrderListFragment extends BaseListFragment {

    @Override
    public void setAdapter() {
        adapter = new MyOrderAdapter(context);
    }

    @Override
    void setItemClick() {
    }

    @Override
    void setEmptyText() {
        tv_empty.setText("暂无订单");
    }

    @Override
    void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", currentPage + "");
        map.put("pageSize", itemCount + "");
        // The default filter 0 sends no state parameter. For example, intentId 5 on page 2 sends
        // pageNo=2, pageSize and state=5.
        if (intentId != 0) map.put("state", intentId + "");
        HttpHelper.getInstance().getMyOrderList(map).enqueue(new HTCallback<List<MyOrderBean>>() {
            @Override
            public void setDate(Response<BaseResponse<List<MyOrderBean>>> response) {
                // page 1 replaces the list, later pages append
                if (currentPage == 1)
                    adapter.clearData();
                // A null data list leaves the adapter as it is, so on page 1 the list ends up
                // empty.
                if (response.body().getData() != null)
                    adapter.setData(response.body().getData());
                // hasNext from the server decides whether another page can be requested.
                hasMore = response.body().isHasNext();
                showRowsOrEmpty();
                sw.setRefreshing(false);
            }

            @Override
            public void setErrorMessage(String msg) {
                // On failure the rows already shown stay, and the refresh spinner is stopped in
                // both paths.
                showRowsOrEmpty();
                sw.setRefreshing(false);
            }
        });
    }
}
