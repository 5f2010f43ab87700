/*
 * Describes one team for display: its description, domain, owning hospital id, state, satisfaction
 * counts, rating breakdown and tag list, plus its member doctors. Member doctors and the rating
 * use the nested TeamDoctor and Score classes, and tags reuse DoctorInfo.Tag. Every member is a
 * plain field with a getter and setter. Nothing is computed, so totals and counts hold only what
 * the sender put in.
 */
package com.misarix.gs.pojo.bean;

import java.util.List;

public class TeamDetail {
    String desc;
    List<TeamDoctor> doctorList;
    String domain;
    /**
     * hospitalId is a long while the team id is an int, so moving a value between the two needs a
     * narrowing cast.
     */
    long hospitalId;
    int id;
    String name;
    String state;
    /**
     * satisfaction and unsatisfaction are separate counts. No ratio or total is derived from them
     * here, and both read 0 when never set.
     */
    int satisfaction;
    int unsatisfaction;
     /**
      * score stays null until it is set, so callers that read its sub-scores must check for null
      * first.
      */
     Score score;
    List<DoctorInfo.Tag> tagList;

    public int getUnsatisfaction() {
        return unsatisfaction;
    }

    public void setUnsatisfaction(int unsatisfaction) {
        this.unsatisfaction = unsatisfaction;
    }

    public int getSatisfaction() {
        return satisfaction;
    }

    public void setSatisfaction(int satisfaction) {
        this.satisfaction = satisfaction;
    }

    public Score getScore() {
        return score;
    }

    public void setScore(Score score) {
        this.score = score;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<TeamDoctor> getDoctorList() {
        return doctorList;
    }

    public void setDoctorList(List<TeamDoctor> doctorList) {
        this.doctorList = doctorList;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public long getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(long hospitalId) {
        this.hospitalId = hospitalId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public List<DoctorInfo.Tag> getTagList() {
        return tagList;
    }

    public void setTagList(List<DoctorInfo.Tag> tagList) {
        this.tagList = tagList;
    }


    /**
     * TeamDoctor is a non-static inner class, so code that creates one needs an enclosing
     * TeamDetail instance, as in detail.new TeamDoctor(), and each instance keeps an implicit
     * reference to that enclosing object.
     */
    public class TeamDoctor {


        int id;
        String  name;
        String  headImg;
        String  hospitalProName;
        /**
         * isLeader is an int flag rather than a boolean, and no code here says which values mean
         * leader.
         */
        int isLeader;
        int hospitalProType;

        public int getHospitalProType() {
            return hospitalProType;
        }

        public void setHospitalProType(int hospitalProType) {
            this.hospitalProType = hospitalProType;
        }

        public int getIsLeader() {
            return isLeader;
        }

        public void setIsLeader(int isLeader) {
            this.isLeader = isLeader;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getHospitalProName() {
            return hospitalProName;
        }

        public void setHospitalProName(String hospitalProName) {
            this.hospitalProName = hospitalProName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Score is also a non-static inner class. Its total is a double held independently of the five
     * int sub-scores, so changing a sub-score does not update total.
     */
    public class  Score{
        private double total;
        private int credibility;
        private int expertise;
        private int manner;
        private int praise;
        private int recommendation;

        public int getCredibility() {
            return credibility;
        }

        public void setCredibility(int credibility) {
            this.credibility = credibility;
        }

        public int getExpertise() {
            return expertise;
        }

        public void setExpertise(int expertise) {
            this.expertise = expertise;
        }

        public int getManner() {
            return manner;
        }

        public void setManner(int manner) {
            this.manner = manner;
        }

        public int getPraise() {
            return praise;
        }

        public void setPraise(int praise) {
            this.praise = praise;
        }

        public int getRecommendation() {
            return recommendation;
        }

        public void setRecommendation(int recommendation) {
            this.recommendation = recommendation;
        }

        public double getTotal() {
            return total;
        }

        public void setTotal(double total) {
            this.total = total;
        }
    }
}
