/*
 * Static helpers that format Date values and timestamps with SimpleDateFormat patterns, parse
 * strings back into dates, shift days and months, and build lists of weekday names and of dates.
 * The class has no fields, and each call creates its own formatter or Calendar. Parsing helpers
 * differ on failure: some return the current time, longToDate returns null, and convertFormat and
 * getYMD(String) return the input text. countAge builds on stringToDate, so it inherits that
 * fallback.
 */
package com.misarix.gs.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

public class TimeUtils {

    /**
     * 当前时间
     */
    public static long currentTime() {

        return System.currentTimeMillis();
    }

    /**
     * 当天零点（GMT+8）往前推 num 天的时间戳，出错返回 0
     */
    public static long afterTime(long currentTime,int num) {
        // Formatting to a date-only string and parsing it back in the same GMT+8 zone drops the
        // time of day. For example, 15:30 in GMT+8 becomes 00:00 of that day.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        String formatDate = simpleDateFormat.format(currentTime);
        long afterTime = 0;
        try {
            // The day length is a long literal, so large num values do not overflow int. With num
            // 2, 172,800,000 ms is subtracted, and a negative num moves the result forward
            // instead.
            afterTime = simpleDateFormat.parse(formatDate).getTime() - num * (3600 * 24 * 1000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return afterTime;
    }

    /**
     * 判断日期是星期几
     */
    public static String getWeekOfDate(Date dt) {
        // Index 0 is Sunday because Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7, and the code
        // subtracts one.
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar cal = Calendar.getInstance();
        // A null date leaves the Calendar at the current time in the default zone.
        if (dt != null) {
            cal.setTime(dt);
        }
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0) {
            w = 0;
        }
        return weekDays[w];
    }

    /**
     * 一周的星期列表，从该日期的下一天开始，以该日期所在的星期几结尾
     */
    public static List<String> getListWeekOfDate(Date dt) {
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar cal = Calendar.getInstance();
        if (dt != null) {
            cal.setTime(dt);
        }
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0) {
            w = 0;
        }
        List<String> finalList = new ArrayList<>();
        // Rotates the week so that the given weekday comes last. For a Wednesday, w is 3, giving
        // Thursday through Saturday, then Sunday through Tuesday, then Wednesday, always seven
        // entries.
        for (int i = w + 1; i < 7; i++) {
            finalList.add(weekDays[i]);
        }
        for (int i = 0; i < w; i++) {
            finalList.add(weekDays[i]);
        }
        finalList.add(weekDays[w]);
        return finalList;
    }

    /**
     * 得到时间字符串 格式（HH:mm:ss）
     */
    public static String getHMS(Date date) {
        // The HH formatters below use the device's default time zone, unlike afterTime, which
        // fixes GMT+8.
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        String timenowString = formatter.format(date);
        return timenowString;
    }

    /**
     * 得到时间字符串 格式（HH:mm）
     */
    public static String getHM(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        String timenowString = formatter.format(date);
        return timenowString;
    }

    /**
     * 得到时间字符串 格式（HH）
     */
    public static String getH(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("HH");
        String timenowString = formatter.format(date);
        return timenowString;
    }

    /**
     * 得到时间字符串 格式（yyyy-MM-dd）
     */
    public static String getYMD(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String timenowString = formatter.format(date);
        return timenowString;
    }

    /**
     * 得到时间字符串 格式（yyyy-MM-dd HH:mm:ss）
     */
    public static String getYMDHMSS(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String timenowString = formatter.format(date);
        return timenowString;
    }

    /**
     * 得到当前时间字符串
     * 格式（yyyy-MM）:  0=当前月，-1=上个月，1=下个月，-2,2..以此类推
     */
    public static String getYM(int monthOffset) {
        Calendar PrevCal1 = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so one is added to work with months 1 to 12 before
        // applying the offset.
        int nowMonth = PrevCal1.get(Calendar.MONTH) + 1;
        int nowYear = PrevCal1.get(Calendar.YEAR);
        int m = nowMonth + monthOffset;
        if (m < 1) {
            // Wraps months below 1 into earlier years. For example, in March with monthOffset -5, m is
            // -2, which gives the previous year and month 10.
            nowYear = nowYear - Math.abs(m) / 12 - 1;
            // A total of 0 gives December of the previous year, and -12 gives December two years
            // back, because the modulo leaves 0 and 12 - 0 is 12.
            m = 12 - (Math.abs(m) % 12);
        } else if (m > 12) {
            // Keeps months 1 to 12 when carrying into later years. For example, m of 14 gives next
            // year and month 2, and m of 24 gives (23 / 12) = 1 year on and month 12.
            nowYear = nowYear + (m - 1) / 12;
            m = (m - 1) % 12 + 1;
        }
        // Pads single-digit months with a zero so results always read yyyy-MM.
        if (m < 10) {
            return nowYear + "-0" + m;
        } else {
            return nowYear + "-" + m;
        }
    }

