package com.misarix.gs.pojo.responsebody;

/**
 * 历史记录列表的一行. tv1 is the date and the following values are the row's columns in order,
 * kept as the strings given; columns not passed stay null.
 */
public class CommonHistoryTransform {
    private String tv1;
    private String tv2;
    private String tv3;
    private String tv4;
    private String tv5;
    private String tv6;
    private String tv7;
    private String tv8;

    public CommonHistoryTransform(String tv1, String tv2) {
        this.tv1 = tv1;
        this.tv2 = tv2;
    }

    public CommonHistoryTransform(String tv1, String tv2, String tv3) {
        this(tv1, tv2);
        this.tv3 = tv3;
    }

    // 血糖: 日期 + 早餐前后, 午餐前后, 晚餐前后, 睡前
    public CommonHistoryTransform(String tv1, String tv2, String tv3, String tv4, String tv5, String tv6,
                                  String tv7, String tv8) {
        this(tv1, tv2, tv3);
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tv7 = tv7;
        this.tv8 = tv8;
    }

    public String getTv1() {
        return tv1;
    }

    public String getTv2() {
        return tv2;
    }

    public String getTv3() {
        return tv3;
    }

    public String getTv4() {
        return tv4;
    }

    public String getTv5() {
        return tv5;
    }

    public String getTv6() {
        return tv6;
    }

    public String getTv7() {
        return tv7;
    }

    public String getTv8() {
        return tv8;
    }
}
