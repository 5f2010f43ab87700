/*
 * Maps one medication reminder to the ORMLite table drugremind, with each annotated field becoming
 * a column and id as the primary key column drug_id. ORMLite builds rows through the implicit
 * no-argument constructor, so adding a constructor with arguments also needs an explicit
 * no-argument one. Being Serializable, a whole reminder can be handed on as a single object.
 */
package com.misarix.gs.pojo.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "drugremind")
public class DrugRemind implements Serializable {
    /**
     * 提醒主键Id
     */
    @DatabaseField(id=true,columnName = "drug_id")
    private long id;
    /**
     * 用户id
     */
    @DatabaseField(columnName = "accountId")
    private long accountId;
    /**
     * 药品全称
     */
    @DatabaseField(columnName = "medical_name")
    private String medicalName;
    /**
     * 药品剂量
     */
    @DatabaseField(columnName = "medical_dose")
    private String medicalDose;
    /**
     * 服药类型
     * <0保留 1饭前 2饭后  3定时 4 category剂量
     */
    @DatabaseField(columnName = "type")
    private int type;
    /**
     * 是否打开通知 1提醒  2不提醒
     */
    @DatabaseField(columnName = "notice_or")
    private int noticeOr;
    /**
     * 通知时间
     */
    @DatabaseField(columnName = "notice_time")
    private String noticeTime;
    /**
     * ring is an int column with no range check here; any int is stored as given.
     */
    @DatabaseField(columnName = "ring")
    private int ring;
    /**
     * start_time is kept as text, like notice_time, so ordering or comparing times needs parsing
     * outside this class.
     */
    @DatabaseField(columnName = "start_time")
    private String startTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getRing() {
        return ring;
    }

    public void setRing(int ring) {
        this.ring = ring;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * This is an alias of getId: both read the same field, so the two names cannot drift apart.
     */
    public long getRemindId() {
        return id;
    }

    /**
     * This writes the primary key too; changing it on a saved object makes an update by id target
     * a different row.
     */
    public void setRemindId(long id) {
        this.id = id;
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

    @Override
    public String toString() {
        // Lists six fields only, and ring and startTime are left out, so log output won't show
        // them.
        return "DrugRemind{" +
                "id=" + id +
                ", accountId=" + accountId +
                ", medicalDose='" + medicalDose + '\'' +
                ", medicalName='" + medicalName + '\'' +
                ", type=" + type +
                ", noticeOr=" + noticeOr +
                ", noticeTime='" + noticeTime + '\'' +
                '}';
    }
}
