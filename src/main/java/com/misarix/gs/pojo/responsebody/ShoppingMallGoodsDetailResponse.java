package com.misarix.gs.pojo.responsebody;

import java.io.Serializable;

/**
 * 商品详情. Passed to the pay screen as an Intent extra, hence Serializable. totalPrice is
 * kept as the text the server sends.
 */
public class ShoppingMallGoodsDetailResponse implements Serializable {
    private long id;
    private int type;
    private String code;//商品编码
    private String totalPrice;//总价

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getCode() {
        return code;
    }

    public String getTotalPrice() {
        return totalPrice;
    }
}
