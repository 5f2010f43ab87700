/*
 * Wraps the Baidu location client to get a single fix on demand. getCity registers a listener and
 * starts the client; on a fix with a city name it saves the coordinates in SpUtils, posts a
 * LocationBean on the default EventBus and stops the client. getLatitude and getLongitude read
 * those saved values back, with fixed fallbacks until a fix has been stored. navigateTo is an
 * independent static helper that centres and zooms a BaiduMap on a point.
 */
package com.misarix.gs.utils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.misarix.gs.HTApplication;
import com.misarix.gs.pojo.eventBean.LocationBean;

import org.greenrobot.eventbus.EventBus;

public class LocationManager {
    static volatile LocationManager instance;
    /**
     * Lazily creates the shared instance with double-checked locking on a volatile field, as in
     * ImageUtils.
     */
    public static LocationManager getLocation(){
        if(instance == null){
            synchronized (LocationManager.class){
                if(instance == null){
                    instance = new LocationManager();
                }
            }
        }
        return instance;
    }



    public LocationManager(){
        // The client is built in the constructor, so getCity can be called on any instance without
        // calling startInit first.
        initLocation();
    }
    private LocationClient mLocationClient;
    private BDLocationListener mListener;

    public void startInit(){
        // Replaces mLocationClient with a freshly configured client; later getCity calls register
        // on and start this new client.
        initLocation();
    }
    public void getCity() {
        // Each call replaces the listener registered by the previous call on the current client,
        // so repeated calls deliver one event per fix.
        if (mListener != null) {
            mLocationClient.unregisterLocationListener(mListener);
        }
        mListener = new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // Fixes whose city is null or one character long are ignored: nothing is saved or
                // posted, and the client is not stopped here.
                if (location.getCity() != null && location.getCity().length() > 1) {
                    // 城市名去掉最后的“市”字
                    LocationBean bean=new LocationBean();
                    String city = location.getCity();
                    // Strips a trailing "市", e.g. "XX市" becomes "XX"; a name without it is kept as
                    // is.
                    bean.setCity(city.endsWith("市") ? city.substring(0, city.length() - 1) : city);
                    bean.setLat(location.getLatitude());
                    bean.setLon(location.getLongitude());

                    SpUtils spUtils = SpUtils.getInstance();
                    // Coordinates are stored as strings so getLatitude and getLongitude can parse
                    // them back with Double.valueOf.
                    spUtils.setString("latitude",String.valueOf(location.getLatitude()));
                    spUtils.setString("longitude",String.valueOf(location.getLongitude()));
                    // Subscribers receive the bean only after the coordinates are stored, so they
                    // can already read them through getLatitude and getLongitude.
                    EventBus.getDefault().post(bean);
                    // With a scan span of 0 each start yields one fix, and stopping here ends the
                    // session after the first usable one.
                    mLocationClient.stop();
                }
                location.getLatitude();

            }

        };
        mLocationClient.registerLocationListener(mListener);
        mLocationClient.start();
    }

    public double getLatitude(){
        SpUtils spUtils = SpUtils.getInstance();
        // A missing or empty stored value returns this fixed fallback latitude instead of parsing.
        if(spUtils.getString("latitude")==null||spUtils.getString("latitude").equals("")){
            return 36.066746;
        }else {
            return Double.valueOf(spUtils.getString("latitude"));
        }

    }

    public double getLongitude(){
        SpUtils spUtils = SpUtils.getInstance();
        // Same fallback rule as getLatitude, with its own fixed longitude.
        if(spUtils.getString("longitude")==null||spUtils.getString("longitude").equals("")){
            return 103.840755;
        }else {
            return Double.valueOf(spUtils.getString("longitude"));
        }
    }


    private void initLocation() {
        // 定位初始化
        mLocationClient = new LocationClient(HTApplication.getInstance());
        // 设置定位的相关配置
        LocationClientOption option = new LocationClientOption();
        // 三种定位模式
        // LocationMode. Hight_Accuracy, Device_Sensors, Battery_Saving
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // 经纬度坐标
        option.setCoorType("bd09ll");
        // 两次定位的最小间隔,为0即为单次定位
        option.setScanSpan(0);
        // 设置是否返回地址信息（默认返回地址信息）
        option.setIsNeedAddress(true);
        // 设置是否需要返回方向信息，默认值为false
        option.setNeedDeviceDirect(false);
        // 打开GPS
        option.setOpenGps(true);
        option.setLocationNotify(true);
        // 不忽略定位SDK的异常
        option.SetIgnoreCacheException(false);
        mLocationClient.setLocOption(option);
    }

    /*************** baidu map ***************/

    //定位到地图中心
    public static void navigateTo(BaiduMap baiduMap, LatLng latLng) {
        // Centres first, then zooms in by 5 levels relative to the current zoom, so repeated calls
        // keep zooming further in.
        MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(latLng);
        baiduMap.animateMapStatus(update);
        update = MapStatusUpdateFactory.zoomBy(5f);
        baiduMap.animateMapStatus(update);
        MyLocationData.Builder locationBuilder = new MyLocationData.Builder();
        locationBuilder.latitude(latLng.latitude);
        locationBuilder.longitude(latLng.longitude);
        MyLocationData locationData = locationBuilder.build();
        // Sets the map's my-location marker to the same point, independent of any real device fix.
        baiduMap.setMyLocationData(locationData);
    }

}
