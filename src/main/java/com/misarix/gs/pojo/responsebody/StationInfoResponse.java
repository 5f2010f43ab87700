package com.misarix.gs.pojo.responsebody;

import java.io.Serializable;

/**
 * 站内消息. classify and type together pick the icon and label. Serializable for the detail
 * screen extra.
 */
public class StationInfoResponse implements Serializable {
    private int classify;
    private int type;
    private String content;
    private String createTime;

    public int getClassify() {
        return classify;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
