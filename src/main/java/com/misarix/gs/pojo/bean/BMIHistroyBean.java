/*
 * Holds one BMI history point as two strings, the BMI value and its record time, and is
 * Serializable so the point can be passed as a whole.
 */
package com.misarix.gs.pojo.bean;

import java.io.Serializable;

public class BMIHistroyBean implements Serializable {

    String bmi;
    String recordTime;

    public String getBmi() {
        return bmi;
    }

    public void setBmi(String bmi) {
        this.bmi = bmi;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    /**
     * The constructor takes the record time first and the BMI second, the reverse of the field
     * order.
     */
    public BMIHistroyBean(String recordTime, String bmi) {
        this.bmi = bmi;
        this.recordTime = recordTime;
    }
}
