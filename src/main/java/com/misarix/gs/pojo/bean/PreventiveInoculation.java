/*
 * Read-only vaccination entry of name, days and institution, all unparsed strings.
 */
package com.misarix.gs.pojo.bean;

/**
 * 健康档案：预防接种
 */
public class PreventiveInoculation {
    private String name;
    private String days;
    private String institution;

    public String getName() {
        return name;
    }

    public String getDays() {
        return days;
    }

    public String getInstitution() {
        return institution;
    }
}
