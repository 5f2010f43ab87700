package com.misarix.gs.pojo.requestbody;

/**
 * 保存身高体重. Sent as query parameters of selfrecord/save. A value left unset stays null and is then
 * left out of the request.
 */
public class HeightWeightSaveRequest extends BaseRequest {
    private long userId;
    private int type;//数据类型
    private String recordTime;//测量时间
    private Double height;//身高
    private Double weight;//体重

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public Double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }
}
