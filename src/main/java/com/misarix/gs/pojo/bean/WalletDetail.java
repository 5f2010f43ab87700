/*
 * Read-only wallet with an id and a balance in 分; for example, 12345 means 123.45 yuan.
 */
package com.misarix.gs.pojo.bean;

public class WalletDetail {
    private long id;
    private int balance; //分

    public long getId() {
        return id;
    }

    public int getBalance() {
        return balance;
    }
}
