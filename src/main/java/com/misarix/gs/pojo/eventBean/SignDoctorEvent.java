/*
 * Carries a signed flag, a doctor id and a pay mode, all set together in the constructor and each
 * changeable afterward through its setter.
 */
package com.misarix.gs.pojo.eventBean;

public class SignDoctorEvent {
    private boolean isSign;//是否已签
    private int doctorId;//医生id
    /**
     * Boxed Integer, unlike the primitive doctorId, so it may be null; unboxing a null getPayMode
     * result into an int throws NullPointerException.
     */
    private Integer payMode;//签约形式

    public SignDoctorEvent(boolean isSign, int doctorId, Integer payMode) {
        this.isSign = isSign;
        this.doctorId = doctorId;
        this.payMode = payMode;
    }

    public boolean isSign() {
        return isSign;
    }

    public void setSign(boolean sign) {
        isSign = sign;
    }

    public int getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(int doctorId) {
        this.doctorId = doctorId;
    }

    public Integer getPayMode() {
        return payMode;
    }

    public void setPayMode(Integer payMode) {
        this.payMode = payMode;
    }
}
