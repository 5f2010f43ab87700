/*
 * Pairs a Code push type with a string value. Because Gson matches constant names, an unrecognized
 * name leaves code null, and renaming a constant stops it matching incoming messages.
 */
package com.misarix.gs.pojo.bean;

/**
 * 个推透传消息；也作为 EventBus 事件（消息数有变）。
 */
public class PushData {
    private Code code;
    private String value;

    public Code getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

    /**
     * 推送类型，Gson 按常量名读取
     */
    public enum Code {
        INS_MESS_COUNT,
        FAMILY_NEW_LIST,
        FAMILY_REFRESH_LIST,
        MEDICAL_REMIND_LIST,
        WATER_NOTICE_LIST,
        DOCTOR_APPLY_ANSWER,
        ARTICLE_HOSPITAL_SEND,
        USER_JUDGE_SEND,
        PINGAN_RISK_0_CALLBACK
    }
}
