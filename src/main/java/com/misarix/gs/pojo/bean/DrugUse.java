/*
 * Read-only entry for one drug: name, usage, dosage, use time and dependence, each unparsed text
 * that stays null when absent.
 */
package com.misarix.gs.pojo.bean;

public class DrugUse {
    private String drugName;
    private String usage;
    private String dosage;
    private String usetime;
    private String dependence;

    public String getDrugName() {
        return drugName;
    }

    public String getUsage() {
        return usage;
    }

    public String getDosage() {
        return dosage;
    }

    public String getUsetime() {
        return usetime;
    }

    public String getDependence() {
        return dependence;
    }
}
