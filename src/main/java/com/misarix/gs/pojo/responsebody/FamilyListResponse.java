package com.misarix.gs.pojo.responsebody;

import java.io.Serializable;
import java.util.List;

/**
 * 家庭圈成员列表（family/circle）. ListBean is the member entry the screens pass around.
 */
public class FamilyListResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One family member. Passed between screens as the "FamilyListResponse.ListBean" Intent
     * extra, hence Serializable. userId is the member's user, accountId the member's account.
     */
    public static class ListBean implements Serializable {
        private long id;//关系id
        private long userId;
        private long accountId;
        private String familyName;
        private String nickName;//备注名

        public long getId() {
            return id;
        }

        public long getUserId() {
            return userId;
        }

        public long getAccountId() {
            return accountId;
        }

        public String getFamilyName() {
            return familyName;
        }

        public String getNickName() {
            return nickName;
        }
    }
}
