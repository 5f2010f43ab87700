package com.misarix.gs.pojo.responsebody;

/**
 * 医疗机构. distance is a number that the list formats for display.
 */
public class HospitalLocationResponse {
    private String name;
    private String address;
    private String houseImg;//图片路径
    private double distance;
    private double houseLat;//纬度
    private double houseLong;//经度
    private int houseType;//机构类型

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getHouseImg() {
        return houseImg;
    }

    public double getDistance() {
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
