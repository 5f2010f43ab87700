/*
 * Read-only device record summary, as sent by the server: a string rid, a house name, a creation
 * time and an integer score2.
 */
package com.misarix.gs.pojo.bean;

public class ChinaDeviceRecord {
    private String rid;
    private String houseName;
    private String createTime;
    private int score2;

    public String getRid() {
        return rid;
    }

    public String getHouseName() {
        return houseName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getScore2() {
        return score2;
    }
}
