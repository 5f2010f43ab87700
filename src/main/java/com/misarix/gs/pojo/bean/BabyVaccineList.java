/*
 * Wrapper whose only content is a read-only list of VaccineInfo.
 */
package com.misarix.gs.pojo.bean;

import java.util.List;

public class BabyVaccineList {
    private List<VaccineInfo> vaccines;

    public List<VaccineInfo> getVaccines() {
        return vaccines;
    }
}
