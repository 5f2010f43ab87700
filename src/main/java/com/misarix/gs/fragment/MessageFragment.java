/*
 * Shows a paged list of station messages for the current account, split by the classify value of
 * each item: 1 for system reminders, 2 for grade reminders. position, read from the "ID" argument
 * or set through setPosition, is sent with each request and also picks which of the two lists the
 * adapter shows. initData fetches page currentPage and replaces both lists; loadMore fetches the
 * next page and appends to them. A scroll listener calls loadMore near the end of the list, with
 * hasMore serving both as the more-pages flag and as a gate against overlapping loads.
 */
package com.misarix.gs.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misarix.gs.R;
import com.misarix.gs.adapter.MessageAdapter;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.manager.AccountManager;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.misarix.gs.pojo.responsebody.StationInfoResponse;
import com.misarix.gs.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

@SuppressLint("ValidFragment")
public class MessageFragment extends BaseFragment {

    @BindView(R.id.recyc)
    RecyclerView recyc;
    private MessageAdapter adapter;
    /**
     * Found by findViewById in onViewCreated, before initData runs, so the request callbacks can
     * toggle them.
     */
    View empty;
    TextView tv_empty;
    /**
     * Classify-1 items; gradeDatas holds classify-2 items, and only the list matching position is
     * handed to the adapter.
     */
    private List<StationInfoResponse> systemDatas = new ArrayList<>();
    private List<StationInfoResponse> gradeDatas = new ArrayList<>();

    /**
     * Stays -1 until onCreateView reads the argument; -1 and 0 match neither display case, so
     * nothing would be shown.
     */
    private int position = -1;

    /**
     * Set false before each load-more request, which also stops further scroll events from
     * starting a second one.
     */
    private Boolean hasMore = false;
    private int currentPage = 1;
    private int pagerSize = 10;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.f_station_info, null);
        ButterKnife.bind(this, view);
        // A missing "ID" key yields 0 from getInt, which neither switch handles.
        position = getArguments().getInt("ID");
        return view;
    }

    private void initData() {
        // currentPage is 1 after setPosition, so this fetches the first page for the chosen
        // category.
        HttpHelper.getInstance().getStationInfo(AccountManager.getInstance().getAccount().getAccountId(), position, null, currentPage, pagerSize).enqueue(new HTCallback<List<StationInfoResponse>>() {
            @Override
            public void setErrorMessage(String msg) {
                // On failure the empty placeholder replaces the list and no further pages are
                // requested.
                hasMore = false;
                empty.setVisibility(View.VISIBLE);
                recyc.setVisibility(View.GONE);
                tv_empty.setText("还没有消息哦");
            }

            @Override
            public void setDate(Response<BaseResponse<List<StationInfoResponse>>> response) {
                List<StationInfoResponse> list = response.body().getData();
                // Fresh lists discard anything loaded before, so earlier pages are dropped on
                // reload.
                systemDatas = new ArrayList<>();
                gradeDatas = new ArrayList<>();
                empty.setVisibility(View.GONE);
                recyc.setVisibility(View.VISIBLE);
                // Items with a classify other than 1 or 2 fall through both cases and are not
                // kept.
                for (StationInfoResponse data : list) {
                    switch (data.getClassify()) {
                        //  1系统提醒  2等级提醒
                        case 1:
                            systemDatas.add(data);
                            break;
                        case 2:
                            gradeDatas.add(data);
                            break;
                    }
                }
                switch (position) {
                    case 1:
                        adapter.setData(systemDatas);
                        break;
                    case 2:
                        adapter.setData(gradeDatas);
                        break;
                }
                // Any non-empty page counts as more, even one shorter than pagerSize, so paging
                // ends only when a request returns zero items.
                hasMore = null != list && list.size() > 0;
            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyc.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MessageAdapter(getActivity());
        recyc.setAdapter(adapter);
        empty = view.findViewById(R.id.rl_empty);
        tv_empty = (TextView) view.findViewById(R.id.tv_empty);
        empty.setVisibility(View.GONE);

        recyc.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // With 10 items the count minus 2 is 8, so an idle stop with item index 8 or 9
                // visible triggers the next page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition() >= recyclerView.getAdapter().getItemCount() - 2) {
                    if (hasMore) {
                        // Cleared before the request so repeated idle events cannot start
                        // duplicates; the callbacks set it again.
                        hasMore = false;
                        loadMore(currentPage + 1);
                    }
                }
            }
        });
        initData();
    }


    /**
     * currentPage only advances after a page arrives, so a failed load retries the same page on
     * the next idle scroll.
     */
    private void loadMore(final int page) {
        // Same request as initData but with the next page number, and results are added to the
        // existing lists.
        HttpHelper.getInstance().getStationInfo(AccountManager.getInstance().getAccount().getAccountId(), position, null, page, pagerSize)
                .enqueue(new HTCallback<List<StationInfoResponse>>() {
                    @Override
                    public void setDate(Response<BaseResponse<List<StationInfoResponse>>> response) {
                        List<StationInfoResponse> list = response.body().getData();
                        for (StationInfoResponse data : list) {
                            switch (data.getClassify()) {
                                //  1系统提醒  2等级提醒
                                case 1:
                                    systemDatas.add(data);
                                    break;
                                case 2:
                                    gradeDatas.add(data);
                                    break;
                            }
                        }
                        switch (position) {
                            case 1:
                                adapter.setData(systemDatas);
                                break;
                            case 2:
                                adapter.setData(gradeDatas);
                                break;
                        }


                        hasMore = null != list && list.size() > 0;
                        // An empty page shows a tip to the user and leaves hasMore false, ending
                        // further load-more calls.
                        if (!hasMore) {
                            ToastUtils.Tip("没有数据了");
                        }
                        // page was currentPage + 1, so this increment brings currentPage in line
                        // with the page just received.
                        currentPage++;
                    }

                    @Override
                    public void setErrorMessage(String msg) {
                        // Reopens the gate so the next idle scroll near the end retries.
                        hasMore = true;
                    }
                });
    }


    /**
     * Switches category: resets paging, empties both lists and reloads from page 1.
     */
    public void setPosition(int position) {
        this.position = position;
        currentPage = 1;
        systemDatas.clear();
        gradeDatas.clear();
        switch (position) {
            case 1:
                // adapter is null before onViewCreated has run, so the list is cleared only once
                // it exists.
                if (null != adapter) {
                    adapter.setData(systemDatas);
                }
                break;
            case 2:
                if (null != adapter) {
                    adapter.setData(gradeDatas);
                }
                break;
        }
        initData();
    }
}
