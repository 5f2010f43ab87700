/*
 * Read-only vaccine entry. Both dates use yyyy-MM-dd text, so comparing them as strings orders
 * them by date. When the object is used as the baby-info event, id keeps its default of 0.
 */
package com.misarix.gs.pojo.bean;

/**
 * 疫苗；也作为 EventBus 事件：宝宝信息有变（无 id），或该疫苗已登记接种。
 */
public class VaccineInfo {
    private int id;
    private String vaccineName;
    private String description; //疫苗说明
    private int status; //1 已接种
    private String inoculateDate; //接种日期 yyyy-MM-dd
    private String planDate; //应种日期（按生日推算） yyyy-MM-dd

    public int getId() {
        return id;
    }

    public String getVaccineName() {
        return vaccineName;
    }

    public String getDescription() {
        return description;
    }

    public int getStatus() {
        return status;
    }

    public String getInoculateDate() {
        return inoculateDate;
    }

    public String getPlanDate() {
        return planDate;
    }
}
