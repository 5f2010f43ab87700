/*
 * Carries one prescription with patient, doctor, hospital and team details plus its list of
 * medicine entries, each field reached through a setter and getter that only assign or return it.
 * Int ids and counters default to 0, text fields default to null, and nothing checks that ids,
 * status values or list contents agree with each other.
 */
package com.misarix.gs.pojo.bean;

import java.util.List;

public class PrescriptionDetail {

    private String accountCode;
    private int accountId;
    private String address;
    /**
     * A plain int with no range check; 0 is both the default and a storable value, so an unset age
     * reads as 0.
     */
    private int age;
    private String allergicHistory;
    private int applyId;
    /**
     * checkStatus and status are separate ints with no link in this class; updating one leaves the
     * other as it was.
     */
    private int checkStatus;
    private String diagnosisResult;
    private String disease;
    private int doctorId;
    private String doctorName;
    private String gender;
    private String hospitalCode;
    private int hospitalId;
    private int id;
    /**
     * Identity card number and phone are strings, which keeps leading zeros and any non-digit
     * characters that an int or long would drop or reject.
     */
    private String idCard;
    private String name;
    private String phone;
    private String prescriptionCode;
    private String signInfo;
    private int status;
    private int teamId;
    private String updateTime;
    /**
     * MedicineList is not imported, so the name resolves within this package.
     */
    private List<MedicineList> medicineList;
    private String auditor;



    /**
     * The auditor accessors come first though the field is declared last; member order has no
     * effect on behaviour.
     */
    public void setAuditor(String auditor) {
        this.auditor = auditor;
    }

    public String getAuditor() {
        return auditor;
    }


    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getAge() {
        return age;
    }

    public void setAllergicHistory(String allergicHistory) {
        this.allergicHistory = allergicHistory;
    }

    public String getAllergicHistory() {
        return allergicHistory;
    }

    public void setApplyId(int applyId) {
        this.applyId = applyId;
    }

    public int getApplyId() {
        return applyId;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setDiagnosisResult(String diagnosisResult) {
        this.diagnosisResult = diagnosisResult;
    }

    public String getDiagnosisResult() {
        return diagnosisResult;
    }

    public void setDisease(String disease) {
        this.disease = disease;
    }

    public String getDisease() {
        return disease;
    }

    public void setDoctorId(int doctorId) {
        this.doctorId = doctorId;
    }

    public int getDoctorId() {
        return doctorId;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getGender() {
        return gender;
    }

    public void setHospitalCode(String hospitalCode) {
        this.hospitalCode = hospitalCode;
    }

    public String getHospitalCode() {
        return hospitalCode;
    }

    public void setHospitalId(int hospitalId) {
        this.hospitalId = hospitalId;
    }

    public int getHospitalId() {
        return hospitalId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setPrescriptionCode(String prescriptionCode) {
        this.prescriptionCode = prescriptionCode;
    }

    public String getPrescriptionCode() {
        return prescriptionCode;
    }

    public void setSignInfo(String signInfo) {
        this.signInfo = signInfo;
    }

    public String getSignInfo() {
        return signInfo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public int getTeamId() {
        return teamId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }



    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here too.
     */
    public void setMedicineList(List<MedicineList> medicineList) {
        this.medicineList = medicineList;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this object's list; it is null until setMedicineList runs.
     */
    public List<MedicineList> getMedicineList() {
        return medicineList;
    }


}
