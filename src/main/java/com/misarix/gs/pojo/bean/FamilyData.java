/*
 * Groups one family member's data: a tag, a SignTeam as sign state, personal details in RealInfo
 * and a chat account in EMChart. tag and signState have setters, so callers can change them after
 * loading, while realInfo and emChart are read-only and stay null unless filled reflectively.
 */
package com.misarix.gs.pojo.bean;

/**
 * 家人及其签约信息
 */
public class FamilyData {
    private String tag;
    private SignTeam signState;
    private RealInfo realInfo;
    private EMChart emChart;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public SignTeam getSignState() {
        return signState;
    }

    public void setSignState(SignTeam signState) {
        this.signState = signState;
    }

    public RealInfo getRealInfo() {
        return realInfo;
    }

    public EMChart getEmChart() {
        return emChart;
    }

    /**
     * 家人的环信账号
     */
    public static class EMChart {
        private String username;
        private String password;

        public String getUsername() {
            return username;
        }

        public String getPassword() {
            return password;
        }
    }

    /**
     * Personal details of the member; relation is its only field with a setter, so the rest keep
     * the values they were loaded with.
     */
    public static class RealInfo {
        private String userName;
        private String idCard;
        private String phoneNumber;
        private String relation;
        /**
         * Boxed, so it may be null; check for null or compare with equals before treating it as 1.
         */
        private Integer isSignZHYB; //1 已签约

        public String getUserName() {
            return userName;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getRelation() {
            return relation;
        }

        public void setRelation(String relation) {
            this.relation = relation;
        }

        public Integer getIsSignZHYB() {
            return isSignZHYB;
        }
    }
}
