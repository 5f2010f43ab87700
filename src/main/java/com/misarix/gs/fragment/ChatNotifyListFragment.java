/*
 * Shows a paged list of chat notices fetched from the server and opens a detail screen for the
 * tapped row. getData loads the page held in currentPage into the adapter, replacing old rows only
 * on page 1, and the item click passes the row id on.
 */
package com.misarix.gs.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.misarix.gs.activity.ChatNotifyDetailActivity;
import com.misarix.gs.adapter.ChatNotifyAdapter;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.pojo.bean.ChatNotify;
import com.misarix.gs.pojo.responsebody.BaseResponse;

import java.util.List;

import retrofit2.Response;

public class ChatNotifyListFragment extends BaseListFragment {


    @Override
    void getData() {
        // The request is asynchronous. Both callbacks stop the refresh spinner, so it never keeps
        // spinning after a failure.
        HttpHelper.getInstance().getChatNotifyList(currentPage).enqueue(new HTCallback<List<ChatNotify>>() {
            @Override
            public void setErrorMessage(String result) {
                showRowsOrEmpty();
                sw.setRefreshing(false);
            }


            @Override
            public void setDate(Response<BaseResponse<List<ChatNotify>>> response) {
                List<ChatNotify> data = response.body().getData();
                // Page 1 means a refresh, so the old rows are cleared first. Later pages append,
                // e.g. page 2 adds its rows below those of page 1.
                if (currentPage == 1)
                    adapter.clearData();
                adapter.setData(data);
                hasMore = response.body().isHasNext();
                empty.setVisibility(View.GONE);
                lv_info.setVisibility(View.VISIBLE);
                sw.setRefreshing(false);
            }
        });
    }

    @Override
    public void setAdapter() {
        adapter = new ChatNotifyAdapter(context);
    }

    @Override
    void setItemClick() {
        lv_info.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(getActivity(), ChatNotifyDetailActivity.class);
                // l is the adapter's item id, not the position, and it is sent as a long under the
                // key id.
                intent.putExtra("id", l);
                startActivity(intent);
            }
        });
    }

    @Override
    void setEmptyText() {
        super.setEmptyText();
        tv_empty.setText("还没有公告哦");
    }
}
