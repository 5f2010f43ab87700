/*
 * Pairs an order object with a payment string so both travel together; the fields are
 * package-private, so same-package code can reach them without the accessors.
 */
package com.misarix.gs.pojo.bean;

import com.misarix.gs.pojo.eventBean.OrderBean;

import java.io.Serializable;

/**
 * 封装支付请求参数
 */
public class PayResult implements Serializable {
    OrderBean orderInfo;

    public OrderBean getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderBean orderInfo) {
        this.orderInfo = orderInfo;
    }

    String payStr;

    public String getPayStr() {
        return payStr;
    }

    public void setPayStr(String payStr) {
        this.payStr = payStr;
    }
}
