/*
 * Read-only row holding one record time with blood pressure and before- and after-breakfast blood
 * sugar. All values are strings, so a missing reading stays null and callers must parse the values
 * before any numeric use.
 */
package com.misarix.gs.pojo.bean;

public class PressureSugarMonthData {
    private String recordTime;
    private String systolicPressure;
    private String diastolicPressure;
    private String breakfastBefore;
    private String breakfastAfter;

    public String getRecordTime() {
        return recordTime;
    }

    public String getSystolicPressure() {
        return systolicPressure;
    }

    public String getDiastolicPressure() {
        return diastolicPressure;
    }

    public String getBreakfastBefore() {
        return breakfastBefore;
    }

    public String getBreakfastAfter() {
        return breakfastAfter;
    }
}
