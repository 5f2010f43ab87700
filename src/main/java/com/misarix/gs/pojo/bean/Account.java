/*
 * Holds the logged-in user's identity and profile. The profile fields have setters for local
 * edits. The ids, token and login name have no setters and no constructor sets them, so they take
 * their values only when an instance is deserialized.
 */
package com.misarix.gs.pojo.bean;

import java.io.Serializable;

/**
 * 登录用户。AccountManager 以 Gson 保存，SpUtils 以 Java 序列化保存，ThridLogin 里也带着它。
 */
public class Account implements Serializable {
    /**
     * accountId and userId are two separate ids, and neither has a setter.
     */
    private long accountId;
    private long userId;
    /**
     * The session token, which keeps the value it was loaded with since it has no setter.
     */
    private String token;
    private String loginName; //登录名
    private String nickName;
    private String userName; //真实姓名
    /**
     * phoneNumber, unlike loginName, can be changed through its setter.
     */
    private String phoneNumber;
    private String headImg;
    private String sex;
    /**
     * Sex and birthday are strings in whatever format the server sends; this class does no
     * parsing.
     */
    private String birthday;
    /**
     * Kept as a plain string; nothing here checks its format.
     */
    private String idCard;
    private String address;
    /**
     * Height and weight are kept as text, so callers must parse them if they need numbers.
     */
    private String height;
    private String weight;
    private String cultureType; //文化程度
    private String workType; //职业
    /**
     * Only 0 is documented, as non-member. getMember and setMember pass other values through
     * unchanged.
     */
    private int member; //0 非会员

    public long getAccountId() {
        return accountId;
    }

    public long getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserName() {
        return userName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getAddress() {
        return address;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public String getCultureType() {
        return cultureType;
    }

    public void setCultureType(String cultureType) {
        this.cultureType = cultureType;
    }

    public String getWorkType() {
        return workType;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }

    public int getMember() {
        return member;
    }

    public void setMember(int member) {
        this.member = member;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
