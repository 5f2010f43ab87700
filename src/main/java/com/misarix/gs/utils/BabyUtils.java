/*
 * Classifies height, weight and head size against lower and upper bound tables, one pair per
 * measure and sex, each with 36 entries indexed by a compressed age slot. getBabyStatus maps the
 * age to a slot, picks the table pair for the type and sex, and compares the value against it.
 * getBabyInfo calls it once per measure and joins the findings into a Chinese summary sentence.
 */
package com.misarix.gs.utils;

/**
 * 宝宝评估
 */
public class BabyUtils {

    /**
     * TOO_LARGE and MEN share the value 1, and all of these are plain ints, so swapped arguments
     * still compile.
     */
    public static final int NORMAL = 0;//正常
    public static final int TOO_LARGE = 1;//过大
    public static final int TOO_SMALL = -1;//偏小
    public static final int MEN = 1;
    public static final int WOMEN = 2;
    /**
     * Selectors for getBabyStatus. Any other value falls through the switch and yields NORMAL.
     */
    public static final int WEIGHT_TYPE = 1;
    public static final int HEIGHT_TYPE = 2;
    public static final int HEAD_TYPE = -3;
    //女孩体重下
    final static double women_weight_low[] = {2.26, 2.98, 3.72, 4.40, 4.93, 5.33, 5.64, 5.90, 6.13,
            6.34, 6.53, 6.71, 6.87, 7.34, 7.79, 8.26, 8.70, 9.10, 9.48, 9.86, 10.23,
            10.60, 10.95, 11.29, 11.62, 11.96, 12.30, 12.62, 12.93, 13.23, 13.54,
            13.84, 14.11, 14.38, 14.66, 14.96};
    //女孩体重上
    static final double women_weight_high[] = {4.65, 6.05, 7.46, 8.71, 9.66, 10.38, 10.93, 11.40,
            11.80, 12.18, 12.52, 12.85, 13.15, 14.02, 14.90, 15.85, 16.77, 17.63, 18.47,
            19.29, 20.10, 20.90, 21.69, 22.49, 23.30, 24.14, 25.04, 25.96, 26.87, 27.84,
            28.89, 29.95, 30.94, 32.00, 33.14, 34.40};
    //男孩体重上
    static final double men_weight_high[] = {4.66, 6.33, 7.97, 9.37, 10.39, 11.15, 11.72, 12.20,
            12.60, 12.99, 13.34, 13.68, 14.00, 14.88, 15.75, 16.66, 17.54, 18.36, 19.13,
            19.89, 20.64, 21.39, 22.13, 22.91, 23.73, 24.63, 25.61, 26.68, 27.85, 29.04,
            30.22, 31.43, 32.57, 33.89, 35.41, 37.39};
    //男孩体重下
    static final double men_weight_low[] = {2.26, 3.09, 3.94, 4.69, 5.25, 5.66, 5.97, 6.24, 6.46,
            6.67, 6.86, 7.04, 7.21, 7.68, 8.13, 8.61, 9.06, 9.47, 9.86, 10.24, 10.61,
            10.97, 11.31, 11.66, 12.01, 12.37, 12.74, 13.12, 13.50, 13.86, 14.18, 14.48,
            14.74, 15.01, 15.30, 15.66};
    //男孩身高下
    static final double men_height_low[] = {45.2, 48.7, 52.2, 55.3, 57.9, 59.9, 61.4, 62.7, 63.9,
            65.2, 66.4, 67.5, 68.6, 71.2, 73.6, 76, 78.3, 80.5, 82.4, 84.4, 86.3, 87.5,
            89.3, 90.9, 92.5, 94, 95.6, 97.1, 98.7, 100.2, 101.6, 103, 104.1, 105.3,
            106.5, 107.9};
    //男孩身高上
    static final double men_height_high[] = {55.8, 61.2, 65.7, 69.0, 71.7, 73.9, 75.8, 77.4, 78.9,
            80.5, 82.1, 83.6, 85, 88.9, 92.4, 95.9, 99.5, 102.5, 105, 107.2, 109.4,
            110.7, 112.7, 114.6, 116.5, 118.5, 120.6, 122.6, 124.7, 126.7, 128.6,
            130.4, 132.1, 133.8, 135.6, 137.6};
    //女孩身高下
    static final double women_height_low[] = {44.7, 47.9, 51.1, 54.2, 56.7, 58.6, 60.1, 61.3, 62.5,
            63.7, 64.9, 66.1, 67.2, 70.2, 72.8, 75.1, 77.3, 79.3, 81.4, 83.4, 85.4,
            86.6, 88.4, 90.1, 91.7, 93.2, 94.8, 96.4, 97.8, 99.3, 100.7, 102, 103.2,
            104.4, 105.5, 106.7};
    //女孩身高上
    static final double women_height_high[] = {55.0, 59.9, 64.1, 67.5, 70.0, 72.1, 74.0, 75.6,
            77.3, 78.9, 80.5, 82.0, 83.4, 87.4, 91.0, 94.5, 98.0, 101.2, 103.8, 106.1,
            108.1, 109.4, 111.3, 113.3, 115.3, 117.4, 119.5, 121.6, 123.4, 125.3,
            127.2, 129.1, 130.8, 132.5, 134.2, 136.1};
    //男孩头围下
    static final double men_head_low[] = {30.9, 33.3, 35.2, 36.7, 38.0, 39.0, 39.8, 40.4, 41.0,
            41.5, 41.9, 42.3, 42.6, 43.2, 43.7, 44.2, 44.6, 45.0, 45.3, 45.5, 45.7,
            45.7, 46.2, 46.2, 46.5, 46.5, 46.9, 46.9, 47.2, 47.2, 47.5, 47.5, 47.8,
            47.8, 47.8, 47.8};
    //男孩头围上
    static final double men_head_high[] = {37.9, 40.7, 42.9, 44.6, 45.9, 46.9, 47.7, 48.4, 48.9,
            49.4, 49.8, 50.2, 50.5, 51.1, 51.6, 52.1, 52.5, 52.8, 53.1, 53.3, 53.5,
            53.5, 53.9, 53.9, 54.2, 54.2, 54.6, 54.6, 54.9, 54.9, 55.2, 55.2, 55.4,
            55.4, 55.4, 55.4};
    //女孩头围下
    static final double women_head_low[] = {30.4, 32.6, 34.5, 36.0, 37.2, 38.1, 38.9, 39.5, 40.1,
            40.5, 40.9, 41.3, 41.5, 42.2, 42.8, 43.2, 43.6, 44.0, 44.3, 44.6, 44.8,
            44.8, 45.3, 45.3, 45.7, 45.7, 46.0, 46.0, 46.3, 46.3, 46.6, 46.6, 46.8,
            46.8, 46.8, 46.8};
    //女孩头围上
    static final double women_head_high[] = {37.5, 39.9, 41.8, 43.4, 44.6, 45.7, 46.5, 47.2, 47.7,
            48.2, 48.6, 49.0, 49.3, 50.0, 50.5, 51.0, 51.4, 51.7, 52.1, 52.3, 52.6,
            52.6, 53.0, 53.0, 53.3, 53.3, 53.7, 53.7, 53.9, 53.9, 54.2, 54.2, 54.4,
            54.4, 54.4, 54.4};

