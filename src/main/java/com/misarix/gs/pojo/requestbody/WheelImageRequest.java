/*
 * Request body with a single int type, which is 0 until setType runs.
 */
package com.misarix.gs.pojo.requestbody;

/**
 * 首页轮播图
 */
public class WheelImageRequest extends BaseRequest {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
