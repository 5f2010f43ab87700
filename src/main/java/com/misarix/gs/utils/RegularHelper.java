/*
 * Validates Chinese resident ID numbers and passwords, and reads sex and age from an ID number,
 * all through static methods that keep no state between calls. isIDCard runs its checks in a fixed
 * order: the characters, then the two-digit region prefix against zoneNum, then the birth year,
 * month and day ranges, and, for 18-character numbers only, the final check character computed
 * with POWER_LIST and PARITYBIT. isManOrWoman, isMan, isWoman and getAgeByCertId do no validation
 * of their own and expect a number that already passed isIDCard. Malformed input to them can throw
 * or give default results.
 */
package com.misarix.gs.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 常用校验: 密码、身份证号码
 */
public class RegularHelper {
    //密码: 6-18位字母和数字, 不能全为数字或全为字母
    private static  String REGEX_PASSWORD="^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,18}$";
    /**
     * Accepts only 6 to 18 ASCII letters and digits, and the two lookaheads reject a string made
     * wholly of digits or wholly of letters, so "abc123" passes while "123456" and "abcdef" fail;
     * a null pwd throws instead of returning false.
     */
    public static boolean isPassword(String pwd){
        return Pattern.matches(REGEX_PASSWORD,pwd);
    }

    /**
     * 身份证号码验证
     * @param id 证件号码
     * @return true->证件号码验证通过; false->证件号码验证失败
     */
    public static boolean isIDCard(String id){
        if(id == null || (id.length() !=15 && id.length()!=18))
            return false;
        // Upper-casing lets a lowercase final x pass the 'X' test below.
        id = id.toUpperCase();
        //基本验证: 长度,地区码,日期,最后一位数字
        char[] cs = id.toCharArray();
        int power = 0;      //加权因子总和
        // Every position but the last must be a digit; a final 'X' ends the loop early, otherwise
        // the last character must be a digit too. Each digit except the last adds digit times its
        // weight to power, so a 15-character number uses only the first 14 weights.
        for(int i=0;i<cs.length;i++){
            if(i==cs.length-1 && cs[i] =='X')   //最后一位也可为字符X
                break;
            if(cs[i]<'0' || cs[i]>'9')
                return false;
            if(i<cs.length-1){
                power += (cs[i]-48)*POWER_LIST[i];
            }
        }
        //地区码验证
        if(!zoneNum.containsKey(Integer.valueOf(id.substring(0,2))))
            return false;
        //日期验证(出生日期的合法性比对)
        String year;    //年份
        // A 15-character number holds the birth date as YYMMDD from index 6, read as 19YY; an
        // 18-character one holds YYYYMMDD from index 6, so month and day sit two places later.
        if(id.length()==15){
            year = "19" + id.substring(6,8);
        }else{
            year = id.substring(6,10);
        }
        // The year must lie from 1900 up to the current year; these substrings are all digits by
        // now, so parseInt cannot fail here.
        if(Integer.parseInt(year) < 1900 || Integer.parseInt(year)>Calendar.getInstance().get(Calendar.YEAR))
            return false;   //非法年份
        String month = id.length()==15 ? id.substring(8,10) : id.substring(10,12);
        if(Integer.parseInt(month)<1 || Integer.parseInt(month)>12)
            return false;   //非法月份
        String day = id.length() == 15 ? id.substring(10,12) : id.substring(12,14);
        // The day is checked only against 1 to 31, whatever the month.
        if(Integer.parseInt(day)<1 || Integer.parseInt(day)>31)
            return false;   //非法日期
        //15位身份证直接返回真(因为15位身份证全部为数字)
        if(id.length() == 15)
            return true;

        //18位身份证计算最后一位校验位,看是否和证件上的相符
        if(cs[cs.length-1] == PARITYBIT[power%11])  //检验位
            return true;
        else
            return false;
    }

    //获取当前时间的两位数年份
    private static int getIdcardCalendar() {
        GregorianCalendar curDay = new GregorianCalendar();         //当前日期
        // Drops the first two characters of the year text, so a four-digit year gives its last two
        // digits as an int, a leading zero vanishing ("05" becomes 5).
        int curYear = Integer.parseInt(String.valueOf(curDay.get(Calendar.YEAR)).substring(2));     //当前日期的后两位年分
        return curYear;
    }

    /**
     * 根据合法的身份证号码,获取该号码的性别
     * @param id 身份证号码
     * @return 通过验证->"1"(表示女)或"2"(表示男)
     *
     */
    public static String isManOrWoman(String id){
        // id must be non-null; trim keeps surrounding spaces from changing the length test.
        String ids = id.trim();
        //证件号码为15位
        if(ids.length() == 15 ){
            // For 15 characters the sex digit is the last one, index 14; for 18 it is index 16,
            // just before the check character. Even gives "1", odd gives "2", e.g. a 17th digit of
            // 3 gives "2"; a non-digit there throws NumberFormatException.
            String sex = ids.substring(14,15);  //性别位
            if(Integer.parseInt(sex)%2 == 0)
                return "1";
            else
                return "2";
        }else if(ids.length() == 18){
            //证件号码为18位
            String sex = ids.substring(16).substring(0,1);
            if(Integer.parseInt(sex)%2 == 0)
                return "1";
            else
                return "2";
        }
        // Any other length falls through to "2", so isMan returns true and isWoman false for it.
        return "2";
    }

