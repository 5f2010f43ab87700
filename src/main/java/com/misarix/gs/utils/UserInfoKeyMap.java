/*
 * Lookup tables from string codes to Chinese display labels for user profile fields. Each table is
 * a public static HashMap filled in a static initializer when the class loads. Keys are numeric
 * strings, so callers must pass codes such as "1" rather than integers, and a code with no entry
 * returns null from get. The maps are public and mutable, so a put or remove by any caller changes
 * them for every other reader in the process.
 */
package com.misarix.gs.utils;

import java.util.HashMap;

public class UserInfoKeyMap {

    /**
     * 民族
     */
    public static HashMap<String, String> nationMap = new HashMap<>();

    static {
        nationMap.put("1", "汉族");
        nationMap.put("2", "少数民族");
    }


    /**
     * 血型
     */
    public static HashMap<String, String> bloodMap;

    static {
        bloodMap = new HashMap<>();
        bloodMap.put("1", "A型");
        bloodMap.put("2", "B型");
        bloodMap.put("3", "O型");
        bloodMap.put("4", "AB型");
        bloodMap.put("5", "不详");
    }

    /**
     * 性别
     */
    public static HashMap<String, String> sexMap;

    static {
        sexMap = new HashMap<>();
        // The keys are not contiguous: only 0, 1, 2 and 9 exist, and other digits return null.
        sexMap.put("0", "未知的性别");
        sexMap.put("1", "男");
        sexMap.put("2", "女");
        sexMap.put("9", "未说明的性别");
    }

    /**
     * 是否RH阴性
     */
    public static HashMap<String, String> bloodRhMap;

    static {
        bloodRhMap = new HashMap<>();
        // This three-way table uses 1 to 3, unlike the flag maps below, which use 1 and 0.
        bloodRhMap.put("1", "否");
        bloodRhMap.put("2", "是");
        bloodRhMap.put("3", "不详");
    }

    /**
     * 受教育程度
     */
    public static HashMap<String, String> educationMap;

    static {
        educationMap = new HashMap<>();
        educationMap.put("1", "文盲及半文盲");
        educationMap.put("2", "小学");
        educationMap.put("3", "初中");
        educationMap.put("4", "高中/技校/中专");
        educationMap.put("5", "大学专科及以上");
        educationMap.put("6", "不详");
    }

    /**
     * 婚姻状况
     */
    public static HashMap<String, String> marriageMap;

    static {
        marriageMap = new HashMap<>();
        marriageMap.put("1", "未婚");
        marriageMap.put("2", "已婚");
        marriageMap.put("3", "丧偶");
        marriageMap.put("4", "离婚");
        marriageMap.put("5", "未说明的婚姻状况");
    }


    /**
     * 职业
     */
    public static HashMap<String, String> occupationMap;

    static {
        occupationMap = new HashMap<>();
        occupationMap.put("1", "国家机关、党群组织、企业、事业单位负责人");
        occupationMap.put("2", "专业技术人员");
        occupationMap.put("3", "办事人员和有关人员");
        occupationMap.put("4", "商业、服务业人员");
        occupationMap.put("5", "农、林、牧、渔、水利业生产人员");
        occupationMap.put("6", "生产、运输设备操作人员及有关人员");
        occupationMap.put("7", "军人");
        occupationMap.put("8", "不便分类的其他从业人员");
    }


    /**
     * 居住地
     */
    public static HashMap<String, String> residentMap;

    static {
        residentMap = new HashMap<>();
        residentMap.put("1", "户籍");
        residentMap.put("2", "非户籍");
    }

    /**
     * This is a yes/no flag keyed by "1" and "0". The comparable diseaseMap uses the same 1/0
     * keys.
     */
    public static HashMap<String, String> residentFlagMap;

    static {
        residentFlagMap = new HashMap<>();
        residentFlagMap.put("1", "是");
        residentFlagMap.put("0", "否");
    }
    public static HashMap<String, String> diseaseMap;

    static {
        diseaseMap = new HashMap<>();
        diseaseMap.put("1", "有");
        diseaseMap.put("0", "无");
    }
}
