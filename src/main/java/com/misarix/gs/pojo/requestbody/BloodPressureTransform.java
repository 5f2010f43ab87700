/*
 * Holds one record as three strings, a date plus numMid and numRight, with no conversion logic
 * inside the class.
 */
package com.misarix.gs.pojo.requestbody;

/**
 * 血压记录数据转换
 */
public class BloodPressureTransform {
    private String date;
    private String numMid;
    private String numRight;

    /**
     * Stores the arguments as given, without parsing or checking, so any may be null or
     * non-numeric.
     */
    public BloodPressureTransform(String date, String numMid, String numRight) {
        this.date = date;
        this.numMid = numMid;
        this.numRight = numRight;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getNumMid() {
        return numMid;
    }

    public void setNumMid(String numMid) {
        this.numMid = numMid;
    }

    public String getNumRight() {
        return numRight;
    }

    public void setNumRight(String numRight) {
        this.numRight = numRight;
    }
}
