/*
 * Fetches locations near the device and draws one marker per entry on a Baidu map. The icon
 * depends on houseType, and each entry is also sorted into one of three groups. Tapping a group's
 * row centres the map on that group's first entry. Tapping a marker shows an info window with the
 * entry's distance and name, and tapping that window asks the system to open a geo: URI for it.
 * The marker titles hold indexes into the data list, which links the marker click back to the
 * response.
 */
package com.misarix.gs.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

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

public class HospitalLocationNearbyFragment extends BaseFragment implements BaiduMap.OnMarkerClickListener {
    @BindView(R.id.ll_type1)
    LinearLayout llType1;
    @BindView(R.id.ll_type2)
    LinearLayout llType2;
    @BindView(R.id.ll_type3)
    LinearLayout llType3;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;

    /**
     * Each list holds the entries of one houseType (1, 2 or 3), in response order; only the first
     * element is used for centring.
     */
    private List<HospitalLocationNearByResponse> type1 = new ArrayList<>();
    private List<HospitalLocationNearByResponse> type2 = new ArrayList<>();
    private List<HospitalLocationNearByResponse> type3 = new ArrayList<>();
    @BindView(R.id.mapView)
    MapView mapView;

    private BaiduMap map;
    /**
     * The most recent response list. Marker titles are indexes into this list.
     */
    private List<HospitalLocationNearByResponse> data;
    /**
     * These are overwritten on every marker click; the info-window listener reads ll when it is
     * clicked.
     */
    InfoWindow infoWindow;
    LatLng ll;
    BitmapDescriptor bitmapDescriptor;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_hospital_location_nearby, null);
        unbinder = ButterKnife.bind(this, view);
        initBaiduMap();
        initData();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.ll_type1, R.id.ll_type2, R.id.ll_type3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_type1:
                // If the group is empty, the click does nothing and the map stays where it is.
                if (type1 != null && type1.size() > 0) {
                    map.setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(type1.get(0).getHouseLat(),
                            type1.get(0).getHouseLong())));
                }
                break;
            case R.id.ll_type2:
                if (type2 != null && type2.size() > 0) {
                    map.setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(type2.get(0).getHouseLat(),
                            type2.get(0).getHouseLong())));
                }
                break;
            case R.id.ll_type3:
                if (type3 != null && type3.size() > 0) {
                    map.setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(type3.get(0).getHouseLat(),
                            type3.get(0).getHouseLong())));
                }
                break;

        }
    }

    private void initBaiduMap() {
        map = mapView.getMap();
    }

    private void initData() {
        HttpHelper.getInstance().getHospitalLocationNearBy(LocationManager.getLocation().getLongitude(),
                LocationManager.getLocation().getLatitude(),
                null).enqueue(new HTCallback<List<HospitalLocationNearByResponse>>() {

            @Override
            public void setErrorMessage(String msg) {

            }

            @Override
            public void setDate(Response<BaseResponse<List<HospitalLocationNearByResponse>>> response) {
                // llType1 becomes null once unbind has run in onDestroyView, so a response that
                // arrives after the view is gone is dropped before it can touch the map.
                if (llType1 == null) {
                    return;
                }
                data = response.body().getData();
                BitmapDescriptor bitmap = null;
                // A single MarkerOptions is reused; each addOverlay call uses its current icon,
                // position and title.
                MarkerOptions markerOptions = new MarkerOptions();
                // The groups are cleared so that a repeated load does not duplicate entries.
                type1.clear();
                type2.clear();
                type3.clear();
                for (int i = 0; i < data.size(); i++) {

                    HospitalLocationNearByResponse hospitalLocationNearByResponse = data.get(i);
                    int houseType = hospitalLocationNearByResponse.getHouseType();
                    // An entry whose houseType is not 1, 2 or 3 still gets a marker but joins none
                    // of the three groups.
                    switch (houseType) {
                        case 1:
                            bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.common_icon_c_n);
                            type1.add(hospitalLocationNearByResponse);
                            break;
                        case 2:
                            bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.common_icon_a_n);
                            type2.add(hospitalLocationNearByResponse);
                            break;
                        case 3:
                            bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.common_icon_b_n);
                            type3.add(hospitalLocationNearByResponse);
                            break;
                    }
                    LatLng latLng = new LatLng(hospitalLocationNearByResponse.getHouseLat(),
                            hospitalLocationNearByResponse.getHouseLong());
                    // 标题保存下标，点击标记时据此取回数据
                    markerOptions.icon(bitmap).position(latLng).draggable(true).title(i + "");
                    // The index is stored as a decimal string; for example, the fourth entry gets
                    // "3", which onMarkerClick parses back.
                    map.addOverlay(markerOptions);
                }
                // The click listener is registered only after all markers have been added.
                map.setOnMarkerClickListener(HospitalLocationNearbyFragment.this);
                // Runs onViewClicked for the type-1 row, which centres the map on the first type-1
                // entry if there is one.
                llType1.performClick();
            }
        });
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Relies on data still being the list these markers were built from; for example, the
        // title "3" selects data.get(3).
        final int index = Integer.parseInt(marker.getTitle());

        ll = new LatLng(data.get(index).getHouseLat(), data.get(index).getHouseLong());
        // The info window's content is an inflated layout turned into a bitmap with fromView.
        bitmapDescriptor = BitmapDescriptorFactory.fromView(getInfoWindowView(data.get(index).getDistance(), data.get(index).getName()));

        // The vertical offset of -34 dp is converted to pixels for the device's screen density.
        infoWindow = new InfoWindow(bitmapDescriptor, ll, DensityUtils.dip2px(getActivity(), -34),
                new InfoWindow.OnInfoWindowClickListener() {
                    @Override
                    public void onInfoWindowClick() {
                        try {
                            // index is fixed for this click, while ll is read from the field when
                            // the window is tapped. The URI has the form geo:lat,lon?q=name, and
                            // ACTION_VIEW lets whichever installed app handles it open it.
                            Uri uri = Uri.parse("geo:" + ll.latitude + "," + ll.longitude + "?q=" + data.get(index).getName());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        } catch (Exception e) {
                            ToastUtils.Tip("\u8bf7\u524d\u5f80\u5e94\u7528\u5e02\u573a\u4e0b\u8f7d\u5730\u56fe\u5bfc\u822a");
                        }
                    }
                });
        map.showInfoWindow(infoWindow);
        return false;
    }

    private View getInfoWindowView(String distance, String name) {
        // Inflated with no parent, because the view is used only as the source of the info-window
        // bitmap.
        View view = View.inflate(getActivity(), R.layout.item_hospital_infowindow, null);
        TextView tvDistance = (TextView) view.findViewById(R.id.tv_distance);
        tvDistance.setText(distance);
        TextView tvName = (TextView) view.findViewById(R.id.tv_name);
        tvName.setText(name);

        return view;
    }
}