    /**
     * 格式化月
     */
    public static String getYM(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
        String str = formatter.format(date);
        return str;
    }

    /**
     * 将字符串转成Date，解析失败返回当前时间
     */
    public static Date stringToDate(String dateString) {
        // 把日期字符串「2013-6-24 12:23:45」转成对应的日期类型
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // DateFormat.parse reads from the start of the text and may ignore trailing characters, so
        // a string with a time part can still parse here, with the time discarded.
        Date date;
        try {
            date = sdf.parse(dateString);
            return date;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any parse exception falls through to here, so this method never returns null.
        return new Date();
    }

    /**
     * 将字符串转成Date，解析失败返回当前时间
     */
    public static Date DateStringToDate(String dateString) {
        // Requires the full date, time and seconds. Anything that does not parse gives the current
        // time instead of null.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = df.parse(dateString);
        } catch (Exception e) {
            e.printStackTrace();
            date = new Date();
        }
        return date;
    }

    public static Date longToDate(long time) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            // The round trip through a seconds-precision string drops the milliseconds of time. If
            // it throws, null is returned.
            date = sdf.parse(sdf.format(new Long(time)));
        } catch (Exception e) {
        }
        return date;
    }

    public static String getYMD(String d) {
        // The input string is returned unchanged when it cannot be parsed.
        String resultStr = d;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
            Date date = sdf.parse(d);
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
            resultStr = sdf1.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultStr;
    }

    /**
     * 指定年，月,幅度,计算出指定月中所有日期
     */
    public static List getTimeList(int year, int mounth, int step) {
        List lst = new ArrayList();

        // GregorianCalendar months are zero-based, so mounth 0 is January.
        Calendar c = new GregorianCalendar(year, mounth, 1);
        int lastDay = c.getActualMaximum(c.DAY_OF_MONTH);
        // The loop stops before lastDay, and the last day is appended after it, so it appears
        // once. For a 30-day month with step 7, days 1, 8, 15, 22 and 29 are added, then day 30.
        for (int i = 1; i < lastDay; i += step) {
            lst.add(c.getTime());
            c.add(Calendar.DATE, step);
        }
        lst.add(new GregorianCalendar(year, mounth, lastDay).getTime());
        return lst;
    }


    /**
     * 获取2017年6月1号至今的时间list
     */
    public static List getDatesBetweenTwoDate() {
        // The deprecated Date constructor takes the year minus 1900 and a zero-based month, the
        // same convention used for end below.
        Date start = new Date(117, 5, 1);
        Calendar c = Calendar.getInstance();
        // end is local midnight of today, built from the Calendar fields without hours.
        Date end = new Date(c.get(Calendar.YEAR) - 1900, c.get(Calendar.MONTH), c.get(Calendar.DATE));
        List lDate = new ArrayList();
        lDate.add(start);
        Calendar cal = Calendar.getInstance();
        // 使用给定的 Date 设置此 Calendar 的时间
        cal.setTime(start);
        boolean bContinue = true;
        // Adds each day strictly before end, then end is appended once after the loop.
        while (bContinue) {
            //根据日历的规则，为给定的日历字段添加或减去指定的时间量
            cal.add(Calendar.DATE, 1);
            // 测试此日期是否在指定日期之后
            if (end.after(cal.getTime())) {
                lDate.add(cal.getTime());
            } else {
                break;
            }
        }
        lDate.add(end);
        return lDate;
    }

    /**
     * On ParseException the source string is returned unchanged. A pattern rejected by the
     * SimpleDateFormat constructor throws IllegalArgumentException, which is not caught here.
     */
    public static String convertFormat(String srcPattern, String srcString, String destPattern) {
        String returnStr = srcString;

        SimpleDateFormat formatSrc = new SimpleDateFormat(srcPattern);
        try {
            Date parse = formatSrc.parse(srcString);
            SimpleDateFormat formatDest = new SimpleDateFormat(destPattern);
            returnStr = formatDest.format(parse);
        } catch (ParseException e) {
        }

        return returnStr;
    }

    public static Date str2Date(String pattern, String date) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Date returnDate = null;
        try {
            returnDate = sdf.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
            // A parse failure yields the current time rather than null.
            returnDate = new Date();
        }
        return returnDate;
    }

    public static String date2Str(String pattern, Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        // A formatting failure leaves the empty string as the result.
        String returnstr = "";
        try {
            returnstr = sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return returnstr;
    }

    //计算的天数 包括日期交叉天数
    public static Integer countTwoDate(Date date1, Date date2) {
        // Returns null when either date is null.
        if (date1 != null && date2 != null) {
            Calendar cal1 = Calendar.getInstance();
            cal1.setTime(date1);
            Calendar cal2 = Calendar.getInstance();
            cal2.setTime(date2);

            int dayNumber = 0;
            long DAY = 24 * 60 * 60 * 1000;
            long time1 = cal1.getTime().getTime();
            long time2 = cal2.getTime().getTime();
            // Integer division keeps whole 24-hour periods only.
            dayNumber = (int) ((time2 - time1) / DAY);
            // Moves date2 back by the whole days plus one and compares the day of month with
            // date1. The result is the number of calendar dates crossed. For example, 23:00 to
            // 01:00 the next day gives 0 whole days, but the shifted day matches, so 1 is
            // returned. From 10:00 to 12:00 on the same day the result is 0.
            cal2.add(Calendar.DATE, -dayNumber);
            cal2.add(Calendar.DATE, -1);
            if (cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH)) {
                return dayNumber + 1;
            }
            return dayNumber + 0;
        }
        return null;
    }

    /**
     * 根据生日（yyyy-MM-dd）计算年龄，格式如“x岁x个月x天”
     */
    public static String countAge(String sBirthday) {

        // stringToDate returns the current time for unparseable input, so bad text gives an empty
        // or zero-length age rather than an error.
        Date birthday = TimeUtils.stringToDate(sBirthday);
        if (birthday == null) {
            return 0 + "";
        }
        int iAge = 0;
        String strAge = "";
        Calendar cal = Calendar.getInstance();
        Calendar calNow = Calendar.getInstance();
        cal.setTime(birthday);
        calNow.setTime(new Date());
        // A birthday after now is rejected with an exception instead of a negative age.
        if (cal.after(calNow)) {
            throw new IllegalArgumentException(
                    "生日不能超过当前日期");
        }
        int iYear = cal.get(Calendar.YEAR);
        int iMonth = cal.get(Calendar.MONTH) + 1;
        int iDay = cal.get(Calendar.DATE);
        System.out.println("以前：" + iYear + "-" + iMonth + "-" + iDay);
        // Days in the birth month are borrowed when the day difference is negative.
        int iDaysOfMonth = cal.getActualMaximum(Calendar.DAY_OF_MONTH);

        int iYearNow = calNow.get(Calendar.YEAR);
        int iMonthNow = calNow.get(Calendar.MONTH) + 1;
        int iDayNow = calNow.get(Calendar.DATE);
        System.out.println("现在：" + iYearNow + "-" + iMonthNow + "-" + iDayNow);

        iAge = iYearNow - iYear;
        if (iMonthNow < iMonth || (iMonthNow == iMonth && iDayNow < iDay))
        { // 如果今年的生日还没到，说明实足年龄差 - 1
            iAge--;
        }
        System.out.println("--------");
        int iMonthUTC = 0;
        int iDayUTC = 0;
        int interval = 0;
        // Worked case: born in month 5 on day 20, today in month 7 on day 10. The interval is 2
        // months, the days are -10, so one month is borrowed, giving 1 month and -10 + 31 = 21
        // days.
        if (0 < (interval = iMonthNow - iMonth)) {
            iMonthUTC = iMonthNow - iMonth;
            iDayUTC = iDayNow - iDay;
            if (0 <= iDayUTC) {

            } else {
                iMonthUTC--;
                iDayUTC += iDaysOfMonth;
            }
        } else if (interval == 0) {
            iDayUTC = iDayNow - iDay;
            if (0 <= iDayUTC) {
            } else {
                iMonthUTC = 11;
                iDayUTC += iDaysOfMonth;
            }
        } else {
            // When today's month is before the birth month, 12 is added to wrap across the year.
            iMonthUTC = (iMonthNow + 12) - iMonth;
            iDayUTC = iDayNow - iDay;
            if (0 <= iDayUTC) {

            } else {
                iMonthUTC--;
                iDayUTC += iDaysOfMonth;
            }
        }
        // Zero parts are omitted, so a birthday of today yields an empty string.
        if (iAge > 0) {
            strAge = strAge + iAge + "岁";
        }
        if (iMonthUTC > 0) {
            strAge = strAge + iMonthUTC + "个月";
        }
        if (iDayUTC > 0) {
            strAge = strAge + iDayUTC + "天";
        }

        return strAge;
    }


    public static boolean checkHas10Month(Date date) {
        boolean res = false;
        try {
            Calendar instance = Calendar.getInstance();
            instance.setTime(date);
            // Calendar.add clamps the day to the target month's length, so the 31st moving into a
            // 30-day month lands on the 30th.
            instance.add(Calendar.MONTH, 10);
            Date time = instance.getTime();
            long time1 = time.getTime();
            long n = System.currentTimeMillis();
            // True once the date plus ten months is at or before now. Any exception leaves the
            // result false.
            if (time1 <= n) {
                res = true;
            } else {
                res = false;
            }
        } catch (Exception e) {
        }
        return res;
    }
}
