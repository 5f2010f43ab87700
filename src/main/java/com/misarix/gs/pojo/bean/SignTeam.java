/*
 * Nests sign-team data in three levels. SignTeam holds a team id, a team name, a doctor id, an int
 * state and an Emchats block. Emchats holds an account, a group, a head image and a list of DoInfo
 * doctor entries. All three classes are read-only, so any level can be null when the data lacks
 * it, and callers walk the chain with null checks.
 */
package com.misarix.gs.pojo.bean;

import java.util.List;

/**
 * 签约团队信息
 */
public class SignTeam {
    private int teamId;
    private String teamName;
    private long doctorId;
    private int state;
    /**
     * Null when absent, so check it before calling getList or getGroupId.
     */
    private Emchats emchats;

    public int getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public long getDoctorId() {
        return doctorId;
    }

    public int getState() {
        return state;
    }

    public Emchats getEmchats() {
        return emchats;
    }

    /**
     * 团队的环信信息
     */
    public static class Emchats {
        private String accountId;
        private String groupId; //环信群组
        private String headImg;
        private List<DoInfo> list;

        public String getAccountId() {
            return accountId;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getHeadImg() {
            return headImg;
        }

        public List<DoInfo> getList() {
            return list;
        }
    }

    public static class DoInfo {
        private long doctorId;
        private String doctorName;
        private String doctorImg;
        private String username; //环信账号

        public long getDoctorId() {
            return doctorId;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public String getDoctorImg() {
            return doctorImg;
        }

        public String getUsername() {
            return username;
        }
    }
}
