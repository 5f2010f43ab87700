package com.misarix.gs.pojo.requestbody;

/**
 * 保存心电. Sent as query parameters of selfrecord/save. A value left unset stays null and is then
 * left out of the request.
 */
public class EcgSaveRequest extends BaseRequest {
    private long userId;
    private int type;//数据类型
    private String recordTime;//测量时间
    private Double ecg;//心率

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

    public Double getEcg() {
        return ecg;
    }

    public void setEcg(double ecg) {
        this.ecg = ecg;
    }
}
