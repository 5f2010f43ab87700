/*
 * Mutable paging query filled through setters. Numbers are set as text: for example, the second
 * page of ten items is pageNo "2" and pageSize "10". Any field left unset stays null.
 */
package com.misarix.gs.pojo.requestbody;

/**
 * 文章列表分页查询. All values are passed as strings.
 */
public class HealthInfoRequest extends BaseRequest {
    private String pageNo;//页码
    private String classify;//分类
    private String pageSize;//每页条数
    private String type;

    public String getPageNo() {
        return pageNo;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public String getClassify() {
        return classify;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
