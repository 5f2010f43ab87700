/*
 * Holds one follow-up visit record as plain string fields, each with a getter and a setter, so a
 * caller fills it field by field before submitting it. None of the accessors converts, checks or
 * derives a value. Readings such as blood pressure, weight or heart rate stay as text exactly as
 * set, and every field is null until its setter is called. The fields have no access modifier, so
 * other classes in the same package can read and write them directly without going through the
 * accessors.
 */
package com.misarix.gs.pojo.bean;

/**
 * 描述：随访 提交病历
 */
public class SuifangRequest {
    //血压
    String bloodPressure;
    //体重
    String weight;
    //bmi
    String bmi;
    //心率
    String heartRate;
    //吸烟
    String smoke;
    //饮酒
    String alcohol;
    //体育锻炼频度
    String sportWeek;
    //摄入主食
    String stapleFood;
    //血糖检测
    String bloodSugar;
    //胰岛素类型
    String insulinType;
    //胰岛素使用情况
    String insulinUsage;
    //转诊原因
    String referralReason;
    //转诊医院
    String referralHospital;
    //服药依从性
    String medicines;
    //随访方式
    String visitWay;
    //症状
    String symptom;
    //脉搏
    String pulsation;
    //摄入盐量
    String salt;
    //心里评估
    String mentality;
    //患者依从性
    String patientCompliance;
    //用药依从性
    String medicationCompliance;
    //药物不良反应（无/有）
    String adr;
    //低血糖反应(无/有)
    String hypoglycemia;


    /**
     * Blood pressure is a single string, so the reading stays in whatever text form the caller
     * used; nothing here splits or parses it.
     */
    public String getBloodPressure() {
        return bloodPressure;
    }

    public void setBloodPressure(String bloodPressure) {
        this.bloodPressure = bloodPressure;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * The BMI is stored as given and is not computed from the weight field. A caller that changes
     * weight must also update bmi itself, or the two will disagree.
     */
    public String getBmi() {
        return bmi;
    }

    public void setBmi(String bmi) {
        this.bmi = bmi;
    }

    public String getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(String heartRate) {
        this.heartRate = heartRate;
    }

    public String getSmoke() {
        return smoke;
    }

    public void setSmoke(String smoke) {
        this.smoke = smoke;
    }

    public String getAlcohol() {
        return alcohol;
    }

    public void setAlcohol(String alcohol) {
        this.alcohol = alcohol;
    }

    public String getSportWeek() {
        return sportWeek;
    }

    public void setSportWeek(String sportWeek) {
        this.sportWeek = sportWeek;
    }

    public String getStapleFood() {
        return stapleFood;
    }

    public void setStapleFood(String stapleFood) {
        this.stapleFood = stapleFood;
    }

    public String getBloodSugar() {
        return bloodSugar;
    }

    public void setBloodSugar(String bloodSugar) {
        this.bloodSugar = bloodSugar;
    }

    public String getInsulinType() {
        return insulinType;
    }

    public void setInsulinType(String insulinType) {
        this.insulinType = insulinType;
    }

    /**
     * Insulin usage is held apart from insulin type, and no check ties the two together, so either
     * can be set without the other.
     */
    public String getInsulinUsage() {
        return insulinUsage;
    }

    public void setInsulinUsage(String insulinUsage) {
        this.insulinUsage = insulinUsage;
    }

    public String getReferralReason() {
        return referralReason;
    }

    /**
     * Referral reason and referral hospital are independent fields; setting one neither requires
     * nor clears the other.
     */
    public void setReferralReason(String referralReason) {
        this.referralReason = referralReason;
    }

    public String getReferralHospital() {
        return referralHospital;
    }

    public void setReferralHospital(String referralHospital) {
        this.referralHospital = referralHospital;
    }

    public String getMedicines() {
        return medicines;
    }

    public void setMedicines(String medicines) {
        this.medicines = medicines;
    }

    public String getVisitWay() {
        return visitWay;
    }

    public void setVisitWay(String visitWay) {
        this.visitWay = visitWay;
    }

    public String getSymptom() {
        return symptom;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }

    public String getPulsation() {
        return pulsation;
    }

    public void setPulsation(String pulsation) {
        this.pulsation = pulsation;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public String getMentality() {
        return mentality;
    }

    public void setMentality(String mentality) {
        this.mentality = mentality;
    }

    public String getPatientCompliance() {
        return patientCompliance;
    }

    public void setPatientCompliance(String patientCompliance) {
        this.patientCompliance = patientCompliance;
    }

    public String getMedicationCompliance() {
        return medicationCompliance;
    }

    public void setMedicationCompliance(String medicationCompliance) {
        this.medicationCompliance = medicationCompliance;
    }

    /**
     * The field comment names two expected answers, but the setter accepts any string, including
     * null or empty, and passes it through unchanged.
     */
    public String getAdr() {
        return adr;
    }

    public void setAdr(String adr) {
        this.adr = adr;
    }

    public String getHypoglycemia() {
        return hypoglycemia;
    }

    public void setHypoglycemia(String hypoglycemia) {
        this.hypoglycemia = hypoglycemia;
    }

    /**
     * The category field is declared at the bottom of the class, which Java allows. getCategory
     * returns its raw text, so a value outside the three listed codes, or null, passes through
     * unchanged.
     */
    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    //分类：
//0：常规随访
//1：并发症随访
//2：专科随访
    String category;
}
