/*
 * Read-only order row; payment is in 分, so 1500 shows as 15.00 yuan, and state is an int code not
 * defined in this class.
 */
package com.misarix.gs.pojo.bean;

public class MyOrderBean {
    private long id;
    private String goodsName;
    private int payment; //分
    private String orderNo;
    private String createTime;
    private int state;

    public long getId() {
        return id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getPayment() {
        return payment;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getState() {
        return state;
    }
}
