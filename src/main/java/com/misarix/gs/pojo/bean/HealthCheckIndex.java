/*
 * Pairs a public flag with a number, both set by the sole constructor.
 */
package com.misarix.gs.pojo.bean;

public class HealthCheckIndex {
    //是否被检查过
    public boolean click;
    //编号
    public int num;

    public HealthCheckIndex(boolean click, int num) {
        this.click = click;
        this.num = num;
    }
}
