/*
 * Mutable recipient details with a setter for each field. Because the class is Serializable and
 * all three fields are Strings, an instance can be serialized as a whole.
 */
package com.misarix.gs.pojo.bean;

import java.io.Serializable;

/**
 * 商城订单的收货人信息
 */
public class OrderPersonalInfo implements Serializable {
    private String name;
    private String phone;
    private String addresss;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddresss() {
        return addresss;
    }

    public void setAddresss(String addresss) {
        this.addresss = addresss;
    }
}
