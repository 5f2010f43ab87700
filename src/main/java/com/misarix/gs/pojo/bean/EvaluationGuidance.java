/*
 * Read-only evaluation with report, dangers and result text; baditems stays a raw JSON string that
 * callers must parse themselves.
 */
package com.misarix.gs.pojo.bean;

public class EvaluationGuidance {
    private String report;
    private String dangers;
    private String result;
    private String baditems; //json

    public String getReport() {
        return report;
    }

    public String getDangers() {
        return dangers;
    }

    public String getResult() {
        return result;
    }

    public String getBaditems() {
        return baditems;
    }
}
