/*
 * Holds a single int count, read and written through getmNumber and setmNumber, defaulting to 0.
 */
package com.misarix.gs.pojo.bean;

public class ReceiveMessage {
    private int mNumber;

    public int getmNumber() {
        return mNumber;
    }

    public void setmNumber(int mNumber) {
        this.mNumber = mNumber;
    }
}
