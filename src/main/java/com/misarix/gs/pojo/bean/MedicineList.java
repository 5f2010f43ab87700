/*
 * Describes one medicine line with name, dosage and specification text, an int id and an int
 * prescriptionId, each with a plain setter and getter.
 */
package com.misarix.gs.pojo.bean;

public class MedicineList {
    private int id;
    private String medicineDosage;
    private String medicineName;
    private String medicineSpecifications;
    private int prescriptionId;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setMedicineDosage(String medicineDosage) {
        this.medicineDosage = medicineDosage;
    }

    public String getMedicineDosage() {
        return medicineDosage;
    }

    public void setMedicineName(String medicineName) {
        this.medicineName = medicineName;
    }

    public String getMedicineName() {
        return medicineName;
    }

    public void setMedicineSpecifications(String medicineSpecifications) {
        this.medicineSpecifications = medicineSpecifications;
    }

    public String getMedicineSpecifications() {
        return medicineSpecifications;
    }

    /**
     * prescriptionId is a primitive int, so an entry never assigned reads 0. Nothing here stops
     * several entries from sharing one value.
     */
    public void setPrescriptionId(int prescriptionId) {
        this.prescriptionId = prescriptionId;
    }

    public int getPrescriptionId() {
        return prescriptionId;
    }

}
