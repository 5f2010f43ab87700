/*
 * Mutable holder for one record of baby and mother changes: strings for a day number, weight,
 * height, image and two change descriptions, plus an int id. Every value is a plain get/set pair
 * with no checks or conversions, so numeric-looking fields such as weight and day number stay text
 * and callers must parse them.
 */
package com.misarix.gs.pojo.bean;

public class BabyChange {
    private String momChange;
    private String image;
    private String dayNum;
    private String weight;
    private String babyChange;
    private String height;
    /**
     * The only primitive field, so it reads as 0 until set, while the string fields read as null.
     */
    private int id;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getMomChange() {
        return momChange;
    }

    public void setMomChange(String momChange) {
        this.momChange = momChange;
    }

    public String getDayNum() {
        return dayNum;
    }

    public void setDayNum(String dayNum) {
        this.dayNum = dayNum;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getBabyChange() {
        return babyChange;
    }

    public void setBabyChange(String babyChange) {
        this.babyChange = babyChange;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }
}
