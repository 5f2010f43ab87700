/*
 * Carries one basic personal health record as 32 text fields, each with a getter that returns it
 * and a setter that assigns it unchanged. Nothing is parsed or validated, so dates, identifiers,
 * phone numbers and category-like values all stay the strings supplied, and every field is null
 * until its setter runs.
 */
package com.misarix.gs.pojo.bean;

public class RecordBasic {
    /**
     * Birthday is text, so working out an age or comparing dates needs parsing with a format that
     * matches the source; this class imposes none.
     */
    private String birthday;
    private String blood;
    private String createTime;
    /**
     * Like heredity, operation and trauma, this holds free text with no length limit or null
     * check.
     */
    private String disease;
    private String drinkwater;
    private String drugAllergy;
    private String education;
    /**
     * Contact name and number are independent; either can be set without the other, and no code
     * here checks the number's format.
     */
    private String emergencyContacter;
    private String emergencyPhone;
    private String fhod;
    private String fuel;
    private String heredity;
    /**
     * id, idcard and nnid are all strings; compare them with equals, and note that "0012" and "12"
     * are different values here.
     */
    private String id;
    private String idcard;
    private String impairment;
    private String kitchenexfac;
    private String livestock;
    private String marriage;
    private String medicalInsurance;
    private String metachysis;
    private String name;
    private String nation;
    private String nnid;
    private String occupation;
    private String operation;
    /**
     * A string keeps a leading 0 or a + sign that a numeric type would drop or reject.
     */
    private String phone;
    private String radiation;
    private String resident;
    /**
     * An unrestricted string, so any spelling or code is stored as given and every reader must
     * agree on the values used.
     */
    private String sex;
    private String toilet;
    private String trauma;
    private String workplace;

    /**
     * Getters return the stored reference; Strings are immutable, so the record cannot be changed
     * through a returned value.
     */
    public String getBirthday() {
        return birthday;
    }

    /**
     * Setters accept null, which makes a field read the same as one that was never set.
     */
    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getBlood() {
        return blood;
    }

    public void setBlood(String blood) {
        this.blood = blood;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDisease() {
        return disease;
    }

    public void setDisease(String disease) {
        this.disease = disease;
    }

    public String getDrinkwater() {
        return drinkwater;
    }

    public void setDrinkwater(String drinkwater) {
        this.drinkwater = drinkwater;
    }

    public String getDrugAllergy() {
        return drugAllergy;
    }

    public void setDrugAllergy(String drugAllergy) {
        this.drugAllergy = drugAllergy;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getEmergencyContacter() {
        return emergencyContacter;
    }

    public void setEmergencyContacter(String emergencyContacter) {
        this.emergencyContacter = emergencyContacter;
    }

    public String getEmergencyPhone() {
        return emergencyPhone;
    }

    public void setEmergencyPhone(String emergencyPhone) {
        this.emergencyPhone = emergencyPhone;
    }

    public String getFhod() {
        return fhod;
    }

    public void setFhod(String fhod) {
        this.fhod = fhod;
    }

    public String getFuel() {
        return fuel;
    }

    public void setFuel(String fuel) {
        this.fuel = fuel;
    }

    public String getHeredity() {
        return heredity;
    }

    public void setHeredity(String heredity) {
        this.heredity = heredity;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdcard() {
        return idcard;
    }

    /**
     * No length or checksum check is made, so an empty or malformed value is stored just like a
     * well-formed one.
     */
    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getImpairment() {
        return impairment;
    }

    public void setImpairment(String impairment) {
        this.impairment = impairment;
    }

    public String getKitchenexfac() {
        return kitchenexfac;
    }

    public void setKitchenexfac(String kitchenexfac) {
        this.kitchenexfac = kitchenexfac;
    }

    public String getLivestock() {
        return livestock;
    }

    public void setLivestock(String livestock) {
        this.livestock = livestock;
    }

    public String getMarriage() {
        return marriage;
    }

    public void setMarriage(String marriage) {
        this.marriage = marriage;
    }

    public String getMedicalInsurance() {
        return medicalInsurance;
    }

    public void setMedicalInsurance(String medicalInsurance) {
        this.medicalInsurance = medicalInsurance;
    }

    public String getMetachysis() {
        return metachysis;
    }

    public void setMetachysis(String metachysis) {
        this.metachysis = metachysis;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getNnid() {
        return nnid;
    }

    public void setNnid(String nnid) {
        this.nnid = nnid;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRadiation() {
        return radiation;
    }

    public void setRadiation(String radiation) {
        this.radiation = radiation;
    }

    public String getResident() {
        return resident;
    }

    public void setResident(String resident) {
        this.resident = resident;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getToilet() {
        return toilet;
    }

    public void setToilet(String toilet) {
        this.toilet = toilet;
    }

    public String getTrauma() {
        return trauma;
    }

    public void setTrauma(String trauma) {
        this.trauma = trauma;
    }

    public String getWorkplace() {
        return workplace;
    }

    public void setWorkplace(String workplace) {
        this.workplace = workplace;
    }
}
