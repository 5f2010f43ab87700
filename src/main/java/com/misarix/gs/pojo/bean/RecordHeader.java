/*
 * Read-only header of name, doctor and days, with items left as a raw JSON string that callers
 * must parse.
 */
package com.misarix.gs.pojo.bean;

/**
 * 健康档案表头
 */
public class RecordHeader {
    private String name;
    private String doctor;
    private String days;
    private String items; //json

    public String getName() {
        return name;
    }

    public String getDoctor() {
        return doctor;
    }

    public String getDays() {
        return days;
    }

    public String getItems() {
        return items;
    }
}
