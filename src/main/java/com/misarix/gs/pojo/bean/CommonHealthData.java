/*
 * Serializable holder for one set of common health readings: two blood pressure ints, blood sugar
 * with its type, a bo double, an ecg int with ecgId, a recordId and a health suggestion string.
 * Every getter and setter passes its value through unchanged.
 */
package com.misarix.gs.pojo.bean;

import java.io.Serializable;

public class CommonHealthData implements Serializable {

    //收缩压
    int systolicPressure;
    //舒张压
    int diastolicPressure;
    /**
     * The primitive fields start at 0, so callers cannot tell an unset reading from a stored 0.
     */
    long recordId;
    /**
     * 血糖
     */
    double bloodSugar;
    /**
     * 血糖类型
     */
    int bloodSugarType;
    /**
     * The only reference field, so it alone reads as null until set.
     */
    String healthSuggest;
    double bo;
    int ecg;
    /**
     * ecgId is a long kept apart from the int ecg, and no code here links it to recordId.
     */
    long ecgId;

    public int getDiastolicPressure() {
        return diastolicPressure;
    }

    public void setDiastolicPressure(int diastolicPressure) {
        this.diastolicPressure = diastolicPressure;
    }

    public long getRecordId() {
        return recordId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public int getSystolicPressure() {
        return systolicPressure;
    }

    public void setSystolicPressure(int systolicPressure) {
        this.systolicPressure = systolicPressure;
    }

    public String getHealthSuggest() {
        return healthSuggest;
    }

    public void setHealthSuggest(String healthSuggest) {
        this.healthSuggest = healthSuggest;
    }

    public double getBloodSugar() {
        return bloodSugar;
    }

    public void setBloodSugar(double bloodSugar) {
        this.bloodSugar = bloodSugar;
    }

    public int getBloodSugarType() {
        return bloodSugarType;
    }


    public void setBloodSugarType(int bloodSugarType) {
        this.bloodSugarType = bloodSugarType;
    }

    public double getBo() {
        return bo;
    }

    public void setBo(double bo) {
        this.bo = bo;
    }

    public int getEcg() {
        return ecg;
    }

    public void setEcg(int ecg) {
        this.ecg = ecg;
    }

    public long getEcgId() {
        return ecgId;
    }

    public void setEcgId(long ecgId) {
        this.ecgId = ecgId;
    }
}
