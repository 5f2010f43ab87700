/*
 * Converts between the reminder-period labels and their numeric codes 1 to 4, and turns a metre
 * distance into a short "m" or "km" label; drugRemindPeriodToInt and drugIntToRemindPeriod are
 * inverses for codes 1 to 4, and each maps anything else to its own fallback.
 */
package com.misarix.gs.utils;

public class HTDateTranslateUtils {



    /**
     * 将提醒周期文字转为对应的编号，未知时返回0
     * @param meridianPeriod
     * @return
     */
    public static int drugRemindPeriodToInt(String meridianPeriod){

        // Matching is exact, so a label with extra spaces falls through to 0; the argument must
        // not be null because equals is called on it.
        if(meridianPeriod.equals("一天")){
            return 1;
        }else if(meridianPeriod.equals("一周")){
            return 2;
        }else if(meridianPeriod.equals("半个月")){
            return 3;
        }else if(meridianPeriod.equals("一个月")){
            return 4;
        }else {
            return 0;
        }

    }



    /**
     * 将以米为单位的距离转为文字，不足1000米显示m，否则显示km
     * @param dis
     * @return
     */
    public static String distanceToString(double dis){
        String finalResult="";
        // The cast truncates toward zero before either branch, e.g. 999.7 becomes 999 and yields
        // "999m".
        int dd=(int)dis;
        if(dd<1000){
            finalResult=dd+"m";
        }else {
            // Integer division drops the remainder, e.g. 1999 gives 1999/1000 = 1 and so "1km"; a
            // negative distance always takes the "m" branch above.
            finalResult=dd/1000+"km";
        }


        return finalResult;

    }

    
    /**
     * 将提醒周期编号转为string，未知时返回空串
     */
    public static String drugIntToRemindPeriod(int ddd){
        String finalResult="";

        // Codes outside 1 to 4, including 0 from an unknown label, match no case and leave the
        // empty string in place.
        switch (ddd){
            case 1:
                finalResult="一天";
                break;
            case 2:
                finalResult="一周";
                break;
            case 3:
                finalResult="半个月";
                break;
            case 4:
                finalResult="一个月";
                break;
        }



        return finalResult;
    }

}
