/*
 * One article entry; id and pageViews have setters, so callers can rewrite the id or the view
 * count after loading while the other fields stay read-only.
 */
package com.misarix.gs.pojo.bean;

public class HealthInfo {
    private long id;
    private String title;
    private String path; //图片
    /**
     * Held as text, so an updated count must be formatted as a String before it is set.
     */
    private String pageViews;
    private String interval;
    private String modifyTime;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }

    public String getPageViews() {
        return pageViews;
    }

    public void setPageViews(String pageViews) {
        this.pageViews = pageViews;
    }

    public String getInterval() {
        return interval;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setId(long id) {
        this.id = id;
    }
}
