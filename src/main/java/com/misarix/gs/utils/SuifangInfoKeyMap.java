/*
 * Holds fixed lookup tables, each mapping numeric string codes such as "1" and "2" to Chinese
 * display labels for one field of a visit record, for example visit way, symptoms or compliance.
 * The static initializer fills every map on first use of the class, and a code with no entry gives
 * null from get.
 */
package com.misarix.gs.utils;

import java.util.HashMap;

public class SuifangInfoKeyMap {

    public static  HashMap<String, String> visitWayMap;
    public static  HashMap<String, String> symptomMap;
    public static  HashMap<String, String> pulsationMap;
    public static  HashMap<String, String> saltMap;
    public static  HashMap<String, String> mentalityMap;
    public static  HashMap<String, String> patientComplianceMap;
    public static  HashMap<String, String> medicationComplianceMap;
    public static  HashMap<String, String> adrMap;
    public static  HashMap<String, String> hypoglycemiaMap;
    public static  HashMap<String, String> categoryMap;

    static {
        // Codes 1 to 3: clinic, home, telephone.
        visitWayMap = new HashMap<String, String>();
        visitWayMap.put("1", "门诊");
        visitWayMap.put("2", "家庭");
        visitWayMap.put("3", "电话");

        // Holds 18 entries; a code outside 1 to 17, other than the text key, gives null.
        symptomMap = new HashMap<String, String>();
        // The first code is stored under "1" and also under the full text "1.无症状". The rest are
        // bare numbers.
        symptomMap.put("1.无症状","无症状");
        symptomMap.put("1","无症状");
        symptomMap.put("2","多饮");
        symptomMap.put("3","多食");
        symptomMap.put("4","多尿");
        symptomMap.put("5","视力模糊");
        symptomMap.put("6","感染");
        symptomMap.put("7","手脚麻木");
        symptomMap.put("8","下肢浮肿");
        symptomMap.put("9","体重明显下降");
        symptomMap.put("10","头痛头晕");
        symptomMap.put("11","恶心呕吐");
        symptomMap.put("12","眼花耳鸣");
        symptomMap.put("13","呼吸困难");
        symptomMap.put("14","心悸胸闷");
        symptomMap.put("15","鼻衄出血不止");
        symptomMap.put("16","四肢发麻");
        symptomMap.put("17","下肢水肿");

        // Codes 1 to 7: normal, then weakened on both, the left or the right side, then absent on
        // both, the left or the right side.
        pulsationMap = new HashMap<String, String>();
        pulsationMap.put("1", "触及正常");
        pulsationMap.put("2", "双侧减弱");
        pulsationMap.put("3", "左侧减弱");
        pulsationMap.put("4", "右侧减弱");
        pulsationMap.put("5", "双侧消失");
        pulsationMap.put("6", "左侧消失");
        pulsationMap.put("7", "右侧消失");


        // Codes 1 to 3 grade salt intake as light, medium and heavy.
        saltMap = new HashMap<String, String>();
        saltMap.put("1", "轻");
        saltMap.put("2", "中");
        saltMap.put("3", "重");

        // Mentality and patient compliance share the same three labels, good, fair and poor, for
        // codes 1 to 3.
        mentalityMap = new HashMap<String, String>();
        mentalityMap.put("1", "良好");
        mentalityMap.put("2", "一般");
        mentalityMap.put("3", "差");
        patientComplianceMap = new HashMap<String, String>();
        patientComplianceMap.put("1", "良好");
        patientComplianceMap.put("2", "一般");
        patientComplianceMap.put("3", "差");
        // Codes 1 to 3: regular, intermittent, not taking medication.
        medicationComplianceMap = new HashMap<String, String>();
        medicationComplianceMap.put("1", "规律");
        medicationComplianceMap.put("2", "间断");
        medicationComplianceMap.put("3", "不服药");
        // Adverse reactions use 1 for none and 2 for present; hypoglycemia uses 1 none, 2
        // occasional, 3 frequent.
        adrMap = new HashMap<String, String>();
        adrMap.put("1", "无");
        adrMap.put("2", "有");
        hypoglycemiaMap = new HashMap<String, String>();
        hypoglycemiaMap.put("1", "无");
        hypoglycemiaMap.put("2", "偶尔");
        hypoglycemiaMap.put("3", "频繁");

        // Codes 1 to 4; code 3 labels an adverse reaction and code 4 a complication.
        categoryMap = new HashMap<String, String>();
        categoryMap.put("1", "控制满意");
        categoryMap.put("2", "控制不意");
        categoryMap.put("3", "不良反应");
        categoryMap.put("4", "并发症");


    }
}
