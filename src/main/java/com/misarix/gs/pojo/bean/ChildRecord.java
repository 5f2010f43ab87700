/*
 * One child's growth history: the child id plus a list of single records, each with age, date and
 * three measurements.
 */
package com.misarix.gs.pojo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 儿童生长记录
 */
public class ChildRecord {
    private int id; //儿童 id
    /**
     * May be null; ChildRecordWebFragment swaps null for an empty list before drawing.
     */
    private List<ChildRecordBean> childRecord;

    public int getId() {
        return id;
    }

    public List<ChildRecordBean> getChildRecord() {
        return childRecord;
    }

    /**
     * 单条生长记录；作为 Intent extra 传递，也作为 EventBus 事件（记录有变动）。
     */
    public static class ChildRecordBean implements Serializable {
        private int id;
        /**
         * Whole days of age for this record.
         */
        private int ageInDays;
        private String date;
        /**
         * Measurements are kept as strings and reach the web page as JSON strings. ChildRecordBean
         * is Serializable and ChildRecord is not, so only single records can go into an Intent as
         * Serializable extras.
         */
        private String height;
        private String weight;
        private String circumference; //头围

        public int getId() {
            return id;
        }

        public int getAgeInDays() {
            return ageInDays;
        }

        public String getDate() {
            return date;
        }

        public String getHeight() {
            return height;
        }

        public String getWeight() {
            return weight;
        }

        public String getCircumference() {
            return circumference;
        }
    }
}
