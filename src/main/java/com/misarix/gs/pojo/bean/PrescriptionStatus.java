/*
 * Serializable summary of one prescription's apply id, prescription id, numeric status and disease
 * name, with a toString that prints all four.
 */
package com.misarix.gs.pojo.bean;

import java.io.Serializable;

public class PrescriptionStatus implements Serializable {
    /**
     * prescriptionId : 000005
     * applyId : 1
     * disease : 高血压
     */

    private int applyId;
    private String disease;

    public String getDisease() {
        return disease;
    }

    public void setDisease(String disease) {
        this.disease = disease;
    }

    public void setApplyId(int applyId) {
        this.applyId = applyId;
    }

    public int getApplyId() {
        return applyId;
    }

    /**
     * Kept as a String so an id like "000005" from the sample above keeps its leading zeros;
     * parsing it to int would give 5.
     */
    private String prescriptionId;
    /*1：未领药 2：已领药 3：为购药 4：未初审 5：已初审 6：未审核 7：已审核 8：药剂出库*/

    public void setPrescriptionId(String prescriptionId) {
        this.prescriptionId = prescriptionId;
    }

    public String getPrescriptionId() {
        return prescriptionId;
    }

    /**
     * A plain int stored as given with no range check; 0 until set.
     */
    private int status;

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public String toString() {
        // Concatenating an unset field yields the text null, so an unset prescriptionId prints as
        // prescriptionId='null', unlike an empty one, which prints as ''.
        return "PrescriptionStatus{" +
                "applyId=" + applyId +
                ", prescriptionId='" + prescriptionId + '\'' +
                ", status=" + status +
                ", disease='" + disease + '\'' +
                '}';
    }

}
