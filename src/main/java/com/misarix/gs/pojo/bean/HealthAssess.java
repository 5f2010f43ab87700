/*
 * Bundles one assessment record id with its suggestion list and its list of abnormal indicators.
 */
package com.misarix.gs.pojo.bean;

import java.util.List;

public class HealthAssess {

    private long recordId;
    private List<Suggest> suggests; //健康方案
    private List<String> unusuals; //异常指标

    public long getRecordId() {
        return recordId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public List<Suggest> getSuggests() {
        return suggests;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later changes to that list show
     * through here; both lists are null until set.
     */
    public void setSuggests(List<Suggest> suggests) {
        this.suggests = suggests;
    }

    public List<String> getUnusuals() {
        return unusuals;
    }

    public void setUnusuals(List<String> unusuals) {
        this.unusuals = unusuals;
    }

}
