/*
 * Holds one constitution result: nine String fields, one per constitution type in the sample
 * above, plus createTime, id and itemId. Every field is a String with a plain getter and setter
 * and no checks. No constructor is declared, so all fields start null until set.
 */
package com.misarix.gs.pojo.bean;

public class HerbalistDoctor {

    /**
     * bloodStasisConstitution : 血瘀体质
     * dampnessHeatConstitution : 湿热体质
     * faintPhysical : 气虚体质
     * mildPhysical : 平和体质
     * phlegmDampnessConstitution : 痰湿体质
     * qiStagnationConstitution : 气郁体质
     * tebingConstitution : 特尼体质
     * yangDeficiency : 阳虚体质
     * yinDeficiency : 阴虚体质
     */
    //血瘀体质
    private String bloodStasisConstitution;
    /**
     * createTime is stored as given; no date parsing or format check happens here.
     */
    private String createTime;
    //湿热体质
    private String dampnessHeatConstitution;
    //气虚体质
    private String faintPhysical;
    /**
     * id is a String here, while LifeStyle and ExamDetail keep id as an int, so matching ids
     * across these classes needs a conversion.
     */
    private String id;
    /**
     * itemId is also text, so compare it with equals; == on two Strings compares references, not
     * contents.
     */
    private String itemId;
    //平和体质
    private String mildPhysical;
    //痰湿体质
    private String phlegmDampnessConstitution;
    //气郁体质
    private String qiStagnationConstitution;
    //特尼体质
    private String tebingConstitution;
    //阳虚体质
    private String yangDeficiency;
    //阴虚体质
    private String yinDeficiency;

    /**
     * Each getter returns its field unchanged, so a value that was never set comes back as null,
     * not as an empty string.
     */
    public String getBloodStasisConstitution() {
        return bloodStasisConstitution;
    }

    public void setBloodStasisConstitution(String bloodStasisConstitution) {
        this.bloodStasisConstitution = bloodStasisConstitution;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDampnessHeatConstitution() {
        return dampnessHeatConstitution;
    }

    public void setDampnessHeatConstitution(String dampnessHeatConstitution) {
        this.dampnessHeatConstitution = dampnessHeatConstitution;
    }

    public String getFaintPhysical() {
        return faintPhysical;
    }

    public void setFaintPhysical(String faintPhysical) {
        this.faintPhysical = faintPhysical;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getMildPhysical() {
        return mildPhysical;
    }

    public void setMildPhysical(String mildPhysical) {
        this.mildPhysical = mildPhysical;
    }

    public String getPhlegmDampnessConstitution() {
        return phlegmDampnessConstitution;
    }

    public void setPhlegmDampnessConstitution(String phlegmDampnessConstitution) {
        this.phlegmDampnessConstitution = phlegmDampnessConstitution;
    }

    public String getQiStagnationConstitution() {
        return qiStagnationConstitution;
    }

    public void setQiStagnationConstitution(String qiStagnationConstitution) {
        this.qiStagnationConstitution = qiStagnationConstitution;
    }

    /**
     * tebingConstitution keeps its name as written, and its getter and setter follow the same
     * spelling, so renaming one means renaming all three.
     */
    public String getTebingConstitution() {
        return tebingConstitution;
    }

    public void setTebingConstitution(String tebingConstitution) {
        this.tebingConstitution = tebingConstitution;
    }

    public String getYangDeficiency() {
        return yangDeficiency;
    }

    public void setYangDeficiency(String yangDeficiency) {
        this.yangDeficiency = yangDeficiency;
    }

    public String getYinDeficiency() {
        return yinDeficiency;
    }

    public void setYinDeficiency(String yinDeficiency) {
        this.yinDeficiency = yinDeficiency;
    }
}
