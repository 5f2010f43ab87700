/*
 * Read-only list row: an int id, disease text, an int status code and createTime as unparsed text;
 * missing numbers read as 0.
 */
package com.misarix.gs.pojo.bean;

/**
 * 长处方申请列表项
 */
public class PrescriptionInfo {
    private int id;
    private String disease;
    private int status;
    private String createTime;

    public int getId() {
        return id;
    }

    public String getDisease() {
        return disease;
    }

    public int getStatus() {
        return status;
    }

    public String getCreateTime() {
        return createTime;
    }
}
