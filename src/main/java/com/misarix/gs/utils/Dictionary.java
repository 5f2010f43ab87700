/*
 * Translates short code strings from records into Chinese display labels for nationality,
 * education, marriage, sex, blood type, occupation, medical insurance, household conditions,
 * lifestyle habits, workplace exposure and residence district. Eleven categories keep a private
 * static HashMap that a static initializer block fills and a matching query method reads. The
 * other eleven use a switch inside the query method. Map lookups return null for an unknown code,
 * except queryRegion, which returns an empty string. Switch lookups return an empty string for an
 * unknown code.
 */
package com.misarix.gs.utils;

import android.support.annotation.NonNull;

import java.util.HashMap;

public class Dictionary {
    /**
     * 民族
     */
    private static HashMap<String, String> nationMap = new HashMap<>(16);

    static {
        // Static initializer blocks run in textual order when the class is first initialized, so
        // every map is filled before any query method can read it, and the shown code never
        // changes the maps afterwards. Keys here are two-digit strings from "01" to "56", plus
        // "97" and "98".
        nationMap.put("01", "汉族");
        nationMap.put("02", "蒙古族");
        nationMap.put("03", "回族");
        nationMap.put("04", "藏族");
        nationMap.put("05", "维吾尔族");
        nationMap.put("06", "苗族");
        nationMap.put("07", "彝族");
        nationMap.put("08", "壮族");
        nationMap.put("09", "布依族");
        nationMap.put("10", "朝鲜族");
        nationMap.put("11", "满族");
        nationMap.put("12", "侗族");
        nationMap.put("13", "瑶族");
        nationMap.put("14", "白族");
        nationMap.put("15", "土家族");
        nationMap.put("16", "哈尼族");
        nationMap.put("17", "哈萨克族");
        nationMap.put("18", "傣族");
        nationMap.put("19", "黎族");
        nationMap.put("20", "傈僳族");
        nationMap.put("21", "佤族");
        nationMap.put("22", "畲族");
        nationMap.put("23", "高山族");
        nationMap.put("24", "拉祜族");
        nationMap.put("25", "水族");
        nationMap.put("26", "东乡族");
        nationMap.put("27", "纳西族");
        nationMap.put("28", "景颇族");
        nationMap.put("29", "柯尔克孜族");
        nationMap.put("30", "土族");
        nationMap.put("31", "达斡尔族");
        nationMap.put("32", "仫佬族");
        nationMap.put("33", "羌族");
        nationMap.put("34", "布朗族");
        nationMap.put("35", "撒拉族");
        nationMap.put("36", "毛南族");
        nationMap.put("37", "仡佬族");
        nationMap.put("38", "锡伯族");
        nationMap.put("39", "阿昌族");
        nationMap.put("40", "普米族");
        nationMap.put("41", "塔吉克族");
        nationMap.put("42", "怒族");
        nationMap.put("43", "乌孜别克族");
        nationMap.put("44", "俄罗斯族");
        nationMap.put("45", "鄂温克族");
        nationMap.put("46", "德昂族");
        nationMap.put("47", "保安族");
        nationMap.put("48", "裕固族");
        nationMap.put("49", "京族");
        nationMap.put("50", "塔塔尔族");
        nationMap.put("51", "独龙族");
        nationMap.put("52", "鄂伦春族");
        nationMap.put("53", "赫哲族");
        nationMap.put("54", "门巴族");
        nationMap.put("55", "珞巴族");
        nationMap.put("56", "基诺族");
        nationMap.put("97", "其他");
        nationMap.put("98", "外国");
    }

    /**
     * Pads a one-character code with a leading zero, so "5" becomes "05" and finds 维吾尔族. "0" is
     * left as it is and finds nothing, because there is no key "0". Longer codes are used
     * unchanged, an unknown code returns null, and a null code throws NullPointerException at
     * code.length().
     */
    public static String queryNation(@NonNull String code) {
        return nationMap.get(code.length() == 1 && !"0".equals(code) ? "0" + code : code);
    }

    /**
     * 受教育程度
     */
    private static HashMap<String, String> educationMap = new HashMap<>(16);

    static {
        // Keys step in tens and have no "50" entry, so "50" or a one-digit code such as "1"
        // returns null. Unlike queryNation, no padding is applied.
        educationMap.put("10", "研究生");
        educationMap.put("20", "大学本科");
        educationMap.put("30", "大学专科和专科学校");
        educationMap.put("40", "中专及中技");
        educationMap.put("60", "高中");
        educationMap.put("70", "初中");
        educationMap.put("80", "小学");
        educationMap.put("90", "文盲或半文盲");
    }

