/*
 * Read-only wallet entry; money is in 分, so 250 is 2.50 yuan, and createTime is unparsed text.
 */
package com.misarix.gs.pojo.bean;

public class WalletRecord {
    private long id;
    private String name;
    private int money; //分
    private String createTime;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getMoney() {
        return money;
    }

    public String getCreateTime() {
        return createTime;
    }
}
