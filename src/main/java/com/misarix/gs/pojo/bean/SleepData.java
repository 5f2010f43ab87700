/*
 * Holds a list of sleep entries alongside summary percentages and minute totals, all set and read
 * separately through plain accessors.
 */
package com.misarix.gs.pojo.bean;

import java.util.List;

public class SleepData {
    /**
     * The percentages and minutes are never derived from this list here, so the summary and the
     * list stay consistent only if the caller sets them together.
     */
    private List<BongSleepData> sleeps;
    // 深睡百分比
    private double lsper;   //深睡占总睡眠百分比
    private double dsper;  //浅睡占总睡眠百分比
    private double hsper;  //清醒占总睡眠百分比
    private int lsm;      //深睡时间 单位：分钟
    private int dsm;    //浅睡时间  单位:分钟


    /**
     * Returns the stored list itself, so changes made through the result affect this object; null
     * until set.
     */
    public List<BongSleepData> getSleeps() {
        return sleeps;
    }

    public void setSleeps(List<BongSleepData> sleeps) {
        this.sleeps = sleeps;
    }

    public int getLsm() {
        return lsm;
    }

    public void setLsm(int lsm) {
        this.lsm = lsm;
    }

    public int getDsm() {
        return dsm;
    }

    public void setDsm(int dsm) {
        this.dsm = dsm;
    }

    public double getLsper() {
        return lsper;
    }

    public void setLsper(double lsper) {
        this.lsper = lsper;
    }

    public double getDsper() {
        return dsper;
    }

    public void setDsper(double dsper) {
        this.dsper = dsper;
    }

    public double getHsper() {
        return hsper;
    }

    public void setHsper(double hsper) {
        this.hsper = hsper;
    }
}
