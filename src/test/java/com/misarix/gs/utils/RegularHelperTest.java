/*
 * Checks RegularHelper's static validators: the password pattern, 18- and 15-digit identity
 * numbers, and the age and sex read from such a number.
 */
package com.misarix.gs.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The password and identity-card rules that registration, password change and signing up rest on. */
@RunWith(RobolectricTestRunner.class)
public class RegularHelperTest {

    @Test
    public void passwordNeedsLettersAndDigitsOfSixToEighteen() {
        assertTrue(RegularHelper.isPassword("abc123"));
        assertFalse(RegularHelper.isPassword("123456"));
        assertFalse(RegularHelper.isPassword("abcdef"));
        // Has both letters and digits but only four characters, below the minimum of six.
        assertFalse(RegularHelper.isPassword("ab12"));
        // The '!' fails the rule even at a valid length, so only letters and digits are allowed.
        assertFalse(RegularHelper.isPassword("abc123!"));
    }

    @Test
    public void idCardChecksZoneDateAndCheckCharacter() {
        assertTrue(RegularHelper.isIDCard("11010519491231002X"));
        assertTrue(RegularHelper.isIDCard("11010519491231002x"));
        // Same first 17 characters as the valid number above; only the check character differs.
        assertFalse(RegularHelper.isIDCard("110105194912310021")); // wrong check character
        assertFalse(RegularHelper.isIDCard("99010519491231002X")); // unknown zone
        assertFalse(RegularHelper.isIDCard("11010519491331002X")); // month 13
        assertFalse(RegularHelper.isIDCard("1101051949123"));
        assertTrue(RegularHelper.isIDCard("110105491231002")); // 15 digits, born 1949
    }

    @Test
    public void ageCountsOnlyBirthdaysThatHaveCome() {
        Calendar birth = Calendar.getInstance();
        birth.add(Calendar.YEAR, -65);
        birth.add(Calendar.DATE, 5);
        // The birth date is 65 years ago plus 5 days, so the 65th birthday is 5 days away and the
        // age is still 64.
        String id = "110105" + new SimpleDateFormat("yyyyMMdd").format(birth.getTime()) + "002X";
        assertEquals("64", RegularHelper.getAgeByCertId(id));
    }

    @Test
    public void sexComesFromTheSequenceDigit() {
        // The sequence digit before the check character is 2, which is even, so this is a woman;
        // in the 15-digit number the last digit is 3, which is odd, so that is a man.
        assertTrue(RegularHelper.isWoman("11010519491231002X"));
        assertTrue(RegularHelper.isMan("110105491231003"));
        // Input of neither 15 nor 18 characters gives "2" rather than throwing.
        assertEquals("2", RegularHelper.isManOrWoman("123"));
    }
}
