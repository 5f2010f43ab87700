package com.misarix.gs.pojo.requestbody;

/**
 * 保存腰臀比. Sent as query parameters of selfrecord/save. A value left unset stays null and is then
 * left out of the request.
 */
public class WaistHipCircumferenceSaveRequest extends BaseRequest {
    private long userId;
    private int type;//数据类型
    private String recordTime;//测量时间
    private Double waistCircum;//腰围
    private Double hipCircum;//臀围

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

    public Double getWaistCircum() {
        return waistCircum;
    }

    public void setWaistCircum(double waistCircum) {
        this.waistCircum = waistCircum;
    }

    public Double getHipCircum() {
        return hipCircum;
    }
}
