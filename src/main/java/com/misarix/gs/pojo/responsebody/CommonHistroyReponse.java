/*
 * Flat response record whose string fields cover many measurement kinds at once: blood pressure,
 * height and weight, blood sugar with its type and seven meal-time readings, bo, blood oxygen, hip
 * and waist, temperature, ECG and a health suggestion, plus id, record id and record time. Each
 * value has a plain getter and setter except getRecordTime, which trims what it returns. No field
 * is validated or converted, so numeric readings arrive and leave as text.
 */
package com.misarix.gs.pojo.responsebody;

public class CommonHistroyReponse {
    /**
     * Pressure values are kept as text; comparing or averaging them needs parsing by the caller.
     */
    private String diastolicPressure;
    private String systolicPressure;
    private String height;
    private String weight;

    /**
     * These four fields have no access modifier, so code in the same package can read and write
     * them directly, bypassing the accessors, while the other fields are private.
     */
    String bloodSugar;
    String bloodSugarType;
    String bo;

    String healthSuggest;
    private String id;
    private String recordId;
    private String recordTime;//测量时间

    private String breakfastAfter;//早餐后
    private String breakfastBefore;//早餐前
    private String dinnerAfter;//晚餐后
    private String dinnerBefore;//晚餐前
    private String lunchAfter;//午餐后
    private String lunchBefore;//午餐前
    private String sleepBefore;//睡前


    public String getBo() {
        return bo;
    }

    public void setBo(String bo) {
        this.bo = bo;
    }

    public String getBloodSugar() {
        return bloodSugar;
    }

    public void setBloodSugar(String bloodSugar) {
        this.bloodSugar = bloodSugar;
    }

    public String getBloodSugarType() {
        return bloodSugarType;
    }

    public void setBloodSugarType(String bloodSugarType) {
        this.bloodSugarType = bloodSugarType;
    }


    public String getHealthSuggest() {
        return healthSuggest;
    }

    public void setHealthSuggest(String healthSuggest) {
        this.healthSuggest = healthSuggest;
    }


    /**
     * Declared after several accessors; the order of field declarations has no effect on
     * behaviour.
     */
    private String hipCircum;
    private String waistCircum;

    private String temperature;
    private String ecg;
    private String bloodOxygen;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    // 只返回日期部分
    public String getRecordTime() {
        // Cuts at the first space only: "A B" gives "A", and "A B C" also gives "A". A leading
        // space yields an empty string, because indexOf returns 0. Null, or a value with no space,
        // skips this branch.
        if (recordTime != null && recordTime.contains(" ")) {
            return recordTime.substring(0, recordTime.indexOf(" "));
        }
        // The field still holds the full string, since only this getter trims, so setRecordTime
        // followed by getRecordTime can return less than was set.
        return recordTime;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }


    public String getDiastolicPressure() {
        return diastolicPressure;
    }

    public void setDiastolicPressure(String diastolicPressure) {
        this.diastolicPressure = diastolicPressure;
    }

    public String getSystolicPressure() {
        return systolicPressure;
    }

    public void setSystolicPressure(String systolicPressure) {
        this.systolicPressure = systolicPressure;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getBreakfastAfter() {
        return breakfastAfter;
    }

    public void setBreakfastAfter(String breakfastAfter) {
        this.breakfastAfter = breakfastAfter;
    }

    public String getBreakfastBefore() {
        return breakfastBefore;
    }

    public void setBreakfastBefore(String breakfastBefore) {
        this.breakfastBefore = breakfastBefore;
    }

    public String getDinnerAfter() {
        return dinnerAfter;
    }

    public void setDinnerAfter(String dinnerAfter) {
        this.dinnerAfter = dinnerAfter;
    }

    public String getDinnerBefore() {
        return dinnerBefore;
    }

    public void setDinnerBefore(String dinnerBefore) {
        this.dinnerBefore = dinnerBefore;
    }

    public String getLunchAfter() {
        return lunchAfter;
    }

    public void setLunchAfter(String lunchAfter) {
        this.lunchAfter = lunchAfter;
    }

    public String getLunchBefore() {
        return lunchBefore;
    }

    public void setLunchBefore(String lunchBefore) {
        this.lunchBefore = lunchBefore;
    }

    public String getSleepBefore() {
        return sleepBefore;
    }

    public void setSleepBefore(String sleepBefore) {
        this.sleepBefore = sleepBefore;
    }

    public String getHipCircum() {
        return hipCircum;
    }

    public void setHipCircum(String hipCircum) {
        this.hipCircum = hipCircum;
    }

    public String getWaistCircum() {
        return waistCircum;
    }

    public void setWaistCircum(String waistCircum) {
        this.waistCircum = waistCircum;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getEcg() {
        return ecg;
    }

    public void setEcg(String ecg) {
        this.ecg = ecg;
    }

    public String getBloodOxygen() {
        return bloodOxygen;
    }

    public void setBloodOxygen(String bloodOxygen) {
        this.bloodOxygen = bloodOxygen;
    }
}
