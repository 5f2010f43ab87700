/*
 * A row in a daily list: a date header when item is false, otherwise a record whose source is set
 * by type.
 */
package com.misarix.gs.pojo.bean;

public class DailyItem {
    private long id;
    private int type; //1 一体机 2 日常监测 3 中医 4 智能体检设备
    private String time;
    private boolean item; //false 为日期分组行

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTime() {
        return time;
    }

    public boolean isItem() {
        return item;
    }
}
