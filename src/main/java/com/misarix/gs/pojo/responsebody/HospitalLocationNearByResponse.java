package com.misarix.gs.pojo.responsebody;

/**
 * 附近的医疗机构. houseType picks the map marker kind; distance is display text from the server.
 */
public class HospitalLocationNearByResponse {
    private String name;
    private String distance;
    private double houseLat;//纬度
    private double houseLong;//经度
    private int houseType;//机构类型

    public String getName() {
        return name;
    }

    public String getDistance() {
        return distance;
    }

    public double getHouseLat() {
        return houseLat;
    }

    public double getHouseLong() {
        return houseLong;
    }

    public int getHouseType() {
        return houseType;
    }
}
