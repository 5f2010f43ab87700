/*
 * Holds one payStr string, read-only and null until filled reflectively.
 */
package com.misarix.gs.pojo.bean;

public class ServicePayResult {
    private String payStr;

    public String getPayStr() {
        return payStr;
    }
}
