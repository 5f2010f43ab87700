/*
 * One child's profile as received from the server: id, name, gender code, birthday and avatar, all
 * read-only.
 */
package com.misarix.gs.pojo.bean;

public class BabyInfo {
    private int id;
    private String name;
    private int gender; //1 男
    /**
     * Birthday stays a string; there is no date parsing here.
     */
    private String birthday;
    private String avatar;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getGender() {
        return gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getAvatar() {
        return avatar;
    }
}
