/*
 * Username and password pair, read-only; both stay null unless filled reflectively.
 */
package com.misarix.gs.pojo.bean;

/**
 * 环信账号
 */
public class EmInfo {
    private String username;
    private String password;

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
