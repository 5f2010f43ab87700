/*
 * Shows a paged list of wallet records for intentId, using the same load flow as the other
 * BaseListFragment lists. On page 1 the adapter is cleared before new rows are set, and the
 * server's has-next flag goes to hasMore. Failures fall back to showRowsOrEmpty and stop the
 * refresh spinner.
 */
package com.misarix.gs.fragment;

import android.view.View;

import com.misarix.gs.adapter.WalletRecordAdapter;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.pojo.bean.WalletRecord;
import com.misarix.gs.pojo.responsebody.BaseResponse;

import java.util.List;

import retrofit2.Response;

public class WalletRecordFragment extends BaseListFragment {

    @Override
    void getData() {
        // intentId comes from BaseListFragment and limits the list to that id.
        HttpHelper.getInstance().getWalletList(intentId).enqueue(new HTCallback<List<WalletRecord>>() {
            @Override
            public void setErrorMessage(String errorMsg) {
                showRowsOrEmpty();
                sw.setRefreshing(false);
            }

            @Override
            public void setDate(Response<BaseResponse<List<WalletRecord>>> response) {
                List<WalletRecord> rows = response.body().getData();
                // Only page 1 clears the old rows; other pages pass rows to setData without
                // clearing.
                if (currentPage == 1)
                    adapter.clearData();
                adapter.setData(rows);
                hasMore = response.body().isHasNext();
                empty.setVisibility(View.GONE);
                lv_info.setVisibility(View.VISIBLE);
                sw.setRefreshing(false);
            }
        });
    }

    @Override
    public void setAdapter() {
        adapter = new WalletRecordAdapter(context);
    }

    /**
     * Left empty, so tapping a row does nothing.
     */
    @Override
    void setItemClick() {
    }
}
