/*
 * Map screen listing nearby service points. On creation it sends the current longitude and
 * latitude to the server. Each returned point gets a marker whose icon depends on its type, and
 * the point is also sorted into one of three type lists. The three type buttons center the map on
 * the first point of their type. Tapping a marker shows an info window with the point's name and
 * distance, and tapping that window asks another app to open the location. The MapView's lifecycle
 * is driven from this activity's onResume, onPause and onDestroy.
 */
package com.misarix.gs.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.misarix.gs.R;
import com.misarix.gs.base.BaseUiActivity;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.misarix.gs.pojo.responsebody.HospitalLocationNearByResponse;
import com.misarix.gs.utils.DensityUtils;
import com.misarix.gs.utils.LocationManager;
import com.misarix.gs.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class HospitalLocationNearbyActivity extends BaseUiActivity implements BaiduMap.OnMarkerClickListener {


    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.ll_type1)
    LinearLayout llType1;

    /**
     * Hold the last tapped marker's info-window image, position and window, and are replaced on
     * each marker tap.
     */
    BitmapDescriptor bitmapDescriptor;
    LatLng ll;
    /**
     * 地图
     */
    private BaiduMap map;
    /**
     * Type lists rebuilt on each response; onClick uses only their first element.
     */
    private List<HospitalLocationNearByResponse> type1 = new ArrayList<>();
    private List<HospitalLocationNearByResponse> type2 = new ArrayList<>();
    private List<HospitalLocationNearByResponse> type3 = new ArrayList<>();
    /**
     * The full server list, in order; a marker's title is an index into it, so the list must not
     * be reordered while markers are shown.
     */
    private List<HospitalLocationNearByResponse> data;
    InfoWindow infoWindow;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_location_nearby);

        ButterKnife.bind(this);
        initBaiduMap();
        initData();
    }

    @Override
    public void setTitle(TextView tvTitle) {
        tvTitle.setText("附近网点");
    }

    private void initBaiduMap() {
        // 地图初始化
        map = mapView.getMap();
    }

    private void initData() {
        // Location comes from LocationManager and must already be available, because both
        // coordinates are read from it before the request is made.
        HttpHelper.getInstance().getHospitalLocationNearBy(LocationManager.getLocation().getLongitude(), LocationManager.getLocation().getLatitude(), null)
                .enqueue(new HTCallback<List<HospitalLocationNearByResponse>>() {

                    @Override
                    public void setDate(Response<BaseResponse<List<HospitalLocationNearByResponse>>> response) {

                        data = response.body().getData();
                        LatLng point ;
                        MarkerOptions option = new MarkerOptions();
                        // The lists are cleared before being refilled, so a repeated response does
                        // not duplicate entries.
                        type1.clear();
                        type2.clear();
                        type3.clear();
                        BitmapDescriptor mCurrentMarker = null ;
                        for (int i = 0; i < data.size(); i++) {
                            HospitalLocationNearByResponse response1 = data.get(i);
                        // Types 1, 2 and 3 each pick an icon and a list; a point with any other
                        // type is added to none of the three lists.
                        switch (response1.getHouseType()){
                            case 1:
                                mCurrentMarker = BitmapDescriptorFactory.fromResource(R.mipmap.common_icon_c_n);
                                type1.add(response1);
                                break;
                            case 2:
                                mCurrentMarker = BitmapDescriptorFactory.fromResource(R.mipmap.common_icon_a_n);
                                type2.add(response1);
                                break;
                            case 3:
                                mCurrentMarker = BitmapDescriptorFactory.fromResource(R.mipmap.common_icon_b_n);
                                type3.add(response1);
                                break;
                        }
                        point = new LatLng(response1.getHouseLat(), response1.getHouseLong());
                        // 标题保存数据下标，点击Marker时据此取出对应网点
                        option.icon(mCurrentMarker).position(point).draggable(true).title(i+"");
                            map.addOverlay(option);

                        }
                        // The listener is set only after every marker exists, so any tapped
                        // marker's title already maps to data.
                        map.setOnMarkerClickListener(HospitalLocationNearbyActivity.this);
                        // Simulates a tap on the first type button, which centers the map on the
                        // first type-1 point if there is one.
                        llType1.performClick();
                    }

                    // Server errors are received but nothing is shown or changed.
                    @Override
                    public void setErrorMessage(String codeandmsg) {

                    }
                });
    }


    @OnClick({R.id.ll_type1, R.id.ll_type2, R.id.ll_type3})
    public void onClick(View view) {
        // Each button centers the map on the first point of its type, for example type2.get(0); an
        // empty list leaves the map where it is.
        switch (view.getId()) {
            case R.id.ll_type1:
                if (type1!=null&&type1.size()>0)
                    map.setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(type1.get(0).getHouseLat(), type1.get(0).getHouseLong())));
                break;
            case R.id.ll_type2:
                if (type2!=null&&type2.size()>0)
                    map.setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(type2.get(0).getHouseLat(), type2.get(0).getHouseLong())));

                break;
            case R.id.ll_type3:
                if (type3!=null&&type3.size()>0)
                    map.setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(type3.get(0).getHouseLat(), type3.get(0).getHouseLong())));

                break;
        }
    }


    //Marker点击事件
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Recovers the index stored in the marker title; for example, title "3" reads data.get(3).
        final int i = Integer.parseInt(marker.getTitle());
        ll = new LatLng(data.get(i).getHouseLat(), data.get(i).getHouseLong());
        bitmapDescriptor = BitmapDescriptorFactory.fromView(getInfoWindowView(data.get(i).getName(),data.get(i).getDistance()));

        // The window is offset by -34 dp, converted to pixels for the screen, relative to the
        // point.
        infoWindow = new InfoWindow(bitmapDescriptor, ll, DensityUtils.dip2px(this, -34), new InfoWindow.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick() {
                try{
                    // Builds a geo URI such as "geo:lat,lng?q=name"; if no app can handle it, the
                    // exception is caught and the user is told to install a map app.
                    Uri uri = Uri.parse("geo:"+ll.latitude+","+ll.longitude+"?q="+data.get(i).getName());
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(it);
                }catch (Exception e){
                    ToastUtils.Tip("请前往应用市场下载地图导航");
                }
            }
        });
        //显示InfoWindow
        map.showInfoWindow(infoWindow);

        // Returns false, so the map's own marker-click handling is not suppressed.
        return false;

    }

    /**
     * Inflates a fresh info-window layout for each tap and fills in the distance and name text.
     */
    private View getInfoWindowView(String name,String distance) {
        View view = View.inflate(this, R.layout.item_hospital_infowindow, null);
        ((TextView) view.findViewById(R.id.tv_distance)).setText(distance);
        ((TextView) view.findViewById(R.id.tv_name)).setText(name);
        return view;

    }

    /**
     * MapView needs the activity's lifecycle calls forwarded to it; these three do that after the
     * superclass call.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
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

}
