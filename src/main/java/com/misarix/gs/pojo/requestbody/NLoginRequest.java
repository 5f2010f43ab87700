/*
 * Login request body that starts empty; its five String fields are filled through setters and read
 * back unchanged through getters, and each stays null until its setter is called.
 */
package com.misarix.gs.pojo.requestbody;

/**
 * 账号登录
 */
public class NLoginRequest extends BaseRequest {
    private String origin;//来源
    private String loginName;//登录名
    /**
     * Holds the password exactly as it was set; nothing in this class hashes or encodes it.
     */
    private String pwd;//密码
    private String cid;//推送id
    private String loginType;//登录方式

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }
}
