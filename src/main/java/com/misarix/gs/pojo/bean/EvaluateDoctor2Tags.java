/*
 * Wraps one evaluate string, read-only and null until filled reflectively.
 */
package com.misarix.gs.pojo.bean;

public class EvaluateDoctor2Tags {
    private String evaluate;

    public String getEvaluate() {
        return evaluate;
    }
}
