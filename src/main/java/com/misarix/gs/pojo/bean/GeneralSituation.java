/*
 * Read-only health-record section of vital signs and self-assessments. Every value, including
 * temperature, pulse, blood pressure, height, weight, waistline and bmi, is a String, so callers
 * get the text exactly as delivered and must parse it themselves; nothing here checks units or
 * ranges.
 */
package com.misarix.gs.pojo.bean;

/**
 * 健康档案：一般状况
 */
public class GeneralSituation {
    private String temperature;
    private String pulse;
    private String breathing;
    private String hypertension;
    private String hypotension;
    private String hight;
    private String weight;
    private String waistline;
    /**
     * Stored as given; nothing here computes it from weight and hight, so the three values can
     * disagree.
     */
    private String bmi;
    private String healthEstimate;
    private String selfcareEstimate;
    private String cognition;
    private String emotion;

    public String getTemperature() {
        return temperature;
    }

    public String getPulse() {
        return pulse;
    }

    public String getBreathing() {
        return breathing;
    }

    public String getHypertension() {
        return hypertension;
    }

    public String getHypotension() {
        return hypotension;
    }

    public String getHight() {
        return hight;
    }

    public String getWeight() {
        return weight;
    }

    public String getWaistline() {
        return waistline;
    }

    public String getBmi() {
        return bmi;
    }

    public String getHealthEstimate() {
        return healthEstimate;
    }

    public String getSelfcareEstimate() {
        return selfcareEstimate;
    }

    public String getCognition() {
        return cognition;
    }

    public String getEmotion() {
        return emotion;
    }
}
