/*
 * Shows a paged list of follow-up records in the BaseListFragment frame. getData fetches rows; on
 * page 1 it clears the adapter first, then hands the rows to setData and stores whether another
 * page exists. On failure, showRowsOrEmpty chooses between the list and the empty view. Tapping a
 * row opens SuifangActivity for that record.
 */
package com.misarix.gs.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.misarix.gs.activity.SuifangActivity;
import com.misarix.gs.adapter.SuifangAdapter;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.pojo.bean.SuifangRecord;
import com.misarix.gs.pojo.responsebody.BaseResponse;

import java.util.List;

import retrofit2.Response;

public class SuifangRecordFragment extends BaseListFragment {

    @Override
    void getData() {
        HttpHelper.getInstance().getSuifangList().enqueue(new HTCallback<List<SuifangRecord>>() {
            @Override
            public void setErrorMessage(String errorMsg) {
                // Stops the refresh spinner on failure as well, so it never stays spinning.
                showRowsOrEmpty();
                sw.setRefreshing(false);
            }

            @Override
            public void setDate(Response<BaseResponse<List<SuifangRecord>>> response) {
                List<SuifangRecord> rows = response.body().getData();
                // On page 1 the old rows are dropped, so the list holds only the new result; on
                // later pages the rows go to setData without clearing.
                if (currentPage == 1)
                    adapter.clearData();
                adapter.setData(rows);
                // Stores the server's has-next flag in the base class's hasMore.
                hasMore = response.body().isHasNext();
                empty.setVisibility(View.GONE);
                lv_info.setVisibility(View.VISIBLE);
                sw.setRefreshing(false);
            }
        });
    }

    @Override
    public void setAdapter() {
        adapter = new SuifangAdapter(context);
    }

    @Override
    void setItemClick() {
        lv_info.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), SuifangActivity.class);
                // TYPE 0 is passed with the row id, which comes from the adapter and is cut to an
                // int.
                intent.putExtra("TYPE", 0);
                intent.putExtra("ID", (int) id);
                startActivity(intent);
            }
        });
    }

    @Override
    void setEmptyText() {
        super.setEmptyText();
        // Replaces the base class's empty text with "no follow-up records yet".
        tv_empty.setText("还没有随访记录哦");
    }
}
