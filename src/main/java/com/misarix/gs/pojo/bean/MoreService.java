/*
 * Read-only service offer with two prices in 分; for example, normalPrice 2990 is 29.90 yuan, so
 * divide by 100 only for display.
 */
package com.misarix.gs.pojo.bean;

public class MoreService {
    private long id;
    private String name;
    private String bannerUrl;
    private int normalPrice; //分
    private int memberPrice; //分

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public int getNormalPrice() {
        return normalPrice;
    }

    public int getMemberPrice() {
        return memberPrice;
    }
}
