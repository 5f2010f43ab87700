/*
 * Carries one examination item: a selection flag, descriptive text fields, its own int id and an
 * int pregnantId. Each is exposed through a getter and setter.
 */
package com.misarix.gs.pojo.bean;

public class ExamDetail {
    /**
     * 互斥检查项目，则一个被选中，其他取消，互斥性校验
     */
    //是否被检查状态
    private boolean check;
    //检查项目
    private String checkContent;
    //检查时间
    private String checkDate;
    //目的
    private String checkGoal;
    //重要性
    private String checkImportant;
    //注意事项
    private String checkNotice;
    //检查次数
    private String checkNum;
    //检查前准备
    private String checkPrepare;
    /**
     * checkSpecial has no label of its own; it is stored and returned unchanged like the other
     * text fields.
     */
    private String checkSpecial;
    //Id
    private int id;
    //pregnant_check
    private int pregnantId;
    //适合孕周
    private String suitableWeek;

    public boolean isCheck() {
        return check;
    }

    /**
     * setCheck only assigns this object's flag; the mutual exclusion described above is not
     * enforced here, so the code that selects one item must clear the others.
     */
    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getCheckContent() {
        return checkContent;
    }

    public void setCheckContent(String checkContent) {
        this.checkContent = checkContent;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public String getCheckGoal() {
        return checkGoal;
    }

    public void setCheckGoal(String checkGoal) {
        this.checkGoal = checkGoal;
    }

    public String getCheckImportant() {
        return checkImportant;
    }

    public void setCheckImportant(String checkImportant) {
        this.checkImportant = checkImportant;
    }

    public String getCheckNotice() {
        return checkNotice;
    }

    public void setCheckNotice(String checkNotice) {
        this.checkNotice = checkNotice;
    }

    /**
     * checkNum is text, not a number, so comparing it needs parsing first: as strings "2" sorts
     * after "10".
     */
    public String getCheckNum() {
        return checkNum;
    }

    public void setCheckNum(String checkNum) {
        this.checkNum = checkNum;
    }

    public String getCheckPrepare() {
        return checkPrepare;
    }

    public void setCheckPrepare(String checkPrepare) {
        this.checkPrepare = checkPrepare;
    }

    public String getCheckSpecial() {
        return checkSpecial;
    }

    public void setCheckSpecial(String checkSpecial) {
        this.checkSpecial = checkSpecial;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPregnantId() {
        return pregnantId;
    }

    public void setPregnantId(int pregnantId) {
        this.pregnantId = pregnantId;
    }

    /**
     * suitableWeek is also plain text and is returned exactly as stored.
     */
    public String getSuitableWeek() {
        return suitableWeek;
    }

    public void setSuitableWeek(String suitableWeek) {
        this.suitableWeek = suitableWeek;
    }
}
