/*
 * Holds unread counts for several message kinds plus two presence flags, and derives a badge total
 * from part of them.
 */
package com.misarix.gs.pojo.bean;

public class TypeNum {
    private int messageNum;
    private int newSignNum;
    private int newTeamNum;
    private int newMemberNum;

    private int allNum;

    private boolean isHaveSystem;

    public int getNewMemberNum() {
        return newMemberNum;
    }

    public void setNewMemberNum(int newMemberNum) {
        this.newMemberNum = newMemberNum;
    }

    public int getNewTeamNum() {
        return newTeamNum;
    }

    public void setNewTeamNum(int newTeamNum) {
        this.newTeamNum = newTeamNum;
    }

    public int getNewSignNum() {
        return newSignNum;
    }

    public void setNewSignNum(int newSignNum) {
        this.newSignNum = newSignNum;
    }

    public boolean isHaveSystem() {
        return isHaveSystem;
    }

    public void setHaveSystem(boolean haveSystem) {
        isHaveSystem = haveSystem;
    }

    public boolean isHavePoints() {
        return isHavePoints;
    }

    public void setHavePoints(boolean havePoints) {
        isHavePoints = havePoints;
    }

    private boolean isHavePoints;

    public int getMessageNum() {
        return messageNum;
    }

    public void setMessageNum(int messageNum) {
        this.messageNum = messageNum;
    }


    /**
     * allNum is recomputed on every call as one for each set flag plus messageNum; newSignNum,
     * newTeamNum and newMemberNum are left out. For example, isHavePoints true, isHaveSystem false
     * and messageNum 3 give 1 + 0 + 3 = 4. There is no setter, so the field only caches the last
     * result.
     */
    public int getAllNum() {
        allNum=(isHavePoints?1:0)+(isHaveSystem?1:0)+messageNum;
        return allNum;
    }

}