    /**
     * Returns the label only on an exact key match, otherwise null. HashMap.get accepts a null
     * key, so a null code also yields null rather than an exception.
     */
    public static String queryEducation(String code) {
        return educationMap.get(code);
    }

    /**
     * 婚姻状况
     */
    private static HashMap<String, String> marraryMap = new HashMap<>(16);

    static {
        // "21" to "23" are separate keys next to "20". An exact lookup of "21" returns its own
        // label and never falls back to "20".
        marraryMap.put("10", "未婚");
        marraryMap.put("20", "已婚");
        marraryMap.put("21", "初婚");
        marraryMap.put("22", "再婚");
        marraryMap.put("23", "复婚");
        marraryMap.put("30", "丧偶");
        marraryMap.put("40", "离婚");
        marraryMap.put("90", "其他");
    }

    public static String queryMarry(String code) {
        return marraryMap.get(code);
    }

    /**
     * 性别
     */
    private static HashMap<String, String> sexMap = new HashMap<>(8);

    static {
        // "0" and "9" are distinct entries, so both return a label rather than null.
        sexMap.put("0", "未知性别");
        sexMap.put("1", "男");
        sexMap.put("2", "女");
        sexMap.put("9", "未说明性别");
    }

    public static String querySex(String code) {
        return sexMap.get(code);
    }

    /**
     * 血型
     */
    private static HashMap<String, String> bloodMap = new HashMap<>(6);

    static {
        // Keys run from "1" to "5". Any other code, "0" included, returns null from queryBlood.
        bloodMap.put("1", "A型血");
        bloodMap.put("2", "B型血");
        bloodMap.put("3", "O型血");
        bloodMap.put("4", "AB型血");
        bloodMap.put("5", "血型不祥");
    }

    public static String queryBlood(String code) {
        return bloodMap.get(code);
    }

    /**
     * 户籍地址类别
     */
    public static String queryAddressType(String code) {
        // A switch on a null String throws NullPointerException, and any code other than "1" or
        // "2" reaches the empty-string return. Every switch-based query below works the same way.
        switch (code) {
            case "1":
                return "户籍";
            case "2":
                return "非户籍";
        }
        return "";
    }

    /**
     * 职业
     */
    private static HashMap<String, String> jobMap = new HashMap<>(16);

    static {
        // Keys are sparse two-digit codes, so gaps such as "12" or "14" return null.
        jobMap.put("11", "国家公务员");
        jobMap.put("13", "专业技术人员");
        jobMap.put("17", "职员");
        jobMap.put("21", "企业管理人员");
        jobMap.put("24", "工人");
        jobMap.put("27", "农民");
        jobMap.put("31", "学生");
        jobMap.put("37", "现役军人");
        jobMap.put("51", "自由职业者");
        jobMap.put("54", "个体经营者");
        jobMap.put("70", "无业人员");
        jobMap.put("80", "退（离）休人员");
        jobMap.put("90", "其他");
    }

    public static String queryJob(String code) {
        return jobMap.get(code);
    }

    /**
     * 医疗保险
     */
    private static HashMap<String, String> medicalInsuranceMap = new HashMap<>(16);

    static {
        // Keys keep their leading zero, so "1" returns null while "01" finds the first entry. This
        // lookup, unlike queryNation, does no padding.
        medicalInsuranceMap.put("01", "城镇职工基本医疗保险");
        medicalInsuranceMap.put("02", "城镇居民基本医疗保险");
        medicalInsuranceMap.put("03", "新型农村合作医疗");
        medicalInsuranceMap.put("04", "公务员医疗补助");
        medicalInsuranceMap.put("05", "企业补充医疗保险");
        medicalInsuranceMap.put("06", "大额补充医疗保险");
        medicalInsuranceMap.put("07", "商业医疗保险");
        medicalInsuranceMap.put("99", "其他");
    }

    public static String querymedicalInsurance(String code) {
        return medicalInsuranceMap.get(code);
    }

    /**
     * 燃料种类
     */
    private static HashMap<String, String> fuelMap = new HashMap<>(6);

    static {
        // The keys skip "6" to "8" and use "9" for 其他, so the skipped digits return null.
        fuelMap.put("1", "液化气");
        fuelMap.put("2", "煤");
        fuelMap.put("3", "天然气");
        fuelMap.put("4", "沼气");
        fuelMap.put("5", "柴火");
        fuelMap.put("9", "其他");
    }

    public static String queryfuel(String code) {
        return fuelMap.get(code);
    }

    /**
     * 饮水
     */
    private static HashMap<String, String> drinkWaterMap = new HashMap<>(6);

