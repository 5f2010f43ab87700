/*
 * Read-only hospital entry that is Serializable; with no declared serialVersionUID the JVM derives
 * one from the class shape, so changing the fields stops older serialized instances from reading
 * back.
 */
package com.misarix.gs.pojo.bean;

import java.io.Serializable;

public class HospitalInfo implements Serializable {
    private long id;
    private String name;
    private String headImg;
    private String regionId;
    private int teamnum;
    /**
     * An int, so an absent distance reads 0, the same as a real zero.
     */
    private int distance;
    private String yibao;
    private String xnh;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getRegionId() {
        return regionId;
    }

    public int getTeamnum() {
        return teamnum;
    }

    public int getDistance() {
        return distance;
    }

    public String getYibao() {
        return yibao;
    }

    public String getXnh() {
        return xnh;
    }
}
