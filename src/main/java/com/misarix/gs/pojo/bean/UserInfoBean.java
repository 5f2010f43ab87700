/*
 * Holds a resident's basic health-record profile: registration details, identity and contact data,
 * insurance and payment, family and hereditary history, occupational exposure, living environment,
 * allergy, trauma, surgery and transfusion history, and record metadata. Each field has a plain
 * getter and setter with no validation or conversion. Dates, the id card number and the phone
 * number are strings, so their format is whatever the caller supplies. Sex, blood type and
 * marriage are int codes whose meanings are not defined here. Unset primitives read as 0 or false,
 * so an unset code cannot be told apart from an explicit 0.
 */
package com.misarix.gs.pojo.bean;

/**
 * 描述：用户基本信息
 */
public class UserInfoBean {
    /**
     * The record fields at the top are free text. recordDate in particular is not parsed, so
     * sorting or comparing profiles by it depends on writers using one consistent format.
     */
    private String recordPeople;
    private String recordCommittee;
    private String recordDate;
    /**
     * id is a numeric key, code is a separate string, and recordCode below is a third identifier;
     * none of them is derived from another here.
     */
    private int id;
    private String code;
    private String name;
    /**
     * sex defaults to 0, so a profile built without calling setSex reports 0, exactly like one
     * that set 0 on purpose.
     */
    private int sex;
    private String birthday;
    /**
     * idcard and phone are kept as strings, which preserves leading zeros and any letters that a
     * numeric type would lose.
     */
    private String idcard;
    private String phone;
    /**
     * blood is an int code while bloodRh is a string, so the two parts of the blood type are set
     * separately and nothing checks that they agree.
     */
    private int blood;
    private String bloodRh;
    private int marriage;
    private String occupation;
    private String education;
    private String nation;
    private String resident;
    private String medicalInsurance;
    private String medicalPay;
    /**
     * The boolean residentFlag is read through getResidentFlag rather than isResidentFlag.
     * java.beans accepts either form for a primitive boolean, so it still appears as the property
     * residentFlag.
     */
    private boolean residentFlag;
    private String recordAddress;
    private String workplace;
    private String recordCompany;
    private String emergencyContacter;
    private String emergencyPhone;
    private String recordHousehold;

    private String familyFather;
    private String familyMother;
    private String familyBs;
    private String familySd; //兄弟姐妹健康情况
    /**
     * heredity and heredityDisease are independent. Setting the flag to false does not clear the
     * disease text, so a caller that turns the flag off should also clear or ignore
     * heredityDisease.
     */
    private boolean heredity;
    private String heredityDisease;
    private String disease;

    /**
     * impairment pairs with impairmentDisease in the same way, and nothing keeps the flag and the
     * text consistent.
     */
    private boolean impairment; // 是否有职业暴露史
    private String impairmentDisease;
    /**
     * The living-environment fields from fuel through livestock are free strings, and this class
     * has no fixed set of allowed values for any of them.
     */
    private String fuel;
    private String drinkWater;
    private String kitchenExfac; //厨房排气设施
    private String toilet;  //厕所类型
    private String livestock;

    private String radiation;
    /**
     * drugAllergy, trauma, operation and metachysis each hold one string, so several entries have
     * to be packed into that string by the caller in whatever format its reader expects.
     */
    private String drugAllergy;
    private String trauma;
    private String operation; //手术
    private String metachysis; //输血

    private String recordCode;  //居民健康档案编号
    private String recordStreet; //所属街道

    /**
     * headImg holds a string reference to the avatar, not image data, and is stored exactly as
     * set.
     */
    private String headImg;  //头像
    /**
     * updateTime is not refreshed by any other setter; it changes only when setUpdateTime is
     * called.
     */
    private String updateTime;
    private String recordDoctor;

    public String getRecordPeople() {
        return recordPeople;
    }

    public void setRecordPeople(String recordPeople) {
        this.recordPeople = recordPeople;
    }

    public String getRecordCommittee() {
        return recordCommittee;
    }

