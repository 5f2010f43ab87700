/*
 * Read-only history entry: id, name, an int houseType whose codes are not defined here, and
 * recordTime as unparsed text.
 */
package com.misarix.gs.pojo.bean;

public class HistoryRecord {
    private long id;
    private String name;
    private int houseType;
    private String recordTime;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getHouseType() {
        return houseType;
    }

    public String getRecordTime() {
        return recordTime;
    }
}
