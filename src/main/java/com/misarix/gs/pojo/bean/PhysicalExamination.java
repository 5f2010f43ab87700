/*
 * Carries one physical examination record as 28 text fields, each with a getter that returns it
 * and a setter that assigns it unchanged. No method validates, trims or converts anything, so
 * every value, including times, identifiers and heart rate, stays the string it was given, and
 * each field is null until its setter runs.
 */
package com.misarix.gs.pojo.bean;

public class PhysicalExamination {
    private String adnexa;
    private String anusTouch;
    private String barrelshapedChest;
    private String breast;
    private String breathSounds;
    private String cervical;
    private String corpus;
    /**
     * Kept in whatever format the source supplied; string order matches time order only when every
     * value shares one fixed-width format, so comparing or sorting times generally needs parsing
     * first.
     */
    private String createTime;
    private String eyeGround;
    private String footPulses;
    /**
     * Stored as a string, so arithmetic needs parsing: Integer.parseInt("72") gives 72, while
     * null, an empty string or any non-numeric text throws NumberFormatException.
     */
    private String heartRate;
    /**
     * Set independently of heartRate; nothing in this class keeps the two consistent.
     */
    private String heartRateStatus;
    private String hepatomegaly;
    /**
     * Both identifiers are strings, so equality checks must use equals rather than ==, and "007"
     * and "7" count as different values.
     */
    private String id;
    private String itemId;
    private String lowerLimbEdema;
    private String lymphGland;
    private String masses;
    private String murmur;
    private String poreMembrane;
    private String rale;
    /**
     * Free text, with no length limit or null check applied.
     */
    private String remark;
    private String shiftingDullness;
    private String skin;
    private String splenauxe;
    private String tenderness;
    private String vagina;
    private String vulva;

    /**
     * Each getter hands back the stored reference directly; Strings are immutable, so callers
     * cannot change the record through the returned value.
     */
    public String getAdnexa() {
        return adnexa;
    }

    /**
     * Each setter accepts any value, including null, which leaves the field reading as if it had
     * never been set.
     */
    public void setAdnexa(String adnexa) {
        this.adnexa = adnexa;
    }

    public String getAnusTouch() {
        return anusTouch;
    }

    public void setAnusTouch(String anusTouch) {
        this.anusTouch = anusTouch;
    }

    public String getBarrelshapedChest() {
        return barrelshapedChest;
    }

    public void setBarrelshapedChest(String barrelshapedChest) {
        this.barrelshapedChest = barrelshapedChest;
    }

    public String getBreast() {
        return breast;
    }

    public void setBreast(String breast) {
        this.breast = breast;
    }

    public String getBreathSounds() {
        return breathSounds;
    }

    public void setBreathSounds(String breathSounds) {
        this.breathSounds = breathSounds;
    }

    public String getCervical() {
        return cervical;
    }

    public void setCervical(String cervical) {
        this.cervical = cervical;
    }

    public String getCorpus() {
        return corpus;
    }

    public void setCorpus(String corpus) {
        this.corpus = corpus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getEyeGround() {
        return eyeGround;
    }

    public void setEyeGround(String eyeGround) {
        this.eyeGround = eyeGround;
    }

    public String getFootPulses() {
        return footPulses;
    }

    public void setFootPulses(String footPulses) {
        this.footPulses = footPulses;
    }

    public String getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(String heartRate) {
        this.heartRate = heartRate;
    }

    public String getHeartRateStatus() {
        return heartRateStatus;
    }

    public void setHeartRateStatus(String heartRateStatus) {
        this.heartRateStatus = heartRateStatus;
    }

    public String getHepatomegaly() {
        return hepatomegaly;
    }

    public void setHepatomegaly(String hepatomegaly) {
        this.hepatomegaly = hepatomegaly;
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

    public String getLowerLimbEdema() {
        return lowerLimbEdema;
    }

    public void setLowerLimbEdema(String lowerLimbEdema) {
        this.lowerLimbEdema = lowerLimbEdema;
    }

    public String getLymphGland() {
        return lymphGland;
    }

    public void setLymphGland(String lymphGland) {
        this.lymphGland = lymphGland;
    }

    public String getMasses() {
        return masses;
    }

    public void setMasses(String masses) {
        this.masses = masses;
    }

    public String getMurmur() {
        return murmur;
    }

    public void setMurmur(String murmur) {
        this.murmur = murmur;
    }

    public String getPoreMembrane() {
        return poreMembrane;
    }

    public void setPoreMembrane(String poreMembrane) {
        this.poreMembrane = poreMembrane;
    }

    public String getRale() {
        return rale;
    }

    public void setRale(String rale) {
        this.rale = rale;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getShiftingDullness() {
        return shiftingDullness;
    }

    public void setShiftingDullness(String shiftingDullness) {
        this.shiftingDullness = shiftingDullness;
    }

    public String getSkin() {
        return skin;
    }

    public void setSkin(String skin) {
        this.skin = skin;
    }

    public String getSplenauxe() {
        return splenauxe;
    }

    public void setSplenauxe(String splenauxe) {
        this.splenauxe = splenauxe;
    }

    public String getTenderness() {
        return tenderness;
    }

    public void setTenderness(String tenderness) {
        this.tenderness = tenderness;
    }

    public String getVagina() {
        return vagina;
    }

    public void setVagina(String vagina) {
        this.vagina = vagina;
    }

    public String getVulva() {
        return vulva;
    }

    public void setVulva(String vulva) {
        this.vulva = vulva;
    }
}
