/*
 * Mutable holder of a third-party account's data. It starts empty, and each of its thirteen fields
 * is set one at a time and returned unchanged by its getter. Until their setters run, the two long
 * fields read 0, valid reads false and the String fields read null.
 */
package com.misarix.gs.pojo.requestbody;

/**
 * 第三方登录. Carries the platform account data handed to plat/login.
 */
public class ThridLoginRequest extends BaseRequest {
    /**
     * Both expiry values are plain longs with no unit fixed here, and an unset one reads as 0.
     */
    private long expiresIn;
    private long expiresTime;
    /**
     * The field, getter and setter all use the spelling platformNname, so renaming the field means
     * renaming both accessors too.
     */
    private String platformNname;
    private String platformVersion;
    private String token;
    private String tokenSecret;
    private String userGender;
    private String userIcon;
    /**
     * Unlike the long userId in HistoryCheckRequest, this userId is a String, so non-numeric
     * platform ids fit.
     */
    private String userId;//平台用户id
    private String userName;
    /**
     * isValid returns false until setValid(true) is called.
     */
    private boolean valid;
    private String origin;//来源
    private String cid;//推送id

    public long getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(long expiresIn) {
        this.expiresIn = expiresIn;
    }

    public long getExpiresTime() {
        return expiresTime;
    }

    public void setExpiresTime(long expiresTime) {
        this.expiresTime = expiresTime;
    }

    public String getPlatformNname() {
        return platformNname;
    }

    public void setPlatformNname(String platformNname) {
        this.platformNname = platformNname;
    }

    public String getPlatformVersion() {
        return platformVersion;
    }

    public void setPlatformVersion(String platformVersion) {
        this.platformVersion = platformVersion;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getTokenSecret() {
        return tokenSecret;
    }

    public void setTokenSecret(String tokenSecret) {
        this.tokenSecret = tokenSecret;
    }

    public String getUserGender() {
        return userGender;
    }

    public void setUserGender(String userGender) {
        this.userGender = userGender;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }
}
