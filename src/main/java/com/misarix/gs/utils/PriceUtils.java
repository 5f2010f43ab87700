/*
 * Formats prices held as integer cents into yuan strings, with two decimals, none, or whichever of
 * the two fits the amount.
 */
package com.misarix.gs.utils;

import java.text.DecimalFormat;

public class PriceUtils {


    /**
     * 以分为单位的价格转为元，返回保留两位小数
     * @param price
     * @return
     */
    public static String getTwoDecimal(int price){

        DecimalFormat df2  = new DecimalFormat("0.00");
        // Divides as float, e.g. 1234 becomes 12.34 and prints "12.34"; 5 becomes "0.05".
        return df2.format((float)price/100);
    }


    /**
     * 以分为单位的价格转为元，返回不保留小数
     * @param price
     * @return
     */
    public static String getZeroDecimal(int price){

        DecimalFormat df2  = new DecimalFormat("0");
        // DecimalFormat rounds half-even by default, so 150 (1.5) prints "2" and 250 (2.5) also
        // prints "2".
        return df2.format((float)price/100);
    }

    /**
     * 以分为单位的价格转为元，整元时不保留小数，否则保留两位小数
     * @param price
     * @return
     */
    public static String getMoney(int price){

        // Whole amounts drop the decimals, e.g. 500 gives "5" while 550 gives "5.50"; negatives
        // follow the same rule because -300 % 100 is 0.
        if(price%100==0){
            return getZeroDecimal(price);
        }else {
            return getTwoDecimal(price);
        }

    }

}
