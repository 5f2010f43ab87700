/*
 * Shows a paged list of hospitals from the server, filtered either by region or by an insurance
 * type picked from a dropdown popup. refreshData builds each query from the intent's lat/lng,
 * currentPage, regionIndex and type, and its callback fills the adapter or shows the empty view.
 * Scrolling to the bottom loads the next page while hasMore is true; picking a popup row or
 * getting an activity result resets currentPage to 1 and reloads. selectItem records which popup
 * is open (0 none, 1 region, 2 type), and changeView mirrors that on the two arrow icons. Tapping
 * a hospital opens DoctorListActivity, and a posted SignBean or SignDoctorEvent closes this
 * screen.
 */
package com.misarix.gs.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misarix.gs.R;
import com.misarix.gs.adapter.DoctorFilterAdapter;
import com.misarix.gs.adapter.HospitalAdapter;
import com.misarix.gs.base.BaseActivity;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.pojo.bean.HospitalInfo;
import com.misarix.gs.pojo.eventBean.SignBean;
import com.misarix.gs.pojo.eventBean.SignDoctorEvent;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.misarix.gs.utils.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

public class SelectHospitalActivity extends BaseActivity {


    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.rl_empty)
    RelativeLayout empty;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    HospitalAdapter adapter;
    /**
     * Read from the intent and passed on unchanged to DoctorListActivity and
     * SearchHospitalActivity.
     */
    boolean isForOld;
    /**
     * Index into the parallel regionList/regionIds arrays; 0 means the nearby mode, which sends a
     * distance instead of a regionId.
     */
    int regionIndex = 0;
    int type = 0;//0 default    1医保 2 新农合 3 医保+新农合

    /**
     * Set from the server's isHasNext on each response and cleared as soon as a next-page load
     * starts, so scrolling cannot request the same page twice while a load is in flight.
     */
    private boolean hasMore;
    /**
     * Page size sent as pageSize; currentPage starts at 1 and is reset to 1 whenever a filter
     * changes.
     */
    private int itemCount = 10;
    private int currentPage = 1;

    /**
     * Taken from the intent with a default of 0, sent on every hospital query and forwarded to the
     * search screen.
     */
    Double lat;
    Double lng;

    PopupWindow popupWindow;
    DoctorFilterAdapter doctorFilterAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_hospital);

        ButterKnife.bind(this);
        // Missing extras fall back to 0, and those zeros are still sent as the coordinates.
        lat = getIntent().getDoubleExtra("LAT", 0);
        lng = getIntent().getDoubleExtra("LNG", 0);
        isForOld = getIntent().getBooleanExtra("IS_FOR_OLD", false);

        adapter = new HospitalAdapter(this);
        lv.setAdapter(adapter);
        // The first load runs before the scroll listener is attached; hasMore is still false, so
        // an early onScroll on the empty list cannot trigger a second request.
        refreshData();

        // Guarded so a second registration of the same subscriber is never attempted.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(SelectHospitalActivity.this, DoctorListActivity.class);
                // The row id reported by the adapter is passed as the hospital ID, and the name is
                // read from the adapter data at the same position.
                intent.putExtra("ID", id);
                intent.putExtra("IS_FOR_OLD", isForOld);
                intent.putExtra("HOSPITALNAME", adapter.getData().get(position).getName());
                startActivity(intent);
            }
        });
        lv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                LogUtils.i("firstVisibleItem", firstVisibleItem + "");
                LogUtils.i("visibleItemCount", visibleItemCount + "");
                LogUtils.i("totalItemCount", totalItemCount + "");
                // Example: with 10 rows, firstVisibleItem 3 and visibleItemCount 7 give 10 >= 10,
                // so page 2 is requested if the last response said there is more.
                if ((firstVisibleItem + visibleItemCount >= totalItemCount) && hasMore) {//判断当前最大显示item是否大于全部item
                    currentPage++;
                    refreshData();
                    // Cleared after the request is queued so that further scroll callbacks before
                    // the response arrives do nothing.
                    hasMore=false;
                }


            }
        });

        // Fixed-size view of regionList. A popup row's position equals the index stored in
        // regionIndex.
        list1 = Arrays.asList(regionList);
        list2 = new ArrayList<>();
        // Row positions in list2 are used directly as the type code: row 0 sends no type, and rows
        // 1 to 3 send "1" to "3".
        list2.add("智能排序");
        list2.add("医保");
        list2.add("新农合");
        list2.add("医保+新农合");

        // Must run after list1 and list2 are filled, since the popup adapter later shows those
        // lists.
        initPopWindow();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeState(SignBean bean) {
        // Closes this screen when a signing event is posted on the main thread; SelectPayActivity
        // posts SignDoctorEvent after a confirmed Alipay payment.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fin(SignDoctorEvent popBean) {
        finish();
    }

    /**
     * Builds the query from the current page and filters. regionIndex is an index into regionIds:
     * index 2 sends 620103. Index 0 sends a distance of 5000 instead of a region, and type
     * 0 sends no type at all.
     */
    void refreshData() {
        HashMap hashMap = new HashMap();
        // The province and city ids are fixed here and sent with every request.
        hashMap.put("provinceId", "620000");
        hashMap.put("cityId", "620100");
        hashMap.put("lat", lat);
        hashMap.put("lng", lng);
        hashMap.put("pageNo", currentPage + "");
        hashMap.put("pageSize", itemCount + "");
        if (regionIndex != 0) {
            hashMap.put("regionId", regionIds[regionIndex] + "");
        } else {
            hashMap.put("distance", "5000");
        }
        if (type != 0)
            hashMap.put("type", type + "");

        HttpHelper.getInstance().getHospitallist(hashMap).enqueue(new HTCallback<List<HospitalInfo>>() {
            @Override
            public void setDate(Response<BaseResponse<List<HospitalInfo>>> response) {
                // On page 1 the old rows are cleared first, so a filter change replaces the list;
                // later pages are added without clearing.
                if (currentPage == 1) {
                    adapter.clearData();
                }
                hasMore = response.body().isHasNext();
                empty.setVisibility(View.GONE);
                lv.setVisibility(View.VISIBLE);
                adapter.setData(response.body().getData());
            }

            @Override
            public void setErrorMessage(String errorMessage) {
                // Any error hides the list and shows the empty view, even when earlier pages were
                // already loaded.
                empty.setVisibility(View.VISIBLE);
                lv.setVisibility(View.GONE);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.rl_search, R.id.ll_1, R.id.ll_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_search:
                Intent intent = new Intent(this, SearchHospitalActivity.class);
                intent.putExtra("IS_FOR_OLD", isForOld);
                intent.putExtra("LAT", lat);
                intent.putExtra("LNG", lng);
                startActivity(intent);
                break;
            case R.id.ll_1:
                // Tapping the same header a second time closes its popup; tapping the other header
                // switches the popup to that list and marks it shown.
                if (selectItem == 1) {
                    selectItem = 0;
                } else {
                    selectItem = 1;
                    isShow = true;
                }
                selectItem();
                break;
            case R.id.ll_2:
                if (selectItem == 2) {
                    selectItem = 0;
                } else {
                    selectItem = 2;
                    isShow = true;
                }
                selectItem();
                break;
        }
    }

    /**
     * Parallel to regionIds: the label at an index is shown in tv1, and the id at the same index
     * is sent.
     */
    String[] regionList = new String[]{"附近", "城关区", "七里河区", "西固区", "安宁区", "红古区", "永登县", "皋兰县", "榆中县"};
    int regionIds[] = new int[]{0, 620102, 620103, 620104, 620105, 620111, 620121, 620122, 620123};
    int checkedPosition = 0;
    View filterPopView;
    ListView lv_filter;
    /**
     * Shared popup state; setCheckedPosition reads it to decide which filter a tapped row changes.
     */
    int selectItem = 0;//0 消失  1地址 2分类
    List<String> list1;
    boolean isShow = false;

    void initPopWindow() {
        filterPopView = View.inflate(this, R.layout.pop_list, null);//pop布局
        popupWindow = new PopupWindow(this);
        popupWindow.setContentView(filterPopView);
        lv_filter = (ListView) filterPopView.findViewById(R.id.lv);
        doctorFilterAdapter = new DoctorFilterAdapter(this);
        lv_filter.setAdapter(doctorFilterAdapter);

        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);// 指定宽度
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);// 指定高度
        popupWindow.setOutsideTouchable(true);
        // An empty background is set together with outside-touchable so that taps outside the
        // popup dismiss it, which fires the dismiss listener.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Reset on any dismissal, including outside taps, so the arrow icons drop their
                // selected state.
                isShow = false;
                changeView();
            }
        });
        lv_filter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // setCheckedPosition must run while selectItem still names the open list;
                // resetting it to 0 first would match neither case and no filter would change.
                checkedPosition = position;
                setCheckedPosition();
                selectItem = 0;
                selectItem();
            }
        });

    }

    void changeView() {
        // Only when a popup is shown does selectItem pick which arrow is highlighted; otherwise
        // both are cleared.
        if (isShow) {
            switch (selectItem) {
                case 0:
                    iv1.setSelected(false);
                    iv2.setSelected(false);
                    break;
                case 1:
                    iv1.setSelected(true);
                    iv2.setSelected(false);
                    break;
                case 2:
                    iv1.setSelected(false);
                    iv2.setSelected(true);
                    break;
                case 3:
                    iv1.setSelected(false);
                    iv2.setSelected(false);
                    break;

            }
        } else {
            iv1.setSelected(false);
            iv2.setSelected(false);
        }
    }

    ArrayList<String> list2 = new ArrayList<>();


    void selectItem() {
        changeView();
        // The shared popup adapter is emptied before being refilled with the list for the chosen
        // header and given the current selection to highlight.
        doctorFilterAdapter.clearData();
        switch (selectItem) {
            case 0:
                // Dismissing triggers onDismiss, which clears isShow and calls changeView again.
                popupWindow.dismiss();
                break;
            case 1:
                doctorFilterAdapter.setSelect(regionIndex);
                doctorFilterAdapter.setData(list1);
                popupWindow.showAsDropDown(ll1);
                break;
            case 2:
                doctorFilterAdapter.setSelect(type);
                doctorFilterAdapter.setData(list2);
                popupWindow.showAsDropDown(ll1);
                break;

        }
    }

    void setCheckedPosition() {
        switch (selectItem) {
            case 1:
                // Example: tapping row 2 in the region list shows list1's third label in tv1 and
                // sets regionIndex to 2.
                tv1.setText(list1.get(checkedPosition));
                regionIndex = checkedPosition;
                break;
            case 2:
                tv2.setText(list2.get(checkedPosition));
                type = checkedPosition;
                break;

        }
        // After any change the query restarts from page 1, so setDate clears the old rows.
        checkedPosition = 0;
        currentPage = 1;
        refreshData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The returned ID is used as an index into regionIds, so it must be in the range 0–8.
        if (resultCode == RESULT_OK) {
            // A missing ID extra gives 0, which switches the query to the nearby distance mode.
            regionIndex = data.getIntExtra("ID", 0);
            currentPage = 1;
            refreshData();
        }
    }

}
