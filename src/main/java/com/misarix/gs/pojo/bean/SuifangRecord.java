/*
 * Read-only list row for a follow-up: int id, visit number, way, creation time text and an int
 * status, where 0 also covers a missing value.
 */
package com.misarix.gs.pojo.bean;

/**
 * 随访记录列表项
 */
public class SuifangRecord {
    private int id;
    private String visitNo;
    private String visitWay;
    private String createTime;
    private int status;

    public int getId() {
        return id;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public String getVisitWay() {
        return visitWay;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getStatus() {
        return status;
    }
}
