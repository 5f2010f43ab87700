/*
 * Two read-only strings for a prenatal check reminder: the check number and the date.
 */
package com.misarix.gs.pojo.bean;

/**
 * 产检提醒
 */
public class CheckNotice {
    private String checkNum;
    private String checkDate;

    public String getCheckNum() {
        return checkNum;
    }

    public String getCheckDate() {
        return checkDate;
    }
}