    /**
     * Returns "宝宝" followed by each abnormal finding, separated by full-width commas, or "宝宝发育正常"
     * when all three are normal. sex and age go unchanged to each check.
     */
    public static String getBabyInfo(float height, float weight, float head, int sex, int age) {
        StringBuffer sb = new StringBuffer();
        // The three checks are independent, and their order here fixes the order of the phrases:
        // height, then weight, then head.
        int height_res = getBabyStatus(height, HEIGHT_TYPE, sex, age);
        int weight_res = getBabyStatus(weight, WEIGHT_TYPE, sex, age);
        int head_res = getBabyStatus(head, HEAD_TYPE, sex, age);

        sb.append("宝宝");
        switch (height_res) {
            case NORMAL:
                break;
            case TOO_LARGE:
                sb.append("身高偏高，");
                break;
            case TOO_SMALL:
                sb.append("身高偏矮，");
                break;
        }
        switch (weight_res) {
            case NORMAL:
                break;
            case TOO_LARGE:
                sb.append("体重偏胖，");
                break;
            case TOO_SMALL:
                sb.append("体重偏轻，");
                break;
        }
        switch (head_res) {
            case NORMAL:
                break;
            case TOO_LARGE:
                sb.append("头围偏大，");
                break;
            case TOO_SMALL:
                sb.append("头围偏小，");
                break;
        }
        // "宝宝" is two characters, so a length of 2 means no finding was appended. Otherwise the
        // trailing full-width comma is removed. Example: a short baby with normal weight and head
        // gives "宝宝身高偏矮，", which becomes "宝宝身高偏矮".
        if (sb.length() == 2)
            sb.append("发育正常");
        else
            sb.setLength(sb.length() - 1);

        return sb.toString();
    }

    /**
     * Comparisons are strict, so a value exactly on a bound counts as NORMAL. Any sex other than
     * WOMEN uses the boy tables. A negative age indexes outside the arrays and throws.
     */
    public static int getBabyStatus(float value, int type, int sex, int age) {
        if (age > 12) {
            // Ages 0 to 12 index the tables directly, and later ages share one slot per three.
            // Example: 13 to 15 map to 13, 16 to 18 map to 14, and 20 maps to 13 + 7/3 = 15.
            age = 13 + ((age - 13) / 3);
        }
        if (age > 35) {
            // Ages of 81 or more reach slot 35, the last entry, and the clamp keeps every larger
            // age there.
            age = 35;
        }
        double limit_low = 0;
        double limit_high = 0;
        // Example: a girl with weight 10.0 at age 20 maps to slot 15, where the bounds are 8.26
        // and 15.85, so the result is NORMAL.
        switch (type) {
            case HEIGHT_TYPE:
                limit_low = sex == WOMEN ? women_height_low[age] : men_height_low[age];
                limit_high = sex == WOMEN ? women_height_high[age] : men_height_high[age];
                if (value < limit_low) return TOO_SMALL;
                if (value > limit_high) return TOO_LARGE;
                break;
            case WEIGHT_TYPE:
                limit_low = sex == WOMEN ? women_weight_low[age] : men_weight_low[age];
                limit_high = sex == WOMEN ? women_weight_high[age] : men_weight_high[age];
                if (value < limit_low) return TOO_SMALL;
                if (value > limit_high) return TOO_LARGE;
                break;
            case HEAD_TYPE:
                limit_low = sex == WOMEN ? women_head_low[age] : men_head_low[age];
                limit_high = sex == WOMEN ? women_head_high[age] : men_head_high[age];
                if (value < limit_low) return TOO_SMALL;
                if (value > limit_high) return TOO_LARGE;
                break;
        }
        return NORMAL;
    }

}
