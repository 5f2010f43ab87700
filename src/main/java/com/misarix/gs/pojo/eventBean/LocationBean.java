package com.misarix.gs.pojo.eventBean;

/**
 * 定位结果, posted on the default EventBus. city has the trailing 市 removed by the sender.
 */
public class LocationBean {
    private String city;
    private double lat;
    private double lon;

    public void setCity(String city) {
        this.city = city;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }
}
