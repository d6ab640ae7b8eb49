/*
 * Checks NumberUtils' half-up rounding and rupee-to-paise conversion, and the bank account number
 * length check.
 */
package com.syvitia.quickride.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NumberUtilsTest {

    @Test
    public void amountsRoundHalfUpAndConvertToPaise() {
        // Delta 0 demands an exact match after rounding 2.345 half up to 2.35.
        assertEquals(2.35, NumberUtils.round(2.345, 2), 0);
        assertEquals("12.9716", NumberUtils.getRoundedValue(12.971598, 4));
        assertEquals(1235, NumberUtils.getAmountInPaise(12.345));
        // 19.99 * 100 is just under 1999 in double arithmetic, so this checks the result is not
        // truncated to 1998.
        assertEquals(1999, NumberUtils.getAmountInPaise(19.99));
    }

    @Test
    public void bankAccountNumbersOfOrdinaryLengthPass() {
        // A 12-digit number passes and a 4-digit one fails.
        assertTrue(UserDataValidationUtils.validateBankNumber("123456789012"));
        assertFalse(UserDataValidationUtils.validateBankNumber("1234"));
    }
}
