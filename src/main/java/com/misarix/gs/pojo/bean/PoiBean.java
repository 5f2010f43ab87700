/*
 * Serializable holder for a map point with its city, district, key and uid, all as public fields.
 */
package com.misarix.gs.pojo.bean;

import com.baidu.mapapi.model.LatLng;

import java.io.Serializable;

public class PoiBean  implements Serializable{
    public LatLng pt;
    public String city;
    public String district;
    public String key;
    public String uid;
}
