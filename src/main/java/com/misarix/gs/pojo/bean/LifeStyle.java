/*
 * Holds one lifestyle survey record with creation time, environment exposure, diet, exercise,
 * smoking and drinking answers. Most answers are coded as Strings such as "1" to "4" rather than
 * ints. id and itemId are ints that default to 0. No getter or setter checks range or format, so
 * an out-of-range code is stored as given.
 */
package com.misarix.gs.pojo.bean;

public class LifeStyle {
    /**
     * dust : 2
     * eatinghabits : 3
     * exercise : 1
     * exerciseTime :
     * exerciseTotal : 3
     * exerciseType : 室内运动 体育锻炼
     * othersomething : 25
     * radiation : 1
     * smoke : 2
     * smokedage :
     * smokevol :
     * smokingage :
     * wine : 0
     * winelately :
     * winestart :
     * winestate :
     * winetype :
     * winevol :
     */
    //创建日期
    private String createTime;
    //灰尘
    private String dust;
    // 饮食习惯
    private String eatinghabits;
    //目前体力活动情况 1从不锻炼 2偶尔锻炼 3不坚持即不规律 4坚持规律锻炼
    private String exercise;
    // 运动频次 1每周一次 2每周两次 3每周3-4次 4每周五次及5次以上
    private String exerciseTime;
    // 总时间 1每次30分钟～1小时 2每次1小时～2小时 2每次时间超过2小时
    private String exerciseTotal;
    // 运动类型 例如:室内运动 体育锻炼
    private String exerciseType;
    /**
     * id and itemId are primitives, so an unset value reads 0 rather than null and cannot be told
     * apart from a real 0.
     */
    private int id;
    private int itemId;
    // 其他环境因素 例如:25
    private String othersomething;
    // 辐射 例如:1
    private String radiation;
    //吸烟状态，1从不吸烟，2吸烟不超过10年，3吸烟超过10年,4被动吸烟
    private String smoke;
    // 戒烟时间
    private String smokedage;
    // 平均每日吸烟量
    private String smokevol;
    /**
     * smokingage and the wine fields below carry no label here; like the other answers they are
     * Strings, stored unchanged and null until set.
     */
    private String smokingage;
    //饮酒史
    private String wine;
    // 最近2周内饮酒情况，几次 例如:1次
    private String winelately;
    private String winestart;
    private String winestate;
    private String winetype;
    private String winevol;


    /**
     * createTime is plain text in whatever format the setter received.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDust() {
        return dust;
    }

    public void setDust(String dust) {
        this.dust = dust;
    }

    public String getEatinghabits() {
        return eatinghabits;
    }

    public void setEatinghabits(String eatinghabits) {
        this.eatinghabits = eatinghabits;
    }

    /**
     * Codes come back as text, so a test for exercise code 4 is written as
     * "4".equals(getExercise()). Writing getExercise() == "4" compares references and can fail
     * even when the text matches.
     */
    public String getExercise() {
        return exercise;
    }

    public void setExercise(String exercise) {
        this.exercise = exercise;
    }

    public String getExerciseTime() {
        return exerciseTime;
    }

    public void setExerciseTime(String exerciseTime) {
        this.exerciseTime = exerciseTime;
    }

    public String getExerciseTotal() {
        return exerciseTotal;
    }

    public void setExerciseTotal(String exerciseTotal) {
        this.exerciseTotal = exerciseTotal;
    }

    public String getExerciseType() {
        return exerciseType;
    }

    public void setExerciseType(String exerciseType) {
        this.exerciseType = exerciseType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    /**
     * othersomething holds text such as 25 from the sample. Parsing it as a number is left to the
     * caller, and Integer.parseInt("") throws NumberFormatException.
     */
    public String getOthersomething() {
        return othersomething;
    }

    public void setOthersomething(String othersomething) {
        this.othersomething = othersomething;
    }

    public String getRadiation() {
        return radiation;
    }

    public void setRadiation(String radiation) {
        this.radiation = radiation;
    }

    /**
     * smoke uses codes 1 to 4, but setSmoke has no check, so a value such as "5" is kept and must
     * be handled by whatever reads it.
     */
    public String getSmoke() {
        return smoke;
    }

    public void setSmoke(String smoke) {
        this.smoke = smoke;
    }

    public String getSmokedage() {
        return smokedage;
    }

    public void setSmokedage(String smokedage) {
        this.smokedage = smokedage;
    }

    public String getSmokevol() {
        return smokevol;
    }

    public void setSmokevol(String smokevol) {
        this.smokevol = smokevol;
    }

    public String getSmokingage() {
        return smokingage;
    }

    public void setSmokingage(String smokingage) {
        this.smokingage = smokingage;
    }

    public String getWine() {
        return wine;
    }

    public void setWine(String wine) {
        this.wine = wine;
    }

    public String getWinelately() {
        return winelately;
    }

    public void setWinelately(String winelately) {
        this.winelately = winelately;
    }

    public String getWinestart() {
        return winestart;
    }

    public void setWinestart(String winestart) {
        this.winestart = winestart;
    }

    public String getWinestate() {
        return winestate;
    }

    public void setWinestate(String winestate) {
        this.winestate = winestate;
    }

    public String getWinetype() {
        return winetype;
    }

    public void setWinetype(String winetype) {
        this.winetype = winetype;
    }

    public String getWinevol() {
        return winevol;
    }

    public void setWinevol(String winevol) {
        this.winevol = winevol;
    }
}
