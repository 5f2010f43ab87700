/*
 * Read-only detail with an int applyId, disease text and an int status whose codes are not defined
 * here.
 */
package com.misarix.gs.pojo.bean;

/**
 * 处方申请详情
 */
public class PrescriptionApplyDetail {
    private int applyId;
    private String disease;
    private int status;

    public int getApplyId() {
        return applyId;
    }

    public String getDisease() {
        return disease;
    }

    public int getStatus() {
        return status;
    }
}
