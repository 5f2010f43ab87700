/*
 * Search hit with getters only for id and name; nothing here sets them.
 */
package com.misarix.gs.pojo.responsebody;

/**
 * 药品搜索结果
 */
public class DrugSearchResponse {
    private String id;
    private String name;//药品名称

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
