/*
 * Read-only health-tip record with id, title, HTML body and publish time, filled only by
 * deserialization.
 */
package com.misarix.gs.pojo.bean;

/**
 * 健康知识推送；也作为 EventBus 事件（有新推送）。
 */
public class ChatNotify {
    private long id;
    private String title;
    private String content; //html
    /**
     * publishTime stays the server's string.
     */
    private String publishTime;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPublishTime() {
        return publishTime;
    }
}
