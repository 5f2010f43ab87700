package com.misarix.gs.pojo.responsebody;

import java.io.Serializable;

/**
 * 家庭圈邀请. Passed between screens as an Intent extra, hence Serializable. status 1 means
 * the invitation is still open.
 */
public class NewFamiliesResponse implements Serializable {
    private long id;
    private String familyName;//邀请人
    private String familyImg;//邀请人头像
    private int status;

    public long getId() {
        return id;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getFamilyImg() {
        return familyImg;
    }

    public int getStatus() {
        return status;
    }
}
