/*
 * Mirrors one health check record as public fields with no accessors: header strings such as
 * names, dates, hospital, assessment, guidance and symptom; one ExaminationDetailBean of
 * examination results; and three lists of inoculation, medication and treatment rows. The detail
 * bean and each row type carry an examinationId and an id of their own. Fields are read and
 * assigned directly, so nothing validates them or sets defaults beyond Java's null and 0.
 */
package com.misarix.gs.pojo.responsebody;

import java.util.List;

public class HealthCheckRecordDetail {

    public String accountName;
    public String checkDate;
    public String createTime;
    public String dangerControl;
    public String doctorName;
    public ExaminationDetailBean examinationDetail;
    /**
     * These three lists stay null until assigned, so to callers an empty list and an unassigned
     * one are different states.
     */
    public List<ExaminationInoculationListBean> examinationInoculationList;
    public List<ExaminationMedicationListBean> examinationMedicationList;
    public List<ExaminationTreatmentListBean> examinationTreatmentList;
    public String healthAssessment;
    public String healthGuide;
    public String hospitalName;
    public String symptom;

    /**
     * Flat set of examination fields grouped by name prefix: assist, body, chinese, common,
     * disease, live and viscera. Most are strings; six are int and five are Object.
     */
    public static class ExaminationDetailBean {

        public String assistB;
        public String assistBloodFat;
        public String assistBloodGlucose;
        public String assistCervicalSmear;
        public String assistEcg;
        public String assistHepatitisB;
        public String assistLiverFunction;
        public String assistMicrouria;
        public String assistOccultBlood;
        public String assistOther;
        public String assistRenalFunction;
        public String assistRoutineBlood;
        public String assistSugarBlood;
        public String assistUrinalysis;
        public String assistX;
        public String bodyAbdomen;
        public String bodyAnus;
        public String bodyBreast;
        public String bodyEye;
        public String bodyFoot;
        public String bodyGynaecology;
        public String bodyHeart;
        public String bodyLowerLimb;
        public String bodyLung;
        public String bodyLymph;
        public String bodyOther;
        public String bodySclera;
        public String bodySkin;
        public String chinesePeaceful;
        public String chineseQixu;
        public String chineseQiyu;
        public String chineseShire;
        public String chineseTanshi;
        public String chineseTebing;
        public String chineseXueyu;
        public String chineseYangxu;
        public String chineseYinxu;
        public String commonBmi;
        /**
         * An int left unset reads 0, so an unset commonBreathe and a real 0 look the same;
         * commonRate, liveSmokeNumber and liveSprotPer behave the same way.
         */
        public int commonBreathe;
        public String commonHeight;
        public String commonOldCognition;
        public String commonOldEmotion;
        public String commonOldHealth;
        public String commonOldLive;
        public String commonPressureLeft;
        public String commonPressureRight;
        public int commonRate;
        public String commonTemperature;
        public String commonWaist;
        public String commonWeight;
        public String diseaseBloodVessel;
        public String diseaseCerebrovascular;
        public String diseaseEye;
        public String diseaseHeart;
        public String diseaseKidney;
        public String diseaseNervousSystem;
        public String diseaseOther;
        public int examinationId;
        public int id;
        public String liveDiet;
        public String liveDiseaseChemistry;
        public String liveDiseaseChemistryProtect;
        public String liveDiseaseDust;
        public String liveDiseaseDustProtect;
        public String liveDiseaseExist;
        public String liveDiseaseOther;
        public String liveDiseaseOtherProtect;
        public String liveDiseasePhysics;
        public String liveDiseasePhysicsProtect;
        public String liveDiseaseRadiation;
        public String liveDiseaseRadiationProtect;
        public String liveDiseaseWork;
        /**
         * Typed Object, so it accepts any value type, and readers must check the runtime type
         * before casting; the same holds for liveDrinkAge, liveSmokeEnd, liveSmokeStart and
         * liveSprotYear.
         */
        public Object liveDiseaseYear;
        public Object liveDrinkAge;
        public String liveDrinkEnd;
        public String liveDrinkKind;
        public String liveDrinkNumber;
        public String liveDrinkOver;
        public String liveDrinkRate;
        public Object liveSmokeEnd;
        public int liveSmokeNumber;
        public Object liveSmokeStart;
        public String liveSmokeStatus;
        public int liveSprotPer;
        public String liveSprotRate;
        public String liveSprotStyle;
        public Object liveSprotYear;
        public String visceraAthliteAbility;
        public String visceraHearing;
        public String visceraOralCavity;
        public String visceraVision;
    }

    /**
     * One inoculation row: date and name strings plus its own id and examinationId.
     */
    public static class ExaminationInoculationListBean {

        public int examinationId;
        public int id;
        public String inoculationDate;
        public String inoculationName;
        public String name;
    }

    /**
     * One medication row; regular is an int whose values are not interpreted in this class.
     */
    public static class ExaminationMedicationListBean {

        public String dosage;
        public int examinationId;
        public int id;
        public String name;
        public int regular;
        public String usage;
        public String useTime;
    }

    /**
     * One treatment row whose start and end dates are strings, so ordering them needs parsing;
     * type is an int with no checks here.
     */
    public static class ExaminationTreatmentListBean {

        public String diseaseNo;
        public String endDate;
        public int examinationId;
        public String hospitalName;
        public int id;
        public String reason;
        public String startDate;
        public int type;
    }
}
