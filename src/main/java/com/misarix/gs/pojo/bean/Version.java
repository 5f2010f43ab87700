/*
 * Read-only update info; versionCode is an int, so it can be compared numerically, unlike the
 * versionName text.
 */
package com.misarix.gs.pojo.bean;

public class Version {
    private int versionCode;
    private String versionName;
    private String url;
    private String content;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getUrl() {
        return url;
    }

    public String getContent() {
        return content;
    }
}