    static {
        // Same layout as fuelMap, "1" to "5" plus "9". The lookup is exact, so "09" returns null.
        drinkWaterMap.put("1", "自来水");
        drinkWaterMap.put("2", "经净化过滤的水");
        drinkWaterMap.put("3", "井水");
        drinkWaterMap.put("4", "河湖水");
        drinkWaterMap.put("5", "塘水");
        drinkWaterMap.put("9", "其他");
    }

    public static String querydrinkWater(String code) {
        return drinkWaterMap.get(code);
    }

    /**
     * 厕所
     */
    private static HashMap<String, String> toiletMap = new HashMap<>(6);

    static {
        toiletMap.put("1", "卫生厕所");
        toiletMap.put("2", "一格或二格粪池式");
        toiletMap.put("3", "马桶");
        toiletMap.put("4", "露天粪坑");
        toiletMap.put("5", "简易棚厕");
        toiletMap.put("9", "其他");
    }

    public static String querytoilet(String code) {
        return toiletMap.get(code);
    }

    /**
     * 禽畜栏
     */
    public static String queryAnimalHouse(String code) {
        // "1" is present and "2" is absent, as in queryKitchenExhaust. Any other code yields an
        // empty string, never null.
        switch (code) {
            case "1":
                return "有";
            case "2":
                return "无";
        }
        return "";
    }

    /**
     * 厨房排风设施
     */
    public static String queryKitchenExhaust(String code) {
        switch (code) {
            case "1":
                return "有";
            case "2":
                return "无";
        }
        return "";
    }

    /**
     * 锻炼频率
     */
    public static String queryExerciseFrequency(String code) {
        // Four frequencies keyed "1" to "4". "0" or "5" gives an empty string.
        switch (code) {
            case "1":
                return "每天";
            case "2":
                return "每周一次以上";
            case "3":
                return "偶尔";
            case "4":
                return "不运动";
        }
        return "";
    }

    /**
     * 锻炼方式
     */
    public static String queryExerciseType(String code) {
        // Only "1" is mapped, so every other code, "2" included, returns an empty string.
        switch (code) {
            case "1":
                return "健身房";
        }
        return "";
    }

    /**
     * 饮食习惯
     */
    public static String queryEatHabit(String code) {
        switch (code) {
            case "1":
                return "荤素搭配";
        }
        return "";
    }

    /**
     * 是否戒酒
     */
    public static String queryDrinkQuit(String code) {
        // "1" is yes and "2" is no, the same as queryDrunkRecrntly. A code such as "0" gives an
        // empty string, not no.
        switch (code) {
            case "1":
                return "是";
            case "2":
                return "否";
        }
        return "";
    }

    /**
     * 饮酒类型
     */
    public static String queryDrinkType(String code) {
        // "1" and "2" split spirits at 42 degrees: "1" is at or above it, "2" is below it.
        switch (code) {
            case "1":
                return "白酒（≥42度）";
            case "2":
                return "白酒（<42度）";
            case "3":
                return "啤酒";
            case "4":
                return "黄酒、米酒";
            case "5":
                return "葡萄酒";
        }
        return "";
    }

    /**
     * 最近一周内是否曾醉酒
     */
    public static String queryDrunkRecrntly(String code) {
        switch (code) {
            case "1":
                return "是";
            case "2":
                return "否";
        }
        return "";
    }

    /**
     * 粉尘
     */
    public static String queryDust(String code) {
        // queryDust and queryRadiation use the same codes: "1" means protected and "2" means
        // unprotected.
        switch (code) {
            case "1":
                return "有保护";
            case "2":
                return "无保护";
        }
        return "";
    }

    /**
     * 放射物质
     */
    public static String queryRadiation(String code) {
        switch (code) {
            case "1":
                return "有保护";
            case "2":
                return "无保护";
        }
        return "";
    }

    /**
     * 个人居住地址
     */
    private static HashMap<String, String> regionMap = new HashMap<>(14);

    static {
        regionMap.put("210101", "市辖区");
        regionMap.put("210102", "和平区");
        regionMap.put("210103", "沈河区");
        regionMap.put("210104", "大东区");
        regionMap.put("210105", "皇姑区");
        regionMap.put("210106", "铁西区");
        regionMap.put("210111", "苏家屯区");
        regionMap.put("210112", "浑南区");
        regionMap.put("210113", "沈北新区");
        regionMap.put("210114", "于洪区");
        regionMap.put("210122", "辽中县");
        regionMap.put("210123", "康平县");
        regionMap.put("210124", "法库县");
        regionMap.put("210181", "新民市");
    }

    /**
     * An unknown or null code returns an empty string instead of null. The map is read twice, once
     * to test and once to return.
     */
    public static String queryRegion(String code) {
        return regionMap.get(code) == null ? "" : regionMap.get(code);
    }


}
