/*
 * Wraps one code string, read-only and null unless filled reflectively.
 */
package com.misarix.gs.pojo.bean;

public class JumpBean {
    private String code;

    public String getCode() {
        return code;
    }
}
