/*
 * Holds an account's credit figures (total, used and frozen), plus an id and createTime, each with
 * a plain getter and setter.
 */
package com.misarix.gs.pojo.responsebody;

public class MyPointsResponse {

    /**
     * Declared as int here, while OrderBean keeps account ids as long; copying an OrderBean
     * account id above Integer.MAX_VALUE into this field needs a narrowing cast that changes the
     * value.
     */
    private int accountId;
    private String createTime;
    /**
     * The three credit counts are stored independently, and nothing here derives one from the
     * others.
     */
    private int creditFreeze;
    private int creditTotal;
    private int creditUse;
    private int id;

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getCreditFreeze() {
        return creditFreeze;
    }

    public void setCreditFreeze(int creditFreeze) {
        this.creditFreeze = creditFreeze;
    }

    public int getCreditTotal() {
        return creditTotal;
    }

    public void setCreditTotal(int creditTotal) {
        this.creditTotal = creditTotal;
    }

    public int getCreditUse() {
        return creditUse;
    }

    public void setCreditUse(int creditUse) {
        this.creditUse = creditUse;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
