/*
 * Holds one reading record as seven package-private strings with plain accessors; no field is
 * parsed, so even the numeric values stay text until a caller converts them.
 */
package com.misarix.gs.pojo.bean;

public class Spo {

    /**
     * data : 0x0102030405060708
     * verify : 0x33
     * start_time : 1536735525
     * element_num : 4
     * associate : test
     * spo2check : 92.16124
     * pulsecheck : 107.411224949
     */

    String data;
    String verify;
    String start_time;
    /**
     * element_num is a string, so counting needs parsing: Integer.parseInt("4") from the sample
     * gives 4.
     */
    String element_num;
    String associate;
    /**
     * Both check values are text: Double.parseDouble("92.16124") from the sample gives 92.16124,
     * while a null value throws NullPointerException.
     */
    String spo2check;
    String pulsecheck;


    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getVerify() {
        return verify;
    }

    public void setVerify(String verify) {
        this.verify = verify;
    }

    /**
     * Accessor names keep the underscore, so JavaBeans tools see the property as start_time,
     * matching the field name.
     */
    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getElement_num() {
        return element_num;
    }

    public void setElement_num(String element_num) {
        this.element_num = element_num;
    }

    public String getAssociate() {
        return associate;
    }

    public void setAssociate(String associate) {
        this.associate = associate;
    }

    public String getSpo2check() {
        return spo2check;
    }

    public void setSpo2check(String spo2check) {
        this.spo2check = spo2check;
    }

    public String getPulsecheck() {
        return pulsecheck;
    }

    public void setPulsecheck(String pulsecheck) {
        this.pulsecheck = pulsecheck;
    }
}
