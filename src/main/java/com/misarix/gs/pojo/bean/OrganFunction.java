/*
 * Read-only health-record section of organ checks. Each finding, including left and right vision
 * as separate fields, is kept as text, so callers must parse values such as vision scores; no
 * normal ranges are checked here.
 */
package com.misarix.gs.pojo.bean;

/**
 * 健康档案：脏器功能
 */
public class OrganFunction {
    private String lips;
    private String dentition;
    private String pharynx;
    private String visionLeft;
    private String visionRight;
    private String hearing;
    private String sports;

    public String getLips() {
        return lips;
    }

    public String getDentition() {
        return dentition;
    }

    public String getPharynx() {
        return pharynx;
    }

    public String getVisionLeft() {
        return visionLeft;
    }

    public String getVisionRight() {
        return visionRight;
    }

    public String getHearing() {
        return hearing;
    }

    public String getSports() {
        return sports;
    }
}
