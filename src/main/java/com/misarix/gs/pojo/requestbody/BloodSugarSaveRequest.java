package com.misarix.gs.pojo.requestbody;

/**
 * 保存血糖. Sent as query parameters of selfrecord/save. A value left unset stays null and is then
 * left out of the request.
 */
public class BloodSugarSaveRequest extends BaseRequest {
    private long userId;
    private int type;//数据类型
    private String recordTime;//测量时间
    private Double bloodSugar;//血糖
    private int sugarType;//测量时段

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

    public Double getBloodSugar() {
        return bloodSugar;
    }

    public void setBloodSugar(double bloodSugar) {
        this.bloodSugar = bloodSugar;
    }

    public int getSugarType() {
        return sugarType;
    }

    public void setSugarType(int sugarType) {
        this.sugarType = sugarType;
    }
}
