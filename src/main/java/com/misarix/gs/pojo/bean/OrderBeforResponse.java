/*
 * Holds one long id, read-only; it stays 0 unless filled reflectively.
 */
package com.misarix.gs.pojo.bean;

public class OrderBeforResponse {
    private long id;

    public long getId() {
        return id;
    }
}
