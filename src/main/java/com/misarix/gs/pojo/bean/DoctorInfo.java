/*
 * Read-only doctor profile as sent by the server, with text details, a money amount, ratings,
 * signing availability and a list of tags.
 */
package com.misarix.gs.pojo.bean;

import java.util.List;

public class DoctorInfo {
    private String name;
    private String headImg;
    private String sex;
    private String dept;
    /**
     * dept, prof and domain are returned as received; no codes are mapped here.
     */
    private String prof;
    private String hospitalName;
    private String phoneNumber;
    private String domain;
    private String descontent;
    private String teamDesc;
    /**
     * A money amount held as a double.
     */
    private double recordMoney;
    /**
     * Satisfaction and unsatisfaction are separate floats. Nothing here ties them to each other or
     * to a range.
     */
    private float satisfaction;
    private float unsatisfaction;
    private int signOpen; //0 不开放签约
    private int state;
    /**
     * Null when the response has no tag list.
     */
    private List<Tag> tagList;

    public String getName() {
        return name;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getSex() {
        return sex;
    }

    public String getDept() {
        return dept;
    }

    public String getProf() {
        return prof;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getDomain() {
        return domain;
    }

    public String getDescontent() {
        return descontent;
    }

    public String getTeamDesc() {
        return teamDesc;
    }

    public double getRecordMoney() {
        return recordMoney;
    }

    public float getSatisfaction() {
        return satisfaction;
    }

    public float getUnsatisfaction() {
        return unsatisfaction;
    }

    public int getSignOpen() {
        return signOpen;
    }

    public int getState() {
        return state;
    }

    public List<Tag> getTagList() {
        return tagList;
    }

    /**
     * A named tag with its id and an integer count, read-only like its owner.
     */
    public static class Tag {
        private long id;
        private String name;
        private int count;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getCount() {
            return count;
        }
    }
}
