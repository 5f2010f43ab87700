package com.misarix.gs.pojo.eventBean;

/**
 * 注册成功, posted on the default EventBus with the registered phone number.
 */
public class RegisterBean {
    private String phoneNum;

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getPhoneNum() {
        return phoneNum;
    }
}
