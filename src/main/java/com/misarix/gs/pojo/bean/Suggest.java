/*
 * Read-only pair of a code and its suggestion text, which have no setters or constructor, so only
 * reflection (such as JSON parsing) can fill them.
 */
package com.misarix.gs.pojo.bean;

public class Suggest {
    private String code;
    private String suggest;

    public String getCode() {
        return code;
    }

    public String getSuggest() {
        return suggest;
    }
}
