/*
 * Category entry with a numeric id and a name, read-only, defaulting to 0 and null.
 */
package com.misarix.gs.pojo.bean;

/**
 * 健康资讯分类
 */
public class HealthIndex {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