    public void setRecordCommittee(String recordCommittee) {
        this.recordCommittee = recordCommittee;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getBlood() {
        return blood;
    }

    public void setBlood(int blood) {
        this.blood = blood;
    }

    public String getBloodRh() {
        return bloodRh;
    }

    public void setBloodRh(String bloodRh) {
        this.bloodRh = bloodRh;
    }

    public int getMarriage() {
        return marriage;
    }

    public void setMarriage(int marriage) {
        this.marriage = marriage;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getResident() {
        return resident;
    }

    public void setResident(String resident) {
        this.resident = resident;
    }

    public String getMedicalInsurance() {
        return medicalInsurance;
    }

    public void setMedicalInsurance(String medicalInsurance) {
        this.medicalInsurance = medicalInsurance;
    }

    public String getMedicalPay() {
        return medicalPay;
    }

    public void setMedicalPay(String medicalPay) {
        this.medicalPay = medicalPay;
    }

    public boolean getResidentFlag() {
        return residentFlag;
    }

    public void setResidentFlag(boolean residentFlag) {
        this.residentFlag = residentFlag;
    }

    public String getRecordAddress() {
        return recordAddress;
    }

    public void setRecordAddress(String recordAddress) {
        this.recordAddress = recordAddress;
    }

    public String getWorkplace() {
        return workplace;
    }

    public void setWorkplace(String workplace) {
        this.workplace = workplace;
    }

    public String getRecordCompany() {
        return recordCompany;
    }

    public void setRecordCompany(String recordCompany) {
        this.recordCompany = recordCompany;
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

    public String getRecordHousehold() {
        return recordHousehold;
    }

    public void setRecordHousehold(String recordHousehold) {
        this.recordHousehold = recordHousehold;
    }

    public String getFamilyFather() {
        return familyFather;
    }

    public void setFamilyFather(String familyFather) {
        this.familyFather = familyFather;
    }

    public String getFamilyMother() {
        return familyMother;
    }

    public void setFamilyMother(String familyMother) {
        this.familyMother = familyMother;
    }

    public String getFamilyBs() {
        return familyBs;
    }

    public void setFamilyBs(String familyBs) {
        this.familyBs = familyBs;
    }

    public String getFamilySd() {
        return familySd;
    }

    public void setFamilySd(String familySd) {
        this.familySd = familySd;
    }

    public boolean isHeredity() {
        return heredity;
    }

    public void setHeredity(boolean heredity) {
        this.heredity = heredity;
    }

    public String getHeredityDisease() {
        return heredityDisease;
    }

    public void setHeredityDisease(String heredityDisease) {
        this.heredityDisease = heredityDisease;
    }

    public String getDisease() {
        return disease;
    }

    public void setDisease(String disease) {
        this.disease = disease;
    }

    public boolean isImpairment() {
        return impairment;
    }

    public void setImpairment(boolean impairment) {
        this.impairment = impairment;
    }

    public String getImpairmentDisease() {
        return impairmentDisease;
    }

    public void setImpairmentDisease(String impairmentDisease) {
        this.impairmentDisease = impairmentDisease;
    }

    public String getFuel() {
        return fuel;
    }

    public void setFuel(String fuel) {
        this.fuel = fuel;
    }

    public String getDrinkWater() {
        return drinkWater;
    }

    public void setDrinkWater(String drinkWater) {
        this.drinkWater = drinkWater;
    }

    public String getKitchenExfac() {
        return kitchenExfac;
    }

    public void setKitchenExfac(String kitchenExfac) {
        this.kitchenExfac = kitchenExfac;
    }

    public String getToilet() {
        return toilet;
    }

    public void setToilet(String toilet) {
        this.toilet = toilet;
    }

    public String getLivestock() {
        return livestock;
    }

    public void setLivestock(String livestock) {
        this.livestock = livestock;
    }

    public String getRadiation() {
        return radiation;
    }

    public void setRadiation(String radiation) {
        this.radiation = radiation;
    }

    public String getDrugAllergy() {
        return drugAllergy;
    }

    public void setDrugAllergy(String drugAllergy) {
        this.drugAllergy = drugAllergy;
    }

    public String getTrauma() {
        return trauma;
    }

    public void setTrauma(String trauma) {
        this.trauma = trauma;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getMetachysis() {
        return metachysis;
    }

    public void setMetachysis(String metachysis) {
        this.metachysis = metachysis;
    }

    public String getRecordCode() {
        return recordCode;
    }

    public void setRecordCode(String recordCode) {
        this.recordCode = recordCode;
    }

    public String getRecordStreet() {
        return recordStreet;
    }

    public void setRecordStreet(String recordStreet) {
        this.recordStreet = recordStreet;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * recordDoctor is the last field and, like the rest, is unchecked, so a null passed in reads
     * back as null.
     */
    public String getRecordDoctor() {
        return recordDoctor;
    }

    public void setRecordDoctor(String recordDoctor) {
        this.recordDoctor = recordDoctor;
    }
}
