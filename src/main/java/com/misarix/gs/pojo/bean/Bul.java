/*
 * Holds twenty-six string values, each in a private field with one getter, one setter and no
 * checks or conversions. Field names start with a lowercase letter, while accessor names and
 * setter parameters upper-case it, so aC is read by getAC and written by setAC(String AC). Each
 * method touches exactly one field, so the values do not depend on each other.
 */
package com.misarix.gs.pojo.bean;

public class Bul {

    /**
     * Each field is null until its setter runs, and the setters store null or empty strings
     * unchanged.
     */
    private String aC;
    private String aMN;
    private String gP;
    private String gS;
    private String cORD;
    private String aPTD;
    private String tCD;
    private String bPD;
    private String fTH;
    private String hC;
    private String cRL;
    private String pL;
    private String fE;
    private String fH;
    private String hL;
    private String aFI;
    private String tTD;
    private String fL;
    /**
     * The only one-letter field. Its accessors follow the same pattern, as getH and setH.
     */
    private String h;
    private String fP;
    private String oFD;
    private String fS;
    private String aFV;
    private String sD;
    private String fUH;
    private String sP;

    /**
     * Field and accessor names differ in case. Under the JavaBeans decapitalize rule, which keeps
     * a name whose first two letters are capitals, getter-based mapping sees this property as AC.
     * Field-based mapping sees aC, so the two approaches use different keys.
     */
    public String getAC() {
        return aC;
    }

    public void setAC(String AC) {
        this.aC = AC;
    }

    public String getAMN() {
        return aMN;
    }

    public void setAMN(String AMN) {
        this.aMN = AMN;
    }

    public String getGP() {
        return gP;
    }

    public void setGP(String GP) {
        this.gP = GP;
    }

    public String getGS() {
        return gS;
    }

    public void setGS(String GS) {
        this.gS = GS;
    }

    public String getCORD() {
        return cORD;
    }

    public void setCORD(String CORD) {
        this.cORD = CORD;
    }

    public String getAPTD() {
        return aPTD;
    }

    public void setAPTD(String APTD) {
        this.aPTD = APTD;
    }

    public String getTCD() {
        return tCD;
    }

    public void setTCD(String TCD) {
        this.tCD = TCD;
    }

    public String getBPD() {
        return bPD;
    }

    public void setBPD(String BPD) {
        this.bPD = BPD;
    }

    public String getFTH() {
        return fTH;
    }

    public void setFTH(String FTH) {
        this.fTH = FTH;
    }

    public String getHC() {
        return hC;
    }

    public void setHC(String HC) {
        this.hC = HC;
    }

    public String getCRL() {
        return cRL;
    }

    public void setCRL(String CRL) {
        this.cRL = CRL;
    }

    public String getPL() {
        return pL;
    }

    public void setPL(String PL) {
        this.pL = PL;
    }

    public String getFE() {
        return fE;
    }

    public void setFE(String FE) {
        this.fE = FE;
    }

    public String getFH() {
        return fH;
    }

    public void setFH(String FH) {
        this.fH = FH;
    }

    public String getHL() {
        return hL;
    }

    public void setHL(String HL) {
        this.hL = HL;
    }

    public String getAFI() {
        return aFI;
    }

    public void setAFI(String AFI) {
        this.aFI = AFI;
    }

    public String getTTD() {
        return tTD;
    }

    public void setTTD(String TTD) {
        this.tTD = TTD;
    }

    public String getFL() {
        return fL;
    }

    public void setFL(String FL) {
        this.fL = FL;
    }

    public String getH() {
        return h;
    }

    public void setH(String H) {
        this.h = H;
    }

    public String getFP() {
        return fP;
    }

    public void setFP(String FP) {
        this.fP = FP;
    }

    public String getOFD() {
        return oFD;
    }

    public void setOFD(String OFD) {
        this.oFD = OFD;
    }

    public String getFS() {
        return fS;
    }

    public void setFS(String FS) {
        this.fS = FS;
    }

    public String getAFV() {
        return aFV;
    }

    public void setAFV(String AFV) {
        this.aFV = AFV;
    }

    public String getSD() {
        return sD;
    }

    public void setSD(String SD) {
        this.sD = SD;
    }

    public String getFUH() {
        return fUH;
    }

    public void setFUH(String FUH) {
        this.fUH = FUH;
    }

    public String getSP() {
        return sP;
    }

    /**
     * This is the last pair. A new field needs a get/set pair named the same way so that the
     * naming stays uniform.
     */
    public void setSP(String SP) {
        this.sP = SP;
    }
}
