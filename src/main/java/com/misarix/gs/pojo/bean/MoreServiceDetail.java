/*
 * Plain data holder for one service offer with its prices, status and hospital details, exposed as
 * public fields with no accessors and no checks.
 */
package com.misarix.gs.pojo.bean;

public class MoreServiceDetail {

    public int checkStatus;
    public String createTime;
    public String updateTime;
    public String bannerUrl;
    public String description;
    public int id;
    public int memberPrice;
    public int normalPrice;
    public int status;
    public String name;
    public int storeId;

    public String hospitalName;
    public String hospitalAddress;
    public String hospitalPhone;
    public String hospitalServiceTime;
    public int time;

}
