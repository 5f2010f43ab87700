/*
 * Checks that TimeUtils.countAge gives whole years on the birthday itself, and years plus months
 * the day before it.
 */
package com.misarix.gs.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;

/** The baby's age that the child health screens show. */
public class TimeUtilsTest {

    @Test
    public void ageOnTheBirthdayAndTheDayBefore() {
        SimpleDateFormat ymd = new SimpleDateFormat("yyyy-MM-dd");
        Calendar birth = Calendar.getInstance();
        birth.add(Calendar.YEAR, -2);
        assertEquals("2岁", TimeUtils.countAge(ymd.format(birth.getTime())));
        // Moving the birth date one day later puts today one day before the second birthday, so
        // the age drops to 1 year and 11 months.
        birth.add(Calendar.DATE, 1);
        String age = TimeUtils.countAge(ymd.format(birth.getTime()));
        assertTrue(age, age.startsWith("1岁11个月"));
    }
}
