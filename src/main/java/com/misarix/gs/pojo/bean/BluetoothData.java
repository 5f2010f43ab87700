/*
 * Holds one Spo value under the name spo2, with a plain getter and setter.
 */
package com.misarix.gs.pojo.bean;

public class BluetoothData {
    private Spo spo2;

    public Spo getSpo2() {
        return spo2;
    }

    public void setSpo2(Spo spo2) {
        this.spo2 = spo2;
    }
}
