/*
 * Registration body that starts empty and is filled through setters; every field is a String that
 * stays null until set, and each getter returns it unchanged.
 */
package com.misarix.gs.pojo.requestbody;

/**
 * 注册
 */
public class RegisterRequest extends BaseRequest {
    private String origin;//来源
    /**
     * mcode is kept as text, so leading zeros in the code are preserved.
     */
    private String mcode;//验证码
    private String loginName;//手机号
    private String loginPwd;//密码

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getMcode() {
        return mcode;
    }

    public void setMcode(String mcode) {
        this.mcode = mcode;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getLoginPwd() {
        return loginPwd;
    }

    public void setLoginPwd(String loginPwd) {
        this.loginPwd = loginPwd;
    }
}
