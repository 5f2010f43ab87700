/*
 * Request body for one medication reminder: account, drug name and dose, reminder switch and time,
 * start time, ring and type, plus a reminder id. Every field is a primitive or a String with a
 * plain getter and setter. It extends BaseRequest, which makes it Serializable.
 */
package com.misarix.gs.pojo.requestbody;

public class DrugRemindRequest extends BaseRequest {
    private long accountId;
    private String medicalDose;//药用剂量
    private String medicalName;//药品名称
    private int noticeOr;//提醒是否开启
    private String noticeTime;//提醒时间
    private long remindId;//提醒Id

    /**
     * The startTime and ring accessors sit above their field declarations; Java resolves fields
     * regardless of declaration order.
     */
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getRing() {
        return ring;
    }

    public void setRing(int ring) {
        this.ring = ring;
    }

    private String startTime;

    private int ring;


    /**
     * Plain int with no range check; it reads 0 until setType is called.
     */
    private int type;


    public long getRemindId() {
        return remindId;
    }

    public void setRemindId(long remindId) {
        this.remindId = remindId;
    }


    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public String getMedicalDose() {
        return medicalDose;
    }

    public void setMedicalDose(String medicalDose) {
        this.medicalDose = medicalDose;
    }

    public String getMedicalName() {
        return medicalName;
    }

    public void setMedicalName(String medicalName) {
        this.medicalName = medicalName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getNoticeOr() {
        return noticeOr;
    }

    public void setNoticeOr(int noticeOr) {
        this.noticeOr = noticeOr;
    }

    public String getNoticeTime() {
        return noticeTime;
    }

    public void setNoticeTime(String noticeTime) {
        this.noticeTime = noticeTime;
    }
}
