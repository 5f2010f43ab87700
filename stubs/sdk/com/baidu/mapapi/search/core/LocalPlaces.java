// Stand-in data for the Baidu search SDK: the places PoiSearch and SuggestionSearch search, a
// small list in Lanzhou (name, address, district, kind, latitude, longitude).
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class LocalPlaces {
    public static final String CITY = "兰州市";

    private static final Object[][] PLACES = {
            {"东方红广场", "城关区庆阳路", "城关区", "广场", 36.0611, 103.8343},
            {"兰州大学第一医院", "城关区东岗西路1号", "城关区", "医院", 36.0631, 103.8448},
            {"甘肃省人民医院", "城关区东岗西路204号", "城关区", "医院", 36.0555, 103.8580},
            {"皋兰路社区卫生服务中心", "城关区皋兰路25号", "城关区", "医院", 36.0640, 103.8400},
            {"兰州市第一人民医院", "七里河区西津东路1号", "七里河区", "医院", 36.0651, 103.7962},
            {"白塔山公园", "城关区北滨河中路", "城关区", "公园", 36.0740, 103.8300},
            {"五泉山公园", "城关区五泉南路103号", "城关区", "公园", 36.0470, 103.8250},
            {"兰州大学城关校区", "城关区天水南路222号", "城关区", "高校", 36.0515, 103.8650},
            {"兰州西站", "七里河区西站西路", "七里河区", "火车站", 36.0732, 103.7510},
            {"盘旋路小区", "城关区盘旋路12号", "城关区", "小区", 36.0585, 103.8560},
            {"雁南小区", "城关区雁南路88号", "城关区", "小区", 36.0680, 103.8850},
            {"五泉小区", "城关区五泉南路56号", "城关区", "小区", 36.0490, 103.8290},
            {"团结新村小区", "城关区团结新村东路9号", "城关区", "小区", 36.0520, 103.8790},
            {"西湖小区", "七里河区西湖街18号", "七里河区", "小区", 36.0680, 103.7960},
            {"兰工坪小区", "七里河区兰工坪路146号", "七里河区", "小区", 36.0790, 103.7720},
            {"安宁西路小区", "安宁区安宁西路6号", "安宁区", "小区", 36.1010, 103.7250},
    };

    public static final class Place {
        public final String name;
        public final String address;
        public final String district;
        public final String kind;
        public final LatLng location;

        Place(Object[] row) {
            name = (String) row[0];
            address = (String) row[1];
            district = (String) row[2];
            kind = (String) row[3];
            location = new LatLng((Double) row[4], (Double) row[5]);
        }
    }

    private LocalPlaces() {
    }

    public static List<Place> all() {
        List<Place> list = new ArrayList<>();
        for (Object[] row : PLACES) {
            list.add(new Place(row));
        }
        return list;
    }

    /** Great-circle (haversine) distance in metres. */
    public static double distance(LatLng a, LatLng b) {
        double dLat = Math.toRadians(b.latitude - a.latitude);
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a.latitude))
                * Math.cos(Math.toRadians(b.latitude)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
