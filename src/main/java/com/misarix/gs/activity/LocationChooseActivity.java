/*
 * Lets the user pick a location on a Baidu map or by typing, then opens the hospital selection
 * screen with the chosen coordinates. On start it centres the map on the device position, marks
 * it, and runs a nearby search whose results fill the bottom list. Each map tap redraws both
 * markers and repeats that search around the tapped point. Typing fires a nearby search and a
 * suggestion search in parallel, merges both answers into one list, and swaps the map panel for
 * that list. Two EventBus events close the screen, and the map view and both search clients follow
 * the activity lifecycle.
 */
package com.misarix.gs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.poi.PoiSortType;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.misarix.gs.R;
import com.misarix.gs.adapter.LocatChooseAdapter;
import com.misarix.gs.adapter.LocatChooseAdapter2;
import com.misarix.gs.base.BaseUiActivity;
import com.misarix.gs.pojo.eventBean.SignBean;
import com.misarix.gs.pojo.eventBean.SignDoctorEvent;
import com.misarix.gs.utils.LocationManager;
import com.misarix.gs.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LocationChooseActivity extends BaseUiActivity {


    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ed_input)
    EditText edInput;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.view_center)
    View viewCenter;
    @BindView(R.id.view_locat)
    View viewLocat;
    @BindView(R.id.recycView_bottom)
    RecyclerView recycViewBottom;
    @BindView(R.id.ll_map)
    LinearLayout llMap;
    @BindView(R.id.recycView_search)
    RecyclerView recycViewSearch;
    private BaiduMap map;
    /**
     * One options object is reused for both markers; its icon, position and title are set again
     * before every addOverlay call.
     */
    private MarkerOptions marker;
    /**
     * Captured once in init and never refreshed; it is the search centre for typed searches while
     * clickLocation is null.
     */
    private LatLng currentLocation;
    /**
     * Null until the first map tap; after that, typed searches are centred here instead of at
     * currentLocation.
     */
    private LatLng clickLocation;
    private BitmapDescriptor bitmap;
    private BitmapDescriptor clickBitmap;
    private LocatChooseAdapter2 locatChooseAdapter;
    private LocatChooseAdapter locatSearchAdapter;


    /**
     * Shared by the start/tap search and the typed search; each sets its own result listener just
     * before searching, so whichever set it last decides how answers are handled.
     */
    PoiSearch mPoiSearch = PoiSearch.newInstance();


    SuggestionSearch mSuggestionSearch = SuggestionSearch.newInstance();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_choose);


        // Binding must come before init, which reads mapView, and the bottom adapter must exist
        // before initPoi because its callback writes into it.
        ButterKnife.bind(this);
        init();
        initLocatPopWinBottom();
        initLocatSeacher();

        initListener();

        initPoi(new LatLng(LocationManager.getLocation().getLatitude(), LocationManager.getLocation().getLongitude()));

        // The guard avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {

            //注册
            EventBus.getDefault().register(this);
        }

        hideSoftInput();
    }

    @Override
    public void setTitle(TextView tv) {
        tv.setText("选择家人位置");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fin(SignDoctorEvent s) {
        finish();
    }


    private void initLocatSeacher() {
        recycViewSearch.setLayoutManager(new LinearLayoutManager(this));

        locatSearchAdapter = new LocatChooseAdapter(null);
        recycViewSearch.setAdapter(locatSearchAdapter);

        // Like the map list (LocatChooseAdapter2), the search list starts the next step. Items built from suggestions carry the
        // district as their address, so that is what gets stored under IS_FOR_OLD_ADDRESS.
        locatSearchAdapter.setOnItemClickListener((adapter, view, position) -> {

            List<PoiInfo> list = adapter.getData();
            // Rows without a location do nothing when tapped, since there are no coordinates to
            // pass on.
            if (list.get(position).location == null) {
                return;
            }

            Intent intent = new Intent(this,SelectHospitalActivity.class);
            // Coordinates travel as boxed Double extras under LAT and LNG, and the address is
            // saved to SpUtils before the next screen starts, so it is already stored when that
            // screen opens.
            intent.putExtra("LAT",Double.valueOf(list.get(position).location.latitude));
            intent.putExtra("LNG",Double.valueOf(list.get(position).location.longitude));
            intent.putExtra("IS_FOR_OLD",true);
            SpUtils.getInstance().setString("IS_FOR_OLD_ADDRESS",list.get(position).address);
            startActivity(intent);
        });

    }


    private void initLocatPopWinBottom() {


        recycViewBottom.setLayoutManager(new LinearLayoutManager(this));

        // Built with the activity as context; its rows are filled later by setDatas from
        // nearby-search results.
        locatChooseAdapter = new LocatChooseAdapter2(this);

        recycViewBottom.setAdapter(locatChooseAdapter);

    }

    private void init() {
        map = mapView.getMap();
        marker = new MarkerOptions();
        bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.now_location);
        clickBitmap = BitmapDescriptorFactory.fromResource(R.mipmap.click_location);

        currentLocation = new LatLng(LocationManager.getLocation().getLatitude(), LocationManager.getLocation().getLongitude());


        // The device marker is drawn once here and drawn again after each map.clear in onMapClick.
        LocationManager.navigateTo(map, currentLocation);
        marker.icon(bitmap).position(currentLocation).draggable(true).title("current_location");

        //添加Marker到地图
        map.addOverlay(marker);
        edInput.addTextChangedListener(edInputChangeListener);
    }


    private void initListener() {
        map.setOnMapClickListener(new BaiduMap.OnMapClickListener() {

            /**
             * 地图单击事件回调函数
             *
             * @param latLng 点击的地理坐标
             */
            @Override
            public void onMapClick(LatLng latLng) {

                // Storing the tap point makes later typed searches centre on it. map.clear wipes
                // every overlay, so the current-location marker has to be re-added before the
                // tapped-point marker.
                clickLocation = latLng;
                map.clear();
                marker.icon(bitmap).position(currentLocation).draggable(true).title("current_location");
                //添加Marker到地图
                map.addOverlay(marker);

                marker.icon(clickBitmap).position(latLng).draggable(true).title("click_location");
                //添加Marker到地图
                map.addOverlay(marker);
                // Re-running the nearby search around the tap refreshes the bottom list and,
                // through its listener, shows the map panel again.
                initPoi(latLng);


            }


            /**
             * 地图内 Poi 单击事件回调函数
             *
             * @param mapPoi 点击的 poi 信息
             */
            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                // Taps on the map's own POI labels are not handled here.
                return false;
            }
        });
    }

    private void initPoi(LatLng latLng) {


        // Installed on every call, replacing the typed-search listener if one was set, so the
        // answer goes to the bottom list.
        mPoiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult result) {
                //获取POI检索结果

                if (result.getAllPoi() != null && result.getAllPoi().size() > 0) {
                    locatChooseAdapter.setDatas(result.getAllPoi());
                }


                // Whatever the outcome, the map panel is shown and the search list hidden.
                llMap.setVisibility(View.VISIBLE);
                recycViewSearch.setVisibility(View.GONE);
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult result) {
                //获取Place详情页检索结果

            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

            }
        });
        // Nearest first, 20 rows from page 0, with a fixed keyword around the given point.
        mPoiSearch.searchNearby(new PoiNearbySearchOption()
                .keyword("小区")
                .sortType(PoiSortType.distance_from_near_to_far)
                .location(latLng)
                .radius(1000000000)
                .pageCapacity(20).pageNum(0));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // MapView has to be told of each lifecycle step; both search clients are released here as
        // nothing uses them after the activity ends.
        mapView.onDestroy();
        mPoiSearch.destroy();
        mSuggestionSearch.destroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        finish();
    }

    /**
     * Results for the current keyword; each non-empty edit replaces it with a fresh list, and the
     * callbacks compare by reference against it.
     */
    private List<PoiInfo> tempList = new ArrayList<>();
    /**
     * Each flag records that one of the two searches for the current keyword has answered, empty
     * or not; setSearchData waits for both.
     */
    private boolean isPoiSearch = false;
    private boolean isSuggestionSearch = false;

    private TextWatcher edInputChangeListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable edittable) {

            // Clearing the box, or leaving only spaces, returns to the map panel; tempList and the
            // flags are kept as they are.
            if (edInput.getText().toString().trim().isEmpty()) {
                llMap.setVisibility(View.VISIBLE);
                recycViewSearch.setVisibility(View.GONE);

            } else {

                // start a fresh result set for this keyword; answers to an earlier keyword, which
                // hold an older set, are dropped
                final List<PoiInfo> results = new ArrayList<>();
                tempList = results;
                // Both flags are reset so the list is replaced only after both new answers arrive.
                isPoiSearch = false;
                isSuggestionSearch = false;

                mPoiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
                    @Override
                    public void onGetPoiResult(PoiResult poiResult) {
                        if (results != tempList) return;
                        if (poiResult.getAllPoi() != null && poiResult.getAllPoi().size() > 0) {
                            tempList.addAll(poiResult.getAllPoi());
                            isPoiSearch = true;
                            // Both branches mark the POI search as answered, so an empty POI
                            // result still lets suggestions through; for example, 0 POIs and 3
                            // suggestions give a 3-row list once both have answered.
                            setSearchData();
                        } else {
                            isPoiSearch = true;
                            setSearchData();
                        }
                        // Unlike initPoi's listener, this one switches to the search list, even
                        // before the suggestions have answered.
                        llMap.setVisibility(View.GONE);
                        recycViewSearch.setVisibility(View.VISIBLE);


                    }

                    @Override
                    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

                    }

                    @Override
                    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

                    }
                });


                //获取结果监听
                mSuggestionSearch.setOnGetSuggestionResultListener(suggestionResult -> {
                    if (results != tempList) return;
                    if (suggestionResult.getAllSuggestions() != null && suggestionResult.getAllSuggestions().size() > 0) {
                        List<SuggestionResult.SuggestionInfo> tempSearchList = suggestionResult.getAllSuggestions();

                        // Each suggestion becomes a PoiInfo, with key as name, district as address
                        // and pt as location, so both result kinds fit the same adapter.
                        List<PoiInfo> tempTarget = new ArrayList<>();
                        for (int i = 0; i < tempSearchList.size(); i++) {
                            PoiInfo tempTargetInfo = new PoiInfo();
                            tempTargetInfo.name = tempSearchList.get(i).key;

                            tempTargetInfo.address = tempSearchList.get(i).district;
                            tempTargetInfo.location = tempSearchList.get(i).pt;
                            Log.e(TAG, "onGetSuggestionResult: " + tempTargetInfo.name);
                            tempTarget.add(tempTargetInfo);

                        }
                        // Rows are appended in arrival order: if POIs answer first with 5 rows and
                        // suggestions then bring 3, the list holds the 5 POIs followed by the 3
                        // suggestions.
                        tempList.addAll(tempTarget);

                        isSuggestionSearch = true;
                        setSearchData();
                    } else {
                        isSuggestionSearch = true;
                        setSearchData();
                    }

                });


                // Centred on the last map tap if there was one, else on the start position;
                // nearest first, up to 40 rows from page 0.
                mPoiSearch.searchNearby(new PoiNearbySearchOption()
                        .keyword(edInput.getText().toString()).sortType(PoiSortType.distance_from_near_to_far).location(clickLocation == null ? currentLocation : clickLocation).radius(1000000000).pageCapacity(40).pageNum(0));

                // The suggestion request is tied to the fixed city named here and to the same
                // centre point as the nearby search.
                mSuggestionSearch.requestSuggestion(new SuggestionSearchOption().city("兰州").keyword(edInput.getText().toString()).location(clickLocation == null ? currentLocation : clickLocation));

            }

        }
    };

    /**
     * Called after each answer, but it gives tempList to the adapter only once both flags are
     * true, so the list is not replaced until both searches for the keyword have answered.
     */
    private void setSearchData() {
        if (isPoiSearch && isSuggestionSearch) {


            locatSearchAdapter.setNewData(tempList);
        }
    }

    void hideSoftInput() {
        // The decor view's window token is used, so the keyboard is hidden whichever view has
        // focus; a null manager is skipped.
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (manager != null)
            manager.hideSoftInputFromWindow(getWindow().getDecorView()
                    .getWindowToken(), 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeState(SignBean s) {
        // A SignBean also closes the screen; the isFinishing check avoids calling finish again
        // when it is already closing.
        if (!isFinishing()) {
            finish();
        }

    }
}
