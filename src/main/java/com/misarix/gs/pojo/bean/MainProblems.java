/*
 * Holds one record of major health problems: seven String fields, one per disease category in the
 * sample above, plus createTime, id and itemId. All fields are Strings with plain getters and
 * setters and no checks.
 */
package com.misarix.gs.pojo.bean;

public class MainProblems {

    /**
     * cranialVascularDisease : 脑血管病
     * eyeDisease : 眼部疾病
     * heartDisease : 心脏病
     * nephropathy : 肾脏病
     * nerveSystemDisease : 神经系统疾病
     * otherSystemDisease : 其他系统疾病
     * vascularDisease : 血管病
     */
    //脑血管病
    private String cranialVascularDisease;
    /**
     * createTime is kept as text, so ordering records by time needs parsing outside this class.
     */
    private String createTime;
    //眼部疾病
    private String eyeDisease;
    //心脏病
    private String heartDisease;
    /**
     * id and itemId are Strings here, as in HerbalistDoctor but unlike the int ids in LifeStyle,
     * so matching across those classes needs a conversion.
     */
    private String id;
    private String itemId;
    //肾脏病
    private String nephropathy;
    //神经系统疾病
    private String nerveSystemDisease;
    //其他系统疾病
    private String otherSystemDisease;
    //血管病
    private String vascularDisease;

    /**
     * Getters return fields directly, so an unset field gives null and callers displaying it
     * should expect null.
     */
    public String getCranialVascularDisease() {
        return cranialVascularDisease;
    }

    public void setCranialVascularDisease(String cranialVascularDisease) {
        this.cranialVascularDisease = cranialVascularDisease;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getEyeDisease() {
        return eyeDisease;
    }

    public void setEyeDisease(String eyeDisease) {
        this.eyeDisease = eyeDisease;
    }

    public String getHeartDisease() {
        return heartDisease;
    }

    public void setHeartDisease(String heartDisease) {
        this.heartDisease = heartDisease;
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

    public String getNephropathy() {
        return nephropathy;
    }

    public void setNephropathy(String nephropathy) {
        this.nephropathy = nephropathy;
    }

    public String getNerveSystemDisease() {
        return nerveSystemDisease;
    }

    public void setNerveSystemDisease(String nerveSystemDisease) {
        this.nerveSystemDisease = nerveSystemDisease;
    }

    /**
     * otherSystemDisease is a catch-all text field; like the rest it is returned exactly as stored
     * and is null if never set.
     */
    public String getOtherSystemDisease() {
        return otherSystemDisease;
    }

    public void setOtherSystemDisease(String otherSystemDisease) {
        this.otherSystemDisease = otherSystemDisease;
    }

    public String getVascularDisease() {
        return vascularDisease;
    }

    public void setVascularDisease(String vascularDisease) {
        this.vascularDisease = vascularDisease;
    }
}
