/*
 * Holds six text fields for one patient record, each reached through a getter and setter that only
 * read or assign it, with every value null until set.
 */
package com.misarix.gs.pojo.bean;

public class PatientInformation {

    /**
     * Accessor names keep the fields' capitals, and JavaBeans decapitalization leaves names whose
     * first two letters are capitals unchanged, so the property names match the fields exactly.
     */
    private String GONGZUODW;
    private String JIATINGDZ;
    private String LSH;
    private String SHENFENZ;
    private String XINGBIE;
    private String XINGMING;

    public String getGONGZUODW() {
        return GONGZUODW;
    }

    public void setGONGZUODW(String GONGZUODW) {
        this.GONGZUODW = GONGZUODW;
    }

    public String getJIATINGDZ() {
        return JIATINGDZ;
    }

    public void setJIATINGDZ(String JIATINGDZ) {
        this.JIATINGDZ = JIATINGDZ;
    }

    public String getLSH() {
        return LSH;
    }

    public void setLSH(String LSH) {
        this.LSH = LSH;
    }

    public String getSHENFENZ() {
        return SHENFENZ;
    }

    public void setSHENFENZ(String SHENFENZ) {
        this.SHENFENZ = SHENFENZ;
    }

    public String getXINGBIE() {
        return XINGBIE;
    }

    public void setXINGBIE(String XINGBIE) {
        this.XINGBIE = XINGBIE;
    }

    public String getXINGMING() {
        return XINGMING;
    }

    public void setXINGMING(String XINGMING) {
        this.XINGMING = XINGMING;
    }
}
