package com.misarix.gs.pojo.responsebody;

/**
 * 亲人的权限设置. Each flag is 2 when granted and 1 when not (AccessRightsActivity, family/update).
 */
public class FamilyRelative {
    private int fileOr;//档案
    private int socialOr;//社交
    private int seeOr;//查看

    public int getFileOr() {
        return fileOr;
    }

    public int getSocialOr() {
        return socialOr;
    }

    public int getSeeOr() {
        return seeOr;
    }
}
