/*
 * Lists available services inside BaseListFragment by filling its hooks for loading data, creating
 * the adapter, handling clicks and the empty text. getData fetches the service list and uses the
 * inherited adapter, paging fields and refresh layout, ending the refresh spinner on success or
 * failure. Tapping a row opens the detail screen with that service's name and the row id.
 */
package com.misarix.gs.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;

import com.misarix.gs.activity.MoreServiceDetailActivity;
import com.misarix.gs.adapter.MoreServicesAdapter;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.pojo.bean.MoreService;
import com.misarix.gs.pojo.responsebody.BaseResponse;

import java.util.List;

import retrofit2.Response;

public class MoreServicesFragment extends BaseListFragment {

    @Override
    void getData() {
        HttpHelper.getInstance().getServiceList().enqueue(new HTCallback<List<MoreService>>() {
            @Override
            public void setErrorMessage(String msg) {
                // Leaves the choice between rows and the empty view to showRowsOrEmpty, then stops
                // the pull-to-refresh spinner.
                showRowsOrEmpty();
                sw.setRefreshing(false);
            }

            @Override
            public void setDate(Response<BaseResponse<List<MoreService>>> response) {
                if(response.body().getData()!=null&&response.body().getData().size()>0){
                    adapter.setData(response.body().getData());
                }
                List<MoreService> list = response.body().getData();
                // On the first page the adapter's old rows are cleared before the new list is
                // applied.
                if (currentPage == 1) {
                    adapter.clearData();
                }
                adapter.setData(list);
                // Paging relies on the server's hasNext flag rather than the size of the page.
                hasMore = response.body().isHasNext();

                empty.setVisibility(View.GONE);
                lv_info.setVisibility(View.VISIBLE);
                sw.setRefreshing(false);
            }
        });
    }

    @Override
    public void setAdapter() {
        // A transparent selector hides the default highlight on pressed rows.
        lv_info.setSelector(new ColorDrawable(Color.TRANSPARENT));
        adapter = new MoreServicesAdapter(context);
    }

    @Override
    void setItemClick() {
        lv_info.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), MoreServiceDetailActivity.class);
                // position indexes the adapter's data list, whose items are cast to MoreService.
                MoreService moreservice = (MoreService) adapter.getData().get(position);
                intent.putExtra("NAME", moreservice.getName());
                // Sends the long row id the list view reports, not a field of the MoreService.
                intent.putExtra("ID", id);
                startActivity(intent);
            }
        });

    }
    @Override
    void setEmptyText() {
        // The parent runs first, then the text is replaced with a message that there are no
        // service packages yet.
        super.setEmptyText();
        tv_empty.setText("还没有服务包哦");
    }
}
