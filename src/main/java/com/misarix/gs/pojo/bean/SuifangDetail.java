/*
 * Read-only detail of one follow-up visit: visit number, time and way, measurements, lifestyle
 * answers, medication and insulin data, referral, status, rank and advice, plus the patient's
 * UserBaseInfo. Measurements such as bloodPressure, weight, bmi and bloodSugar are strings, so
 * callers must parse them. Medicine is the only nested class with setters, so entries in medicines
 * can be edited after loading while everything else keeps its loaded values.
 */
package com.misarix.gs.pojo.bean;

import java.util.List;

/**
 * 随访详情
 */
public class SuifangDetail {
    private String visitNo;
    private String createTime;
    private String visitWay;
    private String symptom;
    /**
     * A single text value; splitting it into parts is left to callers.
     */
    private String bloodPressure;
    private String weight;
    private String bmi;
    private String heartRate;
    private String pulsation;
    private String smoke;
    private String alcohol;
    private String sportWeek;
    private String salt;
    private String stapleFood;
    private String mentality;
    /**
     * patientCompliance and medicationCompliance are separate text answers; neither is derived
     * from the other here.
     */
    private String patientCompliance;
    private String bloodSugar;
    private String medicationCompliance;
    private String adr;
    private String hypoglycemia;
    private String category;
    /**
     * May be null when absent, so check it before iterating.
     */
    private List<Medicine> medicines;
    /**
     * insulinType and insulinUsage are plain text, set independently of the medicines list.
     */
    private String insulinType;
    private String insulinUsage;
    private String referralReason;
    private String referralHospital;
    /**
     * An absent status reads 0, which is distinct from the 2 case noted here.
     */
    private int status; //2 评价中
    private String rank;
    private String advice;
    /**
     * Null when absent, so getUserBaseInfo().getName() needs a null check first.
     */
    private UserBaseInfo userBaseInfo;

    public String getVisitNo() {
        return visitNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getVisitWay() {
        return visitWay;
    }

    public String getSymptom() {
        return symptom;
    }

    public String getBloodPressure() {
        return bloodPressure;
    }

    public String getWeight() {
        return weight;
    }

    public String getBmi() {
        return bmi;
    }

    public String getHeartRate() {
        return heartRate;
    }

    public String getPulsation() {
        return pulsation;
    }

    public String getSmoke() {
        return smoke;
    }

    public String getAlcohol() {
        return alcohol;
    }

    public String getSportWeek() {
        return sportWeek;
    }

    public String getSalt() {
        return salt;
    }

    public String getStapleFood() {
        return stapleFood;
    }

    public String getMentality() {
        return mentality;
    }

    public String getPatientCompliance() {
        return patientCompliance;
    }

    public String getBloodSugar() {
        return bloodSugar;
    }

    public String getMedicationCompliance() {
        return medicationCompliance;
    }

    public String getAdr() {
        return adr;
    }

    public String getHypoglycemia() {
        return hypoglycemia;
    }

    public String getCategory() {
        return category;
    }

    public List<Medicine> getMedicines() {
        return medicines;
    }

    public String getInsulinType() {
        return insulinType;
    }

    public String getInsulinUsage() {
        return insulinUsage;
    }

    public String getReferralReason() {
        return referralReason;
    }

    public String getReferralHospital() {
        return referralHospital;
    }

    public int getStatus() {
        return status;
    }

    public String getRank() {
        return rank;
    }

    public String getAdvice() {
        return advice;
    }

    public UserBaseInfo getUserBaseInfo() {
        return userBaseInfo;
    }

    /**
     * Patient summary nested in the visit; age is an int, so a missing age reads 0.
     */
    public static class UserBaseInfo {
        private String name;
        private String headImg;
        private String gender;
        private int age;
        private String medicalHistory;

        public String getName() {
            return name;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getGender() {
            return gender;
        }

        public int getAge() {
            return age;
        }

        public String getMedicalHistory() {
            return medicalHistory;
        }
    }

    /**
     * One drug line with name and dosage text; its setters let callers fill in or correct entries,
     * for example when building a list by hand.
     */
    public static class Medicine {
        private String medicineName;
        private String medicineDosage;

        public String getMedicineName() {
            return medicineName;
        }

        public void setMedicineName(String medicineName) {
            this.medicineName = medicineName;
        }

        public String getMedicineDosage() {
            return medicineDosage;
        }

        public void setMedicineDosage(String medicineDosage) {
            this.medicineDosage = medicineDosage;
        }
    }
}
