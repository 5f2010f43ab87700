/*
 * Holds one image path, read-only and null until filled reflectively.
 */
package com.misarix.gs.pojo.bean;

/**
 * 首页轮播图
 */
public class WheelImage {
    private String path;

    public String getPath() {
        return path;
    }
}
