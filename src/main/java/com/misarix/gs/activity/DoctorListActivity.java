/*
 * Lists a hospital's teams page by page. refreshData() requests page currentPage with itemCount
 * rows. Its reply clears the adapter only for page 1 and appends otherwise, records hasNext in
 * hasMore, and switches between the list and the empty view. The scroll listener clears hasMore
 * before asking for the next page, so only one page request is in flight until that reply sets it
 * again. EventBus registration in onCreate is paired with unregistering in onDestroy.
 */
package com.misarix.gs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misarix.gs.R;
import com.misarix.gs.adapter.DoctorItemAdapter;
import com.misarix.gs.base.BaseUiActivity;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.pojo.bean.DoctorListInfo;
import com.misarix.gs.pojo.eventBean.SignBean;
import com.misarix.gs.pojo.eventBean.SignDoctorEvent;
import com.misarix.gs.pojo.responsebody.BaseResponse;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

/**
 * The family-doctor teams of one hospital (extras "ID" hospital id, "HOSPITALNAME",
 * "IS_FOR_OLD"), 10 per page from team/list. A row or its sign button opens TeamDetailActivity;
 * closes itself when a sign-up is done (SignBean / SignDoctorEvent).
 */
public class DoctorListActivity extends BaseUiActivity implements DoctorItemAdapter.ButtonClickListener {
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.rl_empty)
    RelativeLayout empty;

    DoctorItemAdapter adapter;
    /**
     * Hospital id sent with every page request; 0 when the extra is missing.
     */
    long hospitalId;
    /**
     * Passed to the adapter and forwarded unchanged to TeamDetailActivity.
     */
    boolean isForOld;
    /**
     * false until the first reply, so scrolling requests nothing before page 1 arrives.
     */
    private boolean hasMore;
    private int itemCount = 10;
    /**
     * 1-based page number: page 1 replaces the rows, later pages append to them.
     */
    private int currentPage = 1;

    @Override
    public void setTitle(TextView tvTitle) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_list);
        ButterKnife.bind(this);
        hospitalId = getIntent().getLongExtra(ID, 0);
        isForOld = getIntent().getBooleanExtra(IS_FOR_OLD, false);
        String name = getIntent().getStringExtra(HOSPITALNAME);
        // setTitle leaves the title alone; it is set here from the extra, with a fixed fallback
        // when the extra is absent.
        mTitleTx.setText(name != null ? name : "签约团队");

        adapter = new DoctorItemAdapter(this, isForOld, this);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Uses the row id the adapter reports, the same value onButtonClick reads through
                // getItemId.
                openTeam(id);
            }
        });
        lv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Fires once the last loaded row is on screen. Example: first visible 5 plus 5
                // visible reaches 10 total; with hasMore true, page 2 is requested.
                if (firstVisibleItem + visibleItemCount >= totalItemCount && hasMore) {
                    // Cleared before the request so repeated onScroll calls during one fling don't
                    // queue the same page again.
                    hasMore = false;
                    currentPage++;
                    refreshData();
                }
            }
        });

        // Guards against a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        refreshData();
    }

    void refreshData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("hospitalId", hospitalId + "");
        map.put("pageNo", currentPage + "");
        map.put("pageSize", itemCount + "");
        HttpHelper.getInstance().getDoctorList(map).enqueue(new HTCallback<List<DoctorListInfo>>() {
            @Override
            public void setDate(Response<BaseResponse<List<DoctorListInfo>>> response) {
                // Page 1 starts from an empty adapter so a reload does not keep old rows.
                if (currentPage == 1) {
                    adapter.clearData();
                }
                hasMore = response.body().isHasNext();
                adapter.setData(response.body().getData());
                // Counted after appending, so the empty view shows only when no rows exist at all,
                // not when a later page comes back empty.
                boolean none = adapter.getCount() == 0;
                empty.setVisibility(none ? View.VISIBLE : View.GONE);
                lv.setVisibility(none ? View.GONE : View.VISIBLE);
            }

            @Override
            public void setErrorMessage(String errorMessage) {
                // A failed later page keeps the rows already shown; only a failed first page
                // switches to the empty view.
                if (currentPage == 1) {
                    empty.setVisibility(View.VISIBLE);
                    lv.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onButtonClick(int position) {
        // Same path as a row tap, so the button and the row open the same team.
        openTeam(adapter.getItemId(position));
    }

    private void openTeam(long teamId) {
        Intent intent = new Intent(this, TeamDetailActivity.class);
        intent.putExtra(ID, (int) teamId);
        intent.putExtra(IS_FOR_OLD, isForOld);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeState(SignBean bean) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fin(SignDoctorEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the register call in onCreate so the finished activity receives no more
        // events.
        EventBus.getDefault().unregister(this);
    }
}
