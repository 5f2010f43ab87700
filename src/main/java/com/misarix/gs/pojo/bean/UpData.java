/*
 * Holds one filePath string, read-only and null until filled reflectively.
 */
package com.misarix.gs.pojo.bean;

/**
 * 上传文件的结果
 */
public class UpData {
    private String filePath;

    public String getFilePath() {
        return filePath;
    }
}
