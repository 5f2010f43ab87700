/*
 * Read-only user details; age is an int, so an absent age shows as 0 rather than blank unless the
 * caller checks.
 */
package com.misarix.gs.pojo.bean;

/**
 * 开处方用的用户信息（申请处方页顶部显示）。
 */
public class PrescriptionUser {
    private String name;
    private String gender;
    private int age;
    private String phone;

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public int getAge() {
        return age;
    }

    public String getPhone() {
        return phone;
    }
}