    /**
     * 根据合法的身份证号码,获取该号码的性别
     * @param id 身份证号码
     * @return 通过验证->true
     *
     */
    public static boolean isMan(String id){
        if (TextUtils.equals(isManOrWoman(id),"2")){
            return true;
        }else {
            return false;
        }
    }

    /**
     * 根据合法的身份证号码,获取该号码的性别
     * @param id 身份证号码
     * @return 通过验证->true
     *
     */
    public static boolean isWoman(String id){
        if (TextUtils.equals(isManOrWoman(id),"1")){
            return true;
        }else {
            return false;
        }
    }

    /**
     * 根据合法的18位身份证号码,获取该号码的年龄
     * @param id 身份证号码
     * @return 通过验证->年龄
     *
     */
    public static String getAgeByCertId(String id){
        String ids = "";
        // Only an 18-character id becomes a yyyy/MM/dd string; for any other length ids stays
        // empty, parsing fails, the exception is swallowed and birDate keeps the current time, so
        // the result is "0". Any unparseable date ends the same way.
        if(id.length() == 18){
            //证件号码为18位
            ids = id.substring(6,10) + "/" + id.substring(10,12) + "/" + id.substring(12,14);
        }
        SimpleDateFormat myFormatter = new SimpleDateFormat("yyyy/MM/dd");
        Date nowDate=new Date();
        Date birDate=new Date();
        try {
            birDate=myFormatter.parse(ids);
        } catch (ParseException e) {

        }
        int D_value=0;
        // Difference in calendar years, less one if this year's birthday has not yet come.
        Calendar nowCal = Calendar.getInstance();
        nowCal.setTime(nowDate);
        Calendar birCal = Calendar.getInstance();
        birCal.setTime(birDate);
        D_value = nowCal.get(Calendar.YEAR) - birCal.get(Calendar.YEAR);
        // Moving the birth date forward by the year difference gives this year's birthday; if that
        // still lies after now, one year is taken off. E.g. born mid-June and checked early March
        // thirty calendar years later: 30 becomes 29.
        birCal.add(Calendar.YEAR, D_value);
        if (birCal.after(nowCal))
            D_value--;
        // The age is also printed to standard output before it is returned as a decimal string.
        System.out.println(D_value);
        return D_value+"";
    }
    /**
     * Prints 0 and calls none of the validation code.
     */
    public static void main(String[] args){
       int test=0;
        System.out.println(test);

    }

    /**
     * Keys are the two-digit region prefixes accepted by isIDCard; only key membership is used
     * there, and the names are never read in this class.
     */
    final static Map<Integer,String> zoneNum = new HashMap<Integer,String>();
    static{
        zoneNum.put(11, "北京");
        zoneNum.put(12, "天津");
        zoneNum.put(13, "河北");
        zoneNum.put(14, "山西");
        zoneNum.put(15, "内蒙古");
        zoneNum.put(21, "辽宁");
        zoneNum.put(22, "吉林");
        zoneNum.put(23, "黑龙江");
        zoneNum.put(31, "上海");
        zoneNum.put(32, "江苏");
        zoneNum.put(33, "浙江");
        zoneNum.put(34, "安徽");
        zoneNum.put(35, "福建");
        zoneNum.put(36, "江西");
        zoneNum.put(37, "山东");
        zoneNum.put(41, "河南");
        zoneNum.put(42, "湖北");
        zoneNum.put(43, "湖南");
        zoneNum.put(44, "广东");
        zoneNum.put(45, "广西");
        zoneNum.put(46, "海南");
        zoneNum.put(50, "重庆");
        zoneNum.put(51, "四川");
        zoneNum.put(52, "贵州");
        zoneNum.put(53, "云南");
        zoneNum.put(54, "西藏");
        zoneNum.put(61, "陕西");
        zoneNum.put(62, "甘肃");
        zoneNum.put(63, "青海");
        zoneNum.put(64, "新疆");
        zoneNum.put(71, "台湾");
        zoneNum.put(81, "香港");
        zoneNum.put(82, "澳门");
        zoneNum.put(91, "外国");

    }
    /**
     * Indexed by power % 11 in isIDCard: e.g. power 189 gives 189 % 11 = 2, so the 18th character
     * must be 'X'; power 121 gives 0, requiring '1'.
     */
    final static char[]  PARITYBIT = {'1','0','X','9','8','7','6','5','4','3','2'};  //身份证验证位值.(10代表X)
    /**
     * Seventeen weights, one per character before the check character; index i weights the
     * character at index i.
     */
    final static int[]   POWER_LIST = {7,9,10,5,8,4,2,1,6,3,7,9,10,5,8,4,2};   //每位加权因子

}
