/*
 * Read-only stay record; type is a String code, so compare it with "1" or "2" as strings, not
 * ints. The other fields are unparsed text.
 */
package com.misarix.gs.pojo.bean;

public class HospitalCourse {
    private String type; //1 住院 2 家庭病床
    private String meidicalDate;
    private String reason;
    private String institution;
    private String numbers;

    public String getType() {
        return type;
    }

    public String getMeidicalDate() {
        return meidicalDate;
    }

    public String getReason() {
        return reason;
    }

    public String getInstitution() {
        return institution;
    }

    public String getNumbers() {
        return numbers;
    }
}
