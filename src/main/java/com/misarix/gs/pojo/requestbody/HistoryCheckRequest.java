package com.misarix.gs.pojo.requestbody;

/**
 * 历史记录分页查询. type selects the kind of record and may be changed after construction.
 */
public class HistoryCheckRequest extends BaseRequest {
    private long userId;
    private int type;
    private int pageNo;//页码
    private int pageSize;//每页条数

    public HistoryCheckRequest(long userId, int type, int pageNo, int pageSize) {
        this.userId = userId;
        this.type = type;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    public long getUserId() {
        return userId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }
}
