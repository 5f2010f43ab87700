/*
 * Holds one order: two ids, the account's IP as a string, an order code and an int total, each
 * with a plain getter and setter. It implements Serializable, so these fields go along with it
 * when it is serialized.
 */
package com.misarix.gs.pojo.eventBean;

import java.io.Serializable;

public class OrderBean implements Serializable {
    private long id;
    private long accountId;
    private String accountIp;
    private String orderCode;
    private int total;

    /**
     * Takes id and accountId as int and widens them into the long fields, so values beyond int
     * range can only be stored afterward through setId or setAccountId.
     */
    public OrderBean(int id, int accountId, String accountIp, String orderCode, int total) {
        this.id = id;
        this.accountId = accountId;
        this.accountIp = accountIp;
        this.orderCode = orderCode;
        this.total = total;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public String getAccountIp() {
        return accountIp;
    }

    public void setAccountIp(String accountIp) {
        this.accountIp = accountIp;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
