/*
 * Read-only holder for one doctor in a list; no member assigns the fields, so each getter yields
 * the Java default unless the object is filled reflectively.
 */
package com.misarix.gs.pojo.bean;

import java.util.List;

public class DoctorListInfo {
    private long id;
    private String name;
    private String headImg;
    private String dept;
    private String typeName;
    private double score;
    private List<String> tags;
    /**
     * Boxed Integer, so a missing total stays null and unboxing it without a check throws.
     */
    private Integer total;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getDept() {
        return dept;
    }

    public String getTypeName() {
        return typeName;
    }

    public double getScore() {
        return score;
    }

    public List<String> getTags() {
        return tags;
    }

    public Integer getTotal() {
        return total;
    }
}
