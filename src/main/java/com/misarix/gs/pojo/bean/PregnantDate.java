/*
 * Pairs a Date with its month-day label, both set once by the constructor; nothing checks that the
 * two agree.
 */
package com.misarix.gs.pojo.bean;

import java.util.Date;

public class PregnantDate {
    private Date date;
    private String monthDay;

    public PregnantDate(Date date, String monthDay) {
        this.date = date;
        this.monthDay = monthDay;
    }

    public Date getDate() {
        return date;
    }

    public String getMonthDay() {
        return monthDay;
    }
}
